/*
 * Exercises the Realm data layer under Robolectric: each test starts from TestDevice.setUp and the
 * default Realm, writes through RealmHelper, CompanyRepository or TaxiWebService, then reads back
 * with Realm queries and helper getters. Trips are inserted directly in a transaction, as a
 * booking stores them, so the tests can check ordering by pickup date, cancelling, removal and how
 * street writes affect linked trips. One test checks that a write which fails inside
 * executeTransaction rolls back and leaves no transaction open.
 */
package com.cybevel.taxiclick.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.cybevel.taxiclick.TestDevice;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.Country;
import com.cybevel.taxiclick.model.CurrentLocation;
import com.cybevel.taxiclick.model.StreetResult;
import com.cybevel.taxiclick.model.TripInfo;
import com.cybevel.taxiclick.model.UserInfo;
import com.mapbox.mapboxsdk.geometry.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import io.realm.Realm;

/**
 * The data layer as the app calls it: RealmHelper, CompanyRepository and the web service's writes,
 * on the Realm that LifeApp.onCreate configured for this test.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmHelperTest {

    private Application app;
    /**
     * The default instance, shared with the helpers under test; the tests begin and commit their
     * own transactions on it.
     */
    private Realm realm;

    @Before
    public void setUp() {
        app = TestDevice.setUp();
        realm = Realm.getDefaultInstance();
    }

    /**
     * The first id is the cart id with "1" in front, so 4711 gives 14711, and the full name is
     * "name, number"; the remaining fields are fixed values.
     */
    private static StreetResult street(String cartId, String name, String number, double lat, double lng) {
        return new StreetResult("1" + cartId, cartId, name + ", " + number, name, number, "", "28079", "Madrid",
                "28", "Madrid", "ES", "España", lat, lng, false, false);
    }

    /** Stores a trip of company 12-3 the way a booking does (TaxiWebService.createReservationByCustomer). */
    private void storeTrip(String tripId, double pickupDate, StreetResult pickup, StreetResult destination) {
        // The company trip id is the trip id followed by -12-3, so 101 gives the 101-12-3 that
        // getTripByCompanyId looks up.
        TripInfo trip = new TripInfo(tripId, "12", tripId + "-12-3", pickup, "", destination, false, false);
        trip.setPickupDate(pickupDate);
        // insertOrUpdate inside an explicit transaction, so storing the same id twice replaces the
        // row.
        realm.beginTransaction();
        realm.insertOrUpdate(trip);
        realm.commitTransaction();
    }

    private static String tripIds(TripInfo[] trips) {
        StringBuilder ids = new StringBuilder();
        for (TripInfo trip : trips) {
            // A comma only between ids, which gives strings such as 102,101,103.
            ids.append(ids.length() == 0 ? "" : ",").append(trip.getTripId());
        }
        return ids.toString();
    }

    @Test
    public void userRecordIsCreatedOnceAndUpdatedByRegistrationAndSettings() {
        RealmHelper.setUserCountry(app, new Country("España", "ES", "34"));
        RealmHelper.setUserContact(app, "600111222", "Ana");
        RealmHelper.acceptLegalNotice(app);
        RealmHelper.setPin(app, "1234");
        RealmHelper.completeRegistration(app);
        RealmHelper.updateUserOption(app, 0, 1);
        RealmHelper.updateUserOption(app, 2, 0);

        // Every step updates the single UserInfo row rather than adding one each.
        assertEquals(1, realm.where(UserInfo.class).count());
        UserInfo user = RealmHelper.getUserInfo();
        assertEquals("ES", user.getCountry());
        assertEquals("34", user.getPrefix());
        assertEquals("600111222", user.getTelephone());
        assertEquals("Ana", user.getName());
        assertTrue(user.isLegal_notice_accepted());
        assertEquals("1234", RealmHelper.getPin(app));
        assertTrue(user.isRegistration_completed());
        // Completing registration also writes "0" under reg in PrefsStore.
        assertEquals("0", PrefsStore.getString(app, "reg"));
        assertEquals(4, user.getCredit_card());
        assertEquals(7, user.getFrequent_companies());
    }

    @Test
    public void currentSavedAndDestinationSlotsStayApart() {
        RealmHelper.saveCurrentLocation(app, street("4711", "Calle Mayor", "5", 40.4167, -3.7051), true);
        // With null, the saved slot takes the current location, which is Calle Mayor at that
        // moment.
        RealmHelper.storeLocationAsSaved(app, null);
        RealmHelper.saveDestination(app, street("4712", "Gran Vía", "32", 40.42057, -3.70225));
        RealmHelper.saveCurrentLocation(app, street("4713", "Calle de Alcalá", "13", 40.4176, -3.70066), true);

        // Three rows, one per slot; the second current-location write replaced the first.
        assertEquals(3, realm.where(CurrentLocation.class).count());
        assertEquals("Calle de Alcalá", RealmHelper.getCurrentLocation(app).getStreetClean());
        assertEquals("Calle Mayor", RealmHelper.getSavedLocationOnly(app).getStreetClean());
        assertEquals("Gran Vía", RealmHelper.getDestination(app).getStreetClean());
        // The app's address point follows the current slot.
        assertEquals("Madrid", LifeApp.getInstance().getSession().getCityName());
        assertEquals("13", LifeApp.getInstance().getSession().getBuildingNum());

        // Clearing the destination and saved slots leaves the current slot untouched.
        RealmHelper.clearDestination(app);
        RealmHelper.clearSavedLocation(app);
        assertNull(RealmHelper.getDestination(app));
        assertNull(RealmHelper.getSavedLocationOnly(app));
        assertEquals("13", RealmHelper.getCurrentLocation(app).getStreetNumber());
    }

    @Test
    public void nearbyCompaniesKeepOneRowEachWithTheirRequirements() {
        for (int refresh = 0; refresh < 2; refresh++) {
            // The refresh drops calls that come within 4.5 s of the last one.
            ReflectionHelpers.setStaticField(TaxiWebService.class, "lastLocationRequestMillis", 0L);
            // The throttle is reset before each refresh so both calls reach the service, yet each
            // company must still be stored only once.
            TaxiWebService.refreshNearbyCompanies();
        }
        // Requirements are loaded per company, looked up by configuration id.
        TaxiWebService.getVehicleRequirements(app, CompanyRepository.getCompanyByConfigId("12-3"));
        TaxiWebService.getVehicleRequirements(app, CompanyRepository.getCompanyByConfigId("15-1"));

        Company[] companies = CompanyRepository.getAllCompanies();
        assertEquals(2, companies.length);
        assertEquals("12-3", companies[0].getCompany_configuration_id());
        assertEquals("15-1", companies[1].getCompany_configuration_id());
        assertEquals(5, companies[0].getRequirements().size());
        assertEquals(3, companies[1].getRequirements().size());
        assertEquals(4, RealmHelper.getRequirementIndex(app, "12-3", "Child seat"));
        assertEquals("Admite mascotas", RealmHelper.getRequirement(app, "15-1", "MASC").getTitle());
    }

    @Test
    public void tripsComeNewestFirstACancelSets956AndARemovalDeletes() {
        storeTrip("101", 2000, null, null);
        storeTrip("102", 3000, null, null);
        storeTrip("103", 1000, null, null);
        // Newest pickup date first: 3000, 2000, 1000.
        assertEquals("102,101,103", tripIds(RealmHelper.getAllTrips()));

        // A cancelled trip stays stored with status 956 but drops out of the history list.
        RealmHelper.cancelTrip(app, RealmHelper.getTripByCompanyId(app, "101-12-3"));
        assertEquals(956, RealmHelper.getTripByCompanyId(app, "101-12-3").getStatusCode());
        assertEquals("102,103", tripIds(RealmHelper.getTripHistory()));

        // Removal deletes the row, so trip 102 also disappears from the full list.
        RealmHelper.removeTrip(app, "102-12-3");
        assertFalse(RealmHelper.hasTrip(app, "102-12-3"));
        assertEquals("101,103", tripIds(RealmHelper.getAllTrips()));
    }

    @Test
    public void aCancelledTransactionLeavesNoTrace() {
        RealmHelper.saveCurrentLocation(app, street("4711", "Calle Mayor", "5", 40.4167, -3.7051), true);
        final StreetResult granVia = street("4712", "Gran Vía", "32", 40.42057, -3.70225);
        try {
            // As the search screen picks a street: location and history joined to one transaction.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmHelper.updateLocation(app, new LatLng(40.42057, -3.70225), "Gran Vía", "32");
                    RealmHelper.saveHistory(app, granVia, null, false);
                    throw new IllegalStateException("the pick fails");
                }
            });
            // Reached only if the exception was not rethrown.
            fail();
        } catch (IllegalStateException expected) {
        }

        // Neither the location update nor the history entry made inside the failed block survives.
        assertFalse(realm.isInTransaction());
        assertEquals("Calle Mayor", RealmHelper.getCurrentLocation(app).getStreetClean());
        assertFalse(RealmHelper.isHistoryRegistered(app, "4712-32-28079", false));

        // A trip shown on the map when none can be there leaves no write open
        storeTrip("101", 1000, null, null);
        RealmHelper.cancelTrip(app, RealmHelper.getTripByCompanyId(app, "101-12-3"));
        RealmHelper.showTripOnMap(app, RealmHelper.getTripByCompanyId(app, "101-12-3"));
        assertFalse(realm.isInTransaction());
    }

    @Test
    public void aStreetSearchDeletingATripsPickupStreetClearsTheLink() {
        RealmHelper.saveCurrentLocation(app, street("4711", "Calle Mayor", "5", 40.4167, -3.7051), true);
        StreetResult destination = street("4713", "Calle de Alcalá", "13", 40.4176, -3.70066);
        // Marked protected, so this destination street should survive the search's cleanup while
        // the unprotected pickup street does not.
        destination.setProtectedValue(true);
        storeTrip("201", 1000, street("4712", "Gran Vía", "32", 40.42057, -3.70225), destination);

        // After the street query, the searched street remains, the unprotected Gran Vía street is
        // gone, and the trip's pickup link is cleared instead of left pointing at it.
        TaxiWebService.queryStreets(app, "Calle Mayor 5", false, false);

        assertNotNull(RealmHelper.getStreetByCartId(app, "4711-5"));
        assertNull(RealmHelper.getStreetByCartId(app, "4712-32"));
        TripInfo trip = RealmHelper.getTripByCompanyId(app, "201-12-3");
        assertNull(trip.getPickupStreet());
        assertEquals("Calle de Alcalá", trip.getDestinationStreet().getStreet_name());
    }

    @Test
    public void aManagedTripsSetterInATransactionIsReadBackByANewQuery() {
        storeTrip("301", 1000, null, null);
        storeTrip("302", 2000, null, null);

        // showTripOnMap marks one trip, a fresh query returns that trip, and clearMapShowing
        // leaves none marked.
        RealmHelper.showTripOnMap(app, RealmHelper.getTripByCompanyId(app, "302-12-3"));
        assertEquals("302", RealmHelper.getTripMapShowing(app).getTripId());

        RealmHelper.clearMapShowing(app);
        assertNull(RealmHelper.getTripMapShowing(app));
    }
}
