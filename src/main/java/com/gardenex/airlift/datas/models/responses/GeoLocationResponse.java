package com.gardenex.airlift.datas.models.responses;

/**
 * Reply to the start/end attendance and bulk GPS calls. The app reads nothing from it: any reply
 * only triggers a refetch of the attendance status, so it maps no keys.
 */
public class GeoLocationResponse {
}
