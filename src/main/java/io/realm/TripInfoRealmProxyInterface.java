/*
 * Declares a getter and a setter for each stored trip field, where every realmGet$ name has a
 * realmSet$ twin of the same type. The part after the dollar sign is the field's name exactly as
 * written. Callers can therefore read and write a trip through one type, whether they hold the
 * plain model object or its Realm-backed proxy.
 */
package io.realm;

import com.cybevel.taxiclick.model.StreetResult;

/**
 * Accessors of every persisted TripInfo field. The model implements them on its own
 * fields, TripInfoRealmProxy on its table row.
 */
public interface TripInfoRealmProxyInterface {
    /**
     * The name keeps its spelling as written, and the setter on the next line must use the same
     * name and type.
     */
    public String realmGet$trip_company_configurtation_id();
    public void realmSet$trip_company_configurtation_id(String value);
    public String realmGet$company_id();
    public void realmSet$company_id(String value);
    public String realmGet$tripId();
    public void realmSet$tripId(String value);
    /**
     * The status code and vehicle id are plain ints, so they cannot hold null; every String field
     * here can.
     */
    public int realmGet$statusCode();
    public void realmSet$statusCode(int value);
    public String realmGet$statusDescription();
    public void realmSet$statusDescription(String value);
    public int realmGet$vehicleId();
    public void realmSet$vehicleId(int value);
    public String realmGet$vehicleTag();
    public void realmSet$vehicleTag(String value);
    public String realmGet$vehicleDescription();
    public void realmSet$vehicleDescription(String value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    /**
     * The pickup and destination streets are the only fields typed as a model object,
     * StreetResult, rather than a primitive or String.
     */
    public StreetResult realmGet$pickupStreet();
    public void realmSet$pickupStreet(StreetResult value);
    /**
     * The pickup date is typed double, like the coordinates, price, distance and hours, so any
     * date handling happens in the callers.
     */
    public double realmGet$pickupDate();
    public void realmSet$pickupDate(double value);
    public String realmGet$remarks();
    public void realmSet$remarks(String value);
    public String realmGet$eta();
    public void realmSet$eta(String value);
    public StreetResult realmGet$destinationStreet();
    public void realmSet$destinationStreet(StreetResult value);
    public String realmGet$fleetName();
    public void realmSet$fleetName(String value);
    public String realmGet$fleetTaxId();
    public void realmSet$fleetTaxId(String value);
    public String realmGet$fleetAddress();
    public void realmSet$fleetAddress(String value);
    public String realmGet$fleetPhone();
    public void realmSet$fleetPhone(String value);
    public double realmGet$price();
    public void realmSet$price(double value);
    public String realmGet$currencySymbol();
    public void realmSet$currencySymbol(String value);
    public double realmGet$distance();
    public void realmSet$distance(double value);
    public String realmGet$distanceUnit();
    public void realmSet$distanceUnit(String value);
    public double realmGet$timeInHours();
    public void realmSet$timeInHours(double value);
    /**
     * The two boolean flags are read and written like the other primitives, without the wrapper
     * types.
     */
    public boolean realmGet$isSubscribed();
    public void realmSet$isSubscribed(boolean value);
    public boolean realmGet$isMapShowing();
    public void realmSet$isMapShowing(boolean value);
    public String realmGet$subscriberNum();
    public void realmSet$subscriberNum(String value);
}
