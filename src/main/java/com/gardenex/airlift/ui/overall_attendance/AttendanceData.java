/*
 * Holds one employee's attendance record as Gson reads it from JSON, each field mapped to its
 * snake_case key and exposed only through getters.
 */
package com.gardenex.airlift.ui.overall_attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceData {

    @SerializedName("employee_attendance_id")
    @Expose
    private Integer employeeAttendanceId;

    @SerializedName("employee_id")
    @Expose
    private Integer employeeId;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("s_timestamp")
    @Expose
    private String sTimestamp;

    /**
     * Null when the record has no end time; the adapter checks for this before formatting it.
     */
    @SerializedName("e_timestamp")
    @Expose
    private String eTimestamp;

    public Integer getEmployeeAttendanceId() {
        return employeeAttendanceId;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getsTimestamp() {
        return sTimestamp;
    }

    public String geteTimestamp() {
        return eTimestamp;
    }
}
