package com.gardenex.airlift.ui.MisspunchHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One of the user's own miss-punch requests: its id, the employee, the type name (lookup_meaning),
 * the date ("yyyy-MM-dd"), times, reason and status ("INITIATED", "APPROVED", "REJECTED" or
 * "CANCELLED").
 */
public class MisspunchhistoryLine {

    @SerializedName("id")
    @Expose
    private Integer missId;
    @SerializedName("employee_id")
    @Expose
    private Integer employeeId;
    @SerializedName("lookup_meaning")
    @Expose
    private String lookupMeaning;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("in_time")
    @Expose
    private String inTime;
    @SerializedName("out_time")
    @Expose
    private String outTime;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("status")
    @Expose
    private String status;

    public Integer getMissId() {
        return missId;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public String getLookupMeaning() {
        return lookupMeaning;
    }

    public String getDate() {
        return date;
    }

    public String getInTime() {
        return inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getReason() {
        return reason;
    }

    public String getStatus() {
        return status;
    }
}
