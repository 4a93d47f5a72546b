package com.gardenex.airlift.ui.leave_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper for the "leavemode" array. The list stays null if the key is absent.
 */
public class Leavemode {

    @SerializedName("leavemode")
    @Expose
    private List<LeaveModeResponse> leave = null;

    public List<LeaveModeResponse> getCustomer() {
        return leave;
    }

    public void setCustomer(List<LeaveModeResponse> customer) {
        this.leave = customer;
    }

}
