package com.gardenex.airlift.ui.MissPunchList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One miss-punch request waiting for the user's action: who asked, the date ("yyyy-MM-dd"), the
 * miss-punch type name (lookup_meaning, e.g. "In Punch Missing"), the times and the reason.
 */
public class MisspunchList {

    @SerializedName("id")
    @Expose
    private Integer missId;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("lookup_meaning")
    @Expose
    private String lookmean;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("in_time")
    @Expose
    private String inTime;
    @SerializedName("out_time")
    @Expose
    private String outTime;

    public Integer getMissId() {
        return missId;
    }

    public String getDate() {
        return date;
    }

    public String getUsername() {
        return username;
    }

    public String getLookmean() {
        return lookmean;
    }

    public String getReason() {
        return reason;
    }

    public String getInTime() {
        return inTime;
    }

    public String getOutTime() {
        return outTime;
    }
}
