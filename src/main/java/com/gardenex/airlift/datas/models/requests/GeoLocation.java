/*
 * A location value made of an address string and a latitude/longitude pair. It extends
 * `RealmObject` so Realm can persist it, and it is nested under `geo_location` in both attendance
 * and GPS-track requests.
 */
package com.gardenex.airlift.datas.models.requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class GeoLocation extends RealmObject {
    @SerializedName("geo_address")
    @Expose
    private String geoAddress;

    /**
     * Coordinates are boxed `Double`s, so a missing fix stays null instead of becoming 0.0, which
     * is a real position.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    public String getGeoAddress() {
        return geoAddress;
    }

    public void setGeoAddress(String geoAddress) {
        this.geoAddress = geoAddress;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

}
