/*
 * Holds a name with a latitude and longitude; the constructor sets all three and the class has
 * getters only, so shown code never changes them afterwards.
 */
package com.cybevel.taxiclick.model;

public class NamedLocation {

    private String name;
    private double latitude;
    private double longitude;

    public NamedLocation(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

}
