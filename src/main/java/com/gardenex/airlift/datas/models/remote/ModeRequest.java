package com.gardenex.airlift.datas.models.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the leave-mode call: the leave type chosen in the leave request form, whose
 * modes are asked for.
 */
public class ModeRequest {

    @SerializedName("leave_type_id")
    @Expose
    private Integer leaveTypeId;

    public void setLeaveTypeId(Integer leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }
}
