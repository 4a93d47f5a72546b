/*
 * Holds a reply with two strings, fcm_response and message, which Gson fills by those keys; the
 * setters let code also build or change one directly.
 */
package com.gardenex.airlift.ui.overall_attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TriggerResponse {

    @SerializedName("fcm_response")
    @Expose
    private String fcmResponse;
    @SerializedName("message")
    @Expose
    private String message;

    public String getFcmResponse() {
        return fcmResponse;
    }

    public void setFcmResponse(String fcmResponse) {
        this.fcmResponse = fcmResponse;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
