package com.gardenex.airlift.ui.leave_request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One employee a leave or miss-punch request can be forwarded to. The id is a primitive int, so
 * callers compare ids with == and a missing key reads as 0.
 */
public class Forwardto {

    @SerializedName("employee_id")
    @Expose
    private int empid;
    @SerializedName("first_name")
    @Expose
    private String firstname;

    public int getEmpid() {
        return empid;
    }

    public String getFirstname() {
        return firstname;
    }
}
