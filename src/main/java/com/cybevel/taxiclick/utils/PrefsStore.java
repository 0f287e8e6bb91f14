package com.cybevel.taxiclick.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every helper uses the same private "dst" preferences file, so keys must be unique across all
 * callers.
 */
public class PrefsStore {

    /**
     * Save a String into the shared prefs
     * @param context The context where to load shared prefs
     * @param value The String to be saved
     * @param key The key used to save the String
     * @return Return true if save was successful
     */
    public static boolean saveString(Context context, String value, String key){
        boolean saved = false; //Save success
        try {
            SharedPreferences pref = context.getSharedPreferences("dst", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(key, value);
            // apply() writes to disk asynchronously. A true result means the change was queued,
            // not that it is on disk.
            editor.apply();
            saved = true; //Set save success
        }catch (Exception e){
            DebugLog.logError("TEST", "error save" + e.toString());
        }

        return saved;
    }

    /**
     * Retrieve a String previously stored into the shared prefs. If not saved, null is used
     * @param context The context where to load shared prefs
     * @param key The key used to save the String
     * @return Return the saved String or null in case could not load it
     */
    public static String getString(Context context, String key){
        String result = null;
        try {
            SharedPreferences pref = context.getSharedPreferences("dst", Context.MODE_PRIVATE);
            // Null means either not saved or failed to load. Callers cannot tell the two apart.
            result = pref.getString(key, null);
        }catch (Exception e){
            DebugLog.logError("TEST", "error load" + e.toString());
        }
        return result;
    }

    /**
     * Retrieve a long previously stored into the shared prefs. If not saved, -1 is used
     * @param context The context where to load shared prefs
     * @param key The key used to save the long
     * @return Return the saved long or -1 in case could not load it
     */
    public static long getLong(Context context, String key){
        long result = -1;
        try {
            SharedPreferences pref = context.getSharedPreferences("dst", Context.MODE_PRIVATE);
            // A stored -1, a missing key and a failed load all return -1. A non-long value under
            // the key throws ClassCastException, which is caught here.
            result = pref.getLong(key, -1);
        }catch (Exception e){
            DebugLog.logError("TEST", "error load" + e.toString());
        }
        return result;
    }

    public static boolean saveLong(Context context, long value, String key){
        boolean saved = false; //Save success
        try {
            SharedPreferences pref = context.getSharedPreferences("dst", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putLong(key, value);
            editor.apply();
            saved = true; //Set save success
        }catch (Exception e){
            DebugLog.logError("TEST", "error save" + e.toString());
        }

        return saved;
    }

}
