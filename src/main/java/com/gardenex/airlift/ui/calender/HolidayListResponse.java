package com.gardenex.airlift.ui.calender;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the holiday-history call, holding the holidays under the "holidayhistory" key. The list
 * stays null when the key is absent.
 */
public class HolidayListResponse {

    @SerializedName("holidayhistory")
    @Expose
    private List<Holidayhistory> holidayhistory = null;

    public List<Holidayhistory> getHolidayhistory() {
        return holidayhistory;
    }
}
