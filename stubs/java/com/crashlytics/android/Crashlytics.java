// Stand-in for the Crashlytics kit of Fabric (crash reporting). It reports nothing.
package com.crashlytics.android;

public class Crashlytics {
}
