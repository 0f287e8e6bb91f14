/*
 * Application entry point that opens Realm with the file taximes.realm, runs the shared start-up
 * in TaxiApplication, then creates the trip info cache.
 */
package com.cybevel.taxiclick.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class LifeApp extends TaxiApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Realm is set up before initialize(), which already reads and writes it.
        Realm.init(this);
        // With deleteRealmIfMigrationNeeded, a schema change wipes the stored data instead of
        // migrating it.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("taximes.realm")
                .deleteRealmIfMigrationNeeded()
                .build());
        initialize();
        parseTestDates();
        // Created after initialize(), so cacheTripInfo and getTripInfo work only once onCreate has
        // returned.
        tripInfoCache = new HashMap<>();
    }

    /**
     * Parses one fixed sample with two patterns and discards the results; the only output is a
     * stack trace on ParseException.
     */
    private void parseTestDates() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:SSZ", Locale.getDefault());
            dateFormat.parse("2017-03-13 05:24:06-0400");
            DebugLog.logWarning("Test", "Parsed 1");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault());
            dateFormat.parse("2017-03-13 05:24:06-0400");
            DebugLog.logWarning("Test", "Parsed 2");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
