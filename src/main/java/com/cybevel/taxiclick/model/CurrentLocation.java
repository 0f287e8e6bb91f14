/*
 * Holds one address point as a Realm record: coordinates, street and city names with their ids,
 * country, and two formatting flags. When either argument constructor runs, it looks up the flags
 * from ViewUtils.getAddressFormat by country code and stores them; they are not recomputed, so a
 * later setCountryCode leaves them unchanged. Getters for street, streetClean, streetNumber, city,
 * cityID and countryCode pass the stored value through ViewUtils.nonNull, while the other String
 * getters return it unchanged. Each public accessor forwards to a realmGet$/realmSet$ pair so the
 * same calls serve plain and Realm-managed instances.
 */
package com.cybevel.taxiclick.model;

import com.cybevel.taxiclick.utils.ViewUtils;

import io.realm.CurrentLocationRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Map;

public class CurrentLocation extends RealmObject implements CurrentLocationRealmProxyInterface {

    /**
     * Integer primary key, left at 0 by the no-argument and country-code constructors. Only the
     * full constructor or setIdLocation gives it another value. A second stored record with the
     * same key is rejected or overwrites the first, depending on which Realm insert call is used.
     */
    @PrimaryKey
    private int idLocation;
    /**
     * A String kept next to the int key, defaulting to "0". No constructor changes it, so it keeps
     * that value until setIdLocationTemp is called.
     */
    private String idLocationTemp;
    private double latitude;
    private double longitude;
    private String street;
    private String streetClean;
    private String streetNumber;
    private String streetID;
    private String streetCartID;
    private String city;
    private String cityID;
    private String town;
    private String townID;
    private String country;
    private String countryCode;
    /**
     * Filled from the "first" entry of the address-format map, and false when only the no-argument
     * constructor runs.
     */
    private boolean numFirst;
    /**
     * Filled from the "coma" entry of the same map, and false by default.
     */
    private boolean coma;

    /**
     * Sets every String to empty and both coordinates to 0.0. idLocationTemp starts as "0" rather
     * than empty.
     */
    public CurrentLocation() {
        this.idLocationTemp = "0";
        this.latitude = 0.0;
        this.longitude = 0.0;
        this.street = "";
        this.streetClean = "";
        this.streetNumber = "";
        this.streetID = "";
        this.streetCartID = "";
        this.city = "";
        this.cityID = "";
        this.town = "";
        this.townID = "";
        this.country = "";
        this.countryCode = "";
        this.numFirst = false;
        this.coma = false;
    }

    /**
     * Calls this() first so idLocationTemp, numFirst and coma have defaults, then stores each
     * argument in order. Last, it looks up the two flags from the countryCode argument. The flags
     * depend on that code alone, so a caller who changes the country later must also reset
     * numFirst and coma.
     */
    public CurrentLocation(int idLocation, double latitude, double longitude, String street, String streetClean, String streetNumber, String streetID, String streetCartID, String city, String cityID, String town, String townID, String country, String countryCode) {
        this();
        setIdLocation(idLocation);
        setLatitude(latitude);
        setLongitude(longitude);
        setStreet(street);
        setStreetClean(streetClean);
        setStreetNumber(streetNumber);
        setStreetID(streetID);
        setStreetCartID(streetCartID);
        setCity(city);
        setCityID(cityID);
        setTown(town);
        setTownID(townID);
        setCountry(country);
        setCountryCode(countryCode);

        // Both entries are unboxed into boolean setters, so the map must hold "first" and "coma"
        // with non-null values. A missing key yields null, and unboxing it throws
        // NullPointerException.
        Map<String, Boolean> flags = ViewUtils.getAddressFormat(countryCode);
        setNumFirst(flags.get("first"));
        setComa(flags.get("coma"));

    }

    /**
     * Builds a location that knows only its country: idLocation stays 0, coordinates stay 0.0 and
     * all other text fields stay empty, with the format flags set for that country.
     */
    public CurrentLocation(String countryCode) {
        this();
        setCountryCode(countryCode);

        // Same lookup and unboxing as the full constructor, with the same need for both keys to be
        // present in the map.
        Map<String, Boolean> flags = ViewUtils.getAddressFormat(countryCode);
        setNumFirst(flags.get("first"));
        setComa(flags.get("coma"));
    }

    public String getIdLocationTemp() {
        return realmGet$idLocationTemp();
    }

    public void setIdLocationTemp(String idLocationTemp) {
        realmSet$idLocationTemp(idLocationTemp);
    }

    public int getIdLocation() {
        return realmGet$idLocation();
    }

    public void setIdLocation(int idLocation) {
        realmSet$idLocation(idLocation);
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
     * Wraps the stored value in ViewUtils.nonNull because setStreet stores whatever it is given,
     * including null.
     */
    public String getStreet() {
        return ViewUtils.nonNull(realmGet$street());
    }

    public void setStreet(String street) {
        realmSet$street(street);
    }

    public String getStreetClean() {
        return ViewUtils.nonNull(realmGet$streetClean());
    }

    public void setStreetClean(String streetClean) {
        realmSet$streetClean(streetClean);
    }

    public String getStreetNumber() {
        return ViewUtils.nonNull(realmGet$streetNumber());
    }

    public void setStreetNumber(String streetNumber) {
        realmSet$streetNumber(streetNumber);
    }

    public String getStreetID() {
        return realmGet$streetID();
    }

    public void setStreetID(String streetID) {
        realmSet$streetID(streetID);
    }

    public String getStreetCartID() {
        return realmGet$streetCartID();
    }

    public void setStreetCartID(String streetCartID) {
        realmSet$streetCartID(streetCartID);
    }

    public String getCity() {
        return ViewUtils.nonNull(realmGet$city());
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getCityID() {
        return ViewUtils.nonNull(realmGet$cityID());
    }

    public void setCityID(String cityID) {
        realmSet$cityID(cityID);
    }

    public String getTown() {
        // Unlike street and city, town is returned without ViewUtils.nonNull, so a town set to
        // null reaches the caller as null.
        return realmGet$town();
    }

    public void setTown(String town) {
        realmSet$town(town);
    }

    public String getTownID() {
        return realmGet$townID();
    }

    public void setTownID(String townID) {
        realmSet$townID(townID);
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    public String getCountryCode() {
        return ViewUtils.nonNull(realmGet$countryCode());
    }

    /**
     * Changes only the code. numFirst and coma keep the values computed for the code given at
     * construction.
     */
    public void setCountryCode(String countryCode) {
        realmSet$countryCode(countryCode);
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

    public int realmGet$idLocation() {
        return idLocation;
    }

    public void realmSet$idLocation(int value) {
        this.idLocation = value;
    }

    public String realmGet$idLocationTemp() {
        return idLocationTemp;
    }

    public void realmSet$idLocationTemp(String value) {
        this.idLocationTemp = value;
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

    public String realmGet$street() {
        return street;
    }

    public void realmSet$street(String value) {
        this.street = value;
    }

    public String realmGet$streetClean() {
        return streetClean;
    }

    public void realmSet$streetClean(String value) {
        this.streetClean = value;
    }

    public String realmGet$streetNumber() {
        return streetNumber;
    }

    public void realmSet$streetNumber(String value) {
        this.streetNumber = value;
    }

    public String realmGet$streetID() {
        return streetID;
    }

    public void realmSet$streetID(String value) {
        this.streetID = value;
    }

    public String realmGet$streetCartID() {
        return streetCartID;
    }

    public void realmSet$streetCartID(String value) {
        this.streetCartID = value;
    }

    public String realmGet$city() {
        return city;
    }

    public void realmSet$city(String value) {
        this.city = value;
    }

    public String realmGet$cityID() {
        return cityID;
    }

    public void realmSet$cityID(String value) {
        this.cityID = value;
    }

    public String realmGet$town() {
        return town;
    }

    public void realmSet$town(String value) {
        this.town = value;
    }

    public String realmGet$townID() {
        return townID;
    }

    public void realmSet$townID(String value) {
        this.townID = value;
    }

    public String realmGet$country() {
        return country;
    }

    public void realmSet$country(String value) {
        this.country = value;
    }

    public String realmGet$countryCode() {
        return countryCode;
    }

    public void realmSet$countryCode(String value) {
        this.countryCode = value;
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
