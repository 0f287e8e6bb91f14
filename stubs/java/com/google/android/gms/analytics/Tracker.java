// Stand-in for the Google Analytics v4 tracker. It sends nothing; it logs the hits it gets.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private static final String TAG = "Tracker";
    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.d(TAG, "screen " + screenName + " hit " + hit);
    }
}
