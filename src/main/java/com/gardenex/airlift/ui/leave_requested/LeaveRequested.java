package com.gardenex.airlift.ui.leave_requested;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the punch list, punch history, miss-punch history and leave list calls: the date
 * range, "yyyy-MM-dd" text.
 */
public class LeaveRequested {

    @SerializedName("from_date")
    @Expose
    private String fromDate;
    @SerializedName("to_date")
    @Expose
    private String toDate;

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
