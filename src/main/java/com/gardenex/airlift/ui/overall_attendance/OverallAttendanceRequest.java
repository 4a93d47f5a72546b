/*
 * Request body with one field, the attendance date, sent under the key date_attendance; the
 * activity sets it from getCalenderDate before each fetch.
 */
package com.gardenex.airlift.ui.overall_attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverallAttendanceRequest {

    @SerializedName("date_attendance")
    @Expose
    private String dateAttendance;

    public String getDateAttendance() {
        return dateAttendance;
    }

    public void setDateAttendance(String dateAttendance) {
        this.dateAttendance = dateAttendance;
    }
}
