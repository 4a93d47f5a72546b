/*
 * Gson model for the history reply, mapping the "misspunchhistory" JSON array to a list of
 * MisspunchhistoryLine. The list stays null when the key is absent, and the activity checks for
 * that before showing rows.
 */
package com.gardenex.airlift.ui.MisspunchHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPunchhistory {

    @SerializedName("misspunchhistory")
    @Expose
    private List<MisspunchhistoryLine> misspunchhistory = null;


    public List<MisspunchhistoryLine> getMisspunchhistory() {
        return misspunchhistory;
    }

    public void setMisspunchhistory(List<MisspunchhistoryLine> misspunchhistory) {
        this.misspunchhistory = misspunchhistory;
    }

}
