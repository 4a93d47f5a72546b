package com.gardenex.airlift.ui.MissPunch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The JSON key "misspunch" maps to leave, which getCustomer returns. It stays null when the key is
 * absent.
 */
public class MissPunchResponse {

    @SerializedName("misspunch")
    @Expose
    private List<Misspunch> leave = null;

    public List<Misspunch> getCustomer() {
        return leave;
    }

    public void setCustomer(List<Misspunch> customer) {
        this.leave = customer;
    }
}
