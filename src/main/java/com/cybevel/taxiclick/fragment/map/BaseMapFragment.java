package com.cybevel.taxiclick.fragment.map;

import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.model.TripInfo;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.views.MapView;

import io.realm.Realm;

/**
 * Views, tasks and state of the map screen. MapFragment sets and reads them. The first show
 * follows the user (isInitialState), and trip polling starts free (isAskingForTrips).
 */
public abstract class BaseMapFragment extends Fragment {

    //Views
    protected MapView mapView;
    protected View rootView;
    protected View bg;
    protected ImageView mMapPinCustomer;
    protected CardView mSearchBar;
    protected CardView mSearchBarSimple;
    protected FloatingActionButton locateUser;
    protected FloatingActionButton take_taxi_but;
    protected Animation compassAnimation1;

    protected MapFragment.FragmentDrawerListenerMap mDrawerListener;
    protected MainActivity mainActivity;
    protected Realm realm;

    //Location
    protected LocationManager mService;
    protected LocationListener listener;

    protected Runnable runForMapView;
    protected Runnable runForTrips;

    //Tasks
    protected AsyncTask<LatLng, Void, String> fetcherAddressWS;
    protected AsyncTask<Void, Void, String> taskCompanies;
    protected AsyncTask<Void, Void, String> taskComapniesOrder;
    protected AsyncTask<?, ?, ?> task;
    protected AsyncTask<?, ?, ?> task2;

    //Trip shown on the map
    protected TripInfo tripDisplayed;
    protected String tripIdToShow;
    protected boolean isTripShowing = false;
    protected boolean wasShowingTrip = false;

    /**
     * Read by the address task on a background thread.
     */
    protected volatile LatLng oldMapCenter;
    protected volatile boolean isRunningWS = false;

    protected boolean isInitialState = true;
    protected boolean isLocatingUser = false;
    protected boolean userIsInteractingWithMap = false;
    protected boolean shouldUpdateLocation = false;
    protected boolean touching = false;
    /**
     * While true, a new trip status poll is skipped.
     */
    protected boolean isAskingForTrips = false;
    protected boolean isMoving = false;
    protected boolean autofocusDisabled = false;
}
