/*
 * Gson model for one leave type, where the "lookup_meaning" key gives its name and
 * "lookuplines_id" gives its id. The id is a boxed Integer and stays null when the key is absent.
 */
package com.gardenex.airlift.ui.leave_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveModeResponse {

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

    public Integer getLeavetypeid() {
        return leavetypeid;
    }

    public void setLeavetypeid(Integer leavetypeid) {
        this.leavetypeid = leavetypeid;
    }
}
