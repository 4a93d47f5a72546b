package com.gardenex.airlift.ui.leave_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging block of a leave list page: the page number served and the next one, which is null on
 * the last page.
 */
public class Pagination {

    @SerializedName("page_no")
    @Expose
    private int pageNo;
    @SerializedName("next_page")
    @Expose
    private Integer nextPage;

    public int getPageNo() {
        return pageNo;
    }

    public Integer getNextPage() {
        return nextPage;
    }
}
