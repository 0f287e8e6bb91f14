/*
 * Drives the pickup map screen. A Mapbox map's center picks the user's pickup address. When a trip
 * is stored as shown on the map, the map instead carries that trip's pickup, destination and taxi
 * markers. Location fixes, map touches and the locate button lead to refreshMapPosition, which
 * samples the map center every 1.25–1.5 s until two samples match and then runs
 * AsyncCallAddressWS; its post-execute fills the address card through setCurrentLocationInMap.
 * Company and trip-status AsyncTasks call the web service helper and redraw markers through
 * updatePinsInMapView, and while a trip is shown they re-post runForTrips. View, task and map
 * state lives in fields of BaseMapFragment, and the isActive flag makes most view updates do
 * nothing between onPause and onResume.
 */
package com.cybevel.taxiclick.fragment.map;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.events.AddressUpdateEvent;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.data.HistoryManager;
import com.cybevel.taxiclick.fragment.history.HistoryInstance;
import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.CurrentLocation;
import com.cybevel.taxiclick.model.StreetResult;
import com.cybevel.taxiclick.model.TripInfo;
import com.cybevel.taxiclick.model.responseWS.ResponseCompany;
import com.cybevel.taxiclick.model.responseWS.ResponseInfoTripStatus;
import com.cybevel.taxiclick.model.session.CompanyWrapper;
import com.cybevel.taxiclick.utils.DebugLog;
import com.cybevel.taxiclick.utils.LifeApp;
import com.cybevel.taxiclick.utils.PrefsStore;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.TaxiWebService;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;
import com.mapbox.mapboxsdk.events.ZoomEvent;
import com.mapbox.mapboxsdk.overlay.Marker;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.views.MapView;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MapFragment extends BaseMapFragment {

    public static final String TAG = "MapFragment";
    /**
     * Wall-clock time in milliseconds of the latest needle restart made by compassAnimation1's end
     * listener; it stays -1 until the first restart.
     */
    private volatile long lastNeedleAnimation = -1;
    /**
     * Set false in onPause and true in onResume. The guarded methods check it before touching
     * views or starting lookups, so callbacks that arrive while paused return at once. The
     * constructor sets it true, so the work in onCreate and onViewStateRestored, which run before
     * the first onResume, is allowed.
     */
    private AtomicBoolean isActive;

    public MapFragment() {
        isActive = new AtomicBoolean(true);
    }

    /**
     * The listener takes navigation requests from the map: menu, search, take taxi, cancel dialog,
     * trip resume and status checks. onDetach sets it back to null, so every use below checks it
     * first.
     */
    public void setListener(FragmentDrawerListenerMap listener) {
        mDrawerListener = listener;
    }

    /**
     * Turning the trip view off keeps the shown trip's composite id in tripIdToShow and sets
     * wasShowingTrip, so that the next updatePinsInMapView(true) asks the listener to show that
     * trip's resume. It then re-reads the address and redraws. Turning it on only sets the flag.
     */
    public void setIsShowingTrip(boolean isMapShowTrip) {
        DebugLog.logError(TAG, "setIsShowingTrip " + isMapShowTrip);
        isTripShowing = isMapShowTrip;
        if (!isMapShowTrip) {
            if (tripDisplayed != null) {
                wasShowingTrip = true;
                tripIdToShow = tripDisplayed.getTrip_company_configurtation_id();
                tripDisplayed = null;
            }
            // The address lookup is started before the position refresh. The final redraw passes
            // resetLastModule as true, which lets processTripUI use wasShowingTrip.
            // processOriginDestination reloads the shown trip from RealmHelper, so isTripShowing
            // stays false only if no trip is still marked for the map there.
            updateAddressLocation();
            refreshMapPosition();
            updatePinsInMapView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with EventBus.getDefault().unregister(this) in onStop.
        EventBus.getDefault().register(this);
    }

    /**
     * Restores the trip flag, opens Realm, builds the polling runnables and the location listener,
     * starts location updates or asks for permission, and then loads companies or trip statuses
     * depending on what CompanyRepository already holds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isTripShowing = savedInstanceState.getBoolean("isTripShowing");
        }
        // If Realm was not set up, getDefaultInstance throws; the catch sets Realm up with the
        // application context and retries. This instance stays in the field and is used on the
        // main thread by the take-taxi post-execute code.
        try {
            realm = Realm.getDefaultInstance();
        } catch (Exception e) {
            Realm.init(LifeApp.getInstance());
            realm = Realm.getDefaultInstance();
        }
        // The saved location is read back by setCurrentLocationInfoInCardView through
        // getSavedLocation, so the card starts empty of it. The map touch listener clears it again
        // on every touch.
        RealmHelper.clearSavedLocation(LifeApp.getInstance());
        realm.where(Company.class);
        // Posted with delays of 1250 or 1500 ms by refreshMapPosition and setCurrentLocationInMap.
        // It keeps sampling the map center until it stops changing or a current location is known.
        runForMapView = new Runnable() {
            public void run() {
                refreshMapPosition();
            }
        };
        // Re-posted every 17 s after AsyncCallCompaniesNearWS finishes and every 20 s after
        // AsyncCallCustomerWS or processTripUI while a trip is shown. Exceptions are caught so a
        // failed status poll does not end the main-thread callback with a crash.
        runForTrips = new Runnable() {
            public void run() {
                try {
                    updateTripsStatus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // A fix recenters the map only in the initial state or while the locate-user mode is on.
        // isInitialState is cleared after the first centering, so later fixes just redraw markers
        // unless the locate button is on. Each centering also drops the mService field 2.5 s
        // later.
        listener = new LocationListener() {
            public void onLocationChanged(Location location) {
                try {
                    if (isInitialState || isLocatingUser) {
                        if (mapView != null && location != null) {
                            setMapCenter(location.getLatitude(), location.getLongitude());
                            isInitialState = false;
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    mService = null;
                                }
                            }, 2500);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Markers are redrawn on every fix with resetLastModule false, so GPS updates
                // never trigger the trip-resume callback in processTripUI.
                try {
                    updatePinsInMapView(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            public void onProviderEnabled(String provider) {
            }

            public void onProviderDisabled(String provider) {
            }
        };
        // The manager is fetched before the permission check, but updates are only requested once
        // a permission is granted, here or in onRequestPermissionsResult.
        mService = (LocationManager) LifeApp.getInstance().getSystemService(Context.LOCATION_SERVICE);
        // Without fine location it asks for that with request code 1. With fine but not coarse it
        // asks for coarse with code 2. With both it requests GPS fixes at least 5000 ms and 25 m
        // apart. onRequestPermissionsResult continues the same chain by request code.
        if (android.support.v4.app.ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            if (android.support.v4.app.ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 2);
            } else {
                mService.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 25.0F, listener);
            }
        }
        // With no near company stored, the web service fetch runs, and its onPostExecute calls
        // updateTripsStatus. Otherwise getTrips starts the same fetch and updateTripsStatus also
        // runs at once, so the status poll is attempted twice. The isAskingForTrips guard in
        // AsyncCallCustomerWS cancels the second attempt if it starts while the first is running
        // or within 5 s after it ended.
        Company[] companiesNear = CompanyRepository.getNearCompanies(true);
        if (companiesNear.length == 0) {
            DebugLog.logError("getCompanyNear", "0 near");
            //if there is no company, get nearby companies from web service call
            if (taskCompanies != null) {
                // The older fetch is cancelled before the field is replaced, so at most one
                // instance is referenced by taskCompanies.
                taskCompanies.cancel(true);
            }
            taskCompanies = new AsyncCallCompaniesNearWS();
            taskCompanies.execute();
        } else {
            DebugLog.logError("getCompanyNear", "Near " + companiesNear.length);
            //if there are companies, get current trips and show markers on the map
            getTrips();
            updateTripsStatus();
        }
    }

    /**
     * Runs on each view recreation while active. It hides the toolbar, clears the interaction
     * flag, takes the stored current location as oldMapCenter and then either follows the user or
     * restores the previous center. It ends by refreshing markers, the center and the address.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (isActive.get()) {
            DebugLog.logError(TAG, "on view restored");
            try {
                ((MainActivity) getActivity()).trackScreen("Map");
                getActivity().getWindow();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mDrawerListener != null) {
                mDrawerListener.hideToolbarOnAppearMapView();
            }
            // Cleared so that addOriginMarker is allowed to recenter on the shown trip again after
            // the view comes back.
            userIsInteractingWithMap = false;
            CurrentLocation currentLocation = RealmHelper.getCurrentLocation(LifeApp.getInstance());
            if (currentLocation != null) {
                oldMapCenter = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            }
            // In the initial state or locate mode, the map follows the user. When the user
            // location overlay is off, only the markers are redrawn.
            if (isInitialState || isLocatingUser) {
                isLocatingUser = true;
                locateUser.setImageResource(R.drawable.location_on);
                if (mapView.getUserLocationEnabled()) {
                    mapView.goToUserLocation(true);
                } else {
                    updatePinsInMapView();
                }
                autofocusDisabled = false;
                isInitialState = false;
            } else {
                // Out of locate mode, the map returns to the last known center. The second Realm
                // read is only reached when the first found no location and oldMapCenter was null
                // from before.
                if (oldMapCenter != null) {
                    setMapCenter(oldMapCenter.getLatitude(), oldMapCenter.getLongitude());
                } else {
                    currentLocation = RealmHelper.getCurrentLocation(LifeApp.getInstance());
                    if (currentLocation != null) {
                        setMapCenter(currentLocation.getLatitude(), currentLocation.getLongitude());
                    }
                }
            }
            // updateAddressLocation and refreshMapPosition call cancel on fetcherAddressWS without
            // a null check, so a fresh task is put in the field before either runs. This one is
            // never executed; updateAddressLocation replaces it.
            if (fetcherAddressWS != null) {
                fetcherAddressWS.cancel(true);
            }
            fetcherAddressWS = new AsyncCallAddressWS();
            DebugLog.logError(TAG, "Call again pins update");
            updatePinsInMapView();
            refreshMapPosition();
            updateAddressLocation();
        }
    }

    //-------------------AsyncCallWS-------------------
    class AsyncCallCompaniesNearToOrderWS extends AsyncTask<Void, Void, String> {

        /**
         * Refreshes nearby companies off the main thread. It returns null on success; on an
         * exception it logs the failure and returns the error text for onPostExecute.
         */
        @Override
        protected String doInBackground(Void... params) {

            String error = null;
            if (!isCancelled()) {
                DebugLog.logError("MapFragment", "async call companies near to order ws");
                try {
                    TaxiWebService.refreshNearbyCompanies();
                } catch (Exception e) {
                    e.printStackTrace();
                    LifeApp.getInstance()
                            .logException(e, "MapFragment AsyncCallCompaniesNearToOrderWS.getActiveCompaniesByCoordinates in BG");
                    // error starts as null, so a single failure gives just the message; " and "
                    // joins messages only when one is already set.
                    error = TextUtils.isEmpty(error) ? "Error get Active companies by coordinates" :
                            error + " and " + "Error get Active companies by coordinates";
                }
            }
            return error;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (TextUtils.equals("mainflavor", "PartnerBrand") && s != null && getActivity() != null) {
                Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
            } else if (TextUtils.equals("mainflavor", "PartnerBrand") && getActivity() != null) {
            }
            // After 900 ms the compass stops and near companies are checked. If Realm has none but
            // the "companies" preference holds JSON, each listed company is marked near or
            // created, its active trips are requested, and the order view opens. With neither
            // source, one more check follows 700 ms later.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showCompassWithAnimation(false);
                                        try {
                                            Company[] companiesOrder = CompanyRepository.getNearCompanies(true);
                                            String companiesStr = PrefsStore.getString(LifeApp.getInstance(), "companies");
                                            List<ResponseCompany.CompanyResponse> companiesResponse = null;
                                            // The preference fallback is used only when Realm
                                            // returns no near company and the stored string is not
                                            // empty. A JSON error inside it is caught, and
                                            // companiesResponse then stays null or partly
                                            // processed.
                                            if (companiesOrder.length == 0 && !TextUtils.isEmpty(companiesStr)) {
                                                try {
                                                    Gson gson = new Gson();
                                                    // The anonymous TypeToken subclass keeps the generic
                                                    // type List<CompanyResponse> at runtime so Gson can
                                                    // build the list elements.
                                                    Type type = new com.google.gson.reflect.TypeToken<List<ResponseCompany.CompanyResponse>>() {
                                                    }.getType();
                                                    companiesResponse = gson.fromJson(companiesStr, type);
                                                    for (ResponseCompany.CompanyResponse r : companiesResponse) {
                                                        // Companies are keyed by
                                                        // "<Company_ID>-<Configuration_ID>". For example,
                                                        // company 12 with configuration 3 is "12-3", the
                                                        // same form the trip code gets by stripping the trip
                                                        // id prefix.
                                                        Company c = realm.where(Company.class).equalTo("company_configuration_id", r.Company_ID + "-" + r.Configuration_ID).findFirst();
                                                        if (c != null) {
                                                            // Realm objects can only be changed inside a write
                                                            // transaction, so the near flag is set between
                                                            // beginTransaction and commitTransaction.
                                                            realm.beginTransaction();
                                                            c.setNear(true);
                                                            realm.copyToRealmOrUpdate(c);
                                                            realm.commitTransaction();
                                                        } else {
                                                            // A company missing from Realm is built from the
                                                            // response with the near flag true, then stored with
                                                            // a new primary key.
                                                            realm.beginTransaction();
                                                            c = new Company(
                                                                    r.Api_Version,
                                                                    r.Company_ID,
                                                                    r.Configuration_ID,
                                                                    r.Company_ID + "-" + r.Configuration_ID,
                                                                    r.Credit_Card_Req,
                                                                    r.Description,
                                                                    r.Displayed_Req,
                                                                    r.Handicapped_Req,
                                                                    r.Main_Phone,
                                                                    true,
                                                                    r.lastError,
                                                                    r.isSubscribed,
                                                                    r.isUsingSubscribed,
                                                                    r.subscriberNum,
                                                                    r.userNum,
                                                                    r.password);
                                                            // Each new company takes the next free primary key.
                                                            Number lastKey = realm.where(Company.class).max("config_id_special");
                                                            // With keys up to 41 the new company gets 42; with
                                                            // an empty table max returns null and the key is 0.
                                                            c.setConfig_id_special(lastKey == null ? 0 : lastKey.longValue() + 1);
                                                            realm.copyToRealmOrUpdate(c);
                                                            realm.commitTransaction();
                                                        }
                                                        // Re-queried so that c is the managed Realm object.
                                                        // The object built above is unmanaged, and the
                                                        // managed copy made by copyToRealmOrUpdate is not
                                                        // kept.
                                                        c = realm.where(Company.class).equalTo("company_configuration_id", r.Company_ID + "-" + r.Configuration_ID).findFirst();
                                                        if (c != null) {
                                                            // Customer trips are requested for every listed
                                                            // company, subscriber trips only for subscribed
                                                            // ones; -1 and false are passed to the helper as
                                                            // they are.
                                                            TaxiWebService.getActiveTripsByCustomer(LifeApp.getInstance(), c, -1, false);
                                                            if (c.isSubscribed()) {
                                                                TaxiWebService.getActiveTripsBySubscriber(LifeApp.getInstance(), c, -1, false);
                                                            }
                                                            // Cleared inside its own transaction for the same
                                                            // reason as the near flag.
                                                            realm.beginTransaction();
                                                            c.setShouldBeDeleted(false);
                                                            realm.commitTransaction();
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            // Both sources still empty: after another 700 ms the
                                            // same two checks run once more. This time only the
                                            // JSON is parsed, with no Realm writes.
                                            if (companiesOrder.length <= 0 && (companiesResponse == null || companiesResponse.size() <= 0)) {
                                                handler.postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            //check for nearby companies again
                                                                            Company[] companiesOrder = CompanyRepository.getNearCompanies(true);
                                                                            String companiesStr = PrefsStore.getString(LifeApp.getInstance(), "companies");
                                                                            List<ResponseCompany.CompanyResponse> companiesResponse = null;
                                                                            if (companiesOrder.length == 0 && !TextUtils.isEmpty(companiesStr)) {
                                                                                try {
                                                                                    Gson gson = new Gson();
                                                                                    Type type = new com.google.gson.reflect.TypeToken<List<ResponseCompany.CompanyResponse>>() {
                                                                                    }.getType();
                                                                                    companiesResponse = gson.fromJson(companiesStr, type);
                                                                                } catch (com.google.gson.JsonSyntaxException e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                            }
                                                                            if (companiesOrder.length <= 0 && (companiesResponse == null || companiesResponse.size() <= 0)) {
                                                                                // The notice is indefinite, and the button, which
                                                                                // the take-taxi click disabled, is enabled again so
                                                                                // the user can retry.
                                                                                ViewUtils.showNotice(getActivity(), R.string.CS_companies_not_found, Snackbar.LENGTH_INDEFINITE, true);
                                                                                take_taxi_but.setEnabled(true);
                                                                            } else {
                                                                                // A task that a newer button press cancelled does
                                                                                // not open the order view.
                                                                                if (!isCancelled()) {
                                                                                    openTakeTaxiView();
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                        , 700);
                                            } else {
                                                if (!isCancelled()) {
                                                    openTakeTaxiView();
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            LifeApp.getInstance().logException(e, "MapFragment post Execute");
                                        }
                                    }
                                }
                    , 900);
                }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            cancel(true);
        }
    }

    /**
     * Resolves the street at one coordinate. isRunningWS is true from onPreExecute until
     * onPostExecute or onCancelled, and refreshMapPosition skips its work while the flag is set.
     */
    class AsyncCallAddressWS extends AsyncTask<LatLng, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            isRunningWS = true;
        }

        /**
         * Picks the point to look up. A nonzero point, or any point when oldMapCenter is null, is
         * used and stored as oldMapCenter. A (0,0) point falls back to oldMapCenter, or, if that
         * is also (0,0), to the stored current location. For example, center (0,0) with old center
         * (41.4, 2.1) looks up (41.4, 2.1).
         */
        @Override
        protected String doInBackground(LatLng... params) {
            if (!isCancelled()) {
                DebugLog.logError(TAG, "Async call address ws");
                if (mapView == null) {
                    return null;
                }
                // Every execute call shown passes one LatLng; an execute without arguments would
                // fail on this index.
                LatLng latLng = params[0];
                // The empty provider name is allowed; the Location only carries the coordinates to
                // the web service helper.
                Location locationFromCoordinates = new Location("");
                locationFromCoordinates.setLatitude(latLng.getLatitude());
                locationFromCoordinates.setLongitude(latLng.getLongitude());
                if (!isCancelled()) {
                    if (locationFromCoordinates.getLatitude() == 0 && locationFromCoordinates.getLongitude() == 0 && oldMapCenter != null) {
                        if (oldMapCenter.getLatitude() == 0 && oldMapCenter.getLongitude() == 0) {
                            CurrentLocation currentLocation = RealmHelper.getCurrentLocation(LifeApp.getInstance());
                            if (currentLocation != null) {
                                locationFromCoordinates.setLatitude(currentLocation.getLatitude());
                                locationFromCoordinates.setLongitude(currentLocation.getLongitude());
                            }
                            oldMapCenter = new LatLng(locationFromCoordinates.getLatitude(), locationFromCoordinates.getLongitude());
                        } else {
                            locationFromCoordinates.setLatitude(oldMapCenter.getLatitude());
                            locationFromCoordinates.setLongitude(oldMapCenter.getLongitude());
                        }
                    } else {
                        oldMapCenter = new LatLng(locationFromCoordinates.getLatitude(), locationFromCoordinates.getLongitude());
                    }
                    // Both coordinates must be nonzero, so a point exactly on the equator or the
                    // prime meridian is not looked up and the task cancels itself.
                    if (locationFromCoordinates.getLatitude() != 0 && locationFromCoordinates.getLongitude() != 0) {
                        if (!isCancelled()) {
                            // The lookup's result is not returned here; doInBackground always
                            // returns null, and onPostExecute reloads the current location through
                            // setCurrentLocationInMap.
                            TaxiWebService.updateStreetFromLocation(LifeApp.getInstance(), locationFromCoordinates);
                        }
                    } else {
                        cancel(true);
                    }
                }
            }
            return null;
        }

        /**
         * Clears the running flag before the cancel check, so refreshMapPosition is unblocked even
         * when the card update is skipped.
         */
        @Override
        protected void onPostExecute(final String result) {
            super.onPostExecute(result);
            isRunningWS = false;
            if (!isCancelled()) {
                setCurrentLocationInMap();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            isRunningWS = false;
            cancel(true);
        }
    }

    /**
     * Refreshes nearby companies and then always polls trip statuses. While a trip is shown it
     * also schedules runForTrips 17 s later.
     */
    class AsyncCallCompaniesNearWS extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            if (!isCancelled()) {
                DebugLog.logError(TAG, "Async call companies near ws");
                TaxiWebService.refreshNearbyCompanies();
            }
            return null;
        }

        @Override
        protected void onPostExecute(final String result) {
            super.onPostExecute(result);
            updateTripsStatus();
            if (isTripShowing && rootView != null && runForTrips != null) {
                rootView.postInvalidate();
                rootView.postDelayed(runForTrips, 17000);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            cancel(true);
        }
    }

    /**
     * Polls trip statuses. The shown trip's ids are copied on the main thread in onPreExecute so
     * the background work reads a fixed pair. isAskingForTrips acts as a lock: set here, released
     * 5 s after onPostExecute.
     */
    class AsyncCallCustomerWS extends AsyncTask<Void, Void, String> {

        private String tripId;
        private String tripConfigId;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A task started while another is in flight, or within 5 s of one finishing, cancels
            // itself, so polls are spaced at least that far apart.
            if (isCancelled() || isAskingForTrips) {
                this.cancel(true);
            }
            isAskingForTrips = true;

            // Reads tripDisplayed before the background thread starts; both ids stay null when no
            // trip is shown.
            if (tripDisplayed != null) {
                tripId = tripDisplayed.getTripId();
                tripConfigId = tripDisplayed.getTrip_company_configurtation_id();
                DebugLog.logError("AsyncCallCustomerWS", "tripId = " + tripId + ". tripConfigId = " + tripConfigId);
            } else {
                DebugLog.logError("AsyncCallCustomerWS", "tripDisplayed empty");
            }
        }

        @Override
        protected String doInBackground(Void... params) {
            if (isCancelled()) {
                this.cancel(true);
            } else {
                DebugLog.logError(TAG, "Async call customer ws");
                TaxiWebService.refreshNearbyCompanies();
                // Without stored trips, it asks the server for the customer's active trips of the
                // shown trip's company, if any. With trips and none shown, it polls every stored
                // trip not in a skipped status. With a trip shown, it polls only that trip.
                TripInfo[] tripInfoArray = RealmHelper.getTripsForList();
                if (tripInfoArray == null) {
                    if (tripConfigId != null) {
                        Company c = CompanyRepository.getCompanyByConfigId(tripConfigId);
                        if (c != null) {
                            TaxiWebService.getActiveTripsByCustomer(LifeApp.getInstance(), new CompanyWrapper(c), -1, false);
                        }
                    }
                } else {
                    if (tripDisplayed == null) {
                        for(TripInfo tripInfo:tripInfoArray) {
                            try {
                                if (RealmHelper.hasTrip(LifeApp.getInstance(), tripInfo.getTrip_company_configurtation_id())) {
                                    // Trips whose status code is 955, 956 or 960 are not polled.
                                    if (tripInfo.getStatusCode() != 955 && tripInfo.getStatusCode() != 956 && tripInfo.getStatusCode() != 960) {
                                        // The config id is the trip's composite id with its
                                        // "<tripId>-" prefix removed. For example, "77-12-3" with
                                        // trip id 77 gives "12-3".
                                        String ccid = tripInfo.getTrip_company_configurtation_id().replaceFirst(tripInfo.getTripId() + "-", "");
                                        Company c = CompanyRepository.getCompanyByConfigId(ccid);
                                        if (c != null) {
                                            TaxiWebService.getTripReservationStatus(LifeApp.getInstance(),c.getConfiguration_id(),c.getCompany_id(), ccid, tripInfo.getTripId(), tripInfo.isSubscribed());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                DebugLog.logError(TAG, "2 Failed to load trip due to: " + e);
                            }
                        }
                    } else {
                        // Realm instances are bound to the thread that opened them, so the
                        // background thread opens its own and closes it after the transaction.
                        Realm statusRealm = Realm.getDefaultInstance();
                        try {
                            statusRealm.executeTransaction(new Realm.Transaction() {
                                public void execute(Realm realm) {
                                    TripInfo tripInfo = RealmHelper.findTripById(realm, tripId);
                                    if (tripInfo == null) {
                                        DebugLog.logError("TripInfo", "empty");
                                    } else {
                                        DebugLog.logError("TripInfo", "tripInfo " + tripInfo.getTripId());
                                        //check status
                                        String ccid = tripInfo.getTrip_company_configurtation_id().replaceFirst(tripInfo.getTripId() + "-", "");
                                        Company c;
                                        // The company comes from the history entry keyed by the
                                        // numeric trip id. A non-numeric id or a missing entry
                                        // throws inside the transaction; the outer catch logs it,
                                        // and the instance is still closed below.
                                        HistoryInstance
                                                tripHistory = HistoryManager.getHistory().get(Integer.parseInt(tripInfo.getTripId()));
                                        c = CompanyRepository.getCompanyByConfigId(tripHistory.getCompanyId());
                                        DebugLog.logError("Company", "Stored company = " + (c != null));
                                        if (c != null) {
                                            // The trailing false selects the longer helper
                                            // overload; the list branch above uses the shorter
                                            // one.
                                            TaxiWebService.getTripReservationStatus(LifeApp.getInstance(),c.getConfiguration_id(),c.getCompany_id(), ccid, tripInfo.getTripId(), tripInfo.isSubscribed(), false);
                                        } else {
                                            DebugLog.logError("companyChasing", "Empty CCID " + tripInfo.getTrip_company_configurtation_id()+ " CId "+tripInfo.getCompany_id());
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            DebugLog.logError(TAG, "45 Failed to load trip due to: " + e);
                            e.printStackTrace();
                        }
                        // Reached on both success and failure, because the catch above does not
                        // rethrow.
                        statusRealm.close();
                    }
                }
            }
            return null;
        }

        /**
         * Releases the poll lock 5 s later. It redraws markers without the trip-resume callback
         * unless cancelled, and re-arms the 20 s poll while a trip is shown.
         */
        @Override
        protected void onPostExecute(final String result) {
            super.onPostExecute(result);
            Handler hn = new Handler();
            hn.postDelayed(new Runnable() {
                public void run() {
                    isAskingForTrips = false;
                }
            }, 5000);
            if (!isCancelled()) {
                updatePinsInMapView(false);
            }
            if (isTripShowing) {
                rootView.postInvalidate();
                rootView.postDelayed(runForTrips, 20000);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            this.cancel(true);
        }
    }
    //-------------------AsyncCallWS-------------------

    private void updatePinsInMapView() {
        // Callers without a reason to suppress it allow the trip-resume callback.
        updatePinsInMapView(true);
    }

    /**
     * Synchronized so that redraws from different callbacks do not interleave. It only runs while
     * the fragment is attached. All markers are removed, the shown trip is reloaded and re-marked,
     * and then the buttons and search bars follow the result.
     */
    private synchronized void updatePinsInMapView(boolean resetLastModule) {
        if (isAdded()) {
            DebugLog.logError(TAG, "update pins on map view");
            mapView.clear();

            processOriginDestination();
            processTripUI(resetLastModule);
        }
    }

    /**
     * While a trip is shown, each call posts another runForTrips 20 s ahead, so several calls
     * within 20 s queue several polls; the isAskingForTrips guard cancels those that overlap. The
     * take-taxi button becomes the red cancel action, or the yellow taxi action with the center
     * pin and full search bar when no trip is shown.
     */
    private void processTripUI(boolean resetLastModule) {
        rootView.postInvalidate();
        take_taxi_but.setEnabled(true);
        if (isTripShowing) {
            rootView.postDelayed(runForTrips, 20000);
            take_taxi_but.setImageResource(R.drawable.edit_off_white);
            take_taxi_but.setBackgroundTintList(ColorStateList.valueOf(android.support.v4.content.ContextCompat.getColor(LifeApp.getInstance(), R.color.colorPrimaryDarkRed)));
        } else {
            mMapPinCustomer.setVisibility(View.VISIBLE);
            mapView.setUserLocationEnabled(true);
            mSearchBar.setVisibility(View.VISIBLE);
            mSearchBarSimple.setVisibility(View.GONE);
            take_taxi_but.setImageResource(R.drawable.taxi_on);
            take_taxi_but.setBackgroundTintList(ColorStateList.valueOf(android.support.v4.content.ContextCompat.getColor(LifeApp.getInstance(), R.color.colorPrimaryYellowTaxiClick)));
        }
        // The resume is shown only once: only on a resetting redraw, with a listener, when no trip
        // is now shown but one was before; wasShowingTrip is then cleared.
        if (resetLastModule) {
            if (mDrawerListener != null) {
                if (!isTripShowing) {
                    if (wasShowingTrip) {
                        mDrawerListener.showTripResume(tripIdToShow);
                        wasShowingTrip = false;
                    }
                }
            }
        }
    }

    /**
     * isTripShowing is recomputed on every redraw and becomes true only if RealmHelper returns a
     * trip marked for the map. The center pin and full search bar are hidden for it.
     * shouldUpdateLocation is set by the search tap and is used at most once here.
     */
    private void processOriginDestination() {
        isTripShowing = false;
        tripDisplayed = RealmHelper.getTripMapShowing(LifeApp.getInstance());
        if (tripDisplayed != null) {
            wasShowingTrip = true;
            tripIdToShow = tripDisplayed.getTrip_company_configurtation_id();
            isTripShowing = true;
            mMapPinCustomer.setVisibility(View.GONE);
            StreetResult pickupStreet = tripDisplayed.getPickupStreet();
            StreetResult destinationStreet = tripDisplayed.getDestinationStreet();
            addOriginMarker(pickupStreet);
            addDestinationMarker(destinationStreet);
            if (mSearchBar != null) {
                mSearchBar.setVisibility(View.GONE);
            }
            if (mSearchBarSimple != null) {
                mSearchBarSimple.setVisibility(View.VISIBLE);
            }
        }
        if (shouldUpdateLocation) {
            DebugLog.logError(TAG, "Should update location");
            shouldUpdateLocation = false;
            setCurrentLocationInMap();
        }
    }

    /**
     * A null street adds nothing. The marker has an empty title and description, so only its icon
     * is drawn.
     */
    private void addDestinationMarker(StreetResult destinationStreet) {
        if (destinationStreet != null) {
            LatLng latLngDestination = new LatLng(destinationStreet.getLatitude(), destinationStreet.getLongitude());
            Marker destinationMarker = new Marker(mapView, "", "", latLngDestination);
            destinationMarker.setIcon(new com.mapbox.mapboxsdk.overlay.Icon(getResources().getDrawable(R.drawable.pin_destination)));
            mapView.addMarker(destinationMarker);
        }
    }

    /**
     * Draws the pickup pin and, depending on the trip status, a taxi pin and the map center. It
     * reads tripDisplayed without a null check; processOriginDestination calls it only after its
     * own check.
     */
    private void addOriginMarker(StreetResult pickupStreet) {
        if (pickupStreet != null) {
            LatLng latlng = new LatLng(pickupStreet.getLatitude(), pickupStreet.getLongitude());
            Marker customerMarker = new Marker(mapView, "", "", latlng);
            customerMarker.setIcon(new com.mapbox.mapboxsdk.overlay.Icon(getResources().getDrawable(R.drawable.pin_pickup)));

            mapView.addMarker(customerMarker);

            int statusCode = tripDisplayed.getStatusCode();
            DebugLog.logError("STATUS", "TRIP STATUS " + statusCode);
            // For statuses other than 949, 950, 953, 954 and 958, the map is centered on the map's
            // user location when one is known, and no taxi pin is drawn.
            if (statusCode != 949 && statusCode != 950 && statusCode != 953 && statusCode != 954 && statusCode != 958) {
                DebugLog.logError(TAG, "Fit map between two coordinates");
                mapView.setUserLocationEnabled(true);
                LatLng userLocation = mapView.getUserLocation();
                if (userLocation != null) {
                    setMapCenter(userLocation.getLatitude(), userLocation.getLongitude());
                }
            } else {
                // 949, 950, 953, 954, 958
                DebugLog.logError("MapFragment", "change map position depends on processed status");
                ResponseInfoTripStatus.InfoTripResponse infoTripResponse = LifeApp.getInstance().getTripInfo(tripDisplayed.getTripId());
                LatLng taxiPos;
                // The cached LifeApp trip info is used only when both stored coordinates are
                // exactly 0 and the cache has an entry; otherwise the stored position is used even
                // if it is (0,0).
                if (tripDisplayed.getLatitude() == 0 && tripDisplayed.getLongitude() == 0 && infoTripResponse != null) {
                    taxiPos = new LatLng(infoTripResponse.getLatitude(), infoTripResponse.getLongitude());
                } else {
                    taxiPos = new LatLng(tripDisplayed.getLatitude(), tripDisplayed.getLongitude());
                }
                DebugLog.logError("TaxiDriver", "Lat " + taxiPos.getLatitude() + " Lon " + taxiPos.getLongitude());
                Marker taxiMarker = new Marker(mapView, tripDisplayed.getVehicleTag(), tripDisplayed.getVehicleDescription(), taxiPos);
                taxiMarker.setIcon(new com.mapbox.mapboxsdk.overlay.Icon(getResources().getDrawable(R.drawable.pin_taxi)));
                mapView.addMarker(taxiMarker);
                // The map is not recentered while the user is handling it. 953 centers on the
                // stored current location, 954 on the taxi, and 949, 950 and 958 on the map's user
                // location, with the stored location used when that is unknown.
                if (!userIsInteractingWithMap) {
                    if (statusCode == 953) {
                        mapView.setUserLocationEnabled(true);
                        //use user location
                        CurrentLocation currentLocation = RealmHelper.getCurrentLocation(LifeApp.getInstance());
                        if (currentLocation != null) {
                            setMapCenter(currentLocation.getLatitude(), currentLocation.getLongitude());
                        }
                    } else if (statusCode == 954) {
                        mapView.setUserLocationEnabled(false);
                        setMapCenter(taxiPos.getLatitude(), taxiPos.getLongitude());
                    } else {
                        mapView.setUserLocationEnabled(true);
                        LatLng center = mapView.getUserLocation();
                        if (center != null) {
                            // When centering changed zoom by more than 5 levels, zoom is pulled
                            // halfway back: zoom − (zoom − previous)/2, i.e. the mean. For
                            // example, previous 18 and new 10 gives 10 − (5 − 9) = 14.
                            float previousZoom = mapView.getZoomLevel();
                            setMapCenter(center.getLatitude(), center.getLongitude());
                            float zoom = mapView.getZoomLevel();
                            if (Math.abs(previousZoom - zoom) > 5) {
                                zoom = zoom - ((zoom * 0.5f) - (previousZoom * 0.5f));
                            }
                            if (zoom > 16f) {
                            } else {
                            }
                        } else {
                            CurrentLocation currentLocation = RealmHelper.getCurrentLocation(LifeApp.getInstance());
                            if (currentLocation != null) {
                                setMapCenter(currentLocation.getLatitude(), currentLocation.getLongitude());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates the map layout and wires every control. Handlers only change flags and call the
     * refresh methods, so view fields must be set here before any of those run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_map, container, false);
        bg = rootView.findViewById(R.id.street_card_info_bg);
        // An OnClickListener makes the card background clickable, so taps on it are consumed and
        // do not reach the map beneath.
        bg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            }
        });
        mMapPinCustomer = (ImageView) rootView.findViewById(R.id.map_pin_customer);
        mSearchBar = (CardView) rootView.findViewById(R.id.map_searchbar_cardview);
        mSearchBarSimple = (CardView) rootView.findViewById(R.id.map_searchbar_cardview_simple);
        ViewUtils.setupView(getActivity(), rootView, true);
        locateUser = (FloatingActionButton) rootView.findViewById(R.id.locate_user_FAB);
        locateUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleLocateUserButton(true);
                refreshMapPosition();
            }
        });
        mapView = (MapView) rootView.findViewById(R.id.mapview);
        // Starts at zoom 18 with the user location overlay on. Before a fix, getUserLocation can
        // return null, so the first centering is wrapped and its failure ignored.
        mapView.setZoom(18.0F);
        mapView.setUserLocationEnabled(true);
        try {
            setMapCenter(mapView.getUserLocation().getLatitude(), mapView.getUserLocation().getLongitude());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A scroll during a touch turns off locate-user mode so the map stops following the user;
        // zoom and rotate events are ignored.
        final com.mapbox.mapboxsdk.events.MapListener scrollListener = new com.mapbox.mapboxsdk.events.MapListener() {
            @Override
            public void onScroll(com.mapbox.mapboxsdk.events.ScrollEvent scrollEvent) {
                if (touching) {
                    DebugLog.logError(TAG, "Map listener touching");
                    toggleLocateUserButton(false);
                }
            }

            @Override
            public void onZoom(ZoomEvent zoomEvent) {
            }

            public void onRotate(com.mapbox.mapboxsdk.events.RotateEvent rotateEvent) {
            }
        };

        // Any touch marks the map as user-handled: autofocus off, no trip recentering and saved
        // location cleared. The event is passed to doTouch, and returning false lets MapView still
        // pan and zoom.
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                DebugLog.logError(TAG, "Map OnTouchListener");
                autofocusDisabled = true;
                userIsInteractingWithMap = true;
                RealmHelper.clearSavedLocation(LifeApp.getInstance());
                doTouch(event);
                return false;
            }
        });
        mapView.addListener(scrollListener);
        Button menu = (Button) rootView.findViewById(R.id.menu_button);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerListener != null) {
                    mDrawerListener.onDrawerMenuSelected();
                }
            }
        });
        Button menuSimple = (Button) rootView.findViewById(R.id.menu_button_simple);
        menuSimple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerListener != null) {
                    mDrawerListener.onDrawerMenuSelected();
                }
            }
        });
        take_taxi_but = (FloatingActionButton) rootView.findViewById(R.id.take_taxi_FAB);
        // With a trip shown, the button opens the listener's cancel dialog for it. Otherwise it is
        // disabled, the compass spins, any earlier order check is cancelled and replaced, and the
        // app-wide company refresh starts. The order task's post-execute re-enables the button or
        // opens the order view.
        take_taxi_but.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isTripShowing && tripDisplayed != null) {
                    if (mDrawerListener != null) {
                        mDrawerListener.showCancelDialogFromMap(MapFragment.this, tripDisplayed);
                    }
                } else {
                    take_taxi_but.setEnabled(false);
                    showCompassWithAnimation(true);
                    if (taskComapniesOrder != null) {
                        taskComapniesOrder.cancel(true);
                    }
                    taskComapniesOrder = new AsyncCallCompaniesNearToOrderWS();
                    taskComapniesOrder.execute();
                    LifeApp.startCompaniesRefresh();
                }
            }
        });
        TextView mSearchViewLocation = (TextView) rootView.findViewById(R.id.search_map_tv);
        // Opening search stops following the user and sets shouldUpdateLocation, so the next
        // redraw reloads the current location unless onMessage clears the flag first.
        mSearchViewLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLocatingUser = false;
                shouldUpdateLocation = true;
                if (mDrawerListener != null) {
                    mDrawerListener.onDrawerSearchSelected(false);
                }
            }
        });
        return rootView;
    }

    public TripInfo getDisplayedTripInfo() {
        return tripDisplayed;
    }

    /**
     * EventBus delivers this on the main thread between onStart and onStop. The chosen street
     * becomes the current location, the search text, the map center and a new address lookup, and
     * then the search fragment is removed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(AddressUpdateEvent event) {
        // Cleared so the next redraw does not overwrite the chosen address through
        // setCurrentLocationInMap.
        shouldUpdateLocation = false;
        DebugLog.logError(TAG, "search street event");
        if (event.getStreetResult() != null) {
            try {
                RealmHelper.replaceCurrentLocation(LifeApp.getInstance(), event.getStreetResult(), true, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        setTextToSearchView(event.getAddress());
        // Stored first so the next refreshMapPosition compares the map center with the chosen
        // point.
        oldMapCenter = new LatLng(event.getLatitude(), event.getLongitude());
        setLocation(event.getLatitude(), event.getLongitude());
        updateAddressLocation();
        setCurrentLocationInfoInCardView();
        //remove search fragment
        if (getActivity() != null) {
            Fragment searchFragment = getActivity().getSupportFragmentManager().findFragmentByTag("search");
            if (searchFragment != null && searchFragment.isVisible()) {
                try {
                    // The back stack is popped and the fragment also removed in a transaction;
                    // commitAllowingStateLoss does not throw if the activity state was already
                    // saved.
                    getActivity().getSupportFragmentManager().popBackStackImmediate();
                    FragmentTransaction transactionSearch = getActivity().getSupportFragmentManager().beginTransaction();
                    transactionSearch.remove(searchFragment);
                    transactionSearch.commitAllowingStateLoss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (event.getFlag()) {
            // A synthetic down at time 0–100 ms and up at 101–102 ms at pixel (0,0) pass through
            // the map's touch listener. doTouch therefore ends with refreshMapPosition, and the
            // touch handler also clears the saved location and marks the map as user-handled.
            MotionEvent touchDown = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_DOWN, 0, 0, 0);
            mapView.dispatchTouchEvent(touchDown);

            MotionEvent touchUp = MotionEvent.obtain(SystemClock.uptimeMillis() + 101, SystemClock.uptimeMillis() + 102, MotionEvent.ACTION_UP, 0, 0, 0);
            mapView.dispatchTouchEvent(touchUp);
        }
    }

    private void setTextToSearchView(String address) {
        TextView mSearchViewLocation = (TextView) rootView.findViewById(R.id.search_map_tv);
        mSearchViewLocation.setText(address);
    }

    /**
     * Only while active. It centers without starting a lookup and stops the compass.
     */
    private void setLocation(double lat, double lng) {
        if (isActive.get()) {
            DebugLog.logError(TAG, "set location coordinates");
            isMoving = false;
            setMapCenter(lat, lng);
            showCompassWithAnimation(false);
        }
    }

    /**
     * Analytics failure, such as a host that is not MainActivity, is ignored. The listener gets a
     * null trip, the value used when no trip is involved.
     */
    private void openTakeTaxiView() {
        try {
            ((MainActivity) getActivity()).trackEvent("UI Action", "Button Press", "Take Taxi Map");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mDrawerListener != null) {
            mDrawerListener.onDrawerTakeTaxiSelected(null);
        }
    }

    /**
     * Unregisters from EventBus and cancels only tasks whose status is RUNNING; tasks still
     * pending are left as they are.
     */
    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        if (fetcherAddressWS != null) {
            if (fetcherAddressWS.getStatus() == AsyncTask.Status.RUNNING) {
                fetcherAddressWS.cancel(true);
            }
        }
        if (task != null) {
            if (task.getStatus() == AsyncTask.Status.RUNNING) {
                task.cancel(true);
            }
        }
        if (task2 != null) {
            if (task2.getStatus() == AsyncTask.Status.RUNNING) {
                task2.cancel(true);
            }
        }
        if (taskCompanies != null) {
            if (taskCompanies.getStatus() == AsyncTask.Status.RUNNING) {
                taskCompanies.cancel(true);
            }
        }
        rootView.postInvalidate();
        mapView.postInvalidate();
        super.onStop();
    }

    /**
     * The stored listener is removed from the system service so no fixes reach this fragment after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fetcherAddressWS != null) {
            fetcherAddressWS.cancel(true);
        }
        // mService may already be cleared, so the location updates are ended on the service.
        ((LocationManager) LifeApp.getInstance().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
    }

    /**
     * Needs fetcherAddressWS already set, as onViewStateRestored does. It replaces any running
     * lookup with one at the pixel center of the map; a 1080×1920 view gives pixel (540, 960). The
     * compass spins until setCurrentLocationInMap stops it after the lookup.
     */
    private void updateAddressLocation() {
        if (isActive.get()) {
            DebugLog.logError(TAG, "update address location");
            fetcherAddressWS.cancel(true);
            fetcherAddressWS = new AsyncCallAddressWS();
            LatLng newCenter = (LatLng) mapView.getProjection().fromPixels(mapView.getWidth() / 2, mapView.getHeight() / 2);
            showCompassWithAnimation(true);
            fetcherAddressWS.execute(newCenter);
        }
    }

    /**
     * Setting true makes the next location fix and the next view restore center on the user.
     */
    public void setInitialState(boolean isInitialState) {
        this.isInitialState = isInitialState;
    }

    /**
     * Called from the map's touch listener. Status checks go through mainActivity, which onAttach
     * sets. DOWN starts the compass and sets touching, which blocks refreshMapPosition. UP clears
     * it and refreshes the position. CANCEL clears it and stops the compass without a refresh.
     */
    public void doTouch(MotionEvent motionEvent) {
        int eventAction = motionEvent.getAction();
        if (mainActivity.checkGpsStatus()) {
            mainActivity.checkNetworkStatus();
        }
        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                DebugLog.logError(TAG, "Touch Action DOWN");
                showCompassWithAnimation(true);
                touching = true;
                break;
            case MotionEvent.ACTION_UP:
                // finger lifted
                Log.d(TAG, "Touch Action UP");
                touching = false;
                isMoving = false;
                showCompassWithAnimation(true);
                refreshMapPosition();
                break;
            case MotionEvent.ACTION_CANCEL:
                DebugLog.logError(TAG, "Touch Action Cancel");
                touching = false;
                isMoving = false;
                showCompassWithAnimation(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a MainActivity; any other activity fails this cast.
        mainActivity = (MainActivity) activity;
    }

    /**
     * compassAnimation1 is a 2 s, 0–360° turn whose end listener restarts it, so the needle keeps
     * spinning until clearAnimation and listener removal. Animations 5–7 only chain into it and
     * are not started in this method. When the fragment is not added, compassAnimation1 is not
     * rebuilt and the previous one is used.
     */
    private void showCompassWithAnimation(boolean show) {
        if (isActive.get()) {
            DebugLog.logError(TAG, "Show compass with animation");
            final View needle = rootView.findViewById(R.id.map_needle_info);
            if (isAdded()) {
                //Animation 1
                float pixels = LifeApp.getAppContext().getResources().getDimension(R.dimen.map_item_info_size);
                // The pivot is the middle of the item-size dimension; a 48 px item turns about
                // (24, 24).
                compassAnimation1 = new RotateAnimation(0, 360,
                        pixels / 2, pixels / 2);

                compassAnimation1.setDuration(2000L);

                // set the number of repetitions of the animation
                compassAnimation1.setRepeatCount(0);

                // If after-effect must be used
                compassAnimation1.setFillAfter(false);
                compassAnimation1.setFillEnabled(true);
                compassAnimation1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Each restart fires onAnimationStart, so checkStatusFromMap runs roughly
                        // every 2 s while the needle spins.
                        if (mDrawerListener != null) {
                            mDrawerListener.checkStatusFromMap();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        DebugLog.logError(TAG, "AE NA1");
                        needle.startAnimation(compassAnimation1);
                        lastNeedleAnimation = System.currentTimeMillis();
                    }
                });
            }
            //Animation 2
            final Animation compassAnimation5 = new RotateAnimation(0, -90,
                    needle.getWidth() / 2, needle.getHeight() / 2);

            compassAnimation5.setDuration(1000);

            // set the number of repetitions of the animation
            compassAnimation5.setRepeatCount(0);

            // If after-effect must be used
            compassAnimation5.setFillAfter(false);
            compassAnimation5.setFillEnabled(true);
            compassAnimation5.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //Start next
                    DebugLog.logError(TAG, "onAnimationEnd needle start animation2");
                    needle.startAnimation(compassAnimation1);
                }
            });
            //Animation 3
            final Animation compassAnimation6 = new RotateAnimation(0, 90,
                    needle.getWidth() / 2, needle.getHeight() / 2);

            compassAnimation6.setDuration(1000);

            // set the number of repetitions of the animation
            compassAnimation6.setRepeatCount(0);

            // If after-effect must be used
            compassAnimation6.setFillAfter(false);
            compassAnimation6.setFillEnabled(true);
            compassAnimation6.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //Start next
                    DebugLog.logError(TAG, "AE NR 3");
                    needle.startAnimation(compassAnimation1);
                }
            });
            //Animation 4
            final Animation compassAnimation7 = new RotateAnimation(0, -135,
                    needle.getWidth() / 2, needle.getHeight() / 2);

            compassAnimation7.setDuration(1000);

            // set the number of repetitions of the animation
            compassAnimation7.setRepeatCount(0);

            // If after-effect must be used
            compassAnimation7.setFillAfter(false);
            compassAnimation7.setFillEnabled(true);
            compassAnimation7.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //Start next
                    DebugLog.logError(TAG, "AE NA 4");
                    try {
                        needle.startAnimation(compassAnimation1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // A spin is only shown when no trip is displayed: the card background is hidden and
            // the take-taxi button becomes the disabled grey wait button. Otherwise the trip card
            // is filled and the spin stopped, with listeners detached so end callbacks do not
            // restart it. The taxi button comes back only without a trip.
            if (show && !isTripShowing) {
                bg.setVisibility(View.GONE);
                needle.startAnimation(compassAnimation1);
                take_taxi_but.setImageResource(R.drawable.wait_button);
                take_taxi_but.setBackgroundTintList(ColorStateList.valueOf(android.support.v4.content.ContextCompat.getColor(LifeApp.getInstance(), R.color.colorAccentGrey)));
                take_taxi_but.setEnabled(false);
                DebugLog.logError(TAG, "Show I");
            } else {
                if (isTripShowing) {
                    setCurrentLocationInfoInCardView();
                }
                needle.clearAnimation();
                compassAnimation1.setAnimationListener(null);
                compassAnimation5.setAnimationListener(null);
                compassAnimation6.setAnimationListener(null);
                compassAnimation7.setAnimationListener(null);
                needle.setAnimation(null);
                bg.setVisibility(View.VISIBLE);
                if (!isTripShowing) {
                    take_taxi_but.setImageResource(R.drawable.taxi_on);
                    int color = android.support.v4.content.ContextCompat.getColor(LifeApp.getInstance(), R.color.colorPrimaryYellowTaxiClick);
                    take_taxi_but.setBackgroundTintList(ColorStateList.valueOf(color));
                    take_taxi_but.setEnabled(true);
                    DebugLog.logError(TAG, "Show Car");
                }
            }
        }
    }

    /**
     * Stores the map's user location through RealmHelper when it is known; a null location leaves
     * the stored value unchanged.
     */
    private void updateUserLocationFromMapView() {
        if (isActive.get()) {
            DebugLog.logError(TAG, "Upd ul from map");
            LatLng mylatlng = mapView.getUserLocation();
            if (mylatlng != null) {
                RealmHelper.saveLocationCoordinates(LifeApp.getInstance(), mylatlng);
            }
        }
    }

    /**
     * Skipped during a touch or a running lookup. The first sample stores the center, or the
     * stored location if the center is (0,0), and re-polls in 1.5 s. Later calls compare: a
     * changed center is stored and re-polled, and an unchanged one starts the lookup or fills the
     * trip card. A drag ending at A with old center B therefore stores A, and 1.5 s later finds A
     * equal and looks up A.
     */
    private void refreshMapPosition() {
        if (isActive.get()) {
            DebugLog.logError(TAG, "refresh map position");
            if (!touching && !isRunningWS) {
                // get the coordinates at the center of the map view
                LatLng mapViewCenter = (LatLng) mapView.getProjection().fromPixels(mapView.getWidth() / 2, mapView.getHeight() / 2);
                // compare against the last stored center
                if (oldMapCenter == null) {
                    // (no previous mapcenter, get a new address)
                    if (!assignIfNotZeroCoords(mapViewCenter)) {
                        CurrentLocation currentLocation = RealmHelper.getCurrentLocation(LifeApp.getInstance());
                        if (currentLocation != null) {
                            oldMapCenter = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                        }
                    }
                    mapView.postInvalidate();
                    mapView.postDelayed(runForMapView, 1500);
                    this.updateUserLocationFromMapView();
                } else {
                    //stop old asyncTask
                    fetcherAddressWS.cancel(true);

                    // check if the map has moved since last update (used to stop updating on startup)
                    if (oldMapCenter.equals(mapViewCenter)) {
                        fetcherAddressWS = new AsyncCallAddressWS();
                        // The center is read again from the same pixel just before the lookup
                        // starts.
                        mapViewCenter = (LatLng) mapView.getProjection().fromPixels(mapView.getWidth() / 2, mapView.getHeight() / 2);
                        if (isTripShowing) {
                            setCurrentLocationInfoInCardView();
                        } else {
                            fetcherAddressWS.execute(mapViewCenter);
                        }
                    } else {
                        assignIfNotZeroCoords(mapViewCenter);
                        mapView.postDelayed(runForMapView, 1500);
                    }
                }
            }
        }
    }

    /**
     * Stores the center only when both coordinates are nonzero and reports whether it did; (0.0,
     * 2.1) is not stored and returns false.
     */
    private boolean assignIfNotZeroCoords(LatLng mapViewCenter) {
        boolean changed = false;
        DebugLog.logError(TAG, "Assign if not zero coordinates");
        if (mapViewCenter.getLatitude() != 0 && mapViewCenter.getLongitude() != 0) {
            oldMapCenter = mapViewCenter;
            changed = true;
        }
        return changed;
    }

    @Override
    public void onPause() {
        // Cleared before the superclass call, so callbacks arriving during or after the pause are
        // skipped.
        isActive.set(false);
        super.onPause();
    }

    /**
     * Reactivates the fragment, then clicks the locate button in code, which follows the user and
     * schedules a position refresh. It starts an address lookup and clears the current company. A
     * failure, such as a missing view or lookup task, is caught so resuming continues.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isActive == null) {
            isActive = new AtomicBoolean(true);
        } else {
            isActive.set(true);
        }
        try {
            FloatingActionButton locateUserButton = (FloatingActionButton) rootView.findViewById(R.id.locate_user_FAB);
            locateUserButton.performClick();
            updateAddressLocation();
            CompanyRepository.clearCurrentCompany();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On: tracks the press, spins the compass and turns on follow mode. It goes to the user
     * without a shown trip, or redraws trip markers with one, then refreshes the position 1.5 s
     * later on the main handler. Off: stops following and shows the off icon.
     */
    private void toggleLocateUserButton(boolean enabled) {
        DebugLog.logError(TAG, "Toggle locate user button");
        if (enabled) {
            DebugLog.logError(TAG, "Toggle on");
            try {
                ((MainActivity) getActivity()).trackEvent("UI Action", "Button Press", "Autolocate");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // center on user when returning to map or pressing the button
            showCompassWithAnimation(true);
            userIsInteractingWithMap = false;
            isLocatingUser = true;
            isMoving = true;
            locateUser.setImageResource(R.drawable.location_on);
            if (tripDisplayed == null) {
                mapView.goToUserLocation(true);
            } else {
                updatePinsInMapView();
            }

            autofocusDisabled = false;
            MainActivity.mainHandler.postDelayed(new Runnable() {
                public void run() {
                    DebugLog.logError(TAG, "refresh map position event");
                    refreshMapPosition();
                }
            }, 1500);
        } else {
            DebugLog.logError(TAG, "Toggle off");
            isLocatingUser = false;
            locateUser.setImageResource(R.drawable.location_off);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so callbacks after detaching reach no listener; each use checks for null.
        mDrawerListener = null;
    }

    /**
     * Only while active. With a trip shown, the title and subtitle come from the trip's pickup
     * street, which needs tripDisplayed set together with isTripShowing. Otherwise they come from
     * the saved location, which the map touch listener clears.
     */
    private void setCurrentLocationInfoInCardView() {
        if (isActive.get()) {
            DebugLog.logError(TAG, "Set current location info in card view");
            CurrentLocation currentLocationData = RealmHelper.getSavedLocation(LifeApp.getInstance());
            TextView textInfo = (TextView) rootView.findViewById(R.id.street_card_info_title);
            if (isTripShowing) {
                StreetResult pickupStreet = tripDisplayed.getPickupStreet();
                if (pickupStreet != null) {
                    textInfo.setText(
                            ViewUtils.formatAddress(pickupStreet.getBuilding_num(),
                                                        pickupStreet.getStreet_name(),
                                                        pickupStreet.getCountry_code(),
                                                        pickupStreet.isNumFirst(),
                                                        pickupStreet.isComa()));
                    ((TextView) rootView.findViewById(R.id.street_card_info_subtitle)).setText(ViewUtils.formatText(pickupStreet.getStreet_name()) + ", " + ViewUtils.formatText(pickupStreet.getCity_name()));
                }
            } else {
                // The title is always set, even from a null location, but the subtitle only
                // changes when a location exists, so it can keep older text.
                textInfo.setText(ViewUtils.formatLocation(currentLocationData));
                if (currentLocationData != null) {
                    ((TextView) rootView.findViewById(R.id.street_card_info_subtitle)).setText(ViewUtils.formatText(currentLocationData.getStreetClean()) + ", " + ViewUtils.formatText(currentLocationData.getCity()));
                }
            }
        }
    }

    /**
     * Called after each address lookup. It fills the card and, when a current location is stored,
     * centers on it and stops the compass; otherwise it polls the map center again in 1.25 s.
     */
    public void setCurrentLocationInMap() {
        if (isActive.get()) {
            DebugLog.logError(TAG, "sclm");
            setCurrentLocationInfoInCardView();
            CurrentLocation currentLocationData = RealmHelper.getCurrentLocation(LifeApp.getInstance());
            if (currentLocationData != null) {
                isMoving = false;
                setMapCenter(currentLocationData.getLatitude(), currentLocationData.getLongitude());
                showCompassWithAnimation(false);
            } else {
                mapView.postInvalidate();
                mapView.postDelayed(runForMapView, 1250);
            }
        }
    }

    /**
     * Only exactly (0,0) is ignored, as no fix. Unlike assignIfNotZeroCoords, a point with one
     * zero coordinate, such as (0, 2.1), is still centered.
     */
    private void setMapCenter(double lat, double lng) {
        if (mapView != null && (lat != 0.0 || lng != 0.0)) {
            mapView.setCenter(new LatLng(lat, lng));
        }
    }

    private void setMapCenter(LatLng latlng) {
        if (mapView != null && latlng != null && (latlng.getLatitude() != 0 || latlng.getLongitude() != 0)) {
            mapView.setCenter(latlng);
        }
    }

    /**
     * Cancels task2 if set and starts a new company fetch, whose completion runs
     * updateTripsStatus.
     */
    private void getTrips() {
        if (isActive.get()) {
            DebugLog.logError(TAG, "get trips");
            if (task2 != null) {
                task2.cancel(true);
            }
            new AsyncCallCompaniesNearWS().execute();
        }
    }

    /**
     * Each call starts a new poll; overlapping ones cancel themselves through isAskingForTrips.
     */
    private void updateTripsStatus() {
        if (isActive.get()) {
            DebugLog.logError(TAG, "update trips");
            new AsyncCallCustomerWS().execute();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        DebugLog.logError(TAG, "On save instance");
        // onCreate reads this key back when the fragment is recreated.
        outState.putBoolean("isTripShowing", isTripShowing);
        super.onSaveInstanceState(outState);
    }

    /**
     * Implemented by the host to handle the map's navigation requests; every call site checks the
     * listener for null.
     */
    public interface FragmentDrawerListenerMap {
        void onDrawerMenuSelected();

        void onDrawerSearchSelected(boolean isFromTakeTaxi);

        void onDrawerTakeTaxiSelected(TripInfo tripInfo);

        void checkStatusFromMap();

        void showCancelDialogFromMap(MapFragment sender, TripInfo trip);

        void hideToolbarOnAppearMapView();

        void showTripResume(String tripId);
    }

    /**
     * Runs on any result once fine or coarse location is granted. Code 1 asks for coarse if fine
     * is still missing, and code 2 asks for fine if coarse is missing, before requesting GPS fixes
     * at least 5000 ms and 25 m apart. A repeated request with the same listener replaces the
     * earlier one in LocationManager.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (android.support.v4.app.ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || android.support.v4.app.ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1) {
                if (android.support.v4.app.ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 2);
                }
                mService.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 25.0F, listener);
            } else if (requestCode == 2) {
                if (android.support.v4.app.ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                }
                mService.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 25.0F, listener);
            }
        }
    }

    /**
     * Writes the new status, and the position when both coordinates are nonzero, into the shown
     * trip inside a Realm transaction. It needs tripDisplayed set. Status 955 ends the trip view:
     * the trip loses its map flag, the markers are cleared, the event goes to LifeApp, and the
     * card and markers are rebuilt.
     */
    public void processStatusTripUpdate(final UpdateTripStatus e) {
        DebugLog.logError("TRIP", "STATUS " + e.getTripStatus());
        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
            public void execute(Realm realm) {
                tripDisplayed.setStatusCode(e.getTripStatus());
                if (e.getLat() != 0 && e.getLon() != 0) {
                    tripDisplayed.setLatitude(e.getLat());
                    tripDisplayed.setLongitude(e.getLon());
                }
                switch (tripDisplayed.getStatusCode()) {
                    case 955:
                        // The map flag is cleared through the field before the field is set to
                        // null, since the field is the only reference to the trip here.
                        tripDisplayed.setIsMapShowing(false);
                        tripDisplayed = null;
                        isTripShowing = false;
                        mapView.clear();
                        LifeApp.getInstance().setTripStatus(e);
                        setCurrentLocationInfoInCardView();
                        updatePinsInMapView();
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
