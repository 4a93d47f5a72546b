/*
 * Gson wrapper for the "leavemode" array of a reply, held as a list of LeaveModeResponse items.
 * The list stays null when the key is absent.
 */
package com.gardenex.airlift.ui.leave_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Leavemode {

    @SerializedName("leavemode")
    @Expose
    private List<LeaveModeResponse> leavemode = null;

    public List<LeaveModeResponse> getLeavemode() {
        return leavemode;
    }

    public void setLeavemode(List<LeaveModeResponse> leavemode) {
        this.leavemode = leavemode;
    }

}
