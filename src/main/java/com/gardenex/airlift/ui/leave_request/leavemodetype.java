package com.gardenex.airlift.ui.leave_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the "leavetype" array of a reply, held as LeaveTypeResponse items, the type
 * LeaveTypeAdapter displays. The list stays null when the key is absent.
 */
public class leavemodetype {

    @SerializedName("leavetype")
    @Expose
    private List<LeaveTypeResponse> leavetype = null;

    public List<LeaveTypeResponse> getLeavetype() {
        return leavetype;
    }

    public void setLeavetype(List<LeaveTypeResponse> leavetype) {
        this.leavetype = leavetype;
    }


}
