/*
 * One GPS tracking sample holding a track value, a battery level, a timestamp string and a nested
 * `GeoLocation`. It extends `RealmObject`, so samples can be stored through Realm and later posted
 * together as a list via `updateBulkGeo`. Each field carries `@Expose`, so a Gson set to skip
 * unexposed fields still writes every key.
 */
package com.gardenex.airlift.datas.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class GeoLocationRequest extends RealmObject {

    /**
     * The value is sent as the JSON key `gps_track` unchanged.
     */
    @SerializedName("gps_track")
    @Expose
    private Integer gpsTrack;
    @SerializedName("battery")
    @Expose
    private Integer battery;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    /**
     * The nested `GeoLocation` is also a `RealmObject`, so Realm stores it as a link to a separate
     * object rather than inline columns.
     */
    @SerializedName("geo_location")
    @Expose
    private GeoLocation geoLocation;

    public Integer getGpsTrack() {
        return gpsTrack;
    }

    public void setGpsTrack(Integer gpsTrack) {
        this.gpsTrack = gpsTrack;
    }

    public Integer getBattery() {
        return battery;
    }

    public void setBattery(Integer battery) {
        this.battery = battery;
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
