package com.cybevel.taxiclick;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.activity.SplashScreenActivity;
import com.cybevel.taximes.R;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import booking.BookingServer;

/**
 * The device the app runs on in the tests: the booking stand-in on this machine, GPS on at a
 * street of the stand-in's gazetteer (Calle Mayor 5, Madrid), location permissions granted.
 */
public final class TestDevice {

    public static final double LATITUDE = 40.4166;
    public static final double LONGITUDE = -3.7052;

    static {
        // Before TaxiWebService is loaded: its base URL is read once.
        if (System.getProperty("booking.url", "").isEmpty()) {
            try {
                System.setProperty("booking.url", BookingServer.url(BookingServer.start(0)));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private TestDevice() {
    }

    public static Application setUp() {
        // A bus of its own for each test: the shared one's delivery to the main thread would wait
        // on a message that an earlier test left queued on its clock
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        setGps(true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(LATITUDE);
        location.setLongitude(LONGITUDE);
        location.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
        setWifi(true);
        return app;
    }

    public static void setGps(boolean on) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    /** A Wi-Fi network as a device names it, connected or not. */
    public static void setWifi(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, "WIFI", connected));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, "MOBILE", false));
    }

    private static NetworkInfo network(int type, String name, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected);
        ReflectionHelpers.setField(info, "mTypeName", name);
        return info;
    }

    /** Starts the launcher activity and lets it run until it has opened the main screen. */
    public static ActivityController<MainActivity> launch() {
        setUp();
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        idle(2000);
        android.content.Intent next = shadowOf(splash.get()).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle(0);
        return main;
    }

    /** Runs the main looper for this long, with the background threads' results posted on it. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper while background work answers, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(50, condition);
    }

    /** The same, the clock moving on by that step at a time. */
    public static void waitFor(long step, BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            idle(step);
        }
        org.junit.Assert.assertTrue(condition.getAsBoolean());
    }

    /**
     * Opens the navigation drawer with the map's menu button and taps a row. The drawer's slide
     * (which the host never draws) is finished at once each way.
     */
    public static void drawer(MainActivity main, int row) {
        DrawerLayout drawerLayout = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        View drawer = main.findViewById(R.id.fragment_navigation_drawer);
        main.getSupportFragmentManager().findFragmentById(R.id.container_body).getView().findViewById(R.id.menu_button).performClick();
        drawerLayout.openDrawer(drawer, false);
        idle(100);
        ((RecyclerView) drawer.findViewById(R.id.drawerList)).getChildAt(row).performClick();
        drawerLayout.closeDrawer(drawer, false);
        idle(100);
    }

    /** The row at that position, the list laid out tall enough to hold all its rows. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A finger's tap on a row: the lists take taps through their GestureDetector. */
    public static void tap(RecyclerView list, int position) {
        // Apart from the last tap, so the two are not taken for a double tap.
        idle(400);
        View row = row(list, position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(100);
    }
}
