/*
 * Gson wrapper for the punch-history response. The "punchhistory" array becomes a list of rows,
 * which stays null when the key is absent.
 */
package com.gardenex.airlift.ui.PunchListHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class punch_history {

    @SerializedName("punchhistory")
    @Expose
    private List<Punchhistory> punchhistory = null;

    public List<Punchhistory> getPunchhistory() {
        return punchhistory;
    }

    public void setPunchhistory(List<Punchhistory> punchhistory) {
        this.punchhistory = punchhistory;
    }


}
