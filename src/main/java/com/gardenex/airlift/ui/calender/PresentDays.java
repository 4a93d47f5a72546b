package com.gardenex.airlift.ui.calender;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the present-history call: one entry per day of the range under "present_history", and
 * the user's week-off days under "week_off". Either stays null when its key is absent.
 */
public class PresentDays {

    @SerializedName("present_history")
    @Expose
    private List<PresentDayValues> presentHistory = null;
    @SerializedName("week_off")
    @Expose
    private WeekOff weekOff;

    public List<PresentDayValues> getPresentHistory() {
        return presentHistory;
    }

    public WeekOff getWeekOff() {
        return weekOff;
    }
}
