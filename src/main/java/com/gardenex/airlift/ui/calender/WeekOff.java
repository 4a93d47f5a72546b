package com.gardenex.airlift.ui.calender;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's week-off days as one text of day numbers, e.g. "7" for Sunday only or "6,7" for
 * Saturday and Sunday.
 */
public class WeekOff {

    @SerializedName("week_off")
    @Expose
    private String weekOff;

    public String getWeekOff() {
        return weekOff;
    }
}
