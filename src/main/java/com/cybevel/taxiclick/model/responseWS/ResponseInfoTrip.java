/*
 * Carries the reply to a trip information query: a success flag, an error code, a message, a total
 * and a list of trip records. Each record holds the trip and vehicle ids, a status code with its
 * description, the vehicle's position, pickup and destination streets, pickup date, remarks, ETA
 * and fleet details. The streets reuse the street-search record type. Price, distance and time
 * figures sit next to their units, which are kept as separate text. Strings default to empty and
 * numbers to zero; data and both street fields have no initializer, so they start null.
 */
package com.cybevel.taxiclick.model.responseWS;

import java.util.ArrayList;

public class ResponseInfoTrip {

    /**
     * A primitive read through isSuccess, unlike the boxed getters in the other response types, so
     * it can never be null here.
     */
    public boolean success = false;
    public String errorCode = "";
    public String message = "";
    public int total = 0;
    /**
     * Null until setData is called; getData hands back the stored list itself.
     */
    public ArrayList<InfoTripResponse> data;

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

    public ArrayList<InfoTripResponse> getData() {
        return data;
    }

    public void setData(ArrayList<InfoTripResponse> data) {
        this.data = data;
    }

    public static class InfoTripResponse {
        public int TripID = 0;
        /**
         * Kept as a raw int next to its text description; this class maps neither one to the
         * other.
         */
        public int StatusCode = 0;
        public String StatusDescription = "";
        public int VehicleID = 0;
        public String VehicleTAG = "";
        public String VehicleDescription = "";
        public String VehicleLicense = "";
        /**
         * Default to zero, so a trip with no position set reads as latitude 0, longitude 0.
         */
        public double Latitude = 0.0f;
        public double Longitude = 0.0f;
        /**
         * Null by default, unlike the string fields, so callers must check it before reading any
         * street part. The getter and setter pass the same object, so edits made through it change
         * this record.
         */
        public QueryStreets.QueryStreetsResponse PickupStreet;
        /**
         * The date and ETA are held as unparsed text.
         */
        public String PickupDate = "";
        public String Remarks = "";
        public String ETA = "";
        /**
         * Also null by default, and setDestinationStreet accepts null to clear it.
         */
        public QueryStreets.QueryStreetsResponse DestinationStreet;
        public String FleetName = "";
        public String FleetTaxId = "";
        public String FleetAddress = "";
        public String FleetPhone = "";
        /**
         * A bare number; currencySymbol holds the only currency information, and no rounding or
         * formatting happens here.
         */
        public double price = 0.0;
        public String currencySymbol = "";
        /**
         * Pairs with the free-text distanceUnit, so the number alone does not fix the unit. For
         * example, 3.5 with unit km and 3.5 with unit mi are stored the same way.
         */
        public double distance = 0.0;
        public String distanceUnit = "";
        /**
         * A double count of seconds, so fractions are kept; 90.0 means one and a half minutes.
         */
        public double timeInSeconds = 0.0;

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

        public void setPickupStreet(QueryStreets.QueryStreetsResponse street) {
            PickupStreet = street;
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

        public void setETA(String eta) {
            ETA = eta;
        }

        public QueryStreets.QueryStreetsResponse getDestinationStreet() {
            return DestinationStreet;
        }

        public void setDestinationStreet(QueryStreets.QueryStreetsResponse street) {
            DestinationStreet = street;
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

        public void setFleetAddress(String address) {
            FleetAddress = address;
        }

        public String getFleetPhone() {
            return FleetPhone;
        }

        public void setFleetPhone(String phone) {
            FleetPhone = phone;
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

    /**
     * Package-private, like the ResponseCompany constructor, so code outside this package cannot
     * create one with new.
     */
    ResponseInfoTrip() {
    }


}
