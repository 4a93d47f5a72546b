package com.gardenex.airlift.ui.LeaveHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body shared by the leave and miss-punch cancel calls: the request's id, the new status
 * (e.g. "CANCELLED") and the user's comment.
 */
public class LeaveCancel {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("comments")
    @Expose
    private String comments;

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
