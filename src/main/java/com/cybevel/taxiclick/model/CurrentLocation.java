package com.cybevel.taxiclick.model;

import com.cybevel.taxiclick.utils.ViewUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Map;

/**
 * Realm-persisted location keyed by idLocation. Text fields default to "" and coordinates to 0.0,
 * so an object from the no-argument or country-code constructor sits at 0.0, 0.0.
 */
public class CurrentLocation extends RealmObject {

    /**
     * Only the full constructor sets this key; the others leave it 0.
     */
    @PrimaryKey
    private int idLocation;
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
    private boolean numFirst;
    private boolean coma;

    public CurrentLocation() {
        // Unlike the other strings this starts as "0", and no constructor changes it.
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

        // The flags are parsed from the raw countryCode argument, not the sanitized value
        // getCountryCode returns. The map must hold both "first" and "coma": a missing key yields
        // null, and unboxing it into the boolean setters throws NullPointerException.
        Map<String, Boolean> flags = ViewUtils.parseFlags(countryCode);
        setNumFirst(flags.get("first"));
        setComa(flags.get("coma"));

    }

    /**
     * Only the country code and its flags are set; every other field keeps the default from
     * this().
     */
    public CurrentLocation(String countryCode) {
        this();
        setCountryCode(countryCode);

        Map<String, Boolean> flags = ViewUtils.parseFlags(countryCode);
        setNumFirst(flags.get("first"));
        setComa(flags.get("coma"));
    }

    public String getIdLocationTemp() {
        return idLocationTemp;
    }

    public void setIdLocationTemp(String idLocationTemp) {
        this.idLocationTemp = idLocationTemp;
    }

    public int getIdLocation() {
        return idLocation;
    }

    public void setIdLocation(int idLocation) {
        this.idLocation = idLocation;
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

    /**
     * Values are stored raw and sanitized on each read. The same holds for streetClean,
     * streetNumber, city, cityID and countryCode; the other string getters return the stored value
     * as is.
     */
    public String getStreet() {
        return ViewUtils.sanitize(street);
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getStreetClean() {
        return ViewUtils.sanitize(streetClean);
    }

    public void setStreetClean(String streetClean) {
        this.streetClean = streetClean;
    }

    public String getStreetNumber() {
        return ViewUtils.sanitize(streetNumber);
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getStreetID() {
        return streetID;
    }

    public void setStreetID(String streetID) {
        this.streetID = streetID;
    }

    public String getStreetCartID() {
        return streetCartID;
    }

    public void setStreetCartID(String streetCartID) {
        this.streetCartID = streetCartID;
    }

    public String getCity() {
        return ViewUtils.sanitize(city);
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityID() {
        return ViewUtils.sanitize(cityID);
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getTownID() {
        return townID;
    }

    public void setTownID(String townID) {
        this.townID = townID;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return ViewUtils.sanitize(countryCode);
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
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
