/*
 * Gson response wrapper for the leave-list endpoint that `leavelistall` returns. It reads the JSON
 * array under `leavelist` into `ModineAllLeavelist` items, and the field stays null when that key
 * is missing.
 */
package com.gardenex.airlift.datas.models.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gardenex.airlift.ui.leave_requested.ModineAllLeavelist;

import java.util.List;

public class ModineAllLeaveList {

    /**
     * The JSON key is lowercase to match the server payload, so renaming the Java field does not
     * change the mapping.
     */
    @SerializedName("leavelist")
    @Expose
    private List<ModineAllLeavelist> leavelist = null;

    public List<ModineAllLeavelist> getLeavelist() {
        return leavelist;
    }

    public void setLeavelist(List<ModineAllLeavelist> leavelist) {
        this.leavelist = leavelist;
    }


}
