package com.cybevel.taxiclick.model;

import com.cybevel.taxiclick.utils.ViewUtils;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Trip record stored by Realm. Realm allows only one stored object per
 * trip_company_configurtation_id, so that key identifies a trip.
 */
public class TripInfo extends RealmObject {
    @PrimaryKey
    private String trip_company_configurtation_id;
    private String company_id;
    private String tripId;
    private int statusCode;
    private String statusDescription;
    private int vehicleId;
    private String vehicleTag;
    private String vehicleDescription;
    private double latitude;
    private double longitude;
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
    private double distance;
    private String distanceUnit;
    private double timeInHours;
    private boolean isSubscribed;
    private boolean isMapShowing;
    private String subscriberNum;

    /**
     * Realm model classes need a public no-argument constructor. This one also makes every String
     * field empty and both streets fresh StreetResult objects, so a default TripInfo holds no
     * nulls.
     */
    public TripInfo() {
        this.tripId = "0";
        this.company_id = "0";
        // Every TripInfo built without an explicit key shares "0-0-0". Storing two of them under
        // that key makes them the same record.
        this.trip_company_configurtation_id = "0-0-0";
        this.statusCode = 0;
        this.statusDescription = "";
        this.vehicleId = 0;
        this.vehicleTag = "";
        this.vehicleDescription = "";
        this.latitude = 0;
        this.longitude = 0;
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
     * Full constructor. Only the vehicle tag is transformed before storing; every other argument
     * is stored exactly as passed, including null, which replaces the non-null default.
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
        // Must run first so the defaults are in place before the setters below overwrite them.
        this();
        this.setTripId(tripId);
        this.setCompany_id(company_id);
        this.setTrip_company_configurtation_id(trip_company_configurtation_id);
        this.setStatusCode(statusCode);
        this.setStatusDescription(statusDescription);
        this.setVehicleId(vehicleId);
        // The stored tag is the output of ViewUtils.formatVehicleTag, not the raw vehicleTags
        // argument. Reading it back will not return what was passed.
        this.setVehicleTag(ViewUtils.formatVehicleTag(vehicleTags));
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
     * Short constructor for a trip known only by ids, streets, remarks and flags. Status, vehicle,
     * position, date, ETA, fleet, price, distance, time and subscriber fields keep their defaults:
     * 0 for numbers and "" for strings.
     */
    public TripInfo(String tripId,
                    String company_id,
                    String trip_company_configurtation_id,
                    StreetResult pickupStreet,
                    String remarks,
                    StreetResult destinationStreet,
                    boolean isSubscribed,
                    boolean isMapShowing) {
        // Supplies the defaults for every field not set below, so none of them is left null.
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

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getTrip_company_configurtation_id() {
        return trip_company_configurtation_id;
    }

    public void setTrip_company_configurtation_id(String trip_company_configurtation_id) {
        this.trip_company_configurtation_id = trip_company_configurtation_id;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleTag() {
        return vehicleTag;
    }

    public void setVehicleTag(String vehicleTag) {
        this.vehicleTag = vehicleTag;
    }

    public String getVehicleDescription() {
        return vehicleDescription;
    }

    public void setVehicleDescription(String vehicleDescription) {
        this.vehicleDescription = vehicleDescription;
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

    public StreetResult getPickupStreet() {
        return pickupStreet;
    }

    public void setPickupStreet(StreetResult pickupStreet) {
        try {
            this.pickupStreet = pickupStreet;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public double getPickupDate() {
        return pickupDate;
    }

    public void setPickupDate(double pickupDate) {
        this.pickupDate = pickupDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public StreetResult getDestinationStreet() {
        return destinationStreet;
    }

    public void setDestinationStreet(StreetResult destinationStreet) {
        this.destinationStreet = destinationStreet;
    }

    public String getFleetName() {
        return fleetName;
    }

    public void setFleetName(String fleetName) {
        this.fleetName = fleetName;
    }

    public String getFleetTaxId() {
        return fleetTaxId;
    }

    public void setFleetTaxId(String fleetTaxId) {
        this.fleetTaxId = fleetTaxId;
    }

    public String getFleetAddress() {
        return fleetAddress;
    }

    public void setFleetAddress(String fleetAddress) {
        this.fleetAddress = fleetAddress;
    }

    public String getFleetPhone() {
        return fleetPhone;
    }

    public void setFleetPhone(String fleetPhone) {
        this.fleetPhone = fleetPhone;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public double getTimeInHours() {
        return timeInHours;
    }

    public void setTimeInHours(double timeInHours) {
        this.timeInHours = timeInHours;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public boolean isMapShowing() {
        return isMapShowing;
    }

    public void setIsMapShowing(boolean isMapShowing) {
        this.isMapShowing = isMapShowing;
    }

    public String getSubscriberNum() {
        return subscriberNum;
    }

    public void setSubscriberNum(String subscriberNum) {
        this.subscriberNum = subscriberNum;
    }
}
