/*
 * Represents one address search result, either a street address or a city, as a Realm record keyed
 * by street_cart_id_num. The full constructor copies the address parts and the city and trip
 * flags, and builds the key from street_cart_id and building_num. It also sets numFirst and coma
 * from ViewUtils.getAddressFormat for the given country code. Both constructors leave history,
 * history_date and protectedValue at their defaults, and only their setters change them. Every
 * public getter and setter delegates to its realmGet$ or realmSet$ pair, so the calls behave the
 * same on a detached instance and on a managed one.
 */
package com.cybevel.taxiclick.model;

import com.cybevel.taxiclick.utils.ViewUtils;

import io.realm.StreetResultRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Map;

/**
 * Carries the same address fields as HistoryResult, but its key leaves out city_id, and it adds
 * the history, trip and protectedValue flags.
 */
public class StreetResult extends RealmObject implements StreetResultRealmProxyInterface {

    /**
     * A plain value that is not part of the key; street_cart_id is the street part that goes into
     * street_cart_id_num.
     */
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
     * Both constructors set this false, so it becomes true only through setHistory.
     */
    private boolean history;
    /**
     * Stamped with System.currentTimeMillis at construction even while history is false, so a
     * nonzero value alone does not mark a history entry.
     */
    private long history_date;
    private boolean city;
    /**
     * Only the full constructor takes this from an argument; the no-argument constructor leaves it
     * false.
     */
    private boolean trip;
    /**
     * No constructor sets this flag; it stays false until setProtectedValue is called.
     */
    private boolean protectedValue;
    //Special fields
    private boolean numFirst;
    private boolean coma;

    /**
     * Realm needs this public no-argument constructor; strings start empty rather than null, and
     * the format flags stay false because no country format is looked up here.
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

    public StreetResult(String street_id, String street_cart_id, String name, String street_name,
                        String building_num, String storey, String city_id, String city_name,
                        String town_id, String town_name, String country_code, String country_name,
                        double latitude, double longitude, boolean city, boolean trip) {
        // The assignments below replace all of these defaults except history, history_date and
        // protectedValue, which keep their values from this block.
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
        // The key is street_cart_id and building_num joined by a hyphen, so "S1" and "12" give
        // "S1-12". Unlike HistoryResult's key, it does not include city_id or depend on the city
        // flag. A city result with both parts empty gets the key "-".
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

        // The format is looked up from the country_code parameter, so the flags follow the country
        // given to this constructor.
        Map<String, Boolean> addressFormat = ViewUtils.getAddressFormat(country_code);
        // Unboxing throws NullPointerException unless the map from getAddressFormat holds both
        // "first" and "coma". These flags come only from country_code at construction, and
        // setCountry_code does not refresh them.
        this.numFirst = addressFormat.get("first");
        this.coma = addressFormat.get("coma");

    }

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

    /**
     * Unlike the other getters, this one passes the stored value through ViewUtils.nonNull before
     * returning it.
     */
    public String getStreet_cart_id() {
        return ViewUtils.nonNull(realmGet$street_cart_id());
    }

    /**
     * Stores only the street part; street_cart_id_num keeps the key built from the value the
     * constructor received.
     */
    public void setStreet_cart_id(String street_cart_id) {
        realmSet$street_cart_id(street_cart_id);
    }

    public String getStreet_cart_id_num() {
        return realmGet$street_cart_id_num();
    }

    /**
     * Writes the key directly, with no check that it still equals street_cart_id, a hyphen and
     * building_num.
     */
    public void setStreet_cart_id_num(String street_cart_id_num) {
        realmSet$street_cart_id_num(street_cart_id_num);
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

    /**
     * Does not rebuild street_cart_id_num, which still holds the building number given to the
     * constructor.
     */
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

    /**
     * Reports the flag set through setHistory; no constructor sets it true.
     */
    public boolean isHistory() {
        return realmGet$history();
    }

    public void setHistory(boolean history) {
        realmSet$history(history);
    }

    /**
     * Milliseconds since the epoch, from construction or from the last setHistory_date call;
     * setting it does not change isHistory.
     */
    public long getHistory_date() {
        return realmGet$history_date();
    }

    public void setHistory_date(long history_date) {
        realmSet$history_date(history_date);
    }

    public boolean isCity() {
        return realmGet$city();
    }

    public void setCity(boolean city) {
        realmSet$city(city);
    }

    /**
     * Set from the constructor's trip argument or through setTrip; no other method here changes
     * it.
     */
    public boolean isTrip() {
        return realmGet$trip();
    }

    public void setTrip(boolean trip) {
        realmSet$trip(trip);
    }

    public boolean isNumFirst() {
        return realmGet$numFirst();
    }

    public void setNumFirst(boolean numFirst) {
        realmSet$numFirst(numFirst);
    }

    public boolean isComa() {
        return realmGet$coma();
    }

    public void setComa(boolean coma) {
        realmSet$coma(coma);
    }

    // What Realm's build-time transformer would add: the fields are read and written only through
    // these accessors, which a managed object's proxy overrides to use its table row.

    public String realmGet$street_id() {
        return street_id;
    }

    public void realmSet$street_id(String value) {
        this.street_id = value;
    }

    public String realmGet$street_cart_id_num() {
        return street_cart_id_num;
    }

    public void realmSet$street_cart_id_num(String value) {
        this.street_cart_id_num = value;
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

    public String realmGet$city_id() {
        return city_id;
    }

    public void realmSet$city_id(String value) {
        this.city_id = value;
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

    public double realmGet$latitude() {
        return latitude;
    }

    public void realmSet$latitude(double value) {
        this.latitude = value;
    }

    public double realmGet$longitude() {
        return longitude;
    }

    public void realmSet$longitude(double value) {
        this.longitude = value;
    }

    /**
     * history and history_date are separate fields, and writing one never changes the other.
     */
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

    public boolean realmGet$city() {
        return city;
    }

    public void realmSet$city(boolean value) {
        this.city = value;
    }

    public boolean realmGet$trip() {
        return trip;
    }

    public void realmSet$trip(boolean value) {
        this.trip = value;
    }

    /**
     * Backs isProtectedValue; a freshly built result returns false here.
     */
    public boolean realmGet$protectedValue() {
        return protectedValue;
    }

    public void realmSet$protectedValue(boolean value) {
        this.protectedValue = value;
    }

    public boolean realmGet$numFirst() {
        return numFirst;
    }

    public void realmSet$numFirst(boolean value) {
        this.numFirst = value;
    }

    public boolean realmGet$coma() {
        return coma;
    }

    public void realmSet$coma(boolean value) {
        this.coma = value;
    }
}
