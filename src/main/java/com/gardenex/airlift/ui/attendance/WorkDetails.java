package com.gardenex.airlift.ui.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Today's work start and end, "yyyy-MM-dd HH:mm:ss" text. The server sends "0000-00-00 00:00:00"
 * or leaves the end out while no end is recorded.
 */
public class WorkDetails {

    @SerializedName("s_timestamp")
    @Expose
    private String sTimestamp;
    @SerializedName("e_timestamp")
    @Expose
    private String eTimestamp;

    public String getSTimestamp() {
        return sTimestamp;
    }

    public String getETimestamp() {
        return eTimestamp;
    }
}
