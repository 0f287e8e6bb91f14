package com.cybevel.taxiclick.utils;

public class ServiceHolder {
    /**
     * Static and null until assigned. Subclasses and this package can reach it.
     */
    protected static RealmHelper.TripUpdateListener service;
}
