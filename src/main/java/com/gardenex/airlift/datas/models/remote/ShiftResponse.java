/*
 * Gson response wrapper for the `shiftmode` call that reads the `shift_timing` JSON array into
 * `ShiftList` items.
 */
package com.gardenex.airlift.datas.models.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShiftResponse {

    /**
     * The JSON key `shift_timing` differs from the field name, so the annotation alone binds them.
     * A missing key leaves the field null rather than empty.
     */
    @SerializedName("shift_timing")
    @Expose
    private List<ShiftList> shiftLists = null;

    public List<ShiftList> getShiftLists() {
        return shiftLists;
    }

    public void setShiftLists(List<ShiftList> shiftLists) {
        this.shiftLists = shiftLists;
    }

}
