/*
 * Request body for the start and end attendance calls in `UserAPICall`. Gson writes the battery
 * level, two time strings and a nested `GeoLocation` under the snake_case keys given in the
 * annotations. Unlike `GeoLocationRequest` it does not extend `RealmObject`, so it is built in
 * memory just for the request.
 */
package com.gardenex.airlift.datas.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttendanceNewRequest {

    /**
     * A boxed `Integer` lets the battery level be unset, and Gson's default config then drops the
     * key from the JSON.
     */
    @SerializedName("battery")
    @Expose
    private Integer battery;
    /**
     * `mobile_time` and `timestamp` are both free-form strings, so the client and server must
     * agree on their formats.
     */
    @SerializedName("mobile_time")
    @Expose
    private String mobileTime;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * Serialized as a nested JSON object holding the address, latitude and longitude.
     */
    @SerializedName("geo_location")
    @Expose
    private GeoLocation geoLocation;

    public Integer getBattery() {
        return battery;
    }

    public void setBattery(Integer battery) {
        this.battery = battery;
    }

    public String getMobileTime() {
        return mobileTime;
    }

    public void setMobileTime(String mobileTime) {
        this.mobileTime = mobileTime;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }


    public GeoLocation getGeoLocation() {
        return geoLocation;
    }

    public void setGeoLocation(GeoLocation geoLocation) {
        this.geoLocation = geoLocation;
    }
}
