/*
 * Drives MainActivity under Robolectric and checks the app's observable behaviour against the
 * stored user state, the GPS and network state, and the local booking server that TestDevice
 * starts. Simulated time moves only when the main looper is idled, so the helpers step it in 16 ms
 * frames and pump the drawer's slide by hand. Network calls run on real threads and are awaited by
 * joining or polling. Each test gets a fresh device from setUp and a launched controller from
 * launch or launchRegistered. closeTheApp destroys that controller and waits for queued AsyncTasks
 * so nothing leaks into the next test.
 */
package com.cybevel.taxiclick.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.taxiclick.TestDevice;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.fragment.AboutFragment;
import com.cybevel.taxiclick.fragment.HelpFragment;
import com.cybevel.taxiclick.fragment.companies.CompaniesFragment;
import com.cybevel.taxiclick.fragment.history.HistoryFragment;
import com.cybevel.taxiclick.fragment.map.MapFragment;
import com.cybevel.taxiclick.fragment.no_settings.NoGpsFragment;
import com.cybevel.taxiclick.fragment.no_settings.NoInternetFragment;
import com.cybevel.taxiclick.fragment.register.RegisterCodeFragment;
import com.cybevel.taxiclick.fragment.register.RegisterFormFragment;
import com.cybevel.taxiclick.fragment.settings.SettingsFragment;
import com.cybevel.taxiclick.fragment.tutorial.TutorialStartFragment;
import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.session.CompanyWrapper;
import com.cybevel.taxiclick.utils.LifeApp;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.TaxiWebService;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import java.security.Permission;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The app frame from its start: splash, first screen by registration state, the drawer's
 * sections, Back, the No-GPS / No-Internet screens and the reservation reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJobsTest {

    /**
     * The Application returned by TestDevice.setUp, used for stored user state, system services
     * and the package manager.
     */
    private Application app;
    /**
     * Set by launch or directly by a test; it stays null when a test never builds MainActivity,
     * which closeTheApp checks.
     */
    private ActivityController<MainActivity> controller;

    /**
     * Runs before each test, so every test starts with a new EventBus, granted location
     * permissions, GPS and Wi-Fi on, mobile data off and a fixed last known location.
     */
    @Before
    public void setUp() {
        // The device first: it points the app at the booking stand-in before the app reads it.
        app = TestDevice.setUp();
        // Frames come at the display's pace, as the clock moves, not all at once: the map's
        // compass needle restarts its spin every 2 s while it waits for an address.
        ShadowChoreographer.setPaused(true);
        // A fresh process starts with no nearby-company request made yet.
        ReflectionHelpers.setStaticField(TaxiWebService.class, "lastLocationRequestMillis", 0L);
    }

    /**
     * Closes the app and lets its background lookups end, so that none of them holds up or
     * writes into the next test.
     */
    @After
    public void closeTheApp() throws Exception {
        // Stepping through pause, stop and destroy runs the activity's teardown callbacks before
        // the next test.
        if (controller != null) controller.pause().stop().destroy();
        // The serial executor runs tasks one at a time in order, so this countDown runs only after
        // every AsyncTask queued before it has finished.
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        // The test fails after 60 seconds rather than letting a stuck lookup run into the next
        // test.
        assertTrue(done.await(60, TimeUnit.SECONDS));
    }

    /**
     * Stores the controller so that closeTheApp can destroy it.
     */
    private MainActivity launch() {
        controller = TestDevice.launch();
        return controller.get();
    }

    /**
     * Both registration and tutorial are marked done before launch; with registration alone,
     * MainActivity also starts TutorialActivity, as the Job 2 test shows.
     */
    private MainActivity launchRegistered() {
        RealmHelper.completeRegistration(app);
        RealmHelper.setTutorialCompleted(app, true);
        return launch();
    }

    /**
     * The screen is whatever fragment currently fills container_body, or null if none does.
     */
    private static Fragment screen(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    private static String title(MainActivity main) {
        // String.valueOf turns a null title into the text "null", so comparisons fail with a
        // message instead of throwing.
        return String.valueOf(main.getSupportActionBar().getTitle());
    }

    private static DrawerLayout drawer(MainActivity main) {
        return (DrawerLayout) main.findViewById(R.id.drawer_layout);
    }

    /** The host draws no frames: step the drawer's slide as each drawn frame would. */
    private static void frames(MainActivity main) {
        // Sixty steps of 16 ms give about 960 ms of simulated time, and each step calls
        // computeScroll so the drawer's scroller advances.
        for (int i = 0; i < 60; i++) {
            drawer(main).computeScroll();
            TestDevice.idle(16);
        }
    }

    /** Lets the app run this long, a display frame at a time. */
    private static void run(long millis) {
        // The time is rounded up to whole frames: run(1000) idles for t = 0, 16, …, 992, which is
        // 63 steps or 1008 ms.
        for (long t = 0; t < millis; t += 16) TestDevice.idle(16);
    }

    private static View row(MainActivity main, int position) {
        // The drawer's own list: the section screens have lists of that id too.
        View drawerView = main.findViewById(R.id.fragment_navigation_drawer);
        RecyclerView list = (RecyclerView) drawerView.findViewById(R.id.drawerList);
        // A position with no bound view holder gives null here, so the drawer list must already
        // have been laid out by the frames that open the drawer.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void openDrawerAndTap(MainActivity main, int position) {
        // The first frames let the opening slide finish before the row is tapped; the second let
        // the close finish and the chosen section appear.
        main.findViewById(R.id.menu_button).performClick();
        frames(main);
        row(main, position).performClick();
        frames(main);
    }

    // Job 1
    @Test
    public void launcherShowsTheSplashThenOpensTheMainScreen() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent resolved from the manifest must name the splash, and the splash is
        // then built with that same intent, as the launcher would build it.
        assertEquals(SplashScreenActivity.class.getName(), launcher.getComponent().getClassName());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        ImageView compass = (ImageView) splash.findViewById(R.id.compass_splash);
        ImageView needle = (ImageView) splash.findViewById(R.id.needle_splash);
        // Both images start fully transparent.
        assertEquals(0f, compass.getAlpha(), 0f);
        assertEquals(0f, needle.getAlpha(), 0f);

        // After about one second both images are opaque and the needle repeats its animation
        // forever, but nothing has been started yet.
        run(1000);
        assertEquals(1f, compass.getAlpha(), 0f);
        assertEquals(1f, needle.getAlpha(), 0f);
        assertEquals(Animation.INFINITE, needle.getAnimation().getRepeatCount());
        // getNextStartedActivity consumes the recorded intent, so null here means nothing was
        // started during the first 1008 ms.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // By about two seconds the splash has started MainActivity and is finishing itself.
        run(1000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    // Job 2
    @Test
    public void registeredUserGetsTheMapAndTheUnfinishedTutorial() {
        // Only registration is marked done here, not the tutorial, so TutorialActivity is started
        // on top of the map.
        RealmHelper.completeRegistration(app);
        MainActivity main = launch();

        assertTrue(screen(main) instanceof MapFragment);
        // The map fragment is tagged with its title string, and the toolbar card is hidden while
        // the map shows.
        assertEquals(main.getString(R.string.title_map), screen(main).getTag());
        assertEquals(View.GONE, main.findViewById(R.id.toolbar_cardview).getVisibility());
        Intent tutorial = shadowOf(main).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
    }

    @Test
    public void newUserGetsTheRegistrationForm() {
        // Without completeRegistration the first screen is the registration form, titled for user
        // registration, and no other activity is started.
        MainActivity main = launch();
        assertTrue(screen(main) instanceof RegisterFormFragment);
        assertEquals(main.getString(R.string.R_user_registration), title(main));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void acceptedTermsReopenAtTheCodeAboveConfirmationAndForm() {
        // A country taken from the app's list at index 5, a phone number, a name and the accepted
        // legal notice are stored, but registration is not completed.
        RealmHelper.setUserCountry(app, ViewUtils.getCountries(app).get(5));
        RealmHelper.setUserContact(app, "600111222", "Ana");
        RealmHelper.acceptLegalNotice(app);
        MainActivity main = launch();

        assertTrue(screen(main) instanceof RegisterCodeFragment);
        // The form, confirmation and code screens are all on the back stack, so Back walks down
        // through them.
        assertEquals(3, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    // Job 3
    @Test
    public void drawerRowsOpenTheirSectionsWithTheirTitles() {
        MainActivity main = launchRegistered();
        main.findViewById(R.id.menu_button).performClick();
        frames(main);
        assertTrue(drawer(main).isDrawerOpen(GravityCompat.START));

        // Both arrays are indexed by drawer position. Row 3 is the call row, which opens no
        // section, so its entries are null and 0 and it is left out of the visiting order.
        Class<?>[] sections = {MapFragment.class, CompaniesFragment.class, HistoryFragment.class, null,
                SettingsFragment.class, HelpFragment.class, AboutFragment.class, TutorialStartFragment.class};
        int[] titles = {R.string.title_map, R.string.MN_subscriber, R.string.MN_history, 0,
                R.string.MN_settings, R.string.MN_help, R.string.MN_about, R.string.MN_tutorial};
        // Row 0, the map, is visited last so that it is reached from another section. The map
        // leaves one back-stack entry, and every other section leaves two because the map lies
        // beneath it.
        for (int position : new int[]{1, 2, 4, 5, 6, 7, 0}) {
            // Tapping a row closes the drawer, so it is reopened before every row after the first,
            // by the toolbar toggle or directly when on the map.
            if (!drawer(main).isDrawerOpen(GravityCompat.START)) {
                openByToolbarOrSwipe(main);
                frames(main);
            }
            row(main, position).performClick();
            frames(main);
            // isDrawerVisible is false only once no part of the drawer remains on screen, which
            // confirms the closing slide has finished.
            assertFalse("row " + position, drawer(main).isDrawerVisible(GravityCompat.START));
            assertEquals(sections[position], screen(main).getClass());
            assertEquals(main.getString(titles[position]), title(main));
            assertEquals(position == 0 ? 1 : 2, main.getSupportFragmentManager().getBackStackEntryCount());
        }
    }

    /** The toolbar's toggle where the toolbar shows, else a swipe from the edge. */
    private static void openByToolbarOrSwipe(MainActivity main) {
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        // On the map the toolbar card is hidden, so there is no toggle to press and the drawer is
        // opened directly, which ends in the same state as an edge swipe.
        if (main.findViewById(R.id.toolbar_cardview).getVisibility() != View.VISIBLE) {
            drawer(main).openDrawer(GravityCompat.START);
            return;
        }
        // Clicks each ImageButton child of the toolbar, which is where the navigation toggle sits.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
    }

    @Test
    public void callRowDialsTheSessionCompanyOrNamesNone() {
        MainActivity main = launchRegistered();
        // With no company saved for the session, the call row reads MN_no_company and starts
        // nothing.
        openDrawerAndTap(main, 3);
        assertEquals(main.getString(R.string.MN_no_company), label(main, 3));
        assertNull(shadowOf(main).getNextStartedActivity());

        // Takes the first company found by the lookup the map started and saves it as the session
        // company. The row then reads MN_call plus that company's description and starts
        // ACTION_DIAL for its main phone, while the map stays shown.
        Company company = waitForNearCompanies()[0];
        LifeApp.saveCompany(company);
        openDrawerAndTap(main, 3);
        assertEquals(main.getString(R.string.MN_call) + " " + company.getDescription_company(), label(main, 3));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:" + company.getMain_phone()), dial.getData());
        assertTrue(screen(main) instanceof MapFragment);
    }

    private static String label(MainActivity main, int position) {
        // Reads the text of the row's title view.
        return ((TextView) row(main, position).findViewById(R.id.title)).getText().toString();
    }

    private static Company[] waitForNearCompanies() {
        // Polls up to 200 times. Each round sleeps 50 ms of real time so background threads
        // progress, then idles 50 ms so their posted results run, for at most about 10 seconds of
        // each.
        for (int i = 0; i < 200 && CompanyRepository.getNearCompanies(false).length == 0; i++) {
            sleep(50);
            TestDevice.idle(50);
        }
        // The result may still be empty after all rounds; a caller's index 0 then throws and the
        // test fails.
        return CompanyRepository.getNearCompanies(false);
    }

    private static void sleep(long millis) {
        try {
            // The interruption is turned into an unchecked exception, so the callers need no
            // throws clause.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    // Job 4
    @Test
    public void backClosesTheDrawerThenReturnsToTheMapWithoutToolbar() {
        MainActivity main = launchRegistered();
        // Companies shows the toolbar card, so the reopening below uses the toolbar toggle rather
        // than the direct open.
        openDrawerAndTap(main, 1);
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar_cardview).getVisibility());
        openByToolbarOrSwipe(main);
        frames(main);
        assertTrue(drawer(main).isDrawerOpen(GravityCompat.START));

        // The first Back only closes the open drawer and leaves Companies in place.
        main.onBackPressed();
        frames(main);
        assertFalse(drawer(main).isDrawerVisible(GravityCompat.START));
        assertTrue(screen(main) instanceof CompaniesFragment);

        // The second Back pops to the map, hides the toolbar card again and leaves one back-stack
        // entry.
        main.onBackPressed();
        frames(main);
        assertTrue(screen(main) instanceof MapFragment);
        assertEquals(View.GONE, main.findViewById(R.id.toolbar_cardview).getVisibility());
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void backFromTheLastScreenQuits() {
        MainActivity main = launchRegistered();
        // The array lets the anonymous SecurityManager write the status; -1 stays if exit is never
        // called.
        final int[] exitStatus = {-1};
        SecurityManager host = System.getSecurityManager();
        // The empty checkPermission allows every other check, including the one made when the
        // previous manager is restored.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The status is recorded first, then the exception stops the exit so the test JVM
                // keeps running.
                exitStatus[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onBackPressed();
        } finally {
            System.setSecurityManager(host);
        }
        // Back from the last screen must both kill the process and call System.exit with status 1.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertEquals(1, exitStatus[0]);
    }

    // Job 5
    @Test
    public void noGpsScreenBlocksBackUntilGpsIsBack() {
        // GPS is turned off before the activity exists, and MainActivity is built directly without
        // the splash, so its first check finds no GPS.
        TestDevice.setGps(false);
        RealmHelper.completeRegistration(app);
        RealmHelper.setTutorialCompleted(app, true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        frames(main);
        assertTrue(screen(main) instanceof NoGpsFragment);
        assertEquals(main.getString(R.string.NGPS_title), title(main));

        // Back is swallowed, and the No-GPS screen stays.
        main.onBackPressed();
        frames(main);
        assertTrue(screen(main) instanceof NoGpsFragment);

        // Back from the location settings the screen's button opens.
        TestDevice.setGps(true);
        // Pause then resume makes the activity check again; with GPS now on, it shows the map.
        controller.pause().resume();
        frames(main);
        assertTrue(screen(main) instanceof MapFragment);
    }

    @Test
    public void noInternetScreenBlocksBackUntilTheNetworkIsBack() {
        MainActivity main = launchRegistered();
        // After this both Wi-Fi and mobile report disconnected, as TestDevice.setWifi always
        // leaves mobile off.
        TestDevice.setWifi(false);
        // The call row opens no screen; like every row, it checks GPS and network again.
        openDrawerAndTap(main, 3);
        assertTrue(screen(main) instanceof NoInternetFragment);
        assertEquals(main.getString(R.string.NC_title), title(main));

        // Back is swallowed here too.
        main.onBackPressed();
        frames(main);
        assertTrue(screen(main) instanceof NoInternetFragment);

        TestDevice.setWifi(true);
        // Resuming with Wi-Fi connected again brings the map back.
        controller.pause().resume();
        frames(main);
        assertTrue(screen(main) instanceof MapFragment);
    }

    // Job 6
    @Test
    public void preReservationReminderIsScheduledShownAndCancelled() throws Exception {
        // A customer of the booking service of its own, so the trips it is told about are these.
        final String phone = "7" + System.currentTimeMillis() % 100000000L;
        // The phone is "7" followed by the current time mod 10^8. For example, 1234567890123 ms
        // gives "767890123". It is stored locally and registered with the booking server under
        // "+34".
        RealmHelper.setUserContact(app, phone, "Ana");
        // The registration is network work, so it runs on a joined worker thread rather than the
        // main thread.
        background(() -> TaxiWebService.registerCustomer(app, "+34", phone, "Ana", ""));
        MainActivity main = launchRegistered();
        Company company = waitForNearCompanies()[0];
        // Rounds the current time down to whole minutes and adds 120 minutes. For example,
        // 1,000,030,000 ms gives 16667 + 120 = 16787 min, which is 1,007,220,000 ms, so the alarm
        // time can be compared exactly.
        long pickup = (System.currentTimeMillis() / 60000 + 120) * 60000;

        book(company, pickup);
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Booking must schedule a reminder alarm for exactly the pickup time, whose PendingIntent
        // carries a positive tripId extra.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(pickup, alarm.triggerAtTime);
        int tripId = shadowOf(alarm.operation).getSavedIntent().getIntExtra("tripId", -1);
        assertTrue(tripId > 0);

        // Firing the alarm and running 500 ms lets the app post its notification under the trip
        // id.
        shadowOf(alarms).fireAlarm(alarm);
        run(500);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getNotification(tripId);
        assertEquals(main.getString(R.string.T_service_active), shadowOf(shown).getContentTitle().toString());
        // The sound URI's last path segment is a resource id, which must name the
        // notification_sound resource.
        assertEquals("notification_sound", app.getResources().getResourceEntryName(
                Integer.parseInt(shown.sound.getLastPathSegment())));
        long vibrating = 0;
        // A vibration pattern alternates off and on durations, starting with off, so the odd
        // indexes are the vibrating spans. For example, {0, 500, 200, 500} sums to 1000.
        for (int i = 1; i < shown.vibrate.length; i += 2) vibrating += shown.vibrate[i];
        assertTrue(vibrating > 0);

        // A second one, cancelled before its time: its pending reminder goes.
        book(company, pickup + 60000);
        // The second booking's reminder is found by its own time, one minute later, and its trip
        // id must be higher than the first.
        final int secondId = reminderAt(alarms, pickup + 60000);
        assertTrue(secondId > tripId);
        background(() -> TaxiWebService.cancelTripReservation(LifeApp.getInstance(), company, String.valueOf(secondId), false));
        // Cancelling that trip must remove its pending alarm, so none is left at that time.
        assertEquals(-1, reminderAt(alarms, pickup + 60000));
    }

    /** Books a taxi for later as the take-taxi screen does: off the main thread, at Calle Mayor 5. */
    private static void book(Company company, long pickup) throws Exception {
        // The date is formatted in the default zone and its space becomes T, giving the form
        // yyyy-MM-ddTHH:mm:ss followed by the zone offset such as +0100.
        String pickupDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault())
                .format(new Date(pickup)).replace(" ", "T");
        // The origin carries the street fields and the same coordinates TestDevice reports as the
        // device's location.
        JSONObject origin = new JSONObject().put("Street_ID", "0").put("Street_Cart_ID", "4711")
                .put("Building_Num", "5").put("Street_Name", "Calle Mayor").put("City_Name", "Madrid")
                .put("Town_Name", "Madrid").put("Lat", TestDevice.LATITUDE).put("Lng", TestDevice.LONGITUDE);
        // The call runs on a joined worker thread, with empty strings, false and nulls for the
        // remaining arguments.
        background(() -> TaxiWebService.createReservationByCustomer(LifeApp.getInstance(), new CompanyWrapper(company),
                "", false, pickupDate, origin, null, "", "", null));
    }

    /** The trip id of the reminder pending at that time, or -1. */
    private static int reminderAt(AlarmManager alarms, long time) {
        // Scans every scheduled alarm, not just the next one, since two reminders can be pending
        // at once; it returns -1 when none matches, as after a cancel.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (alarm.triggerAtTime == time) return shadowOf(alarm.operation).getSavedIntent().getIntExtra("tripId", -1);
        }
        return -1;
    }

    /**
     * join makes the work finish before the test goes on.
     */
    private static void background(Runnable work) throws InterruptedException {
        Thread worker = new Thread(work);
        worker.start();
        worker.join();
        // idle(0) then runs anything the work posted to the main looper without moving the clock.
        TestDevice.idle(0);
    }
}
