package com.gardenex.airlift.ui.calender;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the leave-history call, holding the user's leaves under the "leavehistory" key. The list
 * stays null when the key is absent.
 */
public class LeaveListResponse {

    @SerializedName("leavehistory")
    @Expose
    private List<Leavehistory> leavehistory = null;

    public List<Leavehistory> getLeavehistory() {
        return leavehistory;
    }
}
