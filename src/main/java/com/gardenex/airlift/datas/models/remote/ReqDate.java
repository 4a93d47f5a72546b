package com.gardenex.airlift.datas.models.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the present-history call: the date range as shown on the calendar buttons,
 * dd-MM-yyyy text.
 */
public class ReqDate {

    @SerializedName("from_date")
    @Expose
    private String fromdate;
    @SerializedName("to_date")
    @Expose
    private String todate;

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }
}
