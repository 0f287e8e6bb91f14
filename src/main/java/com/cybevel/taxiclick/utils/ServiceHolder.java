package com.cybevel.taxiclick.utils;

public class ServiceHolder {
    /**
     * Static and null until assigned. Subclasses and this package can reach it.
     */
    protected static RealmHelper.TripUpdateListener service;

    /**
     * The listener told when RealmHelper.showTripOnMap changes a trip; null stops the calls.
     */
    public static void setService(RealmHelper.TripUpdateListener listener) {
        service = listener;
    }
}
