package com.gardenex.airlift.ui.leave_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper in which the "employee_name" key holds the Forwardto list, read through
 * getForwardto. The list is null when the key is absent.
 */
public class ForwartoResponse {

    @SerializedName("employee_name")
    @Expose
    private List<Forwardto> forwardto = null;

    public List<Forwardto> getForwardto() {
        return forwardto;
    }

    public void setForwardto(List<Forwardto> forwardto) {
        this.forwardto = forwardto;
    }

}
