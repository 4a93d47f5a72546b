package com.gardenex.airlift.ui.calender;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One day of the present history: the date as "yyyy-MM-dd" and its label, such as "LEAVE",
 * "HALF DAY", "MISSPUNCH ...", "Empty" or a present-day name.
 */
public class PresentDayValues {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("holiday_name")
    @Expose
    private String holidayName;

    public String getDate() {
        return date;
    }

    public String getHolidayName() {
        return holidayName;
    }
}
