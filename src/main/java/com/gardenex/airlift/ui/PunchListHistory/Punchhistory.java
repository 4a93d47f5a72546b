package com.gardenex.airlift.ui.PunchListHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One day of the user's punch history: the date ("yyyy-MM-dd") and the check-in and check-out
 * times ("yyyy-MM-dd HH:mm:ss"), either of which may be null.
 */
public class Punchhistory {

    @SerializedName("atten_date")
    @Expose
    private String attenDate;
    @SerializedName("check_in")
    @Expose
    private String checkIn;
    @SerializedName("check_out")
    @Expose
    private String checkOut;

    public String getAttenDate() {
        return attenDate;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public String getCheckOut() {
        return checkOut;
    }
}
