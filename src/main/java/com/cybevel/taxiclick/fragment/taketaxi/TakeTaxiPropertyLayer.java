/*
 * Holds the state shared by the take-taxi fragment layers: bound views, the start and destination
 * split into plain fields, the reservation time fields and the company-selection flags. It has no
 * behaviour of its own, and TakeTaxiFunctionLayer reads and writes these fields directly.
 */
package com.cybevel.taxiclick.fragment.taketaxi;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.CurrentLocation;
import com.cybevel.taxiclick.model.session.CompanyWrapper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that control the general views, properties and controls.
 * For the app's Take Taxi Fragments
 */
public class TakeTaxiPropertyLayer extends Fragment {

    //Realm
    protected List<Realm> realms = new ArrayList<>();


    /**
     * Static, so every instance of these fragments shares one start location.
     */
    protected static CurrentLocation start;
    protected CurrentLocation destination;

    protected Toolbar mToolbar;
    protected View layout;


    protected TakeTaxiListener mDrawerListener;


    /**
     * The month is zero-based, as read from Calendar.MONTH; initTime fills these fields and
     * restoreTime formats them.
     */
    protected int yearNum, monthNum, dayNum, hour, minute;
    protected String monthStr = "";
    protected String dateChoosed = "";

    //Take Taxi
    protected EditText placeholderStart;
    protected EditText placeholderEnd;
    protected EditText placeholderTime;
    protected EditText placeholderComments;
    protected FloatingActionButton takeTaxiButton;
    protected EditText placeholderCompany;


    protected ImageView cleanResults;

    //Company selection
    protected String companySelected;
    protected Company companySelectedObj;
    protected boolean isUsingSubscriberAccount;
    /**
     * Starts true, so the first subscribed company that is restored brings up the
     * subscriber-account prompt.
     */
    protected boolean shouldAskForSubscriberAccount = true;

    //Reservation
    protected boolean isRightNowReservation = true;
    protected String reqStr = "";
    //Start location
    protected String streetCartId = "";
    /**
     * Holds "0" where the stored number is the "-" no-number marker.
     */
    protected String buildingNum = "";
    protected String streetName = "";
    protected String cityName = "";
    protected String townName = "";
    protected double latitude = 0;
    protected double longitude = 0;

    /**
     * The street-number dialog; askForNumber does not open a second one while this one is showing.
     */
    protected AlertDialog alert;
    protected boolean shouldKeepDestination = false;
    /**
     * Set true by setShouldKeepDestination and by the final branch of checkCompanySelected.
     */
    protected boolean shouldKeepCompany = false;
    protected boolean isResponseSuccess = false;

    //Destination location
    protected String destStreetCartId = "";
    protected String destBuildingNum = "";
    protected String destStreetName = "";
    protected String destCityName = "";
    protected String destTownName = "";
    protected double destLatitude = 0;
    protected double destLongitude = 0;


    protected Snackbar msg;

    protected CompanyWrapper companySelectedWrapper;

    /**
     * While this is true, updateCompanyEditText leaves the company field untouched.
     */
    public boolean firstSelection = true;
}
