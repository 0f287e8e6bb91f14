package com.cybevel.taxiclick.model;

import com.cybevel.taxiclick.utils.ViewUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Map;

public class StreetResult extends RealmObject {

    private String street_id;
    @PrimaryKey
    private String street_cart_id_num; //Campo concatenado
    private String street_cart_id;
    private String name;
    private String street_name;
    private String building_num;
    private String storey;
    private String city_id;
    private String city_name;
    private String town_id;
    private String town_name;
    private String country_code;
    private String country_name;
    private double latitude;
    private double longitude;

    /**
     * The constructors leave history and protectedValue false and history_date at the creation
     * time, and only the setters change them.
     */
    private boolean history;
    private long history_date;
    private boolean city;
    private boolean trip;
    private boolean protectedValue;
    //Special fields
    private boolean numFirst;
    private boolean coma;

    /**
     * Realm needs this public no-arg constructor. Strings start empty rather than null, and
     * history_date is the creation time in epoch milliseconds.
     */
    public StreetResult() {
        this.street_id = "";
        this.street_cart_id = "";
        this.street_cart_id_num = "";
        this.name = "";
        this.street_name = "";
        this.building_num = "";
        this.storey = "";
        this.city_id = "";
        this.city_name = "";
        this.town_id = "";
        this.town_name = "";
        this.country_code = "";
        this.country_name = "";
        this.latitude = 0;
        this.longitude = 0;
        this.history = false;
        this.history_date = System.currentTimeMillis();
        this.city = false;
        this.trip = false;
        this.numFirst = false;
        this.coma = false;
        this.protectedValue = false;
    }

    /**
     * Unlike the no-arg constructor, this one derives street_cart_id_num and the numFirst and coma
     * flags from its arguments.
     */
    public StreetResult(String street_id, String street_cart_id, String name, String street_name,
                        String building_num, String storey, String city_id, String city_name,
                        String town_id, String town_name, String country_code, String country_name,
                        double latitude, double longitude, boolean city, boolean trip) {
        this.street_id = "";
        this.street_cart_id = "";
        this.street_cart_id_num = "";
        this.name = "";
        this.street_name = "";
        this.building_num = "";
        this.storey = "";
        this.city_id = "";
        this.city_name = "";
        this.town_id = "";
        this.town_name = "";
        this.country_code = "";
        this.country_name = "";
        this.latitude = 0;
        this.longitude = 0;
        this.history = false;
        this.history_date = System.currentTimeMillis();
        this.city = false;
        this.trip = false;
        this.numFirst = false;
        this.coma = false;
        this.protectedValue = false;
        this.street_id = street_id;
        this.street_cart_id = street_cart_id;
        // The key is the cart id plus the building number, so "123" and "4" give "123-4", and a
        // null part becomes the text "null". Unlike HistoryResult, city_id is not part of the key,
        // so the same cart id and number in two cities share one key.
        this.street_cart_id_num = street_cart_id + "-" + building_num;
        this.name = name;
        this.street_name = street_name;
        this.building_num = building_num;
        this.storey = storey;
        this.city_id = city_id;
        this.city_name = city_name;
        this.town_id = town_id;
        this.town_name = town_name;
        this.country_code = country_code;
        this.country_name = country_name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.trip = trip;

        Map<String, Boolean> mapMethodShowfullAddress = ViewUtils.parseCountryCode(country_code);
        // Unboxing throws NullPointerException unless the map from parseCountryCode holds both
        // "first" and "coma". These flags come only from country_code at construction, and
        // setCountry_code does not refresh them.
        this.numFirst = mapMethodShowfullAddress.get("first");
        this.coma = mapMethodShowfullAddress.get("coma");

    }

    public boolean isProtectedValue() {
        return protectedValue;
    }

    public void setProtectedValue(boolean protectedValue) {
        this.protectedValue = protectedValue;
    }

    public String getStreet_id() {
        return street_id;
    }

    public void setStreet_id(String street_id) {
        this.street_id = street_id;
    }

    /**
     * This returns the formatted cart id, while street_cart_id_num was built from the raw value,
     * so this result may differ from the key's prefix.
     */
    public String getStreet_cart_id() {
        return ViewUtils.formatCartId(street_cart_id);
    }

    public void setStreet_cart_id(String street_cart_id) {
        this.street_cart_id = street_cart_id;
    }

    public String getStreet_cart_id_num() {
        return street_cart_id_num;
    }

    /**
     * No setter rebuilds street_cart_id_num, so changing street_cart_id or building_num afterwards
     * leaves the key built from the old values.
     */
    public void setStreet_cart_id_num(String street_cart_id_num) {
        this.street_cart_id_num = street_cart_id_num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreet_name() {
        return street_name;
    }

    public void setStreet_name(String street_name) {
        this.street_name = street_name;
    }

    public String getBuilding_num() {
        return building_num;
    }

    public void setBuilding_num(String building_num) {
        this.building_num = building_num;
    }

    public String getStorey() {
        return storey;
    }

    public void setStorey(String storey) {
        this.storey = storey;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getTown_id() {
        return town_id;
    }

    public void setTown_id(String town_id) {
        this.town_id = town_id;
    }

    public String getTown_name() {
        return town_name;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isHistory() {
        return history;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }

    public long getHistory_date() {
        return history_date;
    }

    public void setHistory_date(long history_date) {
        this.history_date = history_date;
    }

    public boolean isCity() {
        return city;
    }

    public void setCity(boolean city) {
        this.city = city;
    }

    public boolean isTrip() {
        return trip;
    }

    public void setTrip(boolean trip) {
        this.trip = trip;
    }

    public boolean isNumFirst() {
        return numFirst;
    }

    public void setNumFirst(boolean numFirst) {
        this.numFirst = numFirst;
    }

    public boolean isComa() {
        return coma;
    }

    public void setComa(boolean coma) {
        this.coma = coma;
    }
}
