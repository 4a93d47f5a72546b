/*
 * Gson model holding the "remaining_days" value as a String. The value stays null when the key is
 * absent.
 */
package com.gardenex.airlift.ui.leave_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveDaysReaponse {
    @SerializedName("remaining_days")
    @Expose
    private String remainingDays;

    public String getRemainingDays() {
        return remainingDays;
    }

    public void setRemainingDays(String remainingDays) {
        this.remainingDays = remainingDays;
    }
}
