package com.gardenex.airlift.ui.leave_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the leave request call. Dates are "yyyy-MM-dd" (a one-day leave or a permission
 * sends the same day as from and to), times are text (a permission only), and forward_to the chosen
 * employee ids as iFiveEngine.forwardtoId joins them (",\n" between ids, "-" for none).
 */
public class LeaveRequest {

    @SerializedName("leave_type_id")
    @Expose
    private Integer leaveTypeId;
    @SerializedName("leave_mode_id")
    @Expose
    private Integer leaveModeId;
    @SerializedName("from_date")
    @Expose
    private String fromDate;
    @SerializedName("to_date")
    @Expose
    private String toDate;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("no_of_days")
    @Expose
    private String noOfDays;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("forward_to")
    @Expose
    private String forwardTo;

    public void setLeaveTypeId(Integer leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    public void setLeaveModeId(Integer leaveModeId) {
        this.leaveModeId = leaveModeId;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setNoOfDays(String noOfDays) {
        this.noOfDays = noOfDays;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setForwardTo(String forwardTo) {
        this.forwardTo = forwardTo;
    }
}
