// Stand-in for Google Analytics v4 (play-services-analytics): it hands out trackers that send
// nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics();
    }

    /** The tracker settings in the xml resource are not read: nothing is sent. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
