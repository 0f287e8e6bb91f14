package com.cybevel.taxiclick.fragment.map;

/**
 * One status poll of a trip, posted on the EventBus. The app keeps the last one while it is fresh.
 */
public class UpdateTripStatus {

    /**
     * How long a status stays current: after that the trip may have moved on.
     */
    private static final long FRESH_MILLIS = 5 * 60 * 1000;

    private final String tripId;
    private final int tripStatus;
    private final long createdAt = System.currentTimeMillis();
    /** Taxi position; 0 when unknown. */
    private double lat;
    private double lon;
    private double distance;
    private double price;
    /** Trip time in seconds. */
    private double time;
    private String currency;
    private String distanceSymbol;

    public UpdateTripStatus(String tripId, int tripStatus) {
        this.tripId = tripId;
        this.tripStatus = tripStatus;
    }

    public boolean isFresh() {
        return System.currentTimeMillis() - createdAt < FRESH_MILLIS;
    }

    public String getTripId() {
        return tripId;
    }

    public int getTripStatus() {
        return tripStatus;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTime() {
        return time;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDistanceSymbol() {
        return distanceSymbol;
    }

    public void setDistanceSymbol(String distanceSymbol) {
        this.distanceSymbol = distanceSymbol;
    }
}
