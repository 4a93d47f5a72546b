package com.gardenex.airlift.ui.MissPunch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The JSON key "misspunch" maps to misspunch, which getMisspunch returns. It stays null when the
 * key is absent.
 */
public class MissPunchResponse {

    @SerializedName("misspunch")
    @Expose
    private List<Misspunch> misspunch = null;

    public List<Misspunch> getMisspunch() {
        return misspunch;
    }

    public void setMisspunch(List<Misspunch> misspunch) {
        this.misspunch = misspunch;
    }
}
