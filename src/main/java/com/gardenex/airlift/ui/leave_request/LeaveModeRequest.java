package com.gardenex.airlift.ui.leave_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the balance-leave call: the chosen leave type and leave mode whose remaining
 * days are asked for.
 */
public class LeaveModeRequest {

    @SerializedName("leave_type_id")
    @Expose
    private Integer leaveTypeId;
    @SerializedName("leave_mode_id")
    @Expose
    private Integer leaveModeId;

    public void setLeaveTypeId(Integer leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    public void setLeaveModeId(Integer leaveModeId) {
        this.leaveModeId = leaveModeId;
    }
}
