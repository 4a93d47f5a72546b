package com.gardenex.airlift.ui.calender;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One leave of the user: its first and last day as "yyyy-MM-dd" and the reason shown when one of
 * its days is tapped.
 */
public class Leavehistory {

    @SerializedName("start_date")
    @Expose
    private String startDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    @SerializedName("leave_reason")
    @Expose
    private String leaveReason;

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getLeaveReason() {
        return leaveReason;
    }
}
