package com.gardenex.airlift.datas.models.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One shift of the "shift_timing" list: its id, name and start/end times. The Integer id is null
 * when the key is missing.
 */
public class ShiftList {

    @SerializedName("shift_id")
    @Expose
    private Integer shiftId;
    @SerializedName("shift_name")
    @Expose
    private String shiftName;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;

    public Integer getShiftId() {
        return shiftId;
    }

    public String getShiftName() {
        return shiftName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
