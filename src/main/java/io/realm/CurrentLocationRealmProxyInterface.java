/*
 * Declares a getter and setter pair for each of seventeen persisted location fields, so code can
 * read and write a location through the same calls whether the values live in plain Java fields or
 * in a stored row.
 */
package io.realm;

/**
 * Accessors of every persisted CurrentLocation field. The model implements them on its own
 * fields, CurrentLocationRealmProxy on its table row.
 */
public interface CurrentLocationRealmProxyInterface {
    /**
     * The id, both coordinates and both flags use primitive types, so their getters cannot return
     * null; only the String accessors can.
     */
    public int realmGet$idLocation();
    public void realmSet$idLocation(int value);
    public String realmGet$idLocationTemp();
    public void realmSet$idLocationTemp(String value);
    /**
     * Latitude and longitude are separate doubles with separate setters, so moving a location to a
     * new point takes two calls.
     */
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public String realmGet$street();
    public void realmSet$street(String value);
    public String realmGet$streetClean();
    public void realmSet$streetClean(String value);
    public String realmGet$streetNumber();
    public void realmSet$streetNumber(String value);
    public String realmGet$streetID();
    public void realmSet$streetID(String value);
    public String realmGet$streetCartID();
    public void realmSet$streetCartID(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$cityID();
    public void realmSet$cityID(String value);
    public String realmGet$town();
    public void realmSet$town(String value);
    public String realmGet$townID();
    public void realmSet$townID(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String value);
    public boolean realmGet$numFirst();
    public void realmSet$numFirst(boolean value);
    public boolean realmGet$coma();
    public void realmSet$coma(boolean value);
}
