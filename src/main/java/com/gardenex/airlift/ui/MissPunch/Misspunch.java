/*
 * Gson model for one miss punch type: lookuplines_id becomes misspunchid and lookup_meaning
 * becomes misspunchtye, the text that MisspunchAdapter shows and searches.
 */
package com.gardenex.airlift.ui.MissPunch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Misspunch {

    /**
     * Boxed Integer, so an absent key leaves it null.
     */
    @SerializedName("lookuplines_id")
    @Expose
    private Integer misspunchid;
    @SerializedName("lookup_meaning")
    @Expose
    private String misspunchtye;

    public Integer getMisspunchid() {
        return misspunchid;
    }

    public void setMisspunchid(Integer misspunchid) {
        this.misspunchid = misspunchid;
    }

    public String getMisspunchtye() {
        return misspunchtye;
    }

    public void setMisspunchtye(String misspunchtye) {
        this.misspunchtye = misspunchtye;
    }
}
