/*
 * Gson fills each holiday from the "date" and "holiday_name" keys; a key missing from the reply
 * leaves its field null, and the getters return it as is.
 */
package com.gardenex.airlift.ui.calender;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One holiday: its date as "yyyy-MM-dd" and its name.
 */
public class Holidayhistory {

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
