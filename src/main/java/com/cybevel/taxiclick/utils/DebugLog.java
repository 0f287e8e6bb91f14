/*
 * Gates error and warning logs behind isLoggingDisabled(), which returns true, so neither method
 * writes to Log.
 */
package com.cybevel.taxiclick.utils;

import android.util.Log;

public class DebugLog {
    private static boolean isLoggingDisabled() {
        return true;
    }

    public static void logError(String tag, String message) {
        if (!isLoggingDisabled())
            Log.e(tag, message);
    }

    public static void logWarning(String tag, String message) {
        if (!isLoggingDisabled())
            Log.w(tag, message);
    }
}
