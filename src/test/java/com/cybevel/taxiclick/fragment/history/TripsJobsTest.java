/*
 * Exercises the trips list (HistoryFragment), a trip's page (HistoryDetailFragment) and the map's
 * trip handling end to end under Robolectric. Setup registers a new customer with the booking
 * service; book() creates trips through TaxiWebService's reservation calls so they reach
 * HistoryManager and Realm as the app's own would, while store() writes trips straight into Realm.
 * The system property booking.step.ms is set to an hour while trips are booked and lowered to 1
 * when a test wants the service to carry a trip on to its end; tearDown puts the old value back.
 * Background tasks run to completion at once on a worker, but what they post back only runs when
 * TestDevice.idle is called, so tests idle after every tap, menu action or dialog button before
 * asserting.
 */
package com.cybevel.taxiclick.fragment.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.taxiclick.TestDevice;
import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.data.HistoryManager;
import com.cybevel.taxiclick.fragment.map.MapFragment;
import com.cybevel.taxiclick.fragment.taketaxi.TakeTaxiFragment;
import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.Country;
import com.cybevel.taxiclick.model.StreetResult;
import com.cybevel.taxiclick.model.TripInfo;
import com.cybevel.taxiclick.model.session.CompanyWrapper;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.TaxiWebService;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;
import com.mapbox.mapboxsdk.overlay.ItemizedIconOverlay;
import com.mapbox.mapboxsdk.views.MapView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.realm.Realm;

/**
 * The trips from the app's start: a registered user books through TaxiWebService against the
 * booking stand-in, launches the app and opens the trips from the drawer (row 2).
 */
@RunWith(RobolectricTestRunner.class)
public class TripsJobsTest {

    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 3600000L;
    /**
     * An unbounded cached pool, so a task started from inside another task, whose caller is
     * blocked waiting, still gets a thread of its own.
     */
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();

    private Application app;
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * The value booking.step.ms had before this test, or null, restored in tearDown.
     */
    private String step;
    /**
     * Counts background tasks across the test for the runaway check below.
     */
    private int tasks;

    @Before
    public void registeredUser() throws Exception {
        app = TestDevice.setUp();
        step = System.getProperty("booking.step.ms");
        setStep(HOUR);
        // A background task runs at once on a worker, its caller waiting; what it posts back runs
        // when the test idles the main looper
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            // Fails the test fast when tasks keep starting each other past 500 instead of letting
            // the run hang.
            assertTrue("the background tasks go on starting each other", ++tasks < 500);
            try {
                // get() blocks the caller until the task ends; any failure inside it is rethrown
                // as IllegalStateException.
                WORKERS.submit(task).get();
            } catch (InterruptedException | ExecutionException e) {
                throw new IllegalStateException(e);
            }
        });
        // The stand-in keeps its customers and their trips for the whole run: a phone of its own
        String phone = "6" + (10000000 + Math.abs(System.nanoTime()) % 89999999);
        // Picks the country with code ES; the stored country supplies the prefix used at
        // registration.
        for (Country country : ViewUtils.getCountries(app)) {
            if (country.getCode().equals("ES")) RealmHelper.setUserCountry(app, country);
        }
        RealmHelper.setUserContact(app, phone, "Ana");
        RealmHelper.acceptLegalNotice(app);
        TaxiWebService.registerCustomer(app, RealmHelper.getUserInfo().getPrefix(), phone, "Ana", "");
        RealmHelper.completeRegistration(app);
        RealmHelper.setTutorialCompleted(app, true);
        // Clears the request gate first so the companies refresh below is sent.
        ReflectionHelpers.setStaticField(TaxiWebService.class, "lastLocationRequestMillis", 0L);
        // Fills CompanyRepository with the companies book() looks up.
        TaxiWebService.refreshNearbyCompanies();
    }

    @After
    public void tearDown() {
        // a trip's page refreshes on a timer until it pauses
        if (controller != null) controller.pause().stop().destroy();
        // Clears the property when it had no value before the test.
        if (step == null) System.clearProperty("booking.step.ms");
        else System.setProperty("booking.step.ms", step);
    }

    // ---------------------------------------------------------------------------------------
    // The jobs

    @Test
    public void theListShowsTheTripsNewestFirstAndPollsTheirStatus() throws Exception {
        String now = book("12", 0, mayor5(), granVia10());
        // A second trip a day ahead, with no destination.
        String later = book("12", System.currentTimeMillis() + 24 * HOUR, mayor5(), null);

        RecyclerView list = openTrips();

        // The later pickup comes first in the list.
        assertEquals(later, trips()[0].getTrip_company_configurtation_id());
        View first = row(list, 0), second = row(list, 1);
        // The row shows day, hour and minute in separate views, compared with day()'s "d HH:mm".
        assertEquals(day(trips()[0]), text(first, R.id.services_list_day) + " "
                + text(first, R.id.services_list_time_hour) + ":" + text(first, R.id.services_list_time_minute));
        assertEquals("Calle Mayor, 5", text(first, R.id.services_list_start_text));
        // A trip without a destination hides the start-and-end block.
        assertFalse(shown(first, R.id.services_list_start_end));
        // The future trip's watch frame is gray; the trip due now gets orange and the map ribbon.
        assertEquals(R.drawable.watch_android_frame_gray, background(first, R.id.services_list_frame_watch));
        assertFalse(shown(first, R.id.map_showing_ribbon));
        assertEquals("Calle Mayor, 5", text(second, R.id.services_list_start_end_text_start));
        assertEquals("Gran Vía, 10", text(second, R.id.services_list_start_end_text_end));
        assertEquals(R.drawable.watch_android_frame_orange, background(second, R.id.services_list_frame_watch));
        assertTrue(shown(second, R.id.map_showing_ribbon));

        // the trip ends at the service: the list's next round, 10 s on, shows it
        setStep(1);
        TestDevice.idle(10000);
        // Runs what the round at 10 s posted back.
        TestDevice.idle(0);
        // The trip under this key now holds status 955 in Realm.
        assertEquals(955, RealmHelper.getTripByCompanyId(app, now).getStatusCode());
        assertEquals(R.drawable.watch_android_frame_green, background(row(list, 1), R.id.services_list_frame_watch));
        assertFalse(shown(row(list, 1), R.id.map_showing_ribbon));
    }

    @Test
    public void theEditIconSwitchesTheRowsToCancelOrDelete() throws Exception {
        book("12", 0, mayor5(), granVia10());
        book("12", System.currentTimeMillis() + 24 * HOUR, mayor5(), null);
        setStep(1);
        RecyclerView list = openTrips();
        // a look at a trip's page first
        tap(list, row(list, 1));
        main.onBackPressed();
        TestDevice.idle(0);
        // Back gives a new list view, so the old reference can't be reused.
        list = (RecyclerView) screen().getView().findViewById(R.id.drawerList);

        // The edit action opens no dialog; it swaps each row's action icon, cancel for the active
        // trip and delete for the one already ended.
        menu(R.id.action_edit_services_cancel);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(R.drawable.cancel, image(row(list, 0), R.id.services_list_action_img));
        assertEquals(R.drawable.delete, image(row(list, 1), R.id.services_list_action_img));

        // A tap on a row's body while editing leaves edit mode: both icons hide and the list stays
        // on screen.
        tap(list, row(list, 1).findViewById(R.id.services_list_start_end));
        assertFalse(shown(row(list, 0), R.id.services_list_action_img));
        assertFalse(shown(row(list, 1), R.id.services_list_action_img));
        assertSame(HistoryFragment.class, screen().getClass());
    }

    @Test
    public void cancelFromARowOrATripsPageTellsTheService() throws Exception {
        String fromRow = book("12", 0, mayor5(), granVia10());
        String fromPage = book("12", System.currentTimeMillis() + 24 * HOUR, mayor5(), null);
        RecyclerView list = openTrips();

        menu(R.id.action_edit_services_cancel);
        // Row 1 is the older trip, due now; its cancel icon asks for confirmation.
        tap(list, row(list, 1).findViewById(R.id.services_list_action_img));
        confirm(R.string.D_body_cancel_trip);
        // Cancelled trips hold 956 and get the red frame.
        assertEquals(956, RealmHelper.getTripByCompanyId(app, fromRow).getStatusCode());
        assertEquals(R.drawable.watch_android_frame_red, background(row(list, 1), R.id.services_list_frame_watch));
        assertEquals(app.getString(R.string.TT_order_cancelled), ShadowToast.getTextOfLatestToast());

        // A second press leaves edit mode, so the next tap opens the trip's page.
        menu(R.id.action_edit_services_cancel);
        tap(list, row(list, 0));
        // Reset so the toast checked below comes from the page's cancel.
        ShadowToast.reset();
        // On a trip's page the same action id cancels that trip.
        menu(R.id.action_edit_services_cancel);
        confirm(R.string.D_body_cancel_trip);
        assertEquals(956, RealmHelper.getTripByCompanyId(app, fromPage).getStatusCode());
        assertEquals(app.getString(R.string.SHD_status_956), field(screen().getView(), R.id.service_edit_text_status));
        assertEquals(app.getString(R.string.TT_order_cancelled), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAFinishedTripFromItsRowOrItsPage() throws Exception {
        String fromRow = book("12", 0, mayor5(), granVia10());
        // Both are due now and step 1 lets both end, so each row offers delete.
        book("12", 0, mayor5(), null);
        setStep(1);
        RecyclerView list = openTrips();

        menu(R.id.action_edit_services_cancel);
        tap(list, row(list, 1).findViewById(R.id.services_list_action_img));
        confirm(R.string.D_body_delete_trip);
        assertNull(RealmHelper.getTripByCompanyId(app, fromRow));
        // One trip is left; the adapter counts one item beyond the trips.
        assertEquals(1, list.getAdapter().getItemCount() - 1);

        menu(R.id.action_edit_services_cancel);
        tap(list, row(list, 0));
        // The page's delete action returns to the list, which shows no_results once no trips
        // remain.
        menu(R.id.action_edit_services_delete);
        confirm(R.string.D_body_delete_trip);
        assertSame(HistoryFragment.class, screen().getClass());
        assertEquals(0, trips().length);
        assertTrue(shown(screen().getView(), R.id.no_results));
    }

    @Test
    public void aTripsPageShowsItAndRefreshesFromTheServiceWhileOpen() throws Exception {
        // With a subscription for 12-3 the booking takes the subscriber branch, and the page shows
        // that subscriber number.
        RealmHelper.registerSubscription("12-3", "4711", "3", "secret", "");
        String key = book("12", 0, mayor5(), granVia10());
        RecyclerView list = openTrips();
        tap(list, row(list, 0));

        View page = screen().getView();
        assertEquals("Calle Mayor, 5", field(page, R.id.service_edit_text_start));
        assertEquals("Gran Vía, 10", field(page, R.id.service_edit_text_end));
        assertEquals("4711", field(page, R.id.service_edit_text_subscriber));
        assertEquals(app.getString(R.string.SHD_status_949), field(page, R.id.service_edit_text_status));
        // The price stays hidden until the trip ends.
        assertFalse(shown(page, R.id.service_edit_text_price));
        TripInfo trip = RealmHelper.getTripByCompanyId(app, key);
        // The big day view plus the second word of shd_datetime must equal day()'s text.
        assertEquals(day(trip), text(page, R.id.shd_date_big_day) + " " + text(page, R.id.shd_datetime).split(" ")[1]);
        MapView map = (MapView) page.findViewById(R.id.mapview);
        int pins = 0;
        for (ItemizedIconOverlay overlay : map.getItemizedOverlays()) pins += overlay.size();
        // Three pins across all overlays: pickup, destination and the taxi.
        assertEquals(3, pins);
        // fitted to the pins: the taxi, north-east of the pickup, and the destination
        assertEquals((trip.getPickupStreet().getLatitude() + trip.getLatitude()) / 2, map.getCenter().getLatitude(), 1e-4);
        assertEquals((trip.getPickupStreet().getLongitude() + trip.getDestinationStreet().getLongitude()) / 2, map.getCenter().getLongitude(), 1e-4);

        // the trip ends at the service; the open page's timer (5 s, then every 20 s) shows it
        setStep(1);
        String finished = app.getString(R.string.SHD_status_955);
        // Polls in real time for up to 20 s, sleeping 200 ms and then running posted work, since
        // the page's timer fires at 5 s and then every 20 s.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
                && !finished.equals(field(page, R.id.service_edit_text_status)); ) {
            Thread.sleep(200);
            TestDevice.idle(0);
        }
        assertEquals(finished, field(page, R.id.service_edit_text_status));
        trip = RealmHelper.getTripByCompanyId(app, key);
        // The ended trip carries a price, shown as the price plus " €".
        assertTrue(trip.getPrice() > 0);
        assertEquals(trip.getPrice() + " €", field(page, R.id.service_edit_text_price));
        assertEquals(trip.getDistance() + " km", field(page, R.id.service_edit_text_distance));
        assertTrue(shown(page, R.id.service_edit_text_time));
    }

    @Test
    public void orderAgainOpensTheRequestWithTheTripsAddressesAndCompany() throws Exception {
        // Company 15 has no subscription here, so the page hides the subscriber field.
        book("15", 0, granVia10(), alcala13());
        RecyclerView list = openTrips();
        tap(list, row(list, 0));
        assertFalse(shown(screen().getView(), R.id.service_edit_text_subscriber));

        screen().getView().findViewById(R.id.take_taxi_FAB).performClick();
        // Gives the switch to the request screen 1.5 s to finish.
        TestDevice.idle(1500);

        assertSame(TakeTaxiFragment.class, screen().getClass());
        View request = screen().getView();
        assertEquals("Gran Vía, 10", field(request, R.id.taxi_edit_text_start));
        assertEquals("Calle de Alcalá, 13", field(request, R.id.taxi_edit_text_end));
        // Ordering again also makes the trip's company the current one.
        assertEquals("15-1", CompanyRepository.getCurrentCompany().getCompany_configuration_id());
        assertEquals("Tele Taxi Centro", field(request, R.id.taxi_edit_text_company));
    }

    @Test
    public void showOnMapAndTheSummaryTheMapOpens() throws Exception {
        String first = book("12", 0, mayor5(), granVia10());
        String second = book("12", 0, mayor5(), null);
        controller = TestDevice.launch();
        main = controller.get();
        TestDevice.idle(0);
        MapFragment map = (MapFragment) screen();
        // With two active trips the map shows the newer one.
        assertEquals(second, map.getDisplayedTripInfo().getTrip_company_configurtation_id());

        // cancelled on the map: its summary opens; delete it there
        map.getView().findViewById(R.id.take_taxi_FAB).performClick();
        confirm(R.string.D_body_cancel_trip);
        // The summary's trip is read from its private field "trip".
        assertEquals(second, ((TripInfo) ReflectionHelpers.getField(screen(), "trip")).getTrip_company_configurtation_id());
        View summary = screen().getView();
        assertTrue(shown(summary, R.id.back_to_map_button));
        summary.findViewById(R.id.delete_trip_button).performClick();
        confirm(R.string.D_body_delete_trip);
        assertNull(RealmHelper.getTripByCompanyId(app, second));
        assertSame(MapFragment.class, screen().getClass());

        // the other trip, from its page
        RecyclerView list = openTripsFromDrawer();
        tap(list, row(list, 0));
        screen().getView().findViewById(R.id.map_showing_FAB).performClick();
        TestDevice.idle(0);
        map = (MapFragment) screen();
        assertEquals(first, map.getDisplayedTripInfo().getTrip_company_configurtation_id());

        // its summary, and back to the map
        map.getView().findViewById(R.id.take_taxi_FAB).performClick();
        confirm(R.string.D_body_cancel_trip);
        screen().getView().findViewById(R.id.back_to_map_button).performClick();
        TestDevice.idle(0);
        assertSame(MapFragment.class, screen().getClass());
        // After the second trip is cancelled and the summary closed, the map shows no trip.
        assertNull(((MapFragment) screen()).getDisplayedTripInfo());
    }

    @Test
    public void anOlderActiveTripIsShownOnTheMapFromItsPage() throws Exception {
        String older = book("12", 0, mayor5(), granVia10());
        book("12", 0, mayor5(), null);
        RecyclerView list = openTrips();
        // Row 1 is the older of the two active trips; its page's map FAB shows it in place of the
        // newer one.
        tap(list, row(list, 1));
        screen().getView().findViewById(R.id.map_showing_FAB).performClick();
        TestDevice.idle(0);
        assertEquals(older, ((MapFragment) screen()).getDisplayedTripInfo().getTrip_company_configurtation_id());
    }

    @Test
    public void aBookedTripStaysListedWithItsStreetsAfterAStreetSearch() throws Exception {
        String key = book("12", 0, mayor5(), granVia10());
        openTrips();
        // A street search between leaving the list and coming back; the booked trip's streets must
        // survive it.
        TaxiWebService.queryStreets(app, "serrano", false, false);
        main.onBackPressed();
        TestDevice.idle(0);

        RecyclerView list = openTripsFromDrawer();
        assertEquals(key, trips()[0].getTrip_company_configurtation_id());
        assertEquals("Calle Mayor, 5", text(row(list, 0), R.id.services_list_start_end_text_start));
        assertEquals("Gran Vía, 10", text(row(list, 0), R.id.services_list_start_end_text_end));
    }

    // ---------------------------------------------------------------------------------------
    // The rules they rest on

    @Test
    public void cancelWhileActiveDeleteOnceEnded() {
        // Pickups step back one hour per code, so list row i holds codes[i].
        int[] codes = {949, 951, 955, 956, 960};
        for (int i = 0; i < codes.length; i++) store(codes[i], System.currentTimeMillis() - i * HOUR);
        RecyclerView list = openTrips();

        for (int i = 0; i < codes.length; i++) {
            tap(list, row(list, i));
            Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
            // Codes below 955 offer cancel on the page; 955 and above offer delete: 949 and 951
            // cancel, 955, 956 and 960 delete.
            assertEquals(codes[i] < 955, toolbar.getMenu().findItem(R.id.action_edit_services_cancel) != null);
            assertEquals(codes[i] >= 955, toolbar.getMenu().findItem(R.id.action_edit_services_delete) != null);
            main.onBackPressed();
            TestDevice.idle(0);
            // Back rebuilds the list, so it is looked up again.
            list = (RecyclerView) screen().getView().findViewById(R.id.drawerList);
        }
        menu(R.id.action_edit_services_cancel);
        for (int i = 0; i < codes.length; i++) {
            assertEquals(codes[i] < 955 ? R.drawable.cancel : R.drawable.delete, image(row(list, i), R.id.services_list_action_img));
        }
    }

    @Test
    public void theStatusTextFollowsTheCodeAndThePriceShowsOnlyWhenFinished() {
        String key = store(949, System.currentTimeMillis());
        RecyclerView list = openTrips();
        tap(list, row(list, 0));
        HistoryDetailFragment page = (HistoryDetailFragment) screen();

        // 946 and 961 fall outside the known codes and show SHD_unknown.
        int[][] texts = {{946, R.string.SHD_unknown}, {947, R.string.SHD_status_947}, {952, R.string.SHD_status_952},
                {955, R.string.SHD_status_955}, {956, R.string.SHD_status_956}, {960, R.string.SHD_status_960},
                {961, R.string.SHD_unknown}};
        for (int[] text : texts) {
            Realm realm = Realm.getDefaultInstance();
            // The status is changed inside a Realm transaction; updateStatusTrip then redraws the
            // page from it.
            realm.beginTransaction();
            RealmHelper.getTripByCompanyId(app, key).setStatusCode(text[0]);
            realm.commitTransaction();
            page.updateStatusTrip();

            View view = page.getView();
            assertEquals(app.getString(text[1]), field(view, R.id.service_edit_text_status));
            assertEquals(text[0] == 955, shown(view, R.id.service_edit_text_price));
            assertEquals(text[0] == 955, shown(view, R.id.service_edit_text_distance));
            assertEquals(text[0] == 955, shown(view, R.id.service_edit_text_time));
            if (text[0] == 955) {
                // The figures come from store(): price 12.5 and distance 3.2, while the stored 600
                // is shown as 10 minutes, i.e. 600 / 60.
                assertEquals("12.5 €", field(view, R.id.service_edit_text_price));
                assertEquals("3.2 km", field(view, R.id.service_edit_text_distance));
                assertEquals("10 " + app.getString(R.string.SHD_minutes), field(view, R.id.service_edit_text_time));
            }
        }
    }

    @Test
    public void theListHearsItsRoundsAfterAPause_oneRoundEach10sThatEndsWithTheList() throws Exception {
        book("12", 0, mayor5(), granVia10());
        openTrips();
        main.onBackPressed();
        TestDevice.idle(0);
        RecyclerView list = openTripsFromDrawer();
        // a window over the app, gone again: paused, not stopped
        controller.pause().resume();
        Rounds rounds = new Rounds();
        EventBus.getDefault().register(rounds);
        setStep(1);
        TestDevice.idle(60000);
        assertEquals(R.drawable.watch_android_frame_green, background(row(list, 0), R.id.services_list_frame_watch));
        // Five rounds are expected over the 60 s.
        assertEquals(5, rounds.count);

        // Leaving the list must stop its rounds: none in the next 60 s.
        main.onBackPressed();
        TestDevice.idle(0);
        rounds.count = 0;
        TestDevice.idle(60000);
        EventBus.getDefault().unregister(rounds);
        assertEquals(0, rounds.count);
    }

    /** Counts the list's status rounds. */
    public static class Rounds {
        int count;

        @Subscribe
        public void onRound(UpdateViewHistoryEvent event) {
            count++;
        }
    }

    @Test
    public void aCancelTheServiceRefusesStaysCancelledHereWithoutTheNotice() throws Exception {
        String key = book("12", 0, mayor5(), granVia10());
        RecyclerView list = openTrips();
        // The step is lowered only after the list opens.
        setStep(1);

        menu(R.id.action_edit_services_cancel);
        tap(list, row(list, 0).findViewById(R.id.services_list_action_img));
        confirm(R.string.D_body_cancel_trip);

        // The trip is stored as cancelled (956) even so, and no toast appears.
        assertEquals(956, RealmHelper.getTripByCompanyId(app, key).getStatusCode());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------------------------------

    /**
     * Books a taxi as the request screen does: TaxiWebService's reservation call with the app's
     * state, as the subscriber when the company is subscribed; pickupAt 0 is now. The trip's key.
     */
    private String book(String companyId, long pickupAt, JSONObject pickup, JSONObject destination) throws Exception {
        // Keys before the call, so the single new history entry can be found afterwards.
        Set<Integer> before = new HashSet<>(HistoryManager.getHistory().keySet());
        Company company = CompanyRepository.getCompanyByConfigId(companyId);
        // Formats the pickup with its zone offset, then puts a T between date and time.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault())
                .format(new Date(pickupAt == 0 ? System.currentTimeMillis() : pickupAt)).replace(" ", "T");
        // AsyncCallCustomerWS is an inner class, so it needs a TakeTaxiFragment instance to be
        // created from.
        TakeTaxiFragment.AsyncCallCustomerWS answer = new TakeTaxiFragment().new AsyncCallCustomerWS();
        if (company.isSubscribed()) {
            // pickupAt == 0 is sent as the flag for a pickup now.
            TaxiWebService.createReservationBySubscriber(app, new CompanyWrapper(company), pickupAt == 0, date,
                    pickup, destination, "00000", "", answer);
        } else {
            TaxiWebService.createReservationByCustomer(app, new CompanyWrapper(company), company.getCompany_configuration_id(),
                    pickupAt == 0, date, pickup, destination, "00000", "", answer);
        }
        Set<Integer> added = new HashSet<>(HistoryManager.getHistory().keySet());
        added.removeAll(before);
        // Exactly one new history entry, so the reservation call has finished by the time it
        // returns.
        assertEquals(1, added.size());
        // The key is the history id, "-" and the company's configuration id.
        return added.iterator().next() + "-" + company.getCompany_configuration_id();
    }

    private static JSONObject mayor5() throws Exception {
        return street("4711", "5", "Calle Mayor", 40.4167, -3.7051);
    }

    private static JSONObject granVia10() throws Exception {
        return street("4712", "10", "Gran Vía", 40.41939, -3.69867);
    }

    private static JSONObject alcala13() throws Exception {
        return street("4713", "13", "Calle de Alcalá", 40.4176, -3.70066);
    }

    private static JSONObject street(String cartId, String number, String name, double lat, double lng) throws Exception {
        // Each street with the same field names: ids, building number, street, city, town and
        // coordinates.
        return new JSONObject().put("Street_ID", "0").put("Street_Cart_ID", cartId).put("Building_Num", number)
                .put("Street_Name", name).put("City_Name", "Madrid").put("Town_Name", "Madrid").put("Lat", lat).put("Lng", lng);
    }

    /** A trip the service reported and this device did not book (so not polled): its key. */
    private static String store(int status, long pickupAt) {
        // The status doubles as trip id, so every stored code gets its own key: 949 gives
        // "949-12-3".
        String id = Integer.toString(status);
        TripInfo trip = new TripInfo();
        trip.setTripId(id);
        trip.setCompany_id("12");
        trip.setTrip_company_configurtation_id(id + "-12-3");
        trip.setStatusCode(status);
        trip.setPickupDate(pickupAt);
        trip.setPickupStreet(new StreetResult("0", "4711", "Calle Mayor 5", "Calle Mayor", "5", "", "28079", "Madrid",
                "28", "Madrid", "ES", "España", 40.4167, -3.7051, false, true));
        trip.setPrice(12.5);
        trip.setCurrencySymbol("€");
        trip.setDistance(3.2);
        trip.setDistanceUnit("km");
        trip.setTimeInHours(600);
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(trip);
        realm.commitTransaction();
        return trip.getTrip_company_configurtation_id();
    }

    private static void setStep(long ms) {
        System.setProperty("booking.step.ms", Long.toString(ms));
    }

    /** Day of the month, hours and minutes of the trip's pickup, as the device tells them. */
    private static String day(TripInfo trip) {
        // Cast to long because Date takes milliseconds as a long.
        return new SimpleDateFormat("d HH:mm", Locale.getDefault()).format(new Date((long) trip.getPickupDate()));
    }

    /** Launches the app and opens the trips. */
    private RecyclerView openTrips() {
        controller = TestDevice.launch();
        main = controller.get();
        TestDevice.idle(0);
        return openTripsFromDrawer();
    }

    /** Drawer row 2; the list once its first round of statuses is in. */
    private RecyclerView openTripsFromDrawer() {
        Fragment drawer = main.getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        RecyclerView rows = (RecyclerView) drawer.getView().findViewById(R.id.drawerList);
        // Drawer row 2 opens the trips.
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        TestDevice.idle(0);
        assertSame(HistoryFragment.class, screen().getClass());
        return (RecyclerView) screen().getView().findViewById(R.id.drawerList);
    }

    private Fragment screen() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    private static TripInfo[] trips() {
        return RealmHelper.getTripsForList();
    }

    /** The toolbar's action with that id, which must be there. */
    private void menu(int id) {
        Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
        // Fails with a clear assertion when the action is missing, instead of carrying on.
        assertNotNull(toolbar.getMenu().findItem(id));
        toolbar.getMenu().performIdentifierAction(id, 0);
        TestDevice.idle(0);
    }

    /** Answers the dialog showing that message with its positive button. */
    private void confirm(int message) {
        // The most recent dialog must be an AlertDialog already showing.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestDevice.idle(0);
    }

    /** The row at that position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Scrolls first, because findViewHolderForAdapterPosition returns null for a row that
        // isn't laid out.
        list.scrollToPosition(position);
        TestDevice.idle(0);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's tap on that view of the list: down and up at its centre, sent to the list. */
    private static void tap(RecyclerView list, View view) {
        int[] at = new int[2], origin = new int[2];
        view.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // Centre of the view in the list's coordinates: a view 200×80 at window (100, 300) in a
        // list at (0, 200) gives x = 200, y = 140.
        float x = at[0] - origin[0] + view.getWidth() / 2f, y = at[1] - origin[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up follows down 50 ms later at the same point, a short press.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestDevice.idle(0);
    }

    /** The text of an edit-text row (icon, title, text). */
    private static String field(View parent, int id) {
        return text(parent.findViewById(id), R.id.edit_text_subscriber_num);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static boolean shown(View parent, int id) {
        return parent.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static int background(View parent, int id) {
        // The id of the drawable resource the background was loaded from, as Robolectric's shadow
        // records it.
        return shadowOf(parent.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static int image(View parent, int id) {
        // The icon must be visible before its drawable is read.
        assertTrue(shown(parent, id));
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
