package com.gardenex.airlift.ui.MissPunchList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the miss-punch update call: the miss-punch request's id and the new status,
 * "APPROVED" or "REJECTED".
 */
public class PunchStatusUpdate {

    @SerializedName("leave_request_id")
    @Expose
    private Integer leaveRequestId;
    @SerializedName("status")
    @Expose
    private String status;

    public void setLeaveRequestId(Integer leaveRequestId) {
        this.leaveRequestId = leaveRequestId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
