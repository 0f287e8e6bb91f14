// Stand-in for Splunk Mint (crash and event reporting). It starts no session and sends nothing;
// it logs what it is given.
package com.splunk.mint;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class Mint {
    private static final String TAG = "Mint";

    public static void initAndStartSession(Context context, String apiKey) {
        Log.d(TAG, "session not started: stand-in");
    }

    public static void disableNetworkMonitoring() {
    }

    public static void logEvent(String event) {
        Log.d(TAG, event);
    }

    public static void logException(Exception exception) {
        Log.w(TAG, exception);
    }

    public static void logException(HashMap<String, Object> extraData, Exception exception) {
        Log.w(TAG, String.valueOf(extraData), exception);
    }
}
