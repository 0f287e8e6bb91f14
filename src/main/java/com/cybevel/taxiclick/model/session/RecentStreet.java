/*
 * Copies a StreetResult into a flat record of text parts, ids, coordinates and flags. It gives
 * read access to a few of them: street cart id, street name, building number, city, town, country
 * code and coordinates. All fields are private and have no setters, so a record does not change
 * after construction.
 */
package com.cybevel.taxiclick.model.session;

import com.cybevel.taxiclick.model.StreetResult;

public class RecentStreet {

    private String streetId = "";
    private String streetCartId = "";
    private String streetCartIdNum = "";
    private String name = "";
    private String streetName = "";
    private String buildingNum = "";
    private String storey = "";
    private String cityId = "";
    private String cityName = "";
    private String townId = "";
    private String townName = "";
    private String countryCode = "";
    private String countryName = "";
    private double latitude = 0.0d;
    private double longitude = 0.0d;
    private boolean history = false;
    /**
     * Evaluated when the object is built, before the constructor body runs, so an instance built
     * from a null or invalid result still carries its creation time.
     */
    private long historyDate = System.currentTimeMillis();
    private boolean city = false;
    private boolean trip = false;
    private boolean numFirst = false;
    private boolean coma = false;

    /**
     * Copies each value as given, with no null check on the results of the individual getters, so
     * a null street name from the result stays null here.
     */
    public RecentStreet(StreetResult streetResult) {
        // A null or invalid result leaves every field at its initializer: empty strings, zero
        // coordinates, false flags and the creation time in historyDate.
        if (streetResult == null || !streetResult.isValid())
            return;

        this.streetId = streetResult.getStreet_id();
        this.streetCartId = streetResult.getStreet_cart_id();
        this.streetCartIdNum = streetResult.getStreet_cart_id_num();
        this.name = streetResult.getName();
        this.streetName = streetResult.getStreet_name();
        this.buildingNum = streetResult.getBuilding_num();
        this.storey = streetResult.getStorey();
        this.cityId = streetResult.getCity_id();
        this.cityName = streetResult.getCity_name();
        this.townId = streetResult.getTown_id();
        this.townName = streetResult.getTown_name();
        this.countryCode = streetResult.getCountry_code();
        this.countryName = streetResult.getCountry_name();
        this.latitude = streetResult.getLatitude();
        this.longitude = streetResult.getLongitude();
        this.history = streetResult.isHistory();
        // Overwrites the creation-time default with the result's own history date.
        this.historyDate = streetResult.getHistory_date();
        this.city = streetResult.isCity();
        this.trip = streetResult.isTrip();
        this.numFirst = streetResult.isNumFirst();
        this.coma = streetResult.isComa();
    }

    public String getStreetCartId() {
        return streetCartId;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getBuildingNum() {
        return buildingNum;
    }

    public String getCityName() {
        return cityName;
    }

    public String getTownName() {
        return townName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
