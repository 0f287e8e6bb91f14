/*
 * Drives the whole take-a-taxi flow through Robolectric: each test registers a user in Realm,
 * starts MainActivity, waits for the map, taps the taxi button and works the request screen's
 * fields, dialogs and lists as a finger would, then checks the trip that HistoryManager and Realm
 * hold. Background threads and the booking service answer asynchronously, so each step either
 * waits with await, which runs the main looper in 100 ms slices until a condition holds or 20 s
 * pass, or idles for a fixed span. The helpers share the launched controller and activity through
 * the app and main fields, and closeTheApp destroys them after each test.
 */
package com.cybevel.taxiclick.fragment.taketaxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevel.taxiclick.TestDevice;
import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.activity.SplashScreenActivity;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.data.HistoryManager;
import com.cybevel.taxiclick.fragment.history.HistoryInstance;
import com.cybevel.taxiclick.fragment.history.HistoryDetailFragment;
import com.cybevel.taxiclick.fragment.map.MapFragment;
import com.cybevel.taxiclick.fragment.search.SearchFragment;
import com.cybevel.taxiclick.model.Country;
import com.cybevel.taxiclick.model.TripInfo;
import com.cybevel.taxiclick.utils.LifeApp;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.TaxiWebService;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;
import com.mapbox.mapboxsdk.overlay.ItemizedIconOverlay;
import com.mapbox.mapboxsdk.overlay.Marker;
import com.mapbox.mapboxsdk.views.MapView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.realm.Realm;

/**
 * Take a taxi, from the launcher: a user registered the way the registration screens do it (the
 * booking stand-in gives the PIN), the map, the taxi button, the request screen, the booking and
 * the trip on the map.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeTaxiJobsTest {

    /**
     * The same number is stored as the local contact and sent in the registration call, so the two
     * records agree.
     */
    private static final String PHONE = "600111222";
    private Context ctx;
    /**
     * Set by launch or launchAtAlcala; it stays null when a test never launches, which closeTheApp
     * checks before tearing down.
     */
    private ActivityController<MainActivity> app;
    /**
     * Every screen lookup (shown, search, companies) reads this activity's fragment manager, so
     * those helpers only work after a launch.
     */
    private MainActivity main;

    @Before
    public void registeredUserOnTheMap() {
        TestDevice.setUp();
        // A new process: the throttle of the companies request starts afresh
        ReflectionHelpers.setStaticField(TaxiWebService.class, "lastLocationRequestMillis", 0L);
        ctx = LifeApp.getInstance();
        // Picks the ES entry from the country list, so getPrefix below returns that country's
        // prefix for the registration call.
        for (Country country : ViewUtils.getCountries(ctx)) {
            if (country.getCode().equals("ES")) RealmHelper.setUserCountry(ctx, country);
        }
        RealmHelper.setUserContact(ctx, PHONE, "Ana");
        RealmHelper.acceptLegalNotice(ctx);
        // Runs after the contact is stored because it reads the prefix back from the saved user
        // info.
        TaxiWebService.registerCustomer(ctx, RealmHelper.getUserInfo().getPrefix(), PHONE, "Ana", "");
        // With registration and the tutorial marked complete, the launch is expected to reach the
        // map that awaitMap waits for.
        RealmHelper.completeRegistration(ctx);
        RealmHelper.setTutorialCompleted(ctx, true);
    }

    @After
    public void closeTheApp() {
        // Cleared so that the 300 ms step set by the trip test cannot carry over into the next
        // test.
        System.clearProperty("booking.step.ms");
        // Its screens would go on working (and asking the stand-in) during the next test
        if (app != null) app.pause().stop().destroy();
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void taxiButtonOpensTheRequestWithPickupAndFrequentCompany() {
        launch();
        // Saving the second near company records it as booked before, so the request screen is
        // expected to preselect it, as the company field assertion checks.
        LifeApp.saveCompany(CompanyRepository.getNearCompanies(true)[1]); // booked with it before
        TakeTaxiFragment taxi = tapTaxiButton();
        assertEquals("Calle Mayor, 5", text(taxi.placeholderStart));
        assertEquals("Tele Taxi Centro", text(taxi.placeholderCompany));
        assertEquals("Pago con tarjeta", text(row(taxi, R.id.tt_req_main_1)));
    }

    @Test
    public void theOnlyCompanyNearIsChosen() {
        // The GPS is placed where only one company is near, so the screen fills the company
        // without the user choosing one.
        launchAtAlcala();
        TakeTaxiFragment taxi = tapTaxiButton();
        assertEquals("Calle Mayor, 10", text(taxi.placeholderStart));
        assertEquals("Taxi Alcalá", text(taxi.placeholderCompany));
    }

    @Test
    public void startAndDestinationFieldsTakeTheStreetChosenInSearch() {
        TakeTaxiFragment taxi = launchAndChoose(1);
        chooseGranVia10AsDestination(taxi);
        // The clear button only becomes visible once a destination is set.
        assertEquals(View.VISIBLE, taxi.cleanResults.getVisibility());
        SearchFragment search = openSearch(taxi.placeholderStart, "Calle de Alcala 13", "Calle de Alcalá, 13");
        tapRow(list(search), 0);
        await(() -> "Calle de Alcalá, 13".equals(text(taxi.placeholderStart)));

        // Clearing must empty both the destination field and the destination kept in Realm.
        taxi.cleanResults.performClick();
        assertEquals("", text(taxi.placeholderEnd));
        assertNull(RealmHelper.getDestination(ctx));
    }

    @Test
    public void aStreetWithoutNumberAsksForIt() {
        TakeTaxiFragment taxi = launchAndChoose(1);
        SearchFragment search = openSearch(taxi.placeholderStart, "Calle de Atocha", "Calle de Atocha");
        EditText field = search.getView().findViewById(R.id.search_map_et);
        // Pressing the keyboard's search action on a street without a number is what brings up the
        // number question.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> dialogTitled(R.string.TT_choose_number_start) != null);
        idle(1500); // reading the question
        AlertDialog ask = dialogTitled(R.string.TT_choose_number_start);
        // find returns the first EditText in the dialog's view tree, which is the number field.
        find(ask.getWindow().getDecorView(), EditText.class).setText("7");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        // The start text is the street and the typed number joined by a comma.
        assertEquals("Calle de Atocha, 7", text(taxi.placeholderStart));
    }

    @Test
    public void aDestinationWithoutNumberAsksForIt_thenTheStreetAndTypedNumberAreFound() {
        TakeTaxiFragment taxi = launchAndChoose(1);
        SearchFragment search = openSearch(taxi.placeholderEnd, "Castellana", "Paseo de la Castellana");
        ((EditText) search.getView().findViewById(R.id.search_map_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> dialogTitled(R.string.TT_choose_number_destination) != null);
        idle(1500);
        // The negative answer takes no number, and the field then shows the street followed by "
        // -".
        dialogTitled(R.string.TT_choose_number_destination).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertEquals("Paseo de la Castellana -", text(taxi.placeholderEnd));

        search = openSearch(taxi.placeholderEnd, "Calle de Serrano", "Calle de Serrano");
        // Tapping a numberless street puts "street, " back into the search field so the number can
        // be typed after it.
        tapRow(list(search), 0);
        EditText field = search.getView().findViewById(R.id.search_map_et);
        assertEquals("Calle de Serrano, ", text(field));
        field.append("100");
        // A final copy, because the lambda below cannot capture the reassigned search variable.
        SearchFragment typed = search;
        // Waits for the results to refresh for the typed number before tapping the top row.
        await(() -> list(typed).getChildCount() > 0
                && "Calle de Serrano, 100".equals(text(list(typed).getChildAt(0).findViewById(R.id.search_row_title))));
        tapRow(list(search), 0);
        await(() -> "Calle de Serrano, 100".equals(text(taxi.placeholderEnd)));
    }

    @Test
    public void companyFieldChoosesTheCompanyAndAsksForTheSubscriberAccount() {
        launch();
        // A subscription is registered before the screen opens, so choosing row 1's company is
        // expected to ask whether to use the subscriber account.
        RealmHelper.registerSubscription("12-3", "4711", "3", "secret", "");
        TakeTaxiFragment taxi = tapTaxiButton();
        chooseCompany(taxi, 1);
        assertEquals("Radio Taxi Madrid", text(taxi.placeholderCompany));
        AlertDialog ask = dialogTitled(R.string.TT_want_use_subscriber_account);
        assertNotNull(ask);
        // Accepting this dialog is what makes the booked trip subscribed.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        book(taxi);
        assertTrue(bookedTrip().isSubscribed());
    }

    @Test
    public void timeFieldPicksAPreReservation() {
        TakeTaxiFragment taxi = launchAndChoose(1);
        assertEquals(ctx.getString(R.string.TT_right_now), text(taxi.placeholderTime));
        Calendar tomorrow = pickTomorrowAt(taxi, 9, 5);
        // The expected label is the day of month, the short month name in the default locale and
        // the year, then the hour unpadded and the minutes as two digits: hour 9 and minute 5 give
        // "9:05".
        assertEquals(tomorrow.get(Calendar.DAY_OF_MONTH) + " " + new java.text.SimpleDateFormat("MMM").format(tomorrow.getTime())
                + " " + tomorrow.get(Calendar.YEAR) + " 9:05", text(taxi.placeholderTime));
    }

    @Test
    public void requirementsLoadForTheChosenCompany() {
        RealmHelper.updateUserOption(ctx, 0, 0); // settings: pay by card
        TakeTaxiFragment taxi = launchAndChoose(1);
        CheckBox card = row(taxi, R.id.tt_req_main_1);
        CheckBox adapted = row(taxi, R.id.tt_req_main_2);
        assertEquals("Card payment", text(card));
        assertTrue(card.isChecked());
        assertEquals("Wheelchair accessible", text(adapted));
        assertFalse(adapted.isChecked());
        // The extra requirements panel starts hidden, and the plus button opens it.
        assertEquals(View.GONE, taxi.getView().findViewById(R.id.tt_req_plus_content).getVisibility());
        taxi.getView().findViewById(R.id.tt_req_plus).performClick();
        assertEquals(View.VISIBLE, taxi.getView().findViewById(R.id.tt_req_plus_content).getVisibility());
        assertEquals("Pets allowed", text(row(taxi, R.id.tt_req_plus_2)));
        assertEquals("Child seat", text(row(taxi, R.id.tt_req_plus_4)));
        assertEquals(View.GONE, taxi.getView().findViewById(R.id.tt_req_plus_3).getVisibility()); // not displayed
        assertEquals(View.GONE, taxi.getView().findViewById(R.id.tt_req_plus_0).getVisibility()); // in its own row
        row(taxi, R.id.tt_req_plus_2).performClick();
        // Thirty characters, one per requirement slot; the 1s at positions 0 and 2 come from the
        // card row ticked by the settings and the pets row just tapped.
        assertEquals("101000000000000000000000000000", taxi.reqStr);
    }

    @Test
    public void commentsAreSentAsRemarks() {
        TakeTaxiFragment taxi = launchAndChoose(1);
        taxi.placeholderComments.setText("Two suitcases");
        book(taxi);
        assertEquals("Two suitcases", bookedTrip().getRemarks());
    }

    @Test
    public void requestShowsTaxiComingAndReturnsToTheMap() {
        TakeTaxiFragment taxi = launchAndChoose(2);
        book(taxi);
        assertEquals(ctx.getString(R.string.TT_taxi_coming), ShadowToast.getTextOfLatestToast());
        MapFragment map = (MapFragment) shown();
        // The map must show the very trip just booked, matched by trip id.
        assertEquals(bookedTrip().getTripId(), map.getDisplayedTripInfo().getTripId());
    }

    @Test
    public void mapShowsTheTripUntilItEndsAndThenItsSummaryOnce() {
        TakeTaxiFragment taxi = launchAndChoose(1);
        chooseGranVia10AsDestination(taxi);
        book(taxi);
        MapFragment map = (MapFragment) shown();
        await(() -> markers(map).size() == 3); // pickup, destination, taxi
        TripInfo trip = map.getDisplayedTripInfo();
        // The trip on the map is expected to carry status 949, and one marker's title is its
        // vehicle tag.
        assertEquals(949, trip.getStatusCode());
        assertTrue(titles(map).contains(trip.getVehicleTag()));

        System.setProperty("booking.step.ms", "300"); // the driver hurries
        // Once the trip ends, the summary screen opens; idling another minute lets further status
        // polls run.
        await(() -> shown() instanceof HistoryDetailFragment);
        idle(60000); // more polls
        assertNull(map.getDisplayedTripInfo());
        // Exactly one summary fragment may exist, so the later polls must not open it again.
        int summaries = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HistoryDetailFragment) summaries++;
        }
        assertEquals(1, summaries);
        // After the trip ends, the stored trip holds the final status the test expects, 955.
        assertEquals(955, bookedTrip().getStatusCode());
    }

    @Test
    public void redButtonOnTheMapAsksToCancelTheTrip() {
        TakeTaxiFragment taxi = launchAndChoose(1);
        book(taxi);
        // During a trip, the map's taxi button asks to cancel instead of opening a new request.
        shown().getView().findViewById(R.id.take_taxi_FAB).performClick();
        assertNotNull(dialogTitled(R.string.D_title_cancel_trip));
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void aMissingStartOrCompanyBlocksTheRequest() {
        launch();
        TakeTaxiFragment taxi = tapTaxiButton(); // two companies near, none chosen before
        assertEquals("", text(taxi.placeholderCompany));
        // With no company chosen, the request button must flag the company field with an error
        // instead of booking.
        taxi.takeTaxiButton.performClick();
        idle(2000);
        assertNotNull(taxi.placeholderCompany.getError());
        chooseCompany(taxi, 1);
        // Once the company is set, an emptied start field blocks the request in turn.
        taxi.placeholderStart.setText("");
        taxi.takeTaxiButton.performClick();
        idle(2000);
        assertNotNull(taxi.placeholderStart.getError());
        // Neither attempt leaves the request screen or stores a trip.
        assertTrue(shown() instanceof TakeTaxiFragment);
        assertTrue(HistoryManager.getHistory().isEmpty());
    }

    @Test
    public void aPreReservationIsBookedForTheChosenDateWithACalendarEvent() {
        RealmHelper.updateUserOption(ctx, 5, 0); // settings: calendar events in the calendar app
        TakeTaxiFragment taxi = launchAndChoose(1);
        Calendar tomorrow = pickTomorrowAt(taxi, 9, 5);
        // The pickers set only the day, hour and minute, so the expected pickup time is zeroed to
        // a whole minute before it is compared.
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        book(taxi);
        assertEquals(ctx.getString(R.string.TT_taxi_prereserve), ShadowToast.getTextOfLatestToast());
        TripInfo trip = bookedTrip();
        assertEquals(951, trip.getStatusCode());
        assertEquals(tomorrow.getTimeInMillis(), (long) trip.getPickupDate());
        // The calendar event is the next activity started by main: an insert intent whose
        // beginTime extra equals the pickup time.
        Intent event = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, event.getAction());
        assertEquals(tomorrow.getTimeInMillis(), event.getLongExtra("beginTime", 0));
    }

    @Test
    public void theTickedRequirementsChooseTheVehicle() {
        TakeTaxiFragment taxi = launchAndChoose(1);
        row(taxi, R.id.tt_req_main_1).performClick();
        taxi.getView().findViewById(R.id.tt_req_plus).performClick();
        row(taxi, R.id.tt_req_plus_2).performClick();
        book(taxi);
        assertEquals("Toyota Prius, white", bookedTrip().getVehicleDescription()); // card and pets
    }

    @Test
    public void aRefusedBookingShowsTheServerErrorAndTheButtonAgain() {
        TakeTaxiFragment taxi = launchAndChoose(1);
        row(taxi, R.id.tt_req_main_2).performClick(); // no car takes a wheelchair and pets
        taxi.getView().findViewById(R.id.tt_req_plus).performClick();
        row(taxi, R.id.tt_req_plus_2).performClick();
        taxi.takeTaxiButton.performClick();
        // Waits until the server error text is visible anywhere in the activity's view tree.
        await(() -> shows(ctx.getString(R.string.TT_server_error)));
        assertTrue(shown() instanceof TakeTaxiFragment);
        // An alpha back at 1 shows the request button active again for another try.
        assertEquals(1f, taxi.takeTaxiButton.getAlpha(), 0f);
        assertTrue(HistoryManager.getHistory().isEmpty());
    }

    @Test
    public void aBookedDestinationIsFoundAgainInTheSearch() {
        TakeTaxiFragment taxi = launchAndChoose(1);
        chooseGranVia10AsDestination(taxi);
        // A pre-reservation, so the map's taxi button still opens the request screen afterwards;
        // with a running trip it asks to cancel instead.
        pickTomorrowAt(taxi, 9, 5);
        book(taxi);
        // openSearch is itself the check: it times out unless the first result for the typed text
        // is the booked street.
        openSearch(tapTaxiButton().placeholderEnd, "Gran Via 10", "Gran Vía, 10");
    }

    // ---------------------------------------------------------------- the user's steps

    private void launch() {
        // TestDevice.launch returns a controller that is already set up, and the activity is taken
        // from it.
        app = TestDevice.launch();
        main = app.get();
        awaitMap();
    }

    private void awaitMap() {
        // The map counts as ready only when its street card title has text, not merely when the
        // fragment is attached.
        await(() -> shown() instanceof MapFragment && shown().getView() != null
                && text(shown().getView().findViewById(R.id.street_card_info_title)).length() > 0);
    }

    private TakeTaxiFragment tapTaxiButton() {
        // Waits for the request screen and for its button to be enabled, then idles 2 s for the
        // rest of the screen to fill.
        shown().getView().findViewById(R.id.take_taxi_FAB).performClick();
        await(() -> shown() instanceof TakeTaxiFragment);
        TakeTaxiFragment taxi = (TakeTaxiFragment) shown();
        await(() -> taxi.takeTaxiButton.isEnabled());
        idle(2000);
        return taxi;
    }

    private TakeTaxiFragment launchAndChoose(int companyRow) {
        launch();
        TakeTaxiFragment taxi = tapTaxiButton();
        chooseCompany(taxi, companyRow);
        return taxi;
    }

    /** Row 1: Radio Taxi Madrid, row 2: Tele Taxi Centro (row 0 is the list's header). */
    private void chooseCompany(TakeTaxiFragment taxi, int row) {
        // Tapping the company field opens the company list, which is found by its MN_subscriber
        // tag.
        taxi.placeholderCompany.performClick();
        await(() -> companies() != null && companies().getView() != null);
        idle(500);
        tapRow((RecyclerView) companies().getView().findViewById(R.id.drawerList), row);
        // The choice is done when the list is gone and the first requirement row has text, which
        // means the chosen company's requirements have loaded.
        await(() -> companies() == null && text(row(taxi, R.id.tt_req_main_1)).length() > 0);
        idle(1000);
    }

    private Fragment companies() {
        // Looked up by tag, so it returns null whenever the company list is not attached.
        return main.getSupportFragmentManager().findFragmentByTag(ctx.getString(R.string.MN_subscriber));
    }

    /** Taps the field, types in the search it opens, and waits for the first result to be this street. */
    private SearchFragment openSearch(EditText field, String typed, String firstResult) {
        // Giving the field focus is enough to open the search screen; no click is needed.
        field.requestFocus();
        await(() -> search() != null && search().getView() != null);
        SearchFragment search = search();
        ((EditText) search.getView().findViewById(R.id.search_map_et)).setText(typed);
        // Only the first row's title is compared, and it must match the expected street exactly,
        // accents included.
        await(() -> list(search).getChildCount() > 0
                && firstResult.equals(text(list(search).getChildAt(0).findViewById(R.id.search_row_title))));
        return search;
    }

    private void chooseGranVia10AsDestination(TakeTaxiFragment taxi) {
        tapRow(list(openSearch(taxi.placeholderEnd, "Gran Via 10", "Gran Vía, 10")), 0);
        await(() -> "Gran Vía, 10".equals(text(taxi.placeholderEnd)));
    }

    private SearchFragment search() {
        // Scans every fragment the manager holds, not just the container_body one, and returns the
        // first SearchFragment or null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchFragment) return (SearchFragment) f;
        }
        return null;
    }

    private static RecyclerView list(Fragment f) {
        // Search results and the company list both use the drawerList id, so this one helper
        // serves both.
        return f.getView().findViewById(R.id.drawerList);
    }

    private Calendar pickTomorrowAt(TakeTaxiFragment taxi, int hour, int minute) {
        // Tomorrow at the given hour and minute, keeping the current seconds and milliseconds;
        // callers that compare times zero those.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, hour);
        tomorrow.set(Calendar.MINUTE, minute);
        taxi.placeholderTime.requestFocus();
        // Focusing the time field opens the date picker first; after its OK, the time picker
        // becomes the latest dialog.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.getDatePicker().updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        return tomorrow;
    }

    /** Taps the request button and waits for the map. */
    private void book(TakeTaxiFragment taxi) {
        taxi.takeTaxiButton.performClick();
        // The map alone is not enough, since the map is shown before the request too; the wait
        // also needs the trip in history.
        await(() -> shown() instanceof MapFragment && !HistoryManager.getHistory().isEmpty());
        idle(1000);
    }

    /** The trip this device booked, as the app keeps it (the stand-in also holds other tests' trips). */
    private static TripInfo bookedTrip() {
        // Fails unless exactly one trip is in history, then loads that trip from Realm with its
        // integer key turned into a string.
        Map<Integer, HistoryInstance> booked = HistoryManager.getHistory();
        assertEquals(1, booked.size());
        return RealmHelper.findTripById(Realm.getDefaultInstance(), "" + booked.keySet().iterator().next());
    }

    // ---------------------------------------------------------------- the device

    /** As TestDevice.launch(), with the GPS at Calle Mayor 10, Alcalá de Henares, where one company drives. */
    private void launchAtAlcala() {
        // Sets up the device, then gives the GPS and network providers the same last-known fix so
        // that either one yields it.
        TestDevice.setUp();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.48188);
        here.setLongitude(-3.36509);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // The splash screen runs first, and MainActivity is started from the intent the splash
        // launched, as it would be from the launcher.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle(2000);
        app = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        main = app.get();
        awaitMap();
    }

    private Fragment shown() {
        // The fragment in the main container is the screen currently on top, and every screen
        // check goes through it.
        return main.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    private static CheckBox row(TakeTaxiFragment taxi, int rowId) {
        // Each requirement row is an included layout that holds a CheckBox with id
        // requirement_checkbox.
        return taxi.getView().findViewById(rowId).findViewById(R.id.requirement_checkbox);
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /** The dialog on screen, if it has this title. */
    private AlertDialog dialogTitled(int title) {
        // Only the latest dialog is checked: it is returned when it is a showing AlertDialog with
        // the title text somewhere in its views, otherwise null.
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() && shows(d.getWindow().getDecorView(), ctx.getString(title))
                ? (AlertDialog) d : null;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // A depth-first search that includes the root and returns the first view of the type, or
        // null.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean shows(String text) {
        return shows(main.getWindow().getDecorView(), text);
    }

    private static boolean shows(View v, String text) {
        // A hidden view hides its whole subtree, so the search stops there; only an exact text
        // match counts.
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** A finger's tap on a list row, and the time the screen takes to answer it. */
    private static void tapRow(RecyclerView list, int position) {
        // TestDevice.tap performs the tap, and the 400 ms idle lets the screen react before the
        // next step.
        TestDevice.tap(list, position);
        idle(400);
    }

    private static List<Marker> markers(MapFragment map) {
        // Gathers the items of every itemized overlay on the map view, so the pickup, destination
        // and taxi markers all count.
        MapView mapView = map.getView().findViewById(R.id.mapview);
        List<Marker> markers = new ArrayList<>();
        for (ItemizedIconOverlay overlay : mapView.getItemizedOverlays()) {
            for (int i = 0; i < overlay.size(); i++) markers.add(overlay.getItem(i));
        }
        return markers;
    }

    private static List<String> titles(MapFragment map) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : markers(map)) titles.add(marker.getTitle());
        return titles;
    }

    private static void idle(long millis) {
        TestDevice.idle(millis);
    }

    /** Runs the looper while the background threads and the stand-in work, until the condition holds. */
    private static void await(BooleanSupplier condition) {
        // A 20 s wall-clock budget; each round sleeps 10 ms of real time for the background
        // threads and then runs the looper for 100 ms.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            // Fails with "timed out" once the budget is spent and the condition still does not
            // hold.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Rethrown unchecked because await declares no checked exceptions.
                throw new IllegalStateException(e);
            }
            TestDevice.idle(100);
        }
    }
}
