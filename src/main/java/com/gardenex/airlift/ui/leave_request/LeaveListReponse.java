package com.gardenex.airlift.ui.leave_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of leave requests under "leave_list", with its "pagination" block. The activities also
 * keep one locally as the growing list shown, filled through setLeaveList.
 */
public class LeaveListReponse {

    @SerializedName("leave_list")
    @Expose
    private List<LeaveList> leaveList = null;
    @SerializedName("pagination")
    @Expose
    private Pagination pagination;

    public List<LeaveList> getLeaveList() {
        return leaveList;
    }

    public void setLeaveList(List<LeaveList> leaveList) {
        this.leaveList = leaveList;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
