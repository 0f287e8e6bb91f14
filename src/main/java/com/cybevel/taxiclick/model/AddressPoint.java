/*
 * Holds one address as separate text parts plus an optional latitude and longitude. The
 * coordinates are boxed Doubles, so an unset one reads as null rather than zero. They can be read
 * and written one at a time, or together as a Mapbox LatLng through getPoint and setPoint, which
 * both act on the same two fields.
 */
package com.cybevel.taxiclick.model;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class AddressPoint {

    private String name;
    private String countryCode;
    private String cityId;
    private String location;
    private String streetName;
    private String buildingNum;
    private String cityName;
    private Double longitude;
    private Double latitude;

    public AddressPoint() {
    }

    /**
     * Takes latitude before longitude, the same order as LatLng, and leaves name, cityId and
     * location null.
     */
    public AddressPoint(String countryCode, String cityName, String streetName, String buildingNum, Double latitude, Double longitude) {
        this.countryCode = countryCode;
        this.streetName = streetName;
        this.buildingNum = buildingNum;
        this.cityName = cityName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBuildingNum() {
        return buildingNum;
    }

    public void setBuildingNum(String buildingNum) {
        this.buildingNum = buildingNum;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public String getCountryCode() {
        return countryCode;
    }

    public String getCityId() {
        return cityId;
    }

    /**
     * The coordinates as one point, or null while either is unset.
     */
    public LatLng getPoint() {
        // Example: latitude 32.1 with longitude still null gives null, not a LatLng.
        return latitude != null && longitude != null ? new LatLng(latitude, longitude) : null;
    }

    /**
     * The point must not be null, since both coordinates are read from it without a check; it
     * overwrites any earlier latitude and longitude.
     */
    public void setPoint(LatLng point) {
        this.latitude = point.getLatitude();
        this.longitude = point.getLongitude();
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
