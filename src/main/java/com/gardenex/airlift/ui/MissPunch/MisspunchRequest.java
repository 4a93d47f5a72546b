package com.gardenex.airlift.ui.MissPunch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the miss-punch save call. The type is a "misspunch" lookup id, the shift one of
 * "shift_timing", dates are "yyyy-MM-dd" (a one-day request sends the same day as from and to),
 * times are text, and forward_to holds the chosen employee ids as iFiveEngine.forwardtoId joins
 * them.
 */
public class MisspunchRequest {

    @SerializedName("misspunch_type_id")
    @Expose
    private Integer misspunchTypeId;
    @SerializedName("shift_id")
    @Expose
    private Integer shiftId;
    @SerializedName("from_date")
    @Expose
    private String fromDate;
    @SerializedName("to_date")
    @Expose
    private String toDate;
    @SerializedName("in_time")
    @Expose
    private String inTime;
    @SerializedName("out_time")
    @Expose
    private String outTime;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("forward_to")
    @Expose
    private String forwardTo;

    public void setMisspunchTypeId(Integer misspunchTypeId) {
        this.misspunchTypeId = misspunchTypeId;
    }

    public void setShiftId(Integer shiftId) {
        this.shiftId = shiftId;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setForwardTo(String forwardTo) {
        this.forwardTo = forwardTo;
    }
}
