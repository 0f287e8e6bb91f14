/*
 * Holds a web-service reply about one trip. The outer envelope carries a success flag, an error
 * code, a message and a count. Its data payload is an InfoTripResponse with the trip's status, the
 * assigned vehicle and its position, the pickup and destination streets, fleet contact details,
 * and the price, distance and duration. Both classes only hold fields, with getters and setters
 * and no logic. TaxiApplication.cacheTripInfo keeps InfoTripResponse objects keyed by their
 * TripID. The fields are public, so code may read them directly or through the accessors with the
 * same result.
 */
package com.cybevel.taxiclick.model.responseWS;

/**
 * A new envelope reads as a failure: empty error code and message, zero total and null data until
 * its fields are filled.
 */
public class ResponseInfoTripStatus {
    public boolean success = false;
    public String errorCode = "";
    public String message = "";
    public int total = 0;
    /**
     * Null until set, so callers must check it before reading trip details; nothing here ties it
     * to success being true.
     */
    public InfoTripResponse data;

    /**
     * Package-private, so code outside responseWS cannot call new on this class; instances come
     * from this package or from reflection, as JSON mappers use.
     */
    ResponseInfoTripStatus() {}

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public InfoTripResponse getData() {
        return data;
    }

    public void setData(InfoTripResponse data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer envelope. Strings default to
     * empty and numbers to zero, while the two street fields start null.
     */
    public static class InfoTripResponse {
        /**
         * Reflection-based serializers such as Gson see each public field by its exact name, so
         * renaming one changes the key it binds to. That holds for the upper-case names here and
         * for the lower-case price, currencySymbol and distance fields alike.
         */
        public int TripID = 0;
        public int StatusCode = 0;
        public String StatusDescription = "";
        public int VehicleID = 0;
        public String VehicleTAG = "";
        public String VehicleDescription = "";
        public String VehicleLicense = "";
        /**
         * Latitude and Longitude default to 0, so an unset position reads as 0,0 rather than as
         * missing.
         */
        public double Latitude = 0;
        public double Longitude = 0;
        public QueryStreets.QueryStreetsResponse PickupStreet;
        public QueryStreets.QueryStreetsResponse DestinationStreet;
        /**
         * PickupDate and ETA are kept as raw strings; nothing here parses or checks their format.
         */
        public String PickupDate = "";
        public String Remarks = "";
        public String ETA = "";
        public String FleetName = "";
        public String FleetTaxId = "";
        public String FleetAddress = "";
        public String FleetPhone = "";
        /**
         * Amounts carry no unit of their own: price pairs with currencySymbol and distance with
         * distanceUnit, so each must be read together with its partner.
         */
        public double price = 0.0;
        public String currencySymbol = "";
        public double distance = 0.0;
        public String distanceUnit = "";
        /**
         * Duration is a double in seconds, so fractions of a second are possible.
         */
        public double timeInSeconds = 0.0;

        /**
         * TaxiApplication.cacheTripInfo uses this as its map key, so two responses with the same
         * TripID replace one another there.
         */
        public int getTripID() {
            return TripID;
        }

        public void setTripID(int tripID) {
            TripID = tripID;
        }

        public int getStatusCode() {
            return StatusCode;
        }

        public void setStatusCode(int statusCode) {
            StatusCode = statusCode;
        }

        public String getStatusDescription() {
            return StatusDescription;
        }

        public void setStatusDescription(String statusDescription) {
            StatusDescription = statusDescription;
        }

        public int getVehicleID() {
            return VehicleID;
        }

        public void setVehicleID(int vehicleID) {
            VehicleID = vehicleID;
        }

        public String getVehicleTAG() {
            return VehicleTAG;
        }

        public void setVehicleTAG(String vehicleTAG) {
            VehicleTAG = vehicleTAG;
        }

        public String getVehicleDescription() {
            return VehicleDescription;
        }

        public void setVehicleDescription(String vehicleDescription) {
            VehicleDescription = vehicleDescription;
        }

        public String getVehicleLicense() {
            return VehicleLicense;
        }

        public void setVehicleLicense(String vehicleLicense) {
            VehicleLicense = vehicleLicense;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double latitude) {
            Latitude = latitude;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double longitude) {
            Longitude = longitude;
        }

        public QueryStreets.QueryStreetsResponse getPickupStreet() {
            return PickupStreet;
        }

        public void setPickupStreet(QueryStreets.QueryStreetsResponse pickupStreet) {
            PickupStreet = pickupStreet;
        }

        public String getPickupDate() {
            return PickupDate;
        }

        public void setPickupDate(String pickupDate) {
            PickupDate = pickupDate;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        public String getETA() {
            return ETA;
        }

        public void setETA(String ETA) {
            this.ETA = ETA;
        }

        public QueryStreets.QueryStreetsResponse getDestinationStreet() {
            return DestinationStreet;
        }

        public void setDestinationStreet(QueryStreets.QueryStreetsResponse destinationStreet) {
            DestinationStreet = destinationStreet;
        }

        public String getFleetName() {
            return FleetName;
        }

        public void setFleetName(String fleetName) {
            FleetName = fleetName;
        }

        public String getFleetTaxId() {
            return FleetTaxId;
        }

        public void setFleetTaxId(String fleetTaxId) {
            FleetTaxId = fleetTaxId;
        }

        public String getFleetAddress() {
            return FleetAddress;
        }

        public void setFleetAddress(String fleetAddress) {
            FleetAddress = fleetAddress;
        }

        public String getFleetPhone() {
            return FleetPhone;
        }

        public void setFleetPhone(String fleetPhone) {
            FleetPhone = fleetPhone;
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

        public double getTimeInSeconds() {
            return timeInSeconds;
        }

        public void setTimeInSeconds(double timeInSeconds) {
            this.timeInSeconds = timeInSeconds;
        }
    }
}
