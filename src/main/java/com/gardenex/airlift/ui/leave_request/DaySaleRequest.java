package com.gardenex.airlift.ui.leave_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the paged leave lists: which page (from 1) and how many rows per page.
 */
public class DaySaleRequest {

    @SerializedName("page_no")
    @Expose
    private int pageNo;
    @SerializedName("limit")
    @Expose
    private int limit;

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
