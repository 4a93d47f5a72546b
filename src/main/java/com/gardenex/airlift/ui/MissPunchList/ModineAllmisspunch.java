package com.gardenex.airlift.ui.MissPunchList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body for the miss-punch list. The JSON key "misspunchlist" fills misspunchlist, which
 * stays null when the key is absent.
 */
public class ModineAllmisspunch {

    @SerializedName("misspunchlist")
    @Expose
    private List<MisspunchList> misspunchlist = null;

    public List<MisspunchList> getMisspunchlist() {
        return misspunchlist;
    }

    public void setMisspunchlist(List<MisspunchList> misspunchlist) {
        this.misspunchlist = misspunchlist;
    }

}
