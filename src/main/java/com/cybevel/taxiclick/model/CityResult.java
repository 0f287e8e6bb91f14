/*
 * Holds one place or address result as a Realm object keyed by city_id, with street, building,
 * town and country parts, coordinates, and flags for history, city and protection. Both
 * constructors first fill every field with a default: empty strings, 0.0 coordinates, false flags,
 * and history_date set to the current time in milliseconds. The longer constructor then overwrites
 * the descriptive fields from its arguments. Every public getter and setter goes through a
 * matching realmGet$ or realmSet$ accessor, so callers never touch a field directly.
 */
package com.cybevel.taxiclick.model;

import io.realm.CityResultRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CityResult extends RealmObject implements CityResultRealmProxyInterface {

    /**
     * This is the primary key, which Realm keeps unique per table. Storing a second object with
     * the same city_id fails with copyToRealm, while copyToRealmOrUpdate replaces the stored row
     * instead.
     */
    @PrimaryKey
    private String city_id;
    private String street_id;
    private String street_cart_id;
    private String name;
    private String street_name;
    private String building_num;
    private String storey;
    private String city_name;
    private String town_id;
    private String town_name;
    private String country_code;
    private String country_name;
    /**
     * Both coordinates default to 0.0, so a result whose location was never set reads as 0.0, 0.0
     * rather than as missing.
     */
    private double longitude;
    private double latitude;
    /**
     * Both constructors start this false; only setHistory changes it.
     */
    private boolean history;
    /**
     * Milliseconds since the epoch, taken from System.currentTimeMillis() when the object is
     * constructed unless setHistory_date replaces it.
     */
    private long history_date;
    private boolean city;
    /**
     * Both constructors start this false, and no argument of either constructor sets it.
     */
    private boolean protectedValue;


    /**
     * Realm builds objects through a public no-argument constructor, so this one must remain. It
     * sets every field, so no String starts null and history_date is the creation time.
     */
    public CityResult() {
        setStreet_id("");
        setStreet_cart_id("");
        setName("");
        setStreet_name("");
        setBuilding_num("");
        setStorey("");
        setCity_id("");
        setCity_name("");
        setTown_id("");
        setTown_name("");
        setCountry_code("");
        setCountry_name("");
        setLatitude(0.0);
        setLongitude(0.0);
        setHistory(false);
        setHistory_date(System.currentTimeMillis());
        setCity(false);
        setProtectedValue(false);
    }

    /**
     * The parameters take latitude before longitude, the reverse of the field order above, so
     * callers must pass them in this order. history, history_date and protectedValue have no
     * parameter and keep the defaults set below.
     */
    public CityResult(String street_id, String street_cart_id, String name, String street_name, String building_num,
                      String storey, String city_id, String city_name, String town_id, String town_name, String country_code,
                      String country_name, double latitude, double longitude, boolean city) {

        // Defaults go in first through the setters. The assignments that follow replace every
        // field that has a parameter, so these calls only decide the final values of history,
        // history_date and protectedValue.
        setStreet_id("");
        setStreet_cart_id("");
        setName("");
        setStreet_name("");
        setBuilding_num("");
        setStorey("");
        setCity_id("");
        setCity_name("");
        setTown_id("");
        setTown_name("");
        setCountry_code("");
        setCountry_name("");
        setLatitude(0.0);
        setLongitude(0.0);
        setHistory(false);
        setHistory_date(System.currentTimeMillis());
        setCity(false);
        setProtectedValue(false);

        // Arguments are stored as given, so a null String stays null here rather than falling back
        // to the empty default set above.
        this.street_id = street_id;
        this.street_cart_id = street_cart_id;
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
        // Example: passing city as true gives isCity() true, while isHistory() stays false and
        // getHistory_date() returns the time this constructor ran.
        this.city = city;
    }

    /**
     * Each public getter and setter below only calls its realmGet$ or realmSet$ accessor, adding
     * no check or conversion of its own.
     */
    public boolean isProtectedValue() {
        return realmGet$protectedValue();
    }

    public void setProtectedValue(boolean protectedValue) {
        realmSet$protectedValue(protectedValue);
    }

    public String getStreet_id() {
        return realmGet$street_id();
    }

    public void setStreet_id(String street_id) {
        realmSet$street_id(street_id);
    }

    public String getStreet_cart_id() {
        return realmGet$street_cart_id();
    }

    public void setStreet_cart_id(String street_cart_id) {
        realmSet$street_cart_id(street_cart_id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getStreet_name() {
        return realmGet$street_name();
    }

    public void setStreet_name(String street_name) {
        realmSet$street_name(street_name);
    }

    public String getBuilding_num() {
        return realmGet$building_num();
    }

    public void setBuilding_num(String building_num) {
        realmSet$building_num(building_num);
    }

    public String getStorey() {
        return realmGet$storey();
    }

    public void setStorey(String storey) {
        realmSet$storey(storey);
    }

    public String getCity_id() {
        return realmGet$city_id();
    }

    public void setCity_id(String city_id) {
        realmSet$city_id(city_id);
    }

    public String getCity_name() {
        return realmGet$city_name();
    }

    public void setCity_name(String city_name) {
        realmSet$city_name(city_name);
    }

    public String getTown_id() {
        return realmGet$town_id();
    }

    public void setTown_id(String town_id) {
        realmSet$town_id(town_id);
    }

    public String getTown_name() {
        return realmGet$town_name();
    }

    public void setTown_name(String town_name) {
        realmSet$town_name(town_name);
    }

    public String getCountry_code() {
        return realmGet$country_code();
    }

    public void setCountry_code(String country_code) {
        realmSet$country_code(country_code);
    }

    public String getCountry_name() {
        return realmGet$country_name();
    }

    public void setCountry_name(String country_name) {
        realmSet$country_name(country_name);
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    public boolean isHistory() {
        return realmGet$history();
    }

    public void setHistory(boolean history) {
        realmSet$history(history);
    }

    public long getHistory_date() {
        return realmGet$history_date();
    }

    /**
     * Accepts any long, including negative or future values; nothing here checks the value.
     */
    public void setHistory_date(long history_date) {
        realmSet$history_date(history_date);
    }

    public boolean isCity() {
        return realmGet$city();
    }

    public void setCity(boolean city) {
        realmSet$city(city);
    }

    // What Realm's build-time transformer would add: the fields are read and written only through
    // these accessors, which a managed object's proxy overrides to use its table row.

    public String realmGet$city_id() {
        return city_id;
    }

    /**
     * Realm does not allow the primary key of an object already stored in a Realm to change, so
     * setCity_id on a managed object fails. On a standalone object it is a plain assignment.
     */
    public void realmSet$city_id(String value) {
        this.city_id = value;
    }

    public String realmGet$street_id() {
        return street_id;
    }

    public void realmSet$street_id(String value) {
        this.street_id = value;
    }

    public String realmGet$street_cart_id() {
        return street_cart_id;
    }

    public void realmSet$street_cart_id(String value) {
        this.street_cart_id = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$street_name() {
        return street_name;
    }

    public void realmSet$street_name(String value) {
        this.street_name = value;
    }

    public String realmGet$building_num() {
        return building_num;
    }

    public void realmSet$building_num(String value) {
        this.building_num = value;
    }

    public String realmGet$storey() {
        return storey;
    }

    public void realmSet$storey(String value) {
        this.storey = value;
    }

    public String realmGet$city_name() {
        return city_name;
    }

    public void realmSet$city_name(String value) {
        this.city_name = value;
    }

    public String realmGet$town_id() {
        return town_id;
    }

    public void realmSet$town_id(String value) {
        this.town_id = value;
    }

    public String realmGet$town_name() {
        return town_name;
    }

    public void realmSet$town_name(String value) {
        this.town_name = value;
    }

    public String realmGet$country_code() {
        return country_code;
    }

    public void realmSet$country_code(String value) {
        this.country_code = value;
    }

    public String realmGet$country_name() {
        return country_name;
    }

    public void realmSet$country_name(String value) {
        this.country_name = value;
    }

    public double realmGet$longitude() {
        return longitude;
    }

    public void realmSet$longitude(double value) {
        this.longitude = value;
    }

    public double realmGet$latitude() {
        return latitude;
    }

    public void realmSet$latitude(double value) {
        this.latitude = value;
    }

    public boolean realmGet$history() {
        return history;
    }

    public void realmSet$history(boolean value) {
        this.history = value;
    }

    public long realmGet$history_date() {
        return history_date;
    }

    public void realmSet$history_date(long value) {
        this.history_date = value;
    }

    /**
     * Backs isCity and setCity. The longer constructor takes this value from its city argument,
     * and the default constructor leaves it false.
     */
    public boolean realmGet$city() {
        return city;
    }

    public void realmSet$city(boolean value) {
        this.city = value;
    }

    public boolean realmGet$protectedValue() {
        return protectedValue;
    }

    public void realmSet$protectedValue(boolean value) {
        this.protectedValue = value;
    }
}
