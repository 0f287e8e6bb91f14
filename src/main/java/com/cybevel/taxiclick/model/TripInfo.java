/*
 * Stores one trip's status, vehicle, pickup and destination streets, fleet details, fare and
 * subscription flags as a Realm object keyed by trip_company_configurtation_id. The no-argument
 * constructor gives every field a non-null default, and both other constructors run it first, then
 * overwrite fields through the public setters. Each public getter and setter forwards to a
 * matching realmGet$ or realmSet$ accessor instead of touching the field. On an unmanaged instance
 * those accessors simply read and write the field. Pickup and destination are StreetResult objects
 * held by reference.
 */
package com.cybevel.taxiclick.model;

import com.cybevel.taxiclick.utils.ViewUtils;
import io.realm.TripInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Extends RealmObject so Realm can persist it, and implements the proxy interface with the
 * realmGet$ and realmSet$ methods defined at the end of the class.
 */
public class TripInfo extends RealmObject implements TripInfoRealmProxyInterface {
    /**
     * Realm keeps primary keys unique, so two trips saved with the same id string, such as the
     * default "0-0-0", cannot be stored as two separate rows.
     */
    @PrimaryKey
    private String trip_company_configurtation_id;
    private String company_id;
    private String tripId;
    private int statusCode;
    private String statusDescription;
    private int vehicleId;
    private String vehicleTag;
    private String vehicleDescription;
    /**
     * Latitude and longitude default to 0, 0, and a trip from the short constructor keeps that; 0,
     * 0 is a real coordinate, so it can't mark a missing position.
     */
    private double latitude;
    private double longitude;
    /**
     * Linked object rather than a copy: the constructors and setters keep the exact reference
     * passed in.
     */
    private StreetResult pickupStreet;
    private double pickupDate;
    private String remarks;
    private String eta;
    private StreetResult destinationStreet;
    private String fleetName;
    private String fleetTaxId;
    private String fleetAddress;
    private String fleetPhone;
    private double price;
    private String currencySymbol;
    /**
     * distance and distanceUnit are separate fields, so a value such as 3.5 only has meaning
     * together with its unit string.
     */
    private double distance;
    private String distanceUnit;
    private double timeInHours;
    /**
     * These are the class's two boolean fields; both start false, and the two constructors with
     * arguments set them from those arguments.
     */
    private boolean isSubscribed;
    private boolean isMapShowing;
    private String subscriberNum;

    /**
     * Realm builds objects through a public no-argument constructor; this one also replaces Java's
     * null defaults, so every String reads "" (the ids "0") and both streets are fresh
     * StreetResult objects, letting callers skip null checks on a new trip.
     */
    public TripInfo() {
        this.tripId = "0";
        this.company_id = "0";
        // Default key shared by every trip built with this constructor alone and never given
        // another id.
        this.trip_company_configurtation_id = "0-0-0";
        this.statusCode = 0;
        this.statusDescription = "";
        this.vehicleId = 0;
        this.vehicleTag = "";
        this.vehicleDescription = "";
        this.latitude = 0;
        this.longitude = 0;
        // A new StreetResult per trip, so two default trips don't share and mutate the same street
        // object.
        this.pickupStreet = new StreetResult();
        this.pickupDate = 0;
        this.remarks = "";
        this.destinationStreet = new StreetResult();
        this.isSubscribed = false;
        this.isMapShowing = false;
        this.fleetName = "";
        this.fleetTaxId = "";
        this.fleetAddress = "";
        this.fleetPhone = "";
        this.price = 0;
        this.currencySymbol = "";
        this.distance = 0;
        this.distanceUnit = "";
        this.timeInHours = 0;
        this.eta = "";
        this.subscriberNum = "";
    }

    /**
     * Runs the defaults, then assigns all 27 fields again from the arguments; a null String
     * argument is stored as null, except the vehicle tag. Mind the order: the vehicle tag is
     * passed after the vehicle description, not next to the vehicle id.
     */
    public TripInfo(String tripId,
                    String company_id,
                    String trip_company_configurtation_id,
                    int statusCode,
                    String statusDescription,
                    int vehicleId,
                    String vehicleCellName,
                    String vehicleDescription,
                    String vehicleTags,
                    double latitude,
                    double longitude,
                    StreetResult pickupStreet,
                    double pickupDate,
                    String remarks,
                    String eta,
                    StreetResult destinationStreet,
                    String fleetName,
                    String fleetTaxId,
                    String fleetAddress,
                    String fleetPhone,
                    double price,
                    String currencySymbol,
                    double distance,
                    String distanceUnit,
                    double timeInHours,
                    boolean isSubscribed,
                    boolean isMapShowing,
                    String subscriberNum) {
        this();
        this.setTripId(tripId);
        this.setCompany_id(company_id);
        this.setTrip_company_configurtation_id(trip_company_configurtation_id);
        this.setStatusCode(statusCode);
        this.setStatusDescription(statusDescription);
        this.setVehicleId(vehicleId);
        // A null tag is stored as "", so reading it back may not return what was passed.
        this.setVehicleTag(ViewUtils.nonNull(vehicleTags));
        this.setVehicleDescription(vehicleDescription);
        this.setLatitude(latitude);
        this.setLongitude(longitude);
        this.setPickupStreet(pickupStreet);
        this.setPickupDate(pickupDate);
        this.setRemarks(remarks);
        this.setEta(eta);
        this.setDestinationStreet(destinationStreet);
        this.setFleetName(fleetName);
        this.setFleetTaxId(fleetTaxId);
        this.setFleetAddress(fleetAddress);
        this.setFleetPhone(fleetPhone);
        this.setPrice(price);
        this.setCurrencySymbol(currencySymbol);
        this.setDistance(distance);
        this.setDistanceUnit(distanceUnit);
        this.setTimeInHours(timeInHours);
        this.setIsSubscribed(isSubscribed);
        this.setIsMapShowing(isMapShowing);
        this.setSubscriberNum(subscriberNum);
    }


    /**
     * Builds a trip from ids, streets, remarks and the two flags; every other field keeps the
     * default from this(), so getStatusCode() returns 0, getPrice() 0.0 and getFleetName() ""
     * until set.
     */
    public TripInfo(String tripId,
                    String company_id,
                    String trip_company_configurtation_id,
                    StreetResult pickupStreet,
                    String remarks,
                    StreetResult destinationStreet,
                    boolean isSubscribed,
                    boolean isMapShowing) {
        // Without this call the fields not set below would keep Java defaults, so getEta() and the
        // other Strings would return null instead of "".
        this();
        this.setTripId(tripId);
        this.setCompany_id(company_id);
        this.setTrip_company_configurtation_id(trip_company_configurtation_id);
        this.setPickupStreet(pickupStreet);
        this.setRemarks(remarks);
        this.setDestinationStreet(destinationStreet);
        this.setIsSubscribed(isSubscribed);
        this.setIsMapShowing(isMapShowing);
    }

    /**
     * Like every public accessor here, this forwards to its realmGet$ or realmSet$ pair; a new
     * field should get the same pair and forward the same way, or a managed object's proxy can't
     * intercept it.
     */
    public String getTripId() {
        return realmGet$tripId();
    }

    public void setTripId(String tripId) {
        realmSet$tripId(tripId);
    }

    public String getCompany_id() {
        return realmGet$company_id();
    }

    public void setCompany_id(String company_id) {
        realmSet$company_id(company_id);
    }

    public String getTrip_company_configurtation_id() {
        return realmGet$trip_company_configurtation_id();
    }

    public void setTrip_company_configurtation_id(String trip_company_configurtation_id) {
        realmSet$trip_company_configurtation_id(trip_company_configurtation_id);
    }

    public int getStatusCode() {
        return realmGet$statusCode();
    }

    public void setStatusCode(int statusCode) {
        realmSet$statusCode(statusCode);
    }

    public String getStatusDescription() {
        return realmGet$statusDescription();
    }

    public void setStatusDescription(String statusDescription) {
        realmSet$statusDescription(statusDescription);
    }

    public int getVehicleId() {
        return realmGet$vehicleId();
    }

    public void setVehicleId(int vehicleId) {
        realmSet$vehicleId(vehicleId);
    }

    /**
     * Never null on a trip from the full constructor, which maps null to ""; setVehicleTag itself
     * stores null as given.
     */
    public String getVehicleTag() {
        return realmGet$vehicleTag();
    }

    public void setVehicleTag(String vehicleTag) {
        realmSet$vehicleTag(vehicleTag);
    }

    public String getVehicleDescription() {
        return realmGet$vehicleDescription();
    }

    public void setVehicleDescription(String vehicleDescription) {
        realmSet$vehicleDescription(vehicleDescription);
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

    public StreetResult getPickupStreet() {
        return realmGet$pickupStreet();
    }

    /**
     * An IllegalArgumentException from the accessor is printed and swallowed, so the call returns
     * normally and the caller can't tell the street may not have been stored.
     */
    public void setPickupStreet(StreetResult pickupStreet) {
        try {
            realmSet$pickupStreet(pickupStreet);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public double getPickupDate() {
        return realmGet$pickupDate();
    }

    public void setPickupDate(double pickupDate) {
        realmSet$pickupDate(pickupDate);
    }

    public String getRemarks() {
        return realmGet$remarks();
    }

    public void setRemarks(String remarks) {
        realmSet$remarks(remarks);
    }

    public String getEta() {
        return realmGet$eta();
    }

    public void setEta(String eta) {
        realmSet$eta(eta);
    }

    public StreetResult getDestinationStreet() {
        return realmGet$destinationStreet();
    }

    /**
     * Unlike setPickupStreet there is no catch here, so an IllegalArgumentException from the
     * accessor reaches the caller.
     */
    public void setDestinationStreet(StreetResult destinationStreet) {
        realmSet$destinationStreet(destinationStreet);
    }

    public String getFleetName() {
        return realmGet$fleetName();
    }

    public void setFleetName(String fleetName) {
        realmSet$fleetName(fleetName);
    }

    public String getFleetTaxId() {
        return realmGet$fleetTaxId();
    }

    public void setFleetTaxId(String fleetTaxId) {
        realmSet$fleetTaxId(fleetTaxId);
    }

    public String getFleetAddress() {
        return realmGet$fleetAddress();
    }

    public void setFleetAddress(String fleetAddress) {
        realmSet$fleetAddress(fleetAddress);
    }

    public String getFleetPhone() {
        return realmGet$fleetPhone();
    }

    public void setFleetPhone(String fleetPhone) {
        realmSet$fleetPhone(fleetPhone);
    }

    public double getPrice() {
        return realmGet$price();
    }

    public void setPrice(double price) {
        realmSet$price(price);
    }

    public String getCurrencySymbol() {
        return realmGet$currencySymbol();
    }

    public void setCurrencySymbol(String currencySymbol) {
        realmSet$currencySymbol(currencySymbol);
    }

    public double getDistance() {
        return realmGet$distance();
    }

    public void setDistance(double distance) {
        realmSet$distance(distance);
    }

    public String getDistanceUnit() {
        return realmGet$distanceUnit();
    }

    public void setDistanceUnit(String distanceUnit) {
        realmSet$distanceUnit(distanceUnit);
    }

    public double getTimeInHours() {
        return realmGet$timeInHours();
    }

    public void setTimeInHours(double timeInHours) {
        realmSet$timeInHours(timeInHours);
    }

    public boolean isSubscribed() {
        return realmGet$isSubscribed();
    }

    public void setIsSubscribed(boolean isSubscribed) {
        realmSet$isSubscribed(isSubscribed);
    }

    public boolean isMapShowing() {
        return realmGet$isMapShowing();
    }

    public void setIsMapShowing(boolean isMapShowing) {
        realmSet$isMapShowing(isMapShowing);
    }

    public String getSubscriberNum() {
        return realmGet$subscriberNum();
    }

    public void setSubscriberNum(String subscriberNum) {
        realmSet$subscriberNum(subscriberNum);
    }

    // What Realm's build-time transformer would add: the fields are read and written only through
    // these accessors, which a managed object's proxy overrides to use its table row.

    public String realmGet$trip_company_configurtation_id() {
        return trip_company_configurtation_id;
    }

    public void realmSet$trip_company_configurtation_id(String value) {
        this.trip_company_configurtation_id = value;
    }

    public String realmGet$company_id() {
        return company_id;
    }

    public void realmSet$company_id(String value) {
        this.company_id = value;
    }

    public String realmGet$tripId() {
        return tripId;
    }

    public void realmSet$tripId(String value) {
        this.tripId = value;
    }

    public int realmGet$statusCode() {
        return statusCode;
    }

    public void realmSet$statusCode(int value) {
        this.statusCode = value;
    }

    public String realmGet$statusDescription() {
        return statusDescription;
    }

    public void realmSet$statusDescription(String value) {
        this.statusDescription = value;
    }

    public int realmGet$vehicleId() {
        return vehicleId;
    }

    public void realmSet$vehicleId(int value) {
        this.vehicleId = value;
    }

    public String realmGet$vehicleTag() {
        return vehicleTag;
    }

    public void realmSet$vehicleTag(String value) {
        this.vehicleTag = value;
    }

    public String realmGet$vehicleDescription() {
        return vehicleDescription;
    }

    public void realmSet$vehicleDescription(String value) {
        this.vehicleDescription = value;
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

    public StreetResult realmGet$pickupStreet() {
        return pickupStreet;
    }

    /**
     * Keeps the reference passed in, so on an unmanaged trip later changes to that StreetResult
     * show through getPickupStreet(); null is stored as given.
     */
    public void realmSet$pickupStreet(StreetResult value) {
        this.pickupStreet = value;
    }

    public double realmGet$pickupDate() {
        return pickupDate;
    }

    public void realmSet$pickupDate(double value) {
        this.pickupDate = value;
    }

    public String realmGet$remarks() {
        return remarks;
    }

    public void realmSet$remarks(String value) {
        this.remarks = value;
    }

    public String realmGet$eta() {
        return eta;
    }

    public void realmSet$eta(String value) {
        this.eta = value;
    }

    public StreetResult realmGet$destinationStreet() {
        return destinationStreet;
    }

    /**
     * Same as the pickup accessor: the reference is kept and null is allowed.
     */
    public void realmSet$destinationStreet(StreetResult value) {
        this.destinationStreet = value;
    }

    public String realmGet$fleetName() {
        return fleetName;
    }

    public void realmSet$fleetName(String value) {
        this.fleetName = value;
    }

    public String realmGet$fleetTaxId() {
        return fleetTaxId;
    }

    public void realmSet$fleetTaxId(String value) {
        this.fleetTaxId = value;
    }

    public String realmGet$fleetAddress() {
        return fleetAddress;
    }

    public void realmSet$fleetAddress(String value) {
        this.fleetAddress = value;
    }

    public String realmGet$fleetPhone() {
        return fleetPhone;
    }

    public void realmSet$fleetPhone(String value) {
        this.fleetPhone = value;
    }

    public double realmGet$price() {
        return price;
    }

    public void realmSet$price(double value) {
        this.price = value;
    }

    public String realmGet$currencySymbol() {
        return currencySymbol;
    }

    public void realmSet$currencySymbol(String value) {
        this.currencySymbol = value;
    }

    public double realmGet$distance() {
        return distance;
    }

    public void realmSet$distance(double value) {
        this.distance = value;
    }

    public String realmGet$distanceUnit() {
        return distanceUnit;
    }

    public void realmSet$distanceUnit(String value) {
        this.distanceUnit = value;
    }

    public double realmGet$timeInHours() {
        return timeInHours;
    }

    public void realmSet$timeInHours(double value) {
        this.timeInHours = value;
    }

    /**
     * Backs isSubscribed(); the default is false until a constructor argument or setIsSubscribed
     * changes it.
     */
    public boolean realmGet$isSubscribed() {
        return isSubscribed;
    }

    public void realmSet$isSubscribed(boolean value) {
        this.isSubscribed = value;
    }

    public boolean realmGet$isMapShowing() {
        return isMapShowing;
    }

    public void realmSet$isMapShowing(boolean value) {
        this.isMapShowing = value;
    }

    /**
     * Returns "" on a trip built by the short constructor, since that constructor doesn't set
     * subscriberNum.
     */
    public String realmGet$subscriberNum() {
        return subscriberNum;
    }

    public void realmSet$subscriberNum(String value) {
        this.subscriberNum = value;
    }
}
