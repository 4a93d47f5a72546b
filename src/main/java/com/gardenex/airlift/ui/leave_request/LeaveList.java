package com.gardenex.airlift.ui.leave_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One leave request of the paged leave lists (the user's own and those the user acted on). Dates
 * are "yyyy-MM-dd" text; status is the leave mode shown on the type line.
 */
public class LeaveList {

    @SerializedName("leave_date")
    @Expose
    private String leaveDate;
    @SerializedName("to_date")
    @Expose
    private String toDate;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("leave_status")
    @Expose
    private String leaveStatus;
    @SerializedName("first_name")
    @Expose
    private String first_name;
    @SerializedName("employee_name")
    @Expose
    private String employeeName;
    @SerializedName("action_done_by")
    @Expose
    private String actionDoneBy;

    public String getLeaveDate() {
        return leaveDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public String getLeaveStatus() {
        return leaveStatus;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getActionDoneBy() {
        return actionDoneBy;
    }
}
