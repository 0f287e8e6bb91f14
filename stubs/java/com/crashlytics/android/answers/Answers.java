// Stand-in for Fabric Answers (analytics events). It sends nothing; it logs the events it gets.
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {
    private static final String TAG = "Answers";
    private static final Answers instance = new Answers();

    public static Answers getInstance() {
        return instance;
    }

    public void logContentView(ContentViewEvent event) {
        Log.d(TAG, "content view " + event);
    }

    public void logCustom(CustomEvent event) {
        Log.d(TAG, "custom " + event);
    }
}
