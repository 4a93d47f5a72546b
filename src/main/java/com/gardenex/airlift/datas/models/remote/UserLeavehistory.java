/*
 * Gson response wrapper for `getUserhistoryDetails` that reads the JSON array under
 * `userleavehistory` into `Userleavehistory` entries. This wrapper and its element type differ
 * only in letter case.
 */
package com.gardenex.airlift.datas.models.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gardenex.airlift.ui.LeaveHistory.Userleavehistory;

import java.util.List;

public class UserLeavehistory {





    /**
     * The field stays null when the server omits the key, so callers must check it before
     * iterating.
     */
    @SerializedName("userleavehistory")
    @Expose
    private List<Userleavehistory> userleavehistory = null;

    public List<Userleavehistory> getUserleavehistory() {
        return userleavehistory;
    }

    public void setUserleavehistory(List<Userleavehistory> userleavehistory) {
        this.userleavehistory = userleavehistory;
    }

}
