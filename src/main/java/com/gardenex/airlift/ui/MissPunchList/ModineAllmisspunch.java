package com.gardenex.airlift.ui.MissPunchList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body for the miss-punch list. The JSON key "misspunchlist" fills leavelist, which stays
 * null when the key is absent.
 */
public class ModineAllmisspunch {

    @SerializedName("misspunchlist")
    @Expose
    private List<MisspunchList> leavelist = null;

    public List<MisspunchList> getLeavelist() {
        return leavelist;
    }

    public void setLeavelist(List<MisspunchList> leavelist) {
        this.leavelist = leavelist;
    }

}
