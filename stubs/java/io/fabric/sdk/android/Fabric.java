// Stand-in for Fabric (io.fabric.sdk.android), the kit loader of Crashlytics. It starts nothing
// and sends nothing; it only logs which kits were handed to it.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    private static final String TAG = "Fabric";

    public static Fabric with(Context context, Object... kits) {
        for (Object kit : kits) {
            Log.d(TAG, "kit " + kit.getClass().getSimpleName());
        }
        return new Fabric();
    }
}
