/*
 * Drives the map screen and its street and city search through Robolectric the way a user would.
 * Each test starts from a launched MainActivity that is already centred on the user's position,
 * acts with clicks, typed text and hand-built touch events, then asserts on what the map and
 * search fragments show. Lookups answer on other threads and post to the main looper, so tests
 * never assert straight after an action: they pump the looper for a fixed time with idleFor or
 * until a condition holds with waitFor. shown() reads whichever fragment fills the container,
 * which is how tests follow navigation between map and search.
 */
package com.cybevel.taxiclick.fragment.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.taxiclick.TestDevice;
import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.adapter.SearchAdapter;
import com.cybevel.taxiclick.fragment.search.SearchFragment;
import com.cybevel.taxiclick.model.SearchItem;
import com.cybevel.taxiclick.utils.LifeApp;
import com.cybevel.taxiclick.utils.PrefsStore;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taximes.R;
import com.mapbox.mapboxsdk.api.ILatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The map screen and the street and city search, from the app's start: a registered user gets
 * the map, GPS is on at Calle Mayor 5 (Madrid) and the booking stand-in answers
 * GetStreetByCoordinates and QueryStreets.
 */
@RunWith(RobolectricTestRunner.class)
public class MapSearchJobsTest {

    /**
     * Controls the activity's lifecycle, so a test or the teardown can pause, stop and destroy it.
     */
    private ActivityController<MainActivity> app;
    private MainActivity main;
    /**
     * The fragment found in the container after launch; view() and text() search its root view, so
     * they reach map widgets only, never the search fragment's.
     */
    private MapFragment map;

    /**
     * Registration and the tutorial are marked done before launch; shown() must then hold a
     * MapFragment or the cast fails. Setup waits for the first address lookup to land, so every
     * test starts from the same card title and centre.
     */
    @Before
    public void launchToTheMap() throws Exception {
        // The needle loops by restarting its turn when the last one ends; with frames tied to the
        // clock, idling runs a bounded number of them.
        ShadowChoreographer.setPaused(true);
        RealmHelper.completeRegistration(LifeApp.getInstance());
        RealmHelper.setTutorialCompleted(LifeApp.getInstance(), true);
        app = TestDevice.launch();
        main = app.get();
        // Throws ClassCastException if anything other than the map fills the container.
        map = (MapFragment) shown();
        // Both checks must hold together, the centre within 0.0001 degrees (see near); after a
        // minute of real time setup fails.
        waitFor(() -> "Calle Mayor, 5".equals(text(R.id.street_card_info_title))
                && near(40.4167, -3.7051, map.mapView.getCenter()));
    }

    /**
     * Closes the app and lets its address lookups end, so that none of them writes into the next
     * test's data.
     */
    @After
    public void closeTheApp() throws Exception {
        // A test may already have destroyed the activity itself, so the controller is only driven
        // when it has not.
        if (!main.isDestroyed()) app.pause().stop().destroy();
        CountDownLatch done = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs tasks one at a time in submission order, so this countdown only
        // runs after every task queued before it, the app's lookups included, has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        // Teardown fails if the queued work takes longer than sixty seconds.
        assertTrue(done.await(60, TimeUnit.SECONDS));
    }

    // Jobs

    @Test
    public void mapOpensOnTheUserAndShowsTheAddressOfItsCentre() {
        // Start-up zoom, to within 0.01.
        assertEquals(18.0f, map.mapView.getZoomLevel(), 0.01f);
        assertTrue(map.mapView.getUserLocationEnabled());
        // The user dot matches the device fix to within 0.0002 degrees, a looser bound than the
        // 0.0001 used for the snapped centre.
        assertNear(TestDevice.LATITUDE, TestDevice.LONGITUDE, map.mapView.getUserLocation(), 0.0002);
        // The centre snaps to the building the service found there
        assertNear(40.4167, -3.7051, map.mapView.getCenter(), 0.0001);
        assertEquals("Calle Mayor, Madrid", text(R.id.street_card_info_subtitle));
        assertEquals(View.VISIBLE, view(R.id.street_card_info_bg).getVisibility());
        assertTrue(view(R.id.take_taxi_FAB).isEnabled());

        // Closed, the app's maps no longer follow the GPS
        app.pause().stop().destroy();
        // Every listener still registered with the shadow LocationManager is inspected; one
        // declared inside MapFragment, inner or anonymous, has MapFragment as its enclosing class,
        // so any left registered fails the test.
        LocationManager lm = (LocationManager) LifeApp.getInstance().getSystemService(Context.LOCATION_SERVICE);
        for (LocationListener listener : shadowOf(lm).getLocationUpdateListeners()) {
            assertNotEquals(MapFragment.class, listener.getClass().getEnclosingClass());
        }
    }

    @Test
    public void draggingLeavesLocateModeAndLooksUpTheNewCentre_locateMeComesBack() throws Exception {
        // Once the start-up lookups have ended
        idleFor(5000);
        // Starts the drag with no lookup in flight, so the next card title comes from the drag
        // alone.
        waitFor(() -> !map.isRunningWS);
        View mapView = map.mapView;
        long t = SystemClock.uptimeMillis();
        // A drag built by hand: DOWN at (100, 235), then ten MOVEs 16 ms apart, each 20 px further
        // right, ending at x = 300, where the UP lands.
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 235, 0));
        for (int i = 1; i <= 10; i++) {
            // Each 16 ms idle lets a frame of looper work run between moves.
            TestDevice.idle(16);
            mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, 100 + 20 * i, 235, 0));
        }
        // Moving: locate off, the needle turns, the card and the taxi button wait
        assertEquals(R.drawable.location_off, iconOf(R.id.locate_user_FAB));
        // A non-null animation on the needle shows it is turning.
        assertTrue(view(R.id.map_needle_info).getAnimation() != null);
        assertEquals(View.GONE, view(R.id.street_card_info_bg).getVisibility());
        assertFalse(view(R.id.take_taxi_FAB).isEnabled());

        // UP at t + 200, after the last MOVE at t + 160, ends the gesture; the wait below then
        // needs the lookup for the new centre to land.
        mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 300, 235, 0));
        waitFor(() -> "Calle Mayor, 20".equals(text(R.id.street_card_info_title)));
        assertEquals(View.VISIBLE, view(R.id.street_card_info_bg).getVisibility());
        assertTrue(view(R.id.take_taxi_FAB).isEnabled());

        // The icon switches back at once; recentring on the user and the start title follow after
        // the next lookup.
        view(R.id.locate_user_FAB).performClick();
        assertEquals(R.drawable.location_on, iconOf(R.id.locate_user_FAB));
        waitFor(() -> "Calle Mayor, 5".equals(text(R.id.street_card_info_title)));
        assertNear(40.4167, -3.7051, map.mapView.getCenter(), 0.0001);
    }

    @Test
    public void searchBarOpensTheStreetSearch_menuOpensTheDrawer() {
        SearchFragment search = openSearch();
        assertEquals(main.getString(R.string.M_search_street), field(search).getHint().toString());

        // Back must return to the same MapFragment instance, compared by reference.
        Fragment back = pressBack();
        assertTrue(back == map);
        map.rootView.findViewById(R.id.menu_button).performClick();
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // DrawerLayout settles through computeScroll, which nothing calls here without a frame, so
        // it is stepped by hand: up to 50 steps of 16 ms, 800 ms in all, before the final assert.
        for (int i = 0; i < 50 && !drawer.isDrawerOpen(main.findViewById(R.id.fragment_navigation_drawer)); i++) {
            drawer.computeScroll();
            TestDevice.idle(16);
        }
        assertTrue(drawer.isDrawerOpen(main.findViewById(R.id.fragment_navigation_drawer)));
    }

    @Test
    public void threeLettersOrMoreListTheStreetsFound() throws Exception {
        SearchFragment search = openSearch();
        // Three letters, the least that starts a search (two send nothing, see
        // fewerThanThreeLettersSendNothing).
        field(search).setText("may");
        waitFor(() -> titles(search).contains("Calle Mayor"));
        // Order counts: the match must be the first row, with its city as subtitle.
        assertEquals("Calle Mayor", titles(search).get(0));
        assertEquals("Madrid", subtitles(search).get(0));
    }

    @Test
    public void tappingAStreetWithANumberMakesItThePickup() throws Exception {
        SearchFragment search = openSearch();
        field(search).setText("mayor 10");
        waitFor(() -> titles(search).contains("Calle Mayor, 10"));
        // tapRow sends real touch events because the list reacts through its touch listener.
        tapRow(search, titles(search).indexOf("Calle Mayor, 10"));
        waitFor(() -> shown() == map && "Calle Mayor, 10".equals(text(R.id.street_card_info_title)));
        // The centre moves to the chosen point, to within 0.0001 degrees.
        assertNear(40.41662, -3.70561, map.mapView.getCenter(), 0.0001);
        assertEquals("Calle Mayor, 10", text(R.id.search_map_tv));
        // Still so after the search's delayed second update
        idleFor(3500);
        assertEquals("Calle Mayor, 10", text(R.id.street_card_info_title));
    }

    @Test
    public void citySearchChoosesACityForTheLaterStreetSearches() throws Exception {
        SearchFragment search = openSearch();
        search.getView().findViewById(R.id.search_cell_toogle_city).performClick();
        // City mode is read through a static method, not from the fragment instance.
        assertTrue(SearchFragment.isCitySearching());
        assertEquals(main.getString(R.string.SS_search_city), field(search).getHint().toString());
        field(search).setText("alca");
        waitFor(() -> titles(search).contains("Alcalá de Henares"));
        tapRow(search, titles(search).indexOf("Alcalá de Henares"));
        // After a city is chosen the fragment leaves city mode and shows the city in its header
        // row.
        idleFor(300);
        assertFalse(SearchFragment.isCitySearching());
        assertEquals(main.getString(R.string.M_search_street), field(search).getHint().toString());
        assertEquals("Alcalá de Henares", ((TextView) search.getView().findViewById(R.id.search_row_title)).getText().toString());

        field(search).setText("calle de");
        waitFor(() -> titles(search).size() >= 4);
        // Searched from Alcalá de Henares, Serrano (east of Madrid's centre) comes first
        assertEquals("Calle de Serrano", titles(search).get(0));

        // The city is in the city history
        field(search).setText("");
        search.getView().findViewById(R.id.search_cell_toogle_city).performClick();
        idleFor(200);
        assertEquals("Alcalá de Henares", titles(search).get(0));
    }

    @Test
    public void arrowCopiesTheRowIntoTheFieldWithoutChoosingIt() throws Exception {
        SearchFragment search = openSearch();
        field(search).setText("gran");
        waitFor(() -> titles(search).contains("Gran Vía"));
        int row = titles(search).indexOf("Gran Vía");
        // The arrow sits inside the row; tapAt aims at the arrow's own centre so the touch
        // listener sees it rather than the row body.
        View arrow = rowView(search, row).findViewById(R.id.search_list_action_autocomplete);
        tapAt(search, arrow);
        idleFor(300);
        // The field takes the row's text while the search stays in front.
        assertEquals("Gran Vía", field(search).getText().toString());
        assertTrue(shown() == search);
    }

    @Test
    public void searchKeyChoosesTheFirstResult() throws Exception {
        SearchFragment search = openSearch();
        field(search).setText("alcala 13");
        waitFor(() -> titles(search).contains("Calle de Alcalá, 13"));
        // Stands for the keyboard's search key; the first listed result is the one taken.
        field(search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The map settles on the street: card and centre
        waitFor(() -> shown() == map && "Calle de Alcalá, 13".equals(text(R.id.street_card_info_title))
                && near(40.4176, -3.70066, map.mapView.getCenter()));
    }

    @Test
    public void searchKeyWithoutAResultSaysTheStreetWasNotFound() throws Exception {
        SearchFragment search = openSearch();
        field(search).setText("zzzz");
        // 1500 ms gives any reply time to arrive, so an empty list means nothing matched.
        idleFor(1500);
        assertTrue(titles(search).isEmpty());
        field(search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleFor(500);
        // ShadowToast keeps the text of the latest toast shown.
        assertEquals(main.getString(R.string.M_search_street_no), ShadowToast.getTextOfLatestToast());
        assertTrue(shown() == map);
        assertEquals("Calle Mayor, 5", text(R.id.street_card_info_title));
    }

    // Rules

    @Test
    public void fewerThanThreeLettersSendNothing() throws Exception {
        SearchFragment search = openSearch();
        field(search).setText("ma");
        // The same 1500 ms wait as the no-result case, so a reply, had a request gone out, would
        // have arrived.
        idleFor(1500);
        assertTrue(titles(search).isEmpty());
        assertEquals("", PrefsStore.getString(LifeApp.getInstance(), "QueryStreets"));
    }

    @Test
    public void anEmptyFieldListsTheHistory() throws Exception {
        SearchFragment search = openSearch();
        // In a fresh test no choice has been made yet, so an empty field lists nothing.
        assertTrue(titles(search).isEmpty());
        field(search).setText("mayor 10");
        waitFor(() -> titles(search).contains("Calle Mayor, 10"));
        tapRow(search, titles(search).indexOf("Calle Mayor, 10"));
        waitFor(() -> shown() == map);
        // Lets the delayed second update finish before the search is reopened.
        idleFor(3500);

        SearchFragment again = openSearch();
        idleFor(200);
        assertEquals("Calle Mayor, 10", titles(again).get(0));
        // The clock icon marks a history row.
        assertEquals(R.drawable.clock, resId((ImageView) rowView(again, 0).findViewById(R.id.icon_image)));
    }

    @Test
    public void aStreetWithoutANumberWaitsForTheNumber() throws Exception {
        SearchFragment search = openSearch();
        field(search).setText("mayor");
        waitFor(() -> titles(search).contains("Calle Mayor"));
        // Row 0 is the street with no number.
        tapRow(search, 0);
        idleFor(300);
        // The field keeps the street plus a separator, waiting for the number; the search stays
        // open and the map card is unchanged.
        assertEquals("Calle Mayor, ", field(search).getText().toString());
        assertTrue(shown() == search);
        assertEquals("Calle Mayor, 5", text(R.id.street_card_info_title));
    }

    @Test
    public void cityModeAndBack() throws Exception {
        SearchFragment search = openSearch();
        View cityRow = search.getView().findViewById(R.id.search_cell_toogle_city);
        cityRow.performClick();
        assertTrue(SearchFragment.isCitySearching());
        // The toggle's icon follows the mode both ways.
        assertEquals(R.drawable.country_on_search, resId((ImageView) search.getView().findViewById(R.id.search_toggle_city_img)));
        cityRow.performClick();
        assertFalse(SearchFragment.isCitySearching());
        assertEquals(R.drawable.country, resId((ImageView) search.getView().findViewById(R.id.search_toggle_city_img)));
        assertEquals(main.getString(R.string.M_search_street), field(search).getHint().toString());
    }

    // Helpers

    private Fragment shown() {
        // Whatever fragment fills the container now, map or search.
        return main.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    private View view(int id) {
        return map.rootView.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private int iconOf(int id) {
        return resId((ImageView) view(id));
    }

    private static int resId(ImageView image) {
        // Robolectric records the resource a drawable was created from; icons are compared by that
        // id.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private SearchFragment openSearch() {
        view(R.id.search_map_tv).performClick();
        // 500 ms of looper time lets the fragment transaction and its view creation run before the
        // container is read.
        TestDevice.idle(500);
        Fragment shown = shown();
        // The failure message names whatever was shown instead.
        assertTrue("search shown: " + shown, shown instanceof SearchFragment);
        return (SearchFragment) shown;
    }

    private Fragment pressBack() {
        main.onBackPressed();
        TestDevice.idle(500);
        return shown();
    }

    private static EditText field(SearchFragment search) {
        return (EditText) search.getView().findViewById(R.id.search_map_et);
    }

    private static List<SearchItem> items(SearchFragment search) {
        RecyclerView list = (RecyclerView) search.getView().findViewById(R.id.drawerList);
        SearchAdapter adapter = (SearchAdapter) list.getAdapter();
        // Copies the adapter's items so the fragment's later updates leave a test's list alone;
        // with no adapter yet, an empty list.
        return adapter == null ? new ArrayList<SearchItem>() : new ArrayList<>(adapter.getItems());
    }

    private static List<String> titles(SearchFragment search) {
        List<String> titles = new ArrayList<>();
        for (SearchItem item : items(search)) titles.add(item.getTitle());
        return titles;
    }

    private static List<String> subtitles(SearchFragment search) {
        List<String> titles = new ArrayList<>();
        for (SearchItem item : items(search)) titles.add(item.getSubtitle());
        return titles;
    }

    private static View rowView(SearchFragment search, int position) {
        RecyclerView list = (RecyclerView) search.getView().findViewById(R.id.drawerList);
        // Lets pending layout place the rows first; a row not laid out has no holder and fails the
        // assert.
        TestDevice.idle(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " laid out", holder != null);
        return holder.itemView;
    }

    /** A finger tap on the row, as the list's touch listener sees it. */
    private void tapRow(SearchFragment search, int position) {
        tapAt(search, rowView(search, position));
    }

    private void tapAt(SearchFragment search, View target) {
        RecyclerView list = (RecyclerView) search.getView().findViewById(R.id.drawerList);
        int[] at = new int[2];
        int[] origin = new int[2];
        target.getLocationInWindow(at);
        list.getLocationInWindow(origin);
        // Turns the target's window position into the list's coordinates and aims at its centre: a
        // 400×120 row 60 px below the list's top lands at (200, 120).
        float x = at[0] - origin[0] + target.getWidth() / 2f;
        float y = at[1] - origin[1] + target.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN and UP 50 ms apart at one point, far shorter than a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static boolean near(double lat, double lng, ILatLng point) {
        // Each coordinate must differ by strictly less than 0.0001 degrees, so a point exactly
        // 0.0001 off fails.
        return Math.abs(lat - point.getLatitude()) < 0.0001 && Math.abs(lng - point.getLongitude()) < 0.0001;
    }

    private static void assertNear(double lat, double lng, ILatLng point, double tolerance) {
        assertEquals(lat, point.getLatitude(), tolerance);
        assertEquals(lng, point.getLongitude(), tolerance);
    }

    /** Runs the main looper, with the background requests' results posted to it, for this long. */
    private static void idleFor(long millis) throws InterruptedException {
        // Each round runs 50 ms of looper time after 10 ms of real sleep, so idleFor(1500) is 30
        // rounds, about 300 ms of real time for other threads to reply; odd amounts round up, 120
        // giving 3 rounds.
        for (long done = 0; done < millis; done += 50) {
            Thread.sleep(10);
            TestDevice.idle(50);
        }
    }

    /** Runs the main looper until the condition holds (at most a minute of real time). */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Deadline on the wall clock, as the lookups run on real threads, not on looper time.
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            // Checked before any idling, so a condition already true returns at once.
            if (condition.call()) return;
            Thread.sleep(20);
            // The sleep lets other threads progress; the 100 ms idle then delivers what they
            // posted.
            TestDevice.idle(100);
        }
        fail("timed out");
    }
}
