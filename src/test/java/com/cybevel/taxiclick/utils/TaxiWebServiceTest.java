/*
 * Each test drives TaxiWebService the way an app screen does, then checks what the service stored
 * through RealmHelper, CompanyRepository and HistoryManager, and what it posted on the EventBus,
 * which Events collects. setUp moves the device clock an hour forward and registers Events, and
 * tearDown unregisters it and restores booking.step.ms. The helpers build on each other:
 * companiesStored runs locate first, book needs register or a passing checkSubscriberAccess to get
 * a true answer, and lastTrip reads the trip that the newest booking put in the history.
 */
package com.cybevel.taxiclick.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.cybevel.taxiclick.TestDevice;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.data.HistoryManager;
import com.cybevel.taxiclick.events.QueryStreetsFinishedEvent;
import com.cybevel.taxiclick.fragment.companies.FreshCompaniesLoadedEvent;
import com.cybevel.taxiclick.fragment.history.CancelTripEvent;
import com.cybevel.taxiclick.fragment.map.UpdateTripStatus;
import com.cybevel.taxiclick.fragment.taketaxi.TakeTaxiAsyncLayer;
import com.cybevel.taxiclick.fragment.taketaxi.TakeTaxiFragment;
import com.cybevel.taxiclick.model.CityResult;
import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.Country;
import com.cybevel.taxiclick.model.CurrentLocation;
import com.cybevel.taxiclick.model.Requirement;
import com.cybevel.taxiclick.model.StreetResult;
import com.cybevel.taxiclick.model.TripInfo;
import com.cybevel.taxiclick.model.session.CompanyWrapper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.realm.Realm;

/**
 * Each job of TaxiWebService as the app calls it, against the booking stand-in that TestDevice
 * starts. TaxiWebService is instrumented so that the clock it reads is the device clock the test
 * moves on: refreshNearbyCompanies drops calls within 4500 ms of the last one it accepted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.cybevel.taxiclick.utils.TaxiWebService")
public class TaxiWebServiceTest {

    /**
     * The same number is stored as the user's contact and sent to registerCustomer, so the stored
     * user and the registered customer match.
     */
    private static final String PHONE = "600111222";
    /**
     * Thirty '0' flags, so the booking marks no vehicle requirement.
     */
    private static final String NO_REQUIREMENTS = "000000000000000000000000000000";
    /** The device clock only runs forward across the tests of this class, an hour a test. */
    private static long deviceClock;

    private TaxiApplication app;
    /**
     * A fresh collector for each test instance, registered only in setUp.
     */
    private final Events events = new Events();
    /**
     * Read when the instance is built, before any test changes the property, so tearDown can put
     * back the value that was there before.
     */
    private final String step = System.getProperty("booking.step.ms");

    /** What the service's calls post on the EventBus. */
    public static class Events {
        /**
         * Kept in posting order, which lastStatus relies on when it scans from the end.
         */
        final List<Object> posted = new ArrayList<>();

        @Subscribe
        public void on(UpdateTripStatus e) {
            posted.add(e);
        }

        @Subscribe
        public void on(CancelTripEvent e) {
            posted.add(e);
        }

        @Subscribe
        public void on(FreshCompaniesLoadedEvent e) {
            posted.add(e);
        }

        @Subscribe
        public void on(QueryStreetsFinishedEvent e) {
            posted.add(e);
        }

        /**
         * isInstance also counts subclasses of the given type.
         */
        int count(Class<?> type) {
            int n = 0;
            for (Object e : posted)
                if (type.isInstance(e))
                    n++;
            return n;
        }

        /**
         * Gives null when no UpdateTripStatus was posted during the test.
         */
        UpdateTripStatus lastStatus() {
            for (int i = posted.size() - 1; i >= 0; i--)
                if (posted.get(i) instanceof UpdateTripStatus)
                    return (UpdateTripStatus) posted.get(i);
            return null;
        }
    }

    @Before
    public void setUp() {
        TestDevice.setUp();
        app = LifeApp.getInstance();
        // deviceClock is static, so it outlives the per-test instances JUnit creates. Each test
        // starts 3,600,000 ms after the previous one, far outside the 4500 ms window, so a call
        // accepted in an earlier test cannot make this test's first refreshNearbyCompanies be
        // dropped.
        deviceClock += 3_600_000L;
        SystemClock.setCurrentTimeMillis(deviceClock);
        // Registered after the clock is set; only events posted from here on are counted for this
        // test.
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        // EventBus.getDefault() is one instance for the whole process, so a subscriber left
        // registered would also collect the events of later tests.
        EventBus.getDefault().unregister(events);
        // A null value means the property was absent; System.setProperty throws
        // NullPointerException for a null value, so the property is cleared instead.
        if (step == null)
            System.clearProperty("booking.step.ms");
        else
            System.setProperty("booking.step.ms", step);
    }

    // The map's address lookup at the device's position
    private void locate() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(TestDevice.LATITUDE);
        here.setLongitude(TestDevice.LONGITUDE);
        // Stores the address found for the point as the current location, which
        // addressOfThePointIsStored and pickup later read.
        TaxiWebService.updateStreetFromLocation(app, here);
    }

    // The map's start: address of the position, then the companies serving it
    private Company companiesStored(String companyConfigurationId) {
        // Follows the map's order: the address is looked up first, then the companies.
        locate();
        TaxiWebService.refreshNearbyCompanies();
        // Null when the configuration id is not among the companies stored, as for "21-2".
        return CompanyRepository.getCompanyByConfigId(companyConfigurationId);
    }

    // The registration form and its confirmation: country, phone and name, then RegisterCustomer
    private void register() {
        // registerCustomer takes its prefix from the stored user info, so the country and contact
        // are stored before the call.
        RealmHelper.setUserCountry(app, new Country("España", "ES", "+34"));
        RealmHelper.setUserContact(app, PHONE, "Ana");
        TaxiWebService.registerCustomer(app, RealmHelper.getUserInfo().getPrefix(), PHONE, "Ana", "");
    }

    // The pickup the take-taxi screen sends: the stored location
    private static JSONObject pickup() throws Exception {
        // Reads the location that locate stored.
        CurrentLocation start = RealmHelper.getAnyLocation(LifeApp.getInstance());
        JSONObject o = new JSONObject();
        // On the receiving side, book reads Street_Cart_ID, Building_Num, Lat and Lng from this
        // object.
        o.put("Street_ID", "0");
        o.put("Street_Cart_ID", start.getStreetCartID());
        // A dash in the building number becomes a zero, e.g. "12-14" is sent as "12014".
        o.put("Building_Num", start.getStreetNumber().replace("-", "0"));
        o.put("Street_Name", start.getStreetClean());
        o.put("City_Name", start.getCity());
        o.put("Town_Name", start.getTown());
        o.put("Lat", start.getLatitude());
        o.put("Lng", start.getLongitude());
        return o;
    }

    private static String now() {
        // Formats "2017-03-13 05:24:00+0100" and then swaps the space for 'T', giving
        // "2017-03-13T05:24:00+0100".
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault()).format(new Date()).replace(" ", "T");
    }

    /** A booking for now as the take-taxi screen makes it; the answers its task heard. */
    private List<Boolean> book(Company company, boolean bySubscriber) throws Exception {
        // Filled by recieveResponse. The tests compare its toString with "[true]" or "[false]", so
        // they expect exactly one answer to have arrived by the time book returns.
        final List<Boolean> answers = new ArrayList<>();
        TakeTaxiAsyncLayer screen = new TakeTaxiFragment();
        // AsyncCallCustomerWS is an inner class, so it needs an enclosing TakeTaxiAsyncLayer
        // instance and is created with screen.new.
        TakeTaxiAsyncLayer.AsyncCallCustomerWS task = screen.new AsyncCallCustomerWS() {
            @Override
            public void recieveResponse(boolean response) {
                answers.add(response);
            }
        };
        // Both kinds of booking send the same trip arguments; only the customer booking also
        // passes the company configuration id separately.
        CompanyWrapper wrapper = new CompanyWrapper(company);
        if (bySubscriber)
            TaxiWebService.createReservationBySubscriber(app, wrapper, true, now(), pickup(), null, NO_REQUIREMENTS, "", task);
        else
            TaxiWebService.createReservationByCustomer(app, wrapper, company.getCompany_configuration_id(), true, now(), pickup(), null, NO_REQUIREMENTS, "", task);
        return answers;
    }

    /** The trip the last booking made, as stored; its id is the newest history entry. */
    private static TripInfo lastTrip() {
        // The newest trip has the largest history key, e.g. keys {3, 7} give "7"; with an empty
        // history the lookup is for "0".
        int id = 0;
        for (Integer key : HistoryManager.getHistory().keySet())
            id = Math.max(id, key);
        return RealmHelper.findTripById(Realm.getDefaultInstance(), String.valueOf(id));
    }

    @Test
    public void addressOfThePointIsStored() {
        locate();

        CurrentLocation here = RealmHelper.getCurrentLocation(app);
        assertEquals("Calle Mayor, 5", here.getStreet());
        assertEquals("4711", here.getStreetCartID());
        assertEquals("5", here.getStreetNumber());
        assertEquals("Madrid", here.getCity());
        // Compared with a 1e-9 tolerance because latitude is a double.
        assertEquals(40.4167, here.getLatitude(), 1e-9);
    }

    @Test
    public void nearbyCompaniesAreStoredOnceIn4500Ms() {
        // Stores the address and then the companies, which posts the first
        // FreshCompaniesLoadedEvent.
        Company madrid = companiesStored("12-3");

        assertEquals("Radio Taxi Madrid", madrid.getDescription_company());
        assertTrue(madrid.isNear());
        assertEquals("11101", madrid.getDisplayed_req());
        assertNotNull(CompanyRepository.getCompanyByConfigId("15-1"));
        assertNull("Alcalá's area doesn't reach the point", CompanyRepository.getCompanyByConfigId("21-2"));
        assertEquals(1, events.count(FreshCompaniesLoadedEvent.class));

        // 4000 ms after the accepted call is inside the 4500 ms window, so the call is dropped and
        // the count stays at 1.
        TestDevice.idle(4000);
        TaxiWebService.refreshNearbyCompanies();
        assertEquals(1, events.count(FreshCompaniesLoadedEvent.class));
        // Another 600 ms makes 4600 ms since the accepted call, past the window, so this call is
        // accepted and the count becomes 2.
        TestDevice.idle(600);
        TaxiWebService.refreshNearbyCompanies();
        assertEquals(2, events.count(FreshCompaniesLoadedEvent.class));
    }

    @Test
    public void subscriberIsAcceptedAndAWrongPasswordRefusedWithItsFieldCode() {
        companiesStored("12-3");

        // An empty string means the access was accepted; the stored company is then marked as
        // subscribed.
        assertEquals("", TaxiWebService.checkSubscriberAccess("12", "4711", "3", "secret", "3"));
        Company company = CompanyRepository.getCompanyByConfigId("12-3");
        assertTrue(company.isSubscribed());
        assertEquals("4711", company.getSubscriberNum());

        // A refusal gives its error code, which is also stored on the company as its last error,
        // and the company is no longer subscribed.
        assertEquals("-2005", TaxiWebService.checkSubscriberAccess("12", "4711", "3", "wrong", "3"));
        // Read again, because the check updates the stored company rather than the instance held
        // here.
        company = CompanyRepository.getCompanyByConfigId("12-3");
        assertFalse(company.isSubscribed());
        assertEquals("-2005", company.getLastError());
        // Nothing sent (the number isn't one): not an access either
        assertEquals("-1", TaxiWebService.checkSubscriberAccess("12", "47l1", "3", "secret", "3"));
    }

    @Test
    public void streetSearchAndCitySearchAreStored() {
        locate();

        // As the search screen sends "Gran Vía 32": accents dropped, each word percent-encoded
        TaxiWebService.queryStreets(app, "Gran Via 32", false, false);
        // Looked up by the result's cart id, so only this street hit is checked.
        StreetResult street = RealmHelper.getStreetByCartId(app, "4712-32");
        assertEquals("Gran Vía, 32", street.getName());
        assertEquals(40.42057, street.getLatitude(), 1e-9);

        // The third argument true asks for cities instead of streets.
        TaxiWebService.queryStreets(app, "alcala de", true, false);
        CityResult[] cities = RealmHelper.getAllCities(app);
        assertEquals(1, cities.length);
        assertEquals("28005", cities[0].getCity_id());
        assertEquals("Alcalá de Henares", cities[0].getCity_name());
        // One event per query.
        assertEquals(2, events.count(QueryStreetsFinishedEvent.class));
    }

    @Test
    public void requirementsAreStoredForTheCompany() {
        Company company = companiesStored("12-3");

        // Stores the company's vehicle requirements; the checks read them back by code, by
        // position, and through the company.
        TaxiWebService.getVehicleRequirements(app, company);

        Requirement wheelchair = RealmHelper.getRequirement(app, "12-3", "AD");
        assertEquals("Wheelchair accessible", wheelchair.getTitle());
        assertEquals(1, wheelchair.getIndex());
        assertEquals("BB", RealmHelper.getRequirementAt(app, "12-3", 4).getCode());
        assertEquals(5, CompanyRepository.getCompanyByConfigId("12-3").getRequirements().size());
    }

    @Test
    public void customerBooksAfterRegistering() throws Exception {
        Company company = companiesStored("12-3");
        // Before register, the only answer is false.
        assertEquals("unregistered, the service refuses the booking", "[false]", book(company, false).toString());

        register();
        // After registration the stored user holds a four-character PIN.
        assertEquals(4, RealmHelper.getUserInfo().getPin().length());
        assertEquals("[true]", book(company, false).toString());

        TripInfo trip = lastTrip();
        // 949 is the status a trip has right after it is booked.
        assertEquals(949, trip.getStatusCode());
        assertEquals("Toyota Prius, white", trip.getVehicleDescription());
        assertEquals("4711", trip.getPickupStreet().getStreet_cart_id());
        // The stored id combines the trip id with the company's configuration id.
        assertEquals(trip.getTripId() + "-12-3", trip.getTrip_company_configurtation_id());
        assertFalse(trip.isSubscribed());
    }

    @Test
    public void subscriberBooks() throws Exception {
        companiesStored("12-3");
        // The subscriber check must pass first so that the booking by subscriber is accepted.
        TaxiWebService.checkSubscriberAccess("12", "4711", "3", "secret", "3");

        // Re-read so the booking uses the company as updated by the check.
        assertEquals("[true]", book(CompanyRepository.getCompanyByConfigId("12-3"), true).toString());

        TripInfo trip = lastTrip();
        assertEquals(949, trip.getStatusCode());
        assertTrue(trip.isSubscribed());
        assertEquals("Radio Taxi Madrid S.C.", trip.getFleetName());
    }

    @Test
    public void cancelledTripIsReportedAs956() throws Exception {
        Company company = companiesStored("12-3");
        register();
        book(company, false);
        TripInfo trip = lastTrip();

        // As the trip's cancel dialog does: cancelled here first, then at the service
        RealmHelper.cancelTrip(app, trip);
        // The trip's company id serves as the key for getCompanyByConfigId.
        TaxiWebService.cancelTripReservation(app, CompanyRepository.getCompanyByConfigId(trip.getCompany_id()), trip.getTripId(), trip.isSubscribed());

        // lastStatus must find a status here; the service posts the cancelled status 956.
        assertEquals(956, events.lastStatus().getTripStatus());
        assertEquals(1, events.count(CancelTripEvent.class));
        assertEquals(956, lastTrip().getStatusCode());
    }

    @Test
    public void statusChangeIsStoredOnTheTrip() throws Exception {
        // Dispatch steps of a second (the in-process stand-in's; one started apart is told in the README)
        System.setProperty("booking.step.ms", "1000");
        // With a step of 1000 ms, the 1000 ms wait below covers at least one dispatch step.
        Company company = companiesStored("12-3");
        register();
        book(company, false);
        assertEquals(949, lastTrip().getStatusCode());

        // Thread.sleep waits in real time, unlike TestDevice.idle, which moves the device clock.
        Thread.sleep(1000);
        TripInfo trip = lastTrip();
        // As the history screen polls it
        TaxiWebService.getTripReservationStatus(app, company.getConfiguration_id(), company.getCompany_id(), company.getCompany_configuration_id(), trip.getTripId(), trip.isSubscribed());

        int status = events.lastStatus().getTripStatus();
        // How many steps have passed depends on timing, so any of the three codes passes the test.
        assertTrue("the vehicle has reached the pickup: " + status, status == 953 || status == 954 || status == 955);
        // The polled status is also written to the stored trip.
        assertEquals(status, lastTrip().getStatusCode());
    }

    @Test
    public void unknownTripIsRefused() {
        Company company = companiesStored("12-3");

        // No booking made trip "999999", so the query is refused.
        TaxiWebService.getTripReservationStatus(app, company.getConfiguration_id(), company.getCompany_id(), company.getCompany_configuration_id(), "999999", false);

        // A refused query posts no status and stores no trip.
        assertEquals(0, events.count(UpdateTripStatus.class));
        assertNull(RealmHelper.findTripById(Realm.getDefaultInstance(), "999999"));
    }
}
