/*
 * Holds one leave type as Gson reads it: the display name from "lookup_meaning" and the id from
 * "lookuplines_id".
 */
package com.gardenex.airlift.ui.leave_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveTypeResponse {


    @SerializedName("lookup_meaning")
    @Expose
    private String leavetype;
    @SerializedName("lookuplines_id")
    @Expose
    private Integer leavetypeid;

    public String getLeavetype() {
        return leavetype;
    }

    public void setLeavetype(String leavetype) {
        this.leavetype = leavetype;
    }

    /**
     * Gson leaves this null when the reply lacks "lookuplines_id".
     */
    public Integer getLeavetypeid() {
        return leavetypeid;
    }

    public void setLeavetypeid(Integer leavetypeid) {
        this.leavetypeid = leavetypeid;
    }
}
