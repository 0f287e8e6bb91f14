/*
 * Holds one previously chosen address, either a street address or a whole city, as a Realm record
 * keyed by history_id. The full constructor copies the address parts and derives the key from
 * them. It also stamps the creation time in milliseconds and takes the numFirst and coma format
 * flags from ViewUtils.getAddressFormat for the given country code. Every public getter and setter
 * delegates to its realmGet$ or realmSet$ pair, so the same calls work on a detached instance and
 * on one Realm manages. The key and the format flags are computed only in that constructor, and no
 * later setter call recomputes them.
 */
package com.cybevel.taxiclick.model;

import com.cybevel.taxiclick.utils.ViewUtils;

import io.realm.HistoryResultRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Map;

/**
 * Its address fields match StreetResult's, but its key also includes city_id, and it has no trip,
 * history or protectedValue flags.
 */
public class HistoryResult extends RealmObject implements HistoryResultRealmProxyInterface {

    //Campos iguales al objeto StreetResult
    @PrimaryKey
    private String history_id;
    private String street_id;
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
    /**
     * Both coordinates stay 0 unless the full constructor or a setter supplies them, so an
     * uninitialised record reports the point 0,0.
     */
    private double latitude;
    private double longitude;
    /**
     * True when the entry is a whole city rather than a street address; the full constructor uses
     * it to choose the key format.
     */
    private boolean city;
    //Special fields
    private boolean numFirst;
    /**
     * Set together with numFirst from the country's address format and read back through isComa.
     */
    private boolean coma;
    /**
     * Creation time in milliseconds since the epoch from System.currentTimeMillis, held in a long;
     * both constructors set it, so a record built with no arguments also carries the time it was
     * built until setHistory_date replaces it.
     */
    private long history_date;

    /**
     * Realm needs this public no-argument constructor to create instances itself; strings start
     * empty rather than null and all flags false, so a fresh instance returns empty strings from
     * its getters.
     */
    public HistoryResult() {
        history_id = "";
        street_id = "";
        street_cart_id = "";
        name = "";
        street_name = "";
        building_num = "";
        storey = "";
        city_id = "";
        city_name = "";
        town_id = "";
        town_name = "";
        country_code = "";
        country_name = "";
        latitude = 0;
        longitude = 0;
        history_date = System.currentTimeMillis();
        city = false;
        numFirst = false;
        coma = false;
    }

    public HistoryResult(String street_id, String street_cart_id, String name, String street_name,
                         String building_num, String storey, String city_id, String city_name,
                         String town_id, String town_name, String country_code, String country_name,
                         double latitude, double longitude, boolean city) {
        // Fields start at the same defaults as the no-argument constructor; the assignments below
        // then replace each of them with the arguments or derived values.
        this.history_id = "";
        this.street_id = "";
        this.street_cart_id = "";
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
        this.history_date = System.currentTimeMillis();
        this.city = false;
        this.numFirst = false;
        this.coma = false;

        // A city entry is keyed by city_id alone. Any other entry joins street_cart_id,
        // building_num and city_id with hyphens, so "S1", "12" and "C3" give "S1-12-C3". A null
        // part appears in the key as the text null, as in "S1-null-C3". The same street, number
        // and city always give the same key.
        if (city) {
            this.history_id = city_id;
        } else {
            this.history_id = street_cart_id + "-" + building_num + "-" + city_id;
        }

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
        this.city = city;

        // The format is looked up from the country_code parameter, so the flags match the country
        // given to this constructor.
        Map<String, Boolean> addressFormat = ViewUtils.getAddressFormat(country_code);
        // Unboxing these map values throws NullPointerException if the map returned by
        // getAddressFormat lacks the "first" or "coma" key, so both keys must always be present.
        this.numFirst = addressFormat.get("first");
        this.coma = addressFormat.get("coma");
        //Timestamp con la fecha y hora en milisegundos
        this.history_date = System.currentTimeMillis();
    }

    /**
     * Returns the key built in the constructor; calling setStreet_cart_id, setBuilding_num or
     * setCity_id afterwards does not rebuild it.
     */
    public String getHistory_id() {
        return realmGet$history_id();
    }

    public void setHistory_id(String history_id) {
        realmSet$history_id(history_id);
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

    /**
     * Only stores the code; isNumFirst and isComa keep the values derived from the country code
     * given to the constructor.
     */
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
     * Milliseconds since the epoch, as stamped at construction or as last passed to
     * setHistory_date.
     */
    public long getHistory_date() {
        return realmGet$history_date();
    }

    public void setHistory_date(long history_date) {
        realmSet$history_date(history_date);
    }

    /**
     * Only affects how the constructor chose the key; changing it later leaves history_id in the
     * format chosen when the record was built.
     */
    public boolean isCity() {
        return realmGet$city();
    }

    public void setCity(boolean city) {
        realmSet$city(city);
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

    public String realmGet$history_id() {
        return history_id;
    }

    public void realmSet$history_id(String value) {
        this.history_id = value;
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

    public boolean realmGet$city() {
        return city;
    }

    public void realmSet$city(boolean value) {
        this.city = value;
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

    /**
     * Returns the raw long timestamp that getHistory_date exposes unchanged.
     */
    public long realmGet$history_date() {
        return history_date;
    }

    public void realmSet$history_date(long value) {
        this.history_date = value;
    }
}
