package com.gardenex.airlift.ui.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the attendance-status call. The "work_details" object holds today's start and end
 * timestamps; it is null when the key is absent.
 */
public class AttendanceResponse {

    @SerializedName("work_details")
    @Expose
    private WorkDetails workDetails;

    public WorkDetails getWorkDetails() {
        return workDetails;
    }
}
