/*
 * Wraps the taxi booking REST service in static methods: each builds a JSON body, POSTs it with a
 * Basic Authorization header built from fixed credentials, an Accept-Language header and usually a
 * ConfigurationId header, then parses the JSON answer with Gson. Request results are not returned
 * to callers, except by checkSubscriberAccess. Instead they are written to Realm, PrefsStore and
 * LifeApp, posted on EventBus, or passed to a TakeTaxiAsyncLayer callback. Every request blocks on
 * HttpURLConnection, so these methods must run off the main thread, and any toast is posted to the
 * main looper. Trips flow in a chain: a reservation triggers an active-trips fetch ending in
 * storeActiveTrips, a cancellation triggers getTripReservationStatus and updateTripFromStatus, and
 * refreshNearbyCompanies fetches active trips for each nearby company.
 */
package com.cybevel.taxiclick.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.data.HistoryManager;
import com.cybevel.taxiclick.events.QueryStreetsFinishedEvent;
import com.cybevel.taxiclick.fragment.companies.FreshCompaniesLoadedEvent;
import com.cybevel.taxiclick.fragment.history.CancelTripEvent;
import com.cybevel.taxiclick.fragment.history.HistoryInstance;
import com.cybevel.taxiclick.fragment.map.UpdateTripStatus;
import com.cybevel.taxiclick.fragment.search.SearchFragment;
import com.cybevel.taxiclick.fragment.taketaxi.TakeTaxiAsyncLayer;
import com.cybevel.taxiclick.model.CityResult;
import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.CurrentLocation;
import com.cybevel.taxiclick.model.NamedLocation;
import com.cybevel.taxiclick.model.Requirement;
import com.cybevel.taxiclick.model.StreetResult;
import com.cybevel.taxiclick.model.TripInfo;
import com.cybevel.taxiclick.model.UserInfo;
import com.cybevel.taxiclick.model.responseWS.QueryRequirements;
import com.cybevel.taxiclick.model.responseWS.QueryStreets;
import com.cybevel.taxiclick.model.responseWS.ResponseAddress;
import com.cybevel.taxiclick.model.responseWS.ResponseCompany;
import com.cybevel.taxiclick.model.responseWS.ResponseInfoTrip;
import com.cybevel.taxiclick.model.responseWS.ResponseInfoTripStatus;
import com.cybevel.taxiclick.model.responseWS.ResponseRegistrationCode;
import com.cybevel.taxiclick.model.responseWS.ResponseTrip;
import com.cybevel.taxiclick.model.responseWS.SubscriberAccess;
import com.cybevel.taxiclick.model.session.CompanyWrapper;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static request helpers and a few static fields shared by every thread that calls
 * them; an instance carries nothing but the active flag.
 */
public class TaxiWebService {

    private static final String LOG_TAG = TaxiWebService.class.getSimpleName();
    // The system property booking.url, when set and not empty, points the app at another service
    // (the README's stand-in on this machine, for instance).
    private static final String BASE_URL = !TextUtils.isEmpty(System.getProperty("booking.url", "")) ? System.getProperty("booking.url", "")
            : "https://booking.example:8888/WhiskyService.svc/rest/";
    static String lastStreetName = null;
    /**
     * Epoch milliseconds of the last refreshNearbyCompanies call that passed its throttle. It
     * starts at 0, so the first call after process start is always far more than 4500 ms away and
     * goes through.
     */
    private static long lastLocationRequestMillis = 0L;
    /**
     * Sent as the includePOIs flag in every QueryStreets body; no method here sets it, so searches
     * go out with false.
     */
    private static boolean includePOIs = false;

    public boolean active = false;

    /**
     * Opens a POST connection set up for a JSON request and response, with Basic authorization and
     * Accept-Language set to the raw default locale, such as en_US; the inline setups elsewhere
     * send the lowercased, hyphenated form en-us instead. It sets no ConfigurationId header. If
     * setup throws, it logs and returns null rather than a connection, so a caller that uses the
     * result directly gets a NullPointerException, which its own catch logs.
     */
    private static HttpURLConnection openPostConnection(URL url) {
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) url.openConnection();
            // NO_WRAP keeps the Base64 text on one line; the default flags would append a newline,
            // which is not allowed inside an HTTP header value.
            urlConnection.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(("API_USER:API_PASSWORD").getBytes(), Base64.NO_WRAP));
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            // Caching is off so every POST goes to the server rather than being answered from a
            // stored response.
            urlConnection.setUseCaches(false);
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Accept-Language", Locale.getDefault().toString());

        } catch (Exception e) {
            DebugLog.logError(LOG_TAG, "Failed to Set Connection due to: " + e);
            urlConnection = null;
        }
        return urlConnection;
    }

    // Copy of the request body without the password, for logging
    private static String withoutPassword(JSONObject json) {
        // The copy is made by reparsing the serialized text, so removing the key leaves the
        // caller's object, which may still be sent afterwards, untouched.
        try {
            JSONObject copy = new JSONObject(json.toString());
            // Only the top-level password key is removed; nested objects such as pickupStreet are
            // logged as they are.
            copy.remove("password");
            return copy.toString();
        } catch (JSONException e) {
            // When the copy cannot be parsed, an empty string is logged instead of the body.
            return "";
        }
    }

    /**
     * Reverse-geocodes a position into the temporary CurrentLocation row and the app's current
     * StreetResult. location must not be null; a null one throws and is only logged. It blocks on
     * network I/O, so it must not run on the main thread.
     */
    public static void updateStreetFromLocation(final Context context, Location location) {
        // A null context returns at once, without touching location services or the network.
        if (context == null)
            return;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // If the system returns no LocationManager, nothing is sent and nothing is stored.
        if (locationManager != null) {
            boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!gps_enabled) {
                // With GPS off, the system location settings screen is opened instead of sending a
                // request, and the request is not retried afterwards; FLAG_ACTIVITY_NEW_TASK is
                // needed because context may not be an Activity.
                context.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            } else {
                String url = BASE_URL + "GetStreetByCoordinates";
                try {
                    // The body is only {"latitude": ..., "longitude": ...}; no ConfigurationId
                    // header is sent for this lookup.
                    JSONObject json = new JSONObject();
                    json.put("latitude", location.getLatitude());
                    json.put("longitude", location.getLongitude());
                    URL url1 = new URL(url);
                    // A null connection from openPostConnection makes getOutputStream throw, and
                    // the outer catch logs it as a send failure.
                    HttpURLConnection urlConnection = openPostConnection(url1);
                    DataOutputStream wr = new DataOutputStream(
                            urlConnection.getOutputStream());
                    byte[] outputInBytes = json.toString().getBytes("UTF-8");
                    wr.write(outputInBytes);
                    wr.flush();
                    wr.close();
                    // getOutputStream has already opened the connection, so this connect call has
                    // no further effect; getResponseCode below then waits for the server's answer.
                    urlConnection.connect();
                    final int responseCode = urlConnection.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream in = urlConnection.getInputStream();
                        try {

                            InputStreamReader isr = new InputStreamReader(in);
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:SSZ");
                            Gson gson = gsonBuilder.create();

                            // Gson reads the response straight from the stream into a
                            // ResponseAddress without buffering it as text.
                            ResponseAddress resultObject = gson.fromJson(isr, ResponseAddress.class);
                            in.close();
                            // Realm instances are tied to the calling thread, so the objects read
                            // and written below must stay within this call.
                            Realm realm = Realm.getDefaultInstance();
                            // An answer without data leaves both the stored CurrentLocation and
                            // the app's street result as they were.
                            if (resultObject.data != null) {
                                ResponseAddress.AddressResponse addr = resultObject.getData();
                                realm.beginTransaction();

                                try {
                                    // The single temporary location row is looked up by id "0";
                                    // the result is a managed object, so the setters below are
                                    // only legal inside the open transaction.
                                    CurrentLocation currentLocation = realm.where(CurrentLocation.class).equalTo("idLocationTemp", "0").findFirst();
                                    String number = addr.Building_Num;
                                    // A saved street number replaces the server's building number
                                    // only when it is non-empty: server "12" with saved "14"
                                    // stores 14, while server "12" with saved "" keeps 12.
                                    if (RealmHelper.hasSavedLocation(context)) {
                                        String savedNumber = RealmHelper.getSavedLocationOnly(context).getStreetNumber();
                                        if (!TextUtils.isEmpty(savedNumber))
                                            number = savedNumber;
                                    }
                                    if (currentLocation == null) {
                                        // A new row is built with id 0 from the address fields and
                                        // the chosen number; numFirst and coma are left to
                                        // whatever the CurrentLocation constructor sets, since
                                        // getAddressFormat is called only in the update branch.
                                        currentLocation = new CurrentLocation(0, addr.Lat, addr.Lng,
                                                addr.Name, addr.Street_Name, number, addr.Street_ID,
                                                addr.Street_Cart_ID, addr.City_Name, addr.City_ID, addr.Town_Name,
                                                addr.Town_ID, addr.Country_Name, addr.Country_Code);

                                    } else {
                                        currentLocation.setLatitude(addr.Lat);
                                        currentLocation.setLongitude(addr.Lng);
                                        currentLocation.setStreet(ViewUtils.nonNull(addr.Name));
                                        currentLocation.setStreetClean(ViewUtils.nonNull(addr.Street_Name));
                                        currentLocation.setStreetNumber(ViewUtils.nonNull(number));
                                        currentLocation.setStreetID(ViewUtils.nonNull(addr.Street_ID));
                                        currentLocation.setStreetCartID(ViewUtils.nonNull(addr.Street_Cart_ID));
                                        currentLocation.setCity(ViewUtils.nonNull(addr.City_Name));
                                        currentLocation.setCityID(ViewUtils.nonNull(addr.City_ID));
                                        currentLocation.setTown(ViewUtils.nonNull(addr.Town_Name));
                                        currentLocation.setTownID(ViewUtils.nonNull(addr.Town_ID));
                                        currentLocation.setCountry(ViewUtils.nonNull(addr.Country_Name));
                                        currentLocation.setCountryCode(ViewUtils.nonNull(addr.Country_Code));

                                        // The country code picks the address layout flags stored
                                        // as numFirst and coma. If the map lacks either key,
                                        // unboxing the null throws and the catch below cancels the
                                        // whole transaction, including the fields already set.
                                        Map<String, Boolean> resultsCountry = ViewUtils.getAddressFormat(addr.Country_Code);
                                        currentLocation.setNumFirst(resultsCountry.get("first"));
                                        currentLocation.setComa(resultsCountry.get("coma"));
                                    }
                                    // Upserts the row, which handles both the new unmanaged object
                                    // and the managed one from the query.
                                    realm.copyToRealmOrUpdate(currentLocation);
                                    // Builds the app-wide current street from the same address, so
                                    // LifeApp and the stored location agree; it is marked as a
                                    // street, not a city.
                                    StreetResult curStreet = new StreetResult();
                                    curStreet.setBuilding_num(number);
                                    curStreet.setCity(false);
                                    curStreet.setCity_id(addr.City_ID);
                                    curStreet.setCity_name(addr.City_Name);
                                    curStreet.setStreet_name(addr.Street_Name);
                                    curStreet.setStreet_cart_id(addr.Street_Cart_ID);
                                    curStreet.setStreet_id(addr.Street_ID);
                                    curStreet.setLatitude(addr.Lat);
                                    curStreet.setLongitude(addr.Lng);
                                    // Layout flags come from the stored location rather than the
                                    // map, so a newly created row passes on whatever its
                                    // constructor set.
                                    curStreet.setComa(currentLocation.isComa());
                                    curStreet.setNumFirst(currentLocation.isNumFirst());
                                    curStreet.setTown_id(ViewUtils.nonNull(addr.Town_ID));
                                    curStreet.setTown_name(ViewUtils.nonNull(addr.Town_Name));
                                    curStreet.setCountry_code(ViewUtils.nonNull(addr.Country_Code));
                                    curStreet.setCountry_name(ViewUtils.nonNull(addr.Country_Name));
                                    // LifeApp's street result is replaced before the commit, so it
                                    // already holds the new street even if the commit then fails
                                    // and the transaction is cancelled.
                                    LifeApp.getInstance().setStreetResult(curStreet);
                                    realm.commitTransaction();
                                } catch (Exception e) {
                                    // Any failure while building or writing rolls the transaction
                                    // back; the exception itself is neither logged nor rethrown.
                                    realm.cancelTransaction();
                                }
                            }

                            realm.close();
                        } catch (Exception e) {
                            DebugLog.logError(LOG_TAG, "getStreetByCoordinates Failed to parse JSON due to: " + e);
                            e.printStackTrace();
                        }
                    } else {
                        // A non-200 answer is only logged; nothing is stored and the caller is not
                        // told.
                        DebugLog.logError(LOG_TAG, "Server responded with status code: " + responseCode);
                    }

                } catch (Exception e) {
                    DebugLog.logError(LOG_TAG, "17 Failed to send HTTP POST request due to: " + e);
                }
            }

        }

    }

    /**
     * Fetches companies active around the user, at most once per 4.5 seconds. It merges saved
     * credentials from the "companies" preference into the fresh list, marks or creates a Company
     * row for each company, triggers an active-trips fetch per company, and then posts
     * FreshCompaniesLoadedEvent. The early returns for throttling, GPS off, missing permission or
     * a response without data all skip that event.
     */
    public static void refreshNearbyCompanies() {
        long currentRequestMillis = System.currentTimeMillis();
        // Math.abs lets a clock that moved backwards count as elapsed time: last 10000 and now
        // 4000 give 6000, which passes the check.
        long diff = Math.abs(currentRequestMillis - lastLocationRequestMillis);

        // Calls within 4500 ms of the last accepted one return silently: last 10000 and now 14000
        // give 4000 and are dropped, while now 14600 passes. The timestamp is stored before the
        // request is sent, so a failed request still blocks the next try for 4.5 seconds.
        if (diff > 4500) {
            lastLocationRequestMillis = currentRequestMillis;
        } else {
            return;
        }

        // Uses the application instance as context, so the method needs no caller-supplied
        // context.
        final Context context = LifeApp.getInstance();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps_enabled) {
            // With GPS off, the location settings screen opens and the method returns without
            // posting the event.
            context.startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        } else {
            HttpURLConnection urlConnection = null;
            String url = BASE_URL + "GetActiveCompaniesByCoordinates";
            try {
                // Low-power, low-accuracy criteria. getBestProvider with false may pick a disabled
                // provider, and getLastKnownLocation can then return null.
                Criteria crta = new Criteria();
                crta.setPowerRequirement(Criteria.POWER_LOW);
                crta.setAccuracy(Criteria.ACCURACY_LOW);
                crta.setAltitudeRequired(false);
                crta.setBearingRequired(false);
                crta.setCostAllowed(true);

                String provider = locationManager.getBestProvider(crta, false);

                // Without either fine or coarse location permission the method returns before any
                // request; the finally block still runs, but the event is not posted.
                if (ActivityCompat.checkSelfPermission(LifeApp.getAppContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(LifeApp.getAppContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                } else {
                    Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                    CurrentLocation currentLocation = RealmHelper.getCurrentLocation(context);
                    JSONObject json = new JSONObject();
                    // lastKnownLocation is read only when there is no valid stored
                    // CurrentLocation. If it is null at that point, the call throws and the
                    // failure is logged by the outer catch.
                    json.put("latitude", currentLocation != null && currentLocation.isValid() ? currentLocation.getLatitude() : lastKnownLocation.getLatitude());
                    json.put("longitude", currentLocation != null && currentLocation.isValid() ? currentLocation.getLongitude() : lastKnownLocation.getLongitude());
                    URL url1 = new URL(url);
                    // Configured inline rather than through openPostConnection, so the connection
                    // can be disconnected in the finally block below.
                    urlConnection = (HttpURLConnection) url1.openConnection();
                    urlConnection.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(("API_USER:API_PASSWORD").getBytes(), Base64.NO_WRAP));
                    // Turns a locale such as en_US into en-us.
                    urlConnection.setRequestProperty("Accept-Language", Locale.getDefault().toString().toLowerCase().replace("_", "-"));
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setDoInput(true);
                    urlConnection.setDoOutput(true);
                    urlConnection.setUseCaches(false);
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    DataOutputStream wr = new DataOutputStream(
                            urlConnection.getOutputStream());
                    byte[] outputInBytes = json.toString().getBytes("UTF-8");
                    wr.write(outputInBytes);
                    wr.flush();
                    wr.close();
                    urlConnection.connect();
                    final int responseCode = urlConnection.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream in = urlConnection.getInputStream();
                        try {
                            InputStreamReader isr = new InputStreamReader(in);
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:SSZ");
                            Gson gson = gsonBuilder.create();

                            ResponseCompany resultObject = gson.fromJson(isr, ResponseCompany.class);
                            in.close();
                            // A null data list returns without touching stored companies or
                            // posting FreshCompaniesLoadedEvent.
                            if (resultObject.data != null) {
                                Realm realm = Realm.getDefaultInstance();
                                // Runs before any company in this answer is handled; each company
                                // in the answer then gets shouldBeDeleted set back to false below.
                                CompanyRepository.deleteCompanies(true);

                                boolean start_other = true;
                                DebugLog.logError("GetActiveComp", "Size = " + (resultObject.getData() == null ? 0 : resultObject.getData().size()));
                                // An empty list skips all company handling, leaving the store as
                                // deleteCompanies left it, while the event is still posted at the
                                // end.
                                if (resultObject.data.size() <= 0)
                                    start_other = false;

                                if (start_other) {
                                    List<ResponseCompany.CompanyResponse> tmpCompanies = resultObject.getData();
                                    try {
                                        if (tmpCompanies.size() == 0) {
                                            String sCompanies = new Gson().toJson(new ArrayList<ResponseCompany.CompanyResponse>(), new TypeToken<List<ResponseCompany.CompanyResponse>>() {
                                            }.getType());
                                            PrefsStore.saveString(LifeApp.getInstance(), sCompanies, "companies");
                                        } else {
                                            Gson gsonAll = new Gson();
                                            // Copies user number, password, subscriber number,
                                            // subscription flags and near flag from each
                                            // previously saved company onto every fresh one with
                                            // the same Company_ID, so a refresh keeps what the
                                            // user entered. Matching uses Company_ID alone, so all
                                            // configurations of one company receive the same
                                            // values, and if two saved entries share an id the
                                            // later one wins. The merged list then replaces the
                                            // preference.
                                            List<ResponseCompany.CompanyResponse> companiesLoaded = gsonAll.fromJson(PrefsStore.getString(LifeApp.getInstance(), "companies"), new TypeToken<List<ResponseCompany.CompanyResponse>>() {
                                            }.getType());
                                            // Gson returns null for a missing or empty preference
                                            // string, which skips the merge and saves the fresh
                                            // list as it came.
                                            if (companiesLoaded != null && companiesLoaded.size() > 0) {
                                                for (int j = 0; j < companiesLoaded.size(); j++) {
                                                    ResponseCompany.CompanyResponse fromPrevious = companiesLoaded.get(j);
                                                    for (ResponseCompany.CompanyResponse tmp : tmpCompanies) {
                                                        if (TextUtils.equals(fromPrevious.getCompany_ID(), tmp.getCompany_ID())) {
                                                            tmp.setUserNum(fromPrevious.getUserNum());
                                                            tmp.setPassword(fromPrevious.getPassword());
                                                            tmp.setSubscriberNum(fromPrevious.getSubscriberNum());
                                                            tmp.setIsSubscribed(fromPrevious.isSubscribed());
                                                            tmp.setIsUsingSubscribed(fromPrevious.isUsingSubscribed());
                                                            tmp.setNear(fromPrevious.isNear());
                                                        }
                                                    }
                                                }
                                            }
                                            String sCompanies = new Gson().toJson(tmpCompanies, new TypeToken<List<ResponseCompany.CompanyResponse>>() {
                                            }.getType());

                                            PrefsStore.saveString(LifeApp.getInstance(), sCompanies, "companies");
                                        }

                                    } catch (Exception e) {
                                        // A failure while merging or saving is only printed; the
                                        // Realm updates below still run with whatever was merged.
                                        e.printStackTrace();
                                    }
                                    DebugLog.logError("GetActiveCompanies", "Companies " + tmpCompanies.size());
                                    for (ResponseCompany.CompanyResponse tmp : tmpCompanies) {

                                        // Companies are keyed by Company_ID and Configuration_ID
                                        // joined with a dash: 12 and 3 give "12-3".
                                        Company compDb = realm.where(Company.class).equalTo("company_configuration_id", tmp.Company_ID + "-" + tmp.Configuration_ID).findFirst();
                                        if (compDb != null) {
                                            realm.beginTransaction();
                                            try {

                                                // A company already stored is only flagged as near,
                                                // in its own transaction; its other fields are not
                                                // refreshed from the answer.
                                                compDb.setNear(true);
                                                realm.copyToRealmOrUpdate(compDb);
                                                realm.commitTransaction();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                realm.cancelTransaction();

                                            }
                                        } else {
                                            realm.beginTransaction();
                                            try {

                                                // A new company is created as near, with the
                                                // credentials and subscription flags merged above.
                                                Company company = new Company(tmp.Api_Version, tmp.Company_ID, tmp.Configuration_ID, tmp.Company_ID + "-" + tmp.Configuration_ID, tmp.Credit_Card_Req, tmp.Description, tmp.Displayed_Req, tmp.Handicapped_Req, tmp.Main_Phone, true, tmp.lastError, tmp.isSubscribed, tmp.isUsingSubscribed, tmp.subscriberNum, tmp.userNum, tmp.password);
                                                // Each new company takes the next free primary key.
                                                Number lastKey = realm.where(Company.class).max("config_id_special");
                                                // max returns null on an empty table, so the first
                                                // company gets key 0 and later ones max plus one,
                                                // e.g. stored keys 0 to 4 give 5. The read happens
                                                // inside the open write transaction, which Realm
                                                // allows only one thread at a time, so no other
                                                // writer can take the same key meanwhile.
                                                company.setConfig_id_special(lastKey == null ? 0 : lastKey.longValue() + 1);
                                                realm.copyToRealmOrUpdate(company);
                                                realm.commitTransaction();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                realm.cancelTransaction();
                                            }
                                        }
                                        // Queried again so both branches end with the managed row;
                                        // it is null if the insert above failed and was cancelled.
                                        Company comp = realm.where(Company.class).equalTo("company_configuration_id", tmp.Company_ID + "-" + tmp.Configuration_ID).findFirst();
                                        if (comp != null) {
                                            // Subscribed companies look up trips with subscriber
                                            // credentials, others with the user's phone and PIN.
                                            // Both calls block on their own request inside this
                                            // loop. The trip id -1 makes getActiveTripsByCustomer
                                            // return before sending anything, while
                                            // getActiveTripsBySubscriber sends its request and
                                            // passes -1 on to storeActiveTrips.
                                            if (comp.isSubscribed()) {
                                                TaxiWebService.getActiveTripsBySubscriber(context, comp, -1, false);
                                            } else {
                                                TaxiWebService.getActiveTripsByCustomer(context, comp, -1, false);
                                            }
                                            realm.beginTransaction();
                                            try {

                                                // Cleared after the trip fetch, in its own
                                                // transaction, so this company is kept by whatever
                                                // later acts on the shouldBeDeleted flag.
                                                comp.setShouldBeDeleted(false);
                                                realm.commitTransaction();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                realm.cancelTransaction();
                                            }
                                        }


                                    }
                                }
                                realm.close();

                            } else {
                                return;
                            }
                        } catch (Exception e) {
                            DebugLog.logError(LOG_TAG, "getActiveCompaniesByCoordinates Failed to parse JSON due to: " + e);
                            e.printStackTrace();
                        }
                    } else {
                        DebugLog.logError(LOG_TAG, "Server responded with status code: " + responseCode);
                    }
                }

            } catch (Exception e) {
                DebugLog.logError(LOG_TAG, "19 Failed to send HTTP POST request due to: " + e);
            } finally {
                try {
                    // Disconnecting here covers every exit from the try, including the early
                    // returns inside it.
                    if (urlConnection != null)
                        urlConnection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Posted after a finished attempt, whether it succeeded or failed, but not after any
            // of the early returns.
            EventBus.getDefault().post(new FreshCompaniesLoadedEvent());
        }
    }


    /**
     * Checks subscriber credentials for one company configuration and records the outcome in
     * Realm. Returns "-1" when the request could not be built or sent, including a non-numeric
     * companyId, subscriberNum or userNo. Returns "" when the access was granted, "-1008" when the
     * server answered success with data false, the server's error code otherwise, and the HTTP
     * status as a string on a non-200 answer.
     */
    public static String checkSubscriberAccess(String companyId, String subscriberNum, String userNo, String password, String configurationId) {
        final TaxiApplication app = LifeApp.getInstance();
        String url = BASE_URL + "CheckSubscriberAccess";
        // Stays "-1" unless a 200 answer is parsed; any exception before that, such as
        // Integer.parseInt on "abc", leaves this value to be returned.
        String errorCode = "-1";
        try {
            JSONObject json = new JSONObject();
            json.put("companyId", Integer.parseInt(companyId));
            json.put("subscriberNo", Integer.parseInt(subscriberNum));
            json.put("password", password);
            json.put("userNo", Integer.parseInt(userNo));
            URL url1 = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) url1.openConnection();
            urlConnection.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(("API_USER:API_PASSWORD").getBytes(), Base64.NO_WRAP));
            urlConnection.setRequestProperty("ConfigurationId", configurationId);
            urlConnection.setRequestProperty("Accept-Language", Locale.getDefault().toString().toLowerCase().replace("_", "-"));
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestProperty("Content-Type", "application/json");
            DataOutputStream wr = new DataOutputStream(
                    urlConnection.getOutputStream());
            byte[] outputInBytes = json.toString().getBytes("UTF-8");
            wr.write(outputInBytes);
            wr.flush();
            wr.close();
            urlConnection.connect();
            final int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream in = urlConnection.getInputStream();

                try {

                    InputStreamReader isr = new InputStreamReader(in);
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:SSZ");
                    Gson gson = gsonBuilder.create();
                    SubscriberAccess resultObject = gson.fromJson(isr, SubscriberAccess.class);
                    in.close();
                    // A null errorCode from the server becomes "", which is the value returned and
                    // stored when access is granted.
                    errorCode = resultObject.errorCode != null ? resultObject.errorCode : "";
                    // Kept alongside errorCode so the log line shows the code that was finally
                    // chosen.
                    String loggedCode = errorCode;
                    if (resultObject.success) {
                        // success with data false is stored and returned as error "-1008".
                        if (resultObject.data) {

                            // Stores the credentials for this company configuration together with
                            // the server's code, normally "".
                            RealmHelper.registerSubscription(companyId + "-" + configurationId, subscriberNum, userNo, password, errorCode);
                        } else {
                            errorCode = loggedCode = "-1008";
                            RealmHelper.registerErrorSubscription(app, companyId + "-" + configurationId, "-1008");
                        }
                    } else {
                        // A failed check stores the server's code for this company configuration;
                        // the credentials are not stored.
                        RealmHelper.registerErrorSubscription(app, companyId + "-" + configurationId, errorCode);

                    }
                    DebugLog.logError("checkSubscriberAccess", "ErrorCode = " + loggedCode);

                } catch (final Exception e) {
                    DebugLog.logError(LOG_TAG, "checkSubscriberAccess Failed to parse JSON due to: " + e);
                    e.printStackTrace();
                    // Toast needs a Looper thread, so the message is posted to the main thread
                    // instead of being shown from this worker. The method then returns "-1", or
                    // the server's code if one was already read before the failure.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {

                        @Override
                        public void run() {
                            Toast.makeText(LifeApp.getInstance(), "Exception for subscriber\n" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });

                }

            } else {
                // The status toast is posted to the main thread, and the method returns the status
                // as text, e.g. 500 gives "500"; nothing is written to Realm in this case.
                new Handler(Looper.getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        Toast.makeText(LifeApp.getInstance(), "Server responded with status code: " + responseCode, Toast.LENGTH_LONG).show();
                    }
                });
                DebugLog.logError(LOG_TAG, "Server responded with status code: " + responseCode);
                return responseCode + "";
            }

        } catch (Exception e) {
            DebugLog.logError(LOG_TAG, "20 Failed to send HTTP POST request due to: " + e);
        }
        return errorCode;
    }

    /**
     * Searches streets, or cities when isCity is true, around the user's chosen city or current
     * position. It replaces the unprotected cached StreetResult or CityResult rows with the answer
     * and posts QueryStreetsFinishedEvent once the attempt ends, unless it returned early on a
     * null context or an empty address.
     */
    public static void queryStreets(Context context, String address, boolean isCity, boolean fromDest) {

        // These early returns happen before the event, so listeners waiting for
        // QueryStreetsFinishedEvent get nothing in this case.
        if (context == null || address == null || address.isEmpty())
            return;
        // Only street searches remember their text, under the "QueryStreets" preference.
        if (!isCity)
            PrefsStore.saveString(LifeApp.getInstance(), address, "QueryStreets");
        String url = BASE_URL + "QueryStreets";
        // A location the user saved takes precedence over the current one. When both are null, the
        // session's country and position are used below.
        CurrentLocation curLoc = RealmHelper.getSavedLocationOnly(context);
        if (curLoc == null)
            curLoc = RealmHelper.getCurrentLocation(context);
        // Plus signs are read as spaces, e.g. "Main+St+5" becomes "Main St 5".
        String searchText = address.replace("+", " ");
        String numberOnly = ViewUtils.extractNumber(searchText).trim();
        HttpURLConnection urlConnection = null;
        try {
            JSONObject json = null;
            JSONObject jsonCity = null;
            JSONObject jsonMain = new JSONObject();

            json = new JSONObject();
            if (isCity) {
                // City searches send no street name. JSONObject.put with a null value removes the
                // key, so the field is left out of the body rather than sent as null.
                json.put("Street_Name", null);
            } else if (!numberOnly.isEmpty()) {
                // The number and the space before it are cut from the text: if "Main St 5" yields
                // "5", the street sent is "Main St". A number not preceded by a space stays inside
                // the name.
                json.put("Street_Name", searchText.replace(" " + numberOnly, ""));

            } else {
                json.put("Street_Name", searchText);

            }
            // Without a number, the null removes Building_Num from the body.
            json.put("Building_Num", TextUtils.isEmpty(numberOnly) ? null : numberOnly);
            json.put("Country_Code", curLoc != null ? curLoc.getCountryCode() : LifeApp.getInstance().getSession().getCountryCode());

            jsonCity = new JSONObject();
            jsonCity.put("Country_Code", curLoc != null ? curLoc.getCountryCode() : LifeApp.getInstance().getSession().getCountryCode());
            // A city chosen by the user, stored as JSON in the cityData preference, sets the
            // search centre when it has a name; otherwise the user's position is used.
            NamedLocation cityLocation = new Gson().fromJson(PrefsStore.getString(LifeApp.getInstance(), "cityData"), NamedLocation.class);
            // City mode adds no position or city-name fields, only Country_Code plus the searched
            // text as City_Name.
            if (!isCity) {
                try {
                    if (cityLocation != null && cityLocation.getName() != null) {
                        json.put("Lat", cityLocation.getLatitude());
                        json.put("Lng", cityLocation.getLongitude());
                        jsonCity.put("Lat", cityLocation.getLatitude());
                        jsonCity.put("Lng", cityLocation.getLongitude());
                    } else {
                        json.put("Lat", curLoc != null ? curLoc.getLatitude() : LifeApp.getInstance().getSession().getLatitude());
                        json.put("Lng", curLoc != null ? curLoc.getLongitude() : LifeApp.getInstance().getSession().getLongitude());
                        jsonCity.put("Lat", curLoc != null ? curLoc.getLatitude() : LifeApp.getInstance().getSession().getLatitude());
                        jsonCity.put("Lng", curLoc != null ? curLoc.getLongitude() : LifeApp.getInstance().getSession().getLongitude());
                    }

                    // City name fallback order: the session's city when a session exists,
                    // otherwise the current street result's city, then the last street result's
                    // city, then LifeApp's city.
                    String cityName = "";
                    if (LifeApp.getInstance().getSession() != null) {
                        cityName = LifeApp.getInstance().getSession().getCityName();
                    } else {
                        if (LifeApp.getInstance().getStreetResult().getCityName() != null)
                            cityName = LifeApp.getInstance().getStreetResult().getCityName();
                        else if (LifeApp.getInstance().getLastStreetResult() != null)
                            cityName = LifeApp.getInstance().getLastStreetResult().getCityName();
                        else
                            cityName = LifeApp.getInstance().getCity();
                    }
                    // An empty name from the session also falls back to LifeApp's city.
                    if (TextUtils.isEmpty(cityName)) {
                        cityName = LifeApp.getInstance().getCity();
                    }
                    jsonCity.put("City_Name", isCity ? null : cityName);
                    json.put("City_Name", isCity ? null : cityName);
                    DebugLog.logError("City name", isCity ? "Search for city mode" : cityName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The body becomes {"street": {...}, "includeCities": isCity, "includePOIs":
                // false}; in city mode the inner object is the one holding City_Name set to the
                // searched text.
                jsonMain.put("street", json);
            } else {
                jsonCity.put("City_Name", searchText);
                jsonMain.put("street", jsonCity);
            }
            jsonMain.put("includeCities", isCity);
            jsonMain.put("includePOIs", includePOIs);
            URL url1 = new URL(url);
            urlConnection = (HttpURLConnection) url1.openConnection();
            urlConnection.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(("API_USER:API_PASSWORD").getBytes(), Base64.NO_WRAP));
            urlConnection.setRequestProperty("Accept-Language", Locale.getDefault().toString().toLowerCase().replace("_", "-"));
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/json");

            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            DataOutputStream wr = new DataOutputStream(
                    urlConnection.getOutputStream());
            wr.write(jsonMain.toString().getBytes("UTF-8"));
            DebugLog.logError("Search info", "method= " + "QueryStreets"
                    + "\nJson: " + jsonMain.toString());

            wr.flush();
            wr.close();
            urlConnection.connect();
            final int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream in = urlConnection.getInputStream();
                try {
                    // The whole body is read as UTF-8 text and logged before parsing, unlike the
                    // other calls, which hand the stream straight to Gson.
                    String input = readStreamUtf8(in);
                    Gson gson = new Gson();
                    QueryStreets resultObject = gson.fromJson(input, QueryStreets.class);
                    Realm realm = Realm.getDefaultInstance();

                    // Only a successful answer clears earlier results; a failed one leaves the
                    // previous rows in place, and the event is still posted.
                    if (resultObject.success) {
                        try {
                            DebugLog.logError(LOG_TAG, "CALL --> Query Streets: " + searchText + ". Is citySearch=" + SearchFragment.isCitySearching());
                            if (!isCity) {

                                try {
                                    realm.beginTransaction();
                                    // Rows flagged protectedValue survive each new search;
                                    // reservations and trip updates set that flag on the pickup
                                    // and destination streets they store.
                                    realm.where(StreetResult.class).equalTo("protectedValue", false).findAll().deleteAllFromRealm();
                                    realm.commitTransaction();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    realm.cancelTransaction();
                                }
                            } else {
                                try {
                                    realm.beginTransaction();
                                    realm.where(CityResult.class).equalTo("protectedValue", false).findAll().deleteAllFromRealm();
                                    realm.commitTransaction();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    realm.cancelTransaction();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        List<QueryStreets.QueryStreetsResponse> addresses = resultObject.getData();
                        if (addresses != null) {
                            for (QueryStreets.QueryStreetsResponse tmp : addresses) {
                                if (isCity) {
                                    // Cities are deduplicated by city_id: a city already stored is
                                    // kept unchanged rather than overwritten.
                                    CityResult cityDb = realm.where(CityResult.class).equalTo("city_id", tmp.getCity_ID()).findFirst();
                                    if (cityDb == null) {
                                        cityDb = new CityResult(tmp.Street_ID, tmp.Street_Cart_ID, tmp.Name, tmp.Street_Name, numberOnly, tmp.Storey, tmp.City_ID, tmp.City_Name, tmp.Town_ID, tmp.Town_Name, tmp.Country_Code, tmp.Country_Name, tmp.Lat, tmp.Lng, isCity);
                                        try {

                                            realm.beginTransaction();
                                            realm.copyToRealmOrUpdate(cityDb);
                                            realm.commitTransaction();
                                        } catch (Exception e) {
                                            realm.cancelTransaction();
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    // Street rows are keyed by cart id and the searched number,
                                    // e.g. "A17-5", or "A17-" when the search had no number.
                                    StreetResult streetDb = realm.where(StreetResult.class).equalTo("street_cart_id_num", tmp.Street_Cart_ID + "-" + numberOnly).findFirst();

                                    if (streetDb != null) {
                                        realm.beginTransaction();
                                        // An existing row is written back unchanged.
                                        realm.copyToRealmOrUpdate(streetDb);
                                        realm.commitTransaction();
                                    } else {
                                        // The trip flag is copied from a street stored under the
                                        // same key built from nonNull parts, and is false when no
                                        // such street exists.
                                        StreetResult strBD = RealmHelper.getStreetByCartId(context, ViewUtils.nonNull(tmp.Street_Cart_ID) + "-" + ViewUtils.nonNull(numberOnly));

                                        streetDb = new StreetResult(tmp.Street_ID, tmp.Street_Cart_ID, tmp.Name, tmp.Street_Name, numberOnly, tmp.Storey, tmp.City_ID, tmp.City_Name, tmp.Town_ID, tmp.Town_Name, tmp.Country_Code, tmp.Country_Name, tmp.Lat, tmp.Lng, isCity, strBD != null ? strBD.isTrip() : false);
                                        // Results without a cart id are not stored, because the
                                        // cart id is the first part of the row's key.
                                        if (!streetDb.getStreet_cart_id().isEmpty()) {
                                            try {

                                                realm.beginTransaction();
                                                realm.copyToRealmOrUpdate(streetDb);
                                                realm.commitTransaction();
                                            } catch (Exception e) {
                                                realm.cancelTransaction();
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }


                            }
                        }
                    }

                    realm.close();

                } catch (Exception e) {
                    e.printStackTrace();
                    DebugLog.logError(LOG_TAG, "getQueryStreets Failed to parse JSON due to: " + e);
                    e.printStackTrace();
                }
            } else {
                DebugLog.logError(LOG_TAG, "Server responded with status code: " + responseCode);
            }
        } catch (Exception e) {
            DebugLog.logError(LOG_TAG, "21 Failed to send HTTP POST request due to: " + e);
            e.printStackTrace();
        }

        // Reached after success, a failed answer or any exception, so listeners always get a
        // finish signal once a request was attempted.
        EventBus.getDefault().post(new QueryStreetsFinishedEvent());
    }

    /**
     * Reads every line as UTF-8 and joins the lines with '\n', so a body without a final newline
     * gains one. It closes the stream, logs the text and returns it. A read error returns the text
     * read up to that point; null is returned only if the UTF-8 reader cannot be created.
     */
    private static String readStreamUtf8(InputStream in) {
        String line;
        StringBuilder input = new StringBuilder();
        BufferedReader rd;
        try {
            rd = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        try {
            while ((line = rd.readLine()) != null) {
                input.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String content = input.toString();
        input.setLength(0);
        try {
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        DebugLog.logError("parseInputStream1", content);
        return content;
    }


    /**
     * Fetches a company's vehicle requirement codes and upserts one Requirement per code, keeping
     * the server's order in the index field. Codes new to this company are also appended to the
     * company's requirements list. A null company throws inside the try and is only logged.
     */
    public static void getVehicleRequirements(Context context, Company company) {
        if (context == null)
            return;
        String url = BASE_URL + "GetVehicleRequirements";
        try {
            JSONObject json = new JSONObject();
            json.put("companyId", Integer.parseInt(company.getCompany_id()));
            URL url1 = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) url1.openConnection();
            urlConnection.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(("API_USER:API_PASSWORD").getBytes(), Base64.NO_WRAP));
            urlConnection.setRequestProperty("ConfigurationId", company.getConfiguration_id());
            urlConnection.setRequestProperty("Accept-Language", Locale.getDefault().toString().toLowerCase().replace("_", "-"));
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestProperty("Content-Type", "application/json");
            DataOutputStream wr = new DataOutputStream(
                    urlConnection.getOutputStream());
            byte[] outputInBytes = json.toString().getBytes("UTF-8");
            wr.write(outputInBytes);
            wr.flush();
            wr.close();
            urlConnection.connect();
            final int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream in = urlConnection.getInputStream();
                try {

                    InputStreamReader isr = new InputStreamReader(in);
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:SSZ");
                    Gson gson = gsonBuilder.create();
                    QueryRequirements resultObject = gson.fromJson(isr, QueryRequirements.class);
                    in.close();
                    Realm realm = Realm.getDefaultInstance();
                    // An unsuccessful answer leaves the stored requirements unchanged.
                    if (resultObject.success) {
                        List<QueryRequirements.RequirementsResponse> requirements = resultObject.getData();
                        // The whole list is written in one transaction: any failure cancels every
                        // row of this answer, not just the failing one.
                        realm.beginTransaction();
                        try {
                            // The index is the code's position in the answer, so the first code
                            // gets 0 and the third gets 2.
                            int index = 0;
                            for (QueryRequirements.RequirementsResponse tmp : requirements) {
                                // Requirement rows are keyed by the company configuration id and
                                // the code, e.g. "12-3" and "AC" give "12-3-AC".
                                Requirement requirement = realm.where(Requirement.class).equalTo("company_configuration_id_code", company.getCompany_configuration_id() + "-" + tmp.getCode()).findFirst();
                                if (requirement != null) {
                                    requirement.setCode(tmp.getCode());
                                    requirement.setTitle(tmp.getDescription());
                                    requirement.setIndex(index);
                                    realm.copyToRealmOrUpdate(requirement);
                                } else {
                                    requirement = new Requirement(company.getCompany_configuration_id(), tmp.getCode(), tmp.getDescription(), index);
                                    realm.copyToRealmOrUpdate(requirement);
                                    // Only newly created rows are appended, so refetching does not
                                    // add duplicates to the company's list as long as the existing
                                    // rows are found by key.
                                    company.getRequirements().add(requirement);
                                }
                                index++;
                            }
                            realm.commitTransaction();
                        } catch (Exception e) {
                            realm.cancelTransaction();
                            e.printStackTrace();
                        }
                    }

                    realm.close();

                } catch (Exception e) {
                    DebugLog.logError(LOG_TAG, "Failed to parse JSON due to: " + e);
                    e.printStackTrace();
                }
            } else {
                DebugLog.logError(LOG_TAG, "Server responded with status code: " + responseCode);
            }
        } catch (Exception e) {
            DebugLog.logError(LOG_TAG, "22 Failed to send HTTP POST request due to: " + e);
        }
    }

    /**
     * Books a trip with the user's phone and PIN, stores the pickup and destination as protected
     * StreetResult rows and a new TripInfo, adds a history entry, reports to ws, then fetches the
     * company's active trips for the new trip id. Being static synchronized, it holds the class
     * lock for the whole network exchange, so storeActiveTrips calls from other threads wait until
     * it returns.
     */
    public synchronized static void createReservationByCustomer(Context context, final CompanyWrapper company, String vehicleDesc, boolean pickupNow, String pickupDate, JSONObject customer, JSONObject destination, String requirements, String comments, final TakeTaxiAsyncLayer.AsyncCallCustomerWS ws) {
        if (context == null)
            return;
        if (pickupNow) {
            // Runs before the request, so the map-showing state is cleared even if the reservation
            // then fails.
            RealmHelper.clearMapShowing(context);
        }
        DebugLog.logError("Pickup time", pickupDate);
        final String url = BASE_URL + "CreateTripReservationByCustomer";
        try {
            UserInfo userInfo = RealmHelper.getUserInfo();
            // Without a destination an empty destinationsList is sent; with one, it is the list's
            // only entry.
            JSONObject destinationJson = destination == null ? new JSONObject() : destination;
            JSONArray destArray = new JSONArray();
            if (destination != null)
                destArray.put(destinationJson);
            JSONObject json = new JSONObject();
            final Realm realm = Realm.getDefaultInstance();

            json.put("companyId", Integer.parseInt(company.getCompanyId()));
            json.put("externalTripId", "0");
            json.put("phone", userInfo.getTelephone());
            json.put("password", userInfo.getPin());
            json.put("pickupNowFlag", pickupNow);
            json.put("pickupDate", pickupDate);
            json.put("pickupStreet", customer);
            json.put("destinationsList", destArray);
            json.put("notificationPhone", userInfo.getTelephone());
            json.put("remarks", comments);
            json.put("vehicleRequirements", requirements);
            json.put("driverRequirements", "");
            // Fixed values for fields the app does not collect: no driver requirements, one
            // passenger, no bags and no in-app payment.
            json.put("driverLevel", 0);
            json.put("numberOfPassengers", 1);
            json.put("numberOfBags", 0);
            json.put("paymentByApp", false);

            URL url1 = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) url1.openConnection();
            urlConnection.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(("API_USER:API_PASSWORD").getBytes(), Base64.NO_WRAP));
            urlConnection.setRequestProperty("ConfigurationId", company.getConfigurationId());
            urlConnection.setRequestProperty("Accept-Language", Locale.getDefault().toString().toLowerCase().replace("_", "-"));
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestProperty("Content-Type", "application/json");
            DataOutputStream wr = new DataOutputStream(
                    urlConnection.getOutputStream());
            byte[] outputInBytes = json.toString().getBytes("UTF-8");
            wr.write(outputInBytes);
            // The body bytes have already been written here; the log shows a copy without the
            // password.
            DebugLog.logError("RESERVATION", "JSON " + withoutPassword(json));
            wr.flush();
            wr.close();
            urlConnection.connect();
            final int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream in = urlConnection.getInputStream();
                try {

                    InputStreamReader isr = new InputStreamReader(in);
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:SSZ");
                    Gson gson = gsonBuilder.create();

                    ResponseTrip resultObject = gson.fromJson(isr, ResponseTrip.class);
                    in.close();
                    DebugLog.logError("createReservCustomer", "serverResponse" + resultObject.success + " All=" + resultObject.toString());

                    StreetResult pickUpStreet = null;
                    StreetResult destinationStreet = null;
                    if (resultObject.success) {
                        // On success the data field is the new trip's numeric id.
                        final int tripId = resultObject.data;
                        try {

                            // customer must hold Street_ID, Street_Cart_ID, Street_Name,
                            // Building_Num, Lat and Lng. A missing key throws a JSONException,
                            // which skips the remaining street writes, but the trip record below
                            // is still created, possibly with a null street.
                            pickUpStreet = new StreetResult(customer.getString("Street_ID"), customer.getString("Street_Cart_ID"), "", customer.getString("Street_Name"), customer.getString("Building_Num")
                                    , "", "", "", "", "", "", "", customer.getDouble("Lat"), customer.getDouble("Lng"), false, true);
                            // Protected so that the next street search does not delete this row.
                            pickUpStreet.setProtectedValue(true);
                            // Stored only with a non-empty cart id, since the cart id is part of
                            // the row's key.
                            if (!pickUpStreet.getStreet_cart_id().isEmpty()) {
                                realm.beginTransaction();
                                realm.copyToRealmOrUpdate(pickUpStreet);
                                realm.commitTransaction();
                            }


                            if (destination != null) {
                                destinationStreet = new StreetResult(destination.getString("Street_ID"), destination.getString("Street_Cart_ID"), "", destination.getString("Street_Name"), destination.getString("Building_Num")
                                        , "", "", "", "", "", "", "", destination.getDouble("Lat"), destination.getDouble("Lng"), false, true);
                                destinationStreet.setProtectedValue(true);
                                if (!destinationStreet.getStreet_cart_id().isEmpty()) {
                                    realm.beginTransaction();
                                    realm.copyToRealmOrUpdate(destinationStreet);
                                    realm.commitTransaction();
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {

                            DebugLog.logError("createReservCustomer", "Trip id=" + tripId);
                            TripInfo info;

                            realm.beginTransaction();

                            // The trip key joins trip id, company id and configuration id, e.g.
                            // 501, "12" and "3" give "501-12-3". storeActiveTrips looks trips up
                            // under this same format, so the follow-up fetch below updates this
                            // row instead of adding another.
                            info = new TripInfo(Integer.toString(tripId),
                                    company.getCompanyId(), tripId + "-" + company.getCompanyId() + "-" + company.getConfigurationId(), pickUpStreet,
                                    comments, destinationStreet, false, pickupNow);
                            TripInfo dbInfo = RealmHelper.getTripMapShowing(LifeApp.getInstance());
                            // A trip already marked as shown on the map with the same id keeps
                            // that flag in the new record.
                            if (dbInfo != null && TextUtils.equals(dbInfo.getTripId(), info.getTripId())) {
                                info.setIsMapShowing(true);
                            }
                            DebugLog.logWarning("NEW TRIPINFO", "createTripReservationByCustomer " + info.getTrip_company_configurtation_id());
                            realm.insertOrUpdate(info);
                            realm.commitTransaction();

                            // History is added only after the trip is written; a failure in either
                            // is only printed, and ws is still told of success.
                            HistoryManager.addHistory(new HistoryInstance(tripId, company.getCompanyId(), company.getConfigurationId()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // ws learns of success before the follow-up trip fetch, and an
                            // exception thrown by the callback does not stop that fetch.
                            ws.recieveResponse(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // pickupNow is passed as the map-showing flag, so an immediate pickup
                            // is shown on the map once the active trips are stored.
                            if (company.isSubscribed())
                                getActiveTripsBySubscriber(context, company, tripId, pickupNow);
                            else
                                getActiveTripsByCustomer(context, company, tripId, pickupNow);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        realm.close();
                    } else {
                        // The server answered but reported no success, so the caller gets false
                        // and nothing is stored.
                        ws.recieveResponse(false);
                    }

                } catch (Exception e) {
                    DebugLog.logError(LOG_TAG, "Failed to parse JSON due to: " + e);
                    e.printStackTrace();
                    ws.recieveResponse(false);
                }
            } else {
                final Context finalContext = context;
                DebugLog.logError(LOG_TAG, "Server responded with status code: " + responseCode);

                try {
                    // The status toast is posted to the main thread because this method runs on a
                    // worker thread; ws then gets false.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                Toast.makeText(finalContext, "Status Code = " + responseCode, Toast.LENGTH_LONG).show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }


                ws.recieveResponse(false);
            }

        } catch (Exception e) {
            DebugLog.logError(LOG_TAG, "10 Failed to send HTTP POST request due to: " + e);
            e.printStackTrace();
            // Any failure before a response arrives, including a non-numeric company id, reports
            // false to the caller.
            ws.recieveResponse(false);
        }

    }

    /**
     * Books a trip with the company's subscriber number, user number and subscriber password. On
     * success it reports to ws, adds a history entry and fetches the active trips; for a later
     * pickup it also schedules a reminder at the pickup time. Unlike the customer variant, it is
     * not synchronized and clears no map state when the request fails.
     */
    public static void createReservationBySubscriber(final Context context, final CompanyWrapper company, boolean pickupNow, String pickupDate, JSONObject customer, JSONObject destination, String requirements, String comments, final TakeTaxiAsyncLayer.AsyncCallCustomerWS ws) {
        if (context == null)
            return;
        if (pickupNow) {
            RealmHelper.clearMapShowing(context);
        }
        DebugLog.logError("Pickup time", pickupDate);
        final String url = BASE_URL + "CreateTripReservationBySubscriber";
        // Declared outside the try so the catch can close whichever stream was opened.
        InputStream in = null;
        try {
            UserInfo userInfo = RealmHelper.getUserInfo();
            JSONObject destinationJson = destination == null ? new JSONObject() : destination;
            JSONArray destArray = new JSONArray();
            if (destination != null)
                destArray.put(destinationJson);
            JSONObject json = new JSONObject();

            json.put("companyId", Integer.parseInt(company.getCompanyId()));

            json.put("externalTripId", "0");
            json.put("phone", userInfo.getTelephone());
            json.put("password", userInfo.getPin());
            json.put("pickupNowFlag", pickupNow);
            json.put("pickupDate", pickupDate);
            json.put("pickupStreet", customer);
            json.put("destinationsList", destArray);
            json.put("notificationPhone", userInfo.getTelephone());
            json.put("remarks", comments);
            json.put("vehicleRequirements", requirements);
            json.put("driverRequirements", "");
            json.put("driverLevel", 0);
            json.put("numberOfPassengers", 1);
            json.put("numberOfBags", 0);
            json.put("subscriberNo", Integer.parseInt(company.getSubscriberNum()));
            // Replaces the PIN stored under the same key above, since JSONObject keeps one value
            // per key, so the subscriber password is the one sent.
            json.put("password", company.getPassword());
            json.put("userNo", Integer.parseInt(company.getUserNum()));
            json.put("authorizationCode", company.getUserNum());
            json.put("routeID", 0);


            URL url1 = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) url1.openConnection();
            String sAuth = "Basic " + Base64.encodeToString(("API_USER:API_PASSWORD").getBytes(), Base64.NO_WRAP);
            String sConfId = company.getConfigurationId();
            String sLan = Locale.getDefault().toString().toLowerCase().replace("_", "-");
            DebugLog.logWarning("ReservationBySubsc", "JSON" + withoutPassword(json));
            DebugLog.logWarning("ReservationBySubsc", "ConfigurationId " + sConfId);
            DebugLog.logWarning("ReservationBySubsc", "Language " + sLan);
            urlConnection.setRequestProperty("Authorization", sAuth);
            urlConnection.setRequestProperty("ConfigurationId", sConfId);
            urlConnection.setRequestProperty("Accept-Language", sLan);
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestProperty("Content-Type", "application/json");
            DataOutputStream wr = new DataOutputStream(
                    urlConnection.getOutputStream());
            byte[] outputInBytes = json.toString().getBytes("UTF-8");
            wr.write(outputInBytes);
            wr.flush();
            wr.close();
            urlConnection.connect();
            final int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                in = urlConnection.getInputStream();
                try {

                    InputStreamReader isr = new InputStreamReader(in);
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ssZ");
                    Gson gson = gsonBuilder.create();

                    ResponseTrip resultObject = gson.fromJson(isr, ResponseTrip.class);
                    in.close();
                    DebugLog.logError("createReservSubscriber", "serverResponse" + resultObject.success + " All=" + resultObject.toString());

                    if (resultObject.success) {
                        Realm realm = Realm.getDefaultInstance();
                        int tripID = resultObject.data;

                        // customer and destination must hold the listed keys; a missing one throws
                        // before ws is told of success, so the caller gets false from the catch.
                        StreetResult pickUpStreet = new StreetResult(customer.getString("Street_ID"), customer.getString("Street_Cart_ID"), "", "", customer.getString("Building_Num")
                                , "", "", "", "", "", "", "", customer.getDouble("Lat"), customer.getDouble("Lng"), false, true);
                        pickUpStreet.setProtectedValue(true);
                        if (destination != null) {
                            StreetResult destinationStreet = new StreetResult(destination.getString("Street_ID"), destination.getString("Street_Cart_ID"), "", "", destination.getString("Building_Num")
                                    , "", "", "", "", "", "", "", destination.getDouble("Lat"), destination.getDouble("Lng"), false, true);
                            destinationStreet.setProtectedValue(true);
                        }

                        // ws is told of success before the history entry and the trip fetch, so
                        // its handler runs before the trip exists in Realm.
                        ws.recieveResponse(true);
                        HistoryManager.addHistory(new HistoryInstance(tripID, company.getCompanyId(), company.getConfigurationId()));
                        if (company.isSubscribed()) {
                            getActiveTripsBySubscriber(context, company, tripID, pickupNow);
                        } else {
                            getActiveTripsByCustomer(context, company, tripID, pickupNow);
                        }
                        realm.close();
                        if (!pickupNow) {
                            // The T separator becomes a space to fit the pattern yyyy-MM-dd
                            // HH:mm:ssZ, which also needs a numeric zone offset such as +0200. A
                            // date that does not fit throws and goes to the catch below.
                            String fixedPickup = pickupDate.replace("T", " ");
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault());
                            long milliseconds = dateFormat.parse(fixedPickup).getTime();
                            ViewUtils.scheduleReservationReminder(context, tripID, milliseconds);
                        }
                    }


                } catch (Exception e) {
                    DebugLog.logError(LOG_TAG, "Failed to parse JSON due to: " + e);
                    e.printStackTrace();
                    ws.recieveResponse(false);
                }
            } else {
                DebugLog.logError(LOG_TAG, "Server responded with status code: " + responseCode);
                // ws is told first; the error body is then read and logged only for diagnosis.
                ws.recieveResponse(false);
                in = urlConnection.getErrorStream();
                BufferedReader rd = new BufferedReader(
                        new InputStreamReader(in));
                StringBuilder result = new StringBuilder();
                String line;
                while ((line = rd.readLine()) != null) {
                    result.append(line).append('\n');
                }
                in.close();
                DebugLog.logError("Error", "Text = " + result.toString());
            }

        } catch (Exception e) {
            DebugLog.logError(LOG_TAG, "11 Failed to send HTTP POST request due to: " + e);
            ws.recieveResponse(false);
            e.printStackTrace();
            // Closes whichever stream was open when the failure happened; a stream that was never
            // opened is skipped.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }

    }

    /**
     * Cancels one trip. On success it re-reads that trip's status, which posts UpdateTripStatus
     * and updates the stored TripInfo, and only then posts CancelTripEvent. A failed cancellation
     * is only logged.
     */
    public static void cancelTripReservation(Context context, Company company, String tripId, boolean isSubscribed) {
        if (context == null)
            return;
        String url = BASE_URL + "CancelTripReservation";
        try {
            JSONObject json = new JSONObject();
            json.put("companyId", Integer.parseInt(company.getCompany_id()));
            // The trip id is sent as a string here, while getTripReservationStatus sends it as a
            // number.
            json.put("tripId", tripId);
            URL url1 = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) url1.openConnection();
            urlConnection.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(("API_USER:API_PASSWORD").getBytes(), Base64.NO_WRAP));
            urlConnection.setRequestProperty("ConfigurationId", company.getConfiguration_id());
            urlConnection.setRequestProperty("Accept-Language", Locale.getDefault().toString().toLowerCase().replace("_", "-"));
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestProperty("Content-Type", "application/json");
            DataOutputStream wr = new DataOutputStream(
                    urlConnection.getOutputStream());
            byte[] outputInBytes = json.toString().getBytes("UTF-8");
            wr.write(outputInBytes);
            wr.flush();
            wr.close();
            urlConnection.connect();
            final int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream in = urlConnection.getInputStream();
                try {

                    InputStreamReader isr = new InputStreamReader(in);
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:SSZ");
                    Gson gson = gsonBuilder.create();

                    ResponseTrip resultObject = gson.fromJson(isr, ResponseTrip.class);
                    in.close();
                    if (resultObject.success) {
                        // The six-argument overload passes isCustomer true, so
                        // updateTripFromStatus commits and closes its own Realm.
                        getTripReservationStatus(context, company.getConfiguration_id(), company.getCompany_id(), company.getCompany_configuration_id(), tripId, isSubscribed);
                        EventBus.getDefault().post(new CancelTripEvent());
                    }

                } catch (Exception e) {
                    DebugLog.logError(LOG_TAG, "Failed to parse JSON due to: " + e);
                    e.printStackTrace();
                }
            } else {
                DebugLog.logError(LOG_TAG, "Server responded with status code: " + responseCode);

            }
        } catch (Exception e) {
            DebugLog.logError(LOG_TAG, "12 Failed to send HTTP POST request due to: " + e);
        }

    }

    /**
     * Reads all lines using the platform default charset and appends '\n' after each. Unlike
     * readStreamUtf8 it neither closes the stream nor logs, and an I/O error returns the text read
     * so far.
     */
    public static String readStreamToString(InputStream in) {
        String line;
        StringBuilder input = new StringBuilder();
        BufferedReader rd = new BufferedReader(
                new InputStreamReader(in));
        try {
            while ((line = rd.readLine()) != null) {
                input.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String content = input.toString();
        input.setLength(0);
        return content;
    }

    /**
     * Wraps the Company and delegates, so both entity types share the single request path.
     */
    public static void getActiveTripsByCustomer(Context context, Company company, int parsedTripId, boolean isMapShowing) {
        getActiveTripsByCustomer(context, new CompanyWrapper(company), parsedTripId, isMapShowing);
    }

    /**
     * Fetches the user's active trips for one company with phone and PIN, and hands them to
     * storeActiveTrips as non-subscribed.
     */
    public static void getActiveTripsByCustomer(Context context, final CompanyWrapper company, int parsedTripId, boolean isMapShowing) {
        // A trip id of -1 returns before any request, so callers passing -1 get no fetch at all
        // from this method.
        if (context == null || parsedTripId == -1)
            return;
        String url = BASE_URL + "GetActiveTripsByCustomer";
        DebugLog.logError("ActiveTripsByCustomer", "tripId = " + parsedTripId);
        try {
            JSONObject json = new JSONObject();
            UserInfo userInfo = RealmHelper.getUserInfo();
            json.put("companyId", Integer.parseInt(company.getCompanyId()));
            json.put("phone", userInfo.getTelephone());
            json.put("password", userInfo.getPin());
            URL url1 = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) url1.openConnection();
            urlConnection.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(("API_USER:API_PASSWORD").getBytes(), Base64.NO_WRAP));
            urlConnection.setRequestProperty("ConfigurationId", company.getConfigurationId());
            urlConnection.setRequestProperty("Accept-Language", Locale.getDefault().toString().toLowerCase().replace("_", "-"));
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestProperty("Content-Type", "application/json");
            DataOutputStream wr = new DataOutputStream(
                    urlConnection.getOutputStream());
            byte[] outputInBytes = json.toString().getBytes("UTF-8");
            wr.write(outputInBytes);
            DebugLog.logError("ActiveTripsByCustomer", "Request " + withoutPassword(json));
            wr.flush();
            wr.close();
            urlConnection.connect();
            final int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream in = urlConnection.getInputStream();
                // The body is read as text first so it can be logged before parsing;
                // readStreamToString leaves the stream open, and it is closed after parsing.
                String responseStr = readStreamToString(in);
                DebugLog.logError("Response", "getActiveTripsByCustomer = " + responseStr);
                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:SSZ");
                    Gson gson = gsonBuilder.create();

                    ResponseInfoTrip resultObject = gson.fromJson(responseStr, ResponseInfoTrip.class);
                    in.close();
                    Log.d(LOG_TAG, "Success result: " + resultObject.success + "  Config ID: " + company.getConfigurationId() + " Count = " + resultObject.getTotal());
                    // A failed answer or a total of zero leaves the stored trips unchanged.
                    if (resultObject.success && resultObject.getTotal() > 0) {
                        storeActiveTrips(context, resultObject, company, false, isMapShowing, parsedTripId);
                    }
                } catch (Exception e) {
                    DebugLog.logError(LOG_TAG, "Failed to parse JSON due to: " + e);
                    e.printStackTrace();
                }
            } else {
                DebugLog.logError(LOG_TAG, "Server responded with status code: " + responseCode);

            }
        } catch (Exception e) {
            DebugLog.logError(LOG_TAG, "13 Failed to send HTTP POST request due to: " + e);
        }
    }

    public static void getActiveTripsBySubscriber(Context context, Company company, int parsedTripId, boolean isMapShowing) {
        getActiveTripsBySubscriber(context, new CompanyWrapper(company), parsedTripId, isMapShowing);
    }
    /**
     * Fetches active trips with subscriber credentials and stores them as subscribed. Unlike the
     * customer variant, a trip id of -1 is sent on, and storeActiveTrips then leaves the map
     * choice to the stored flags.
     */
    public static void getActiveTripsBySubscriber(Context context, final CompanyWrapper company, int parsedTripId, boolean isMapShowing) {
        if (context == null)
            return;
        String url = BASE_URL + "GetActiveTripsBySubscriber";
        try {
            JSONObject json = new JSONObject();

            json.put("companyId", Integer.parseInt(company.getCompanyId()));
            // Subscriber and user numbers must be numeric; otherwise parseInt throws and the outer
            // catch only logs it.
            json.put("subscriberNo", Integer.parseInt(company.getSubscriberNum()));
            json.put("password", company.getPassword());
            json.put("userNo", Integer.parseInt(company.getUserNum()));
            URL url1 = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) url1.openConnection();
            urlConnection.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(("API_USER:API_PASSWORD").getBytes(), Base64.NO_WRAP));
            urlConnection.setRequestProperty("ConfigurationId", company.getConfigurationId());
            urlConnection.setRequestProperty("Accept-Language", Locale.getDefault().toString().toLowerCase().replace("_", "-"));
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestProperty("Content-Type", "application/json");
            DataOutputStream wr = new DataOutputStream(
                    urlConnection.getOutputStream());
            byte[] outputInBytes = json.toString().getBytes("UTF-8");
            wr.write(outputInBytes);
            wr.flush();
            wr.close();
            urlConnection.connect();
            final int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream in = urlConnection.getInputStream();
                try {

                    InputStreamReader isr = new InputStreamReader(in);
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:SSZ");
                    Gson gson = gsonBuilder.create();

                    ResponseInfoTrip resultObject = gson.fromJson(isr, ResponseInfoTrip.class);
                    in.close();

                    if (resultObject.success && resultObject.getTotal() > 0) {
                        storeActiveTrips(context, resultObject, company, true, isMapShowing, parsedTripId);
                    }

                } catch (Exception e) {
                    DebugLog.logError(LOG_TAG, "Failed to parse JSON due to: " + e);
                    e.printStackTrace();
                }
            } else {
                DebugLog.logError(LOG_TAG, "Server responded with status code: " + responseCode);

            }
        } catch (Exception e) {
            DebugLog.logError(LOG_TAG, "14 Failed to send HTTP POST request due to: " + e);
        }

    }

    /**
     * Delegates with isCustomer true, so the status write is committed and Realm closed inside
     * updateTripFromStatus.
     */
    public static void getTripReservationStatus(Context context, String configurationId, String companyId, String companyConfId, String tripId, final boolean isSubscribed) {
        getTripReservationStatus(context, configurationId, companyId, companyConfId, tripId, isSubscribed, true);
    }

    /**
     * Reads one trip's current status, posts it as an UpdateTripStatus event, then merges it into
     * Realm through updateTripFromStatus. The ConfigurationId header comes from the Company that
     * CompanyRepository finds for companyId, not from the configurationId argument. If no company
     * is found, reading its configuration id throws and the outer catch logs it.
     */
    public static void getTripReservationStatus(Context context, final String configurationId, final String companyId, final String companyConfId, final String tripId, final boolean isSubscribed, boolean isCustomer) {
        if (context == null)
            return;
        DebugLog.logError("TripReservationStatus", "tripId " + tripId);
        HttpURLConnection urlConnection = null;
        String url = BASE_URL + "GetTripReservationStatus";
        final Company c = CompanyRepository.getCompanyByConfigId(companyId);
        try {
            JSONObject json = new JSONObject();
            // A non-numeric companyId is only printed, and the body goes out without a companyId
            // field.
            try {
                json.put("companyId", Integer.parseInt(companyId));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // A non-numeric trip id aborts the whole call through the outer catch.
            json.put("tripId", Integer.parseInt(tripId));
            URL url1 = new URL(url);
            urlConnection = (HttpURLConnection) url1.openConnection();
            urlConnection.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(("API_USER:API_PASSWORD").getBytes(), Base64.NO_WRAP));
            urlConnection.setRequestProperty("ConfigurationId", c.getConfiguration_id());
            urlConnection.setRequestProperty("Accept-Language", Locale.getDefault().toString().toLowerCase().replace("_", "-"));
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestProperty("Content-Type", "application/json");
            DataOutputStream wr = new DataOutputStream(
                    urlConnection.getOutputStream());
            byte[] outputInBytes = json.toString().getBytes("UTF-8");
            wr.write(outputInBytes);
            DebugLog.logError("Reservation", "Status request" + json.toString());
            wr.flush();
            wr.close();
            urlConnection.connect();
            final int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream in = urlConnection.getInputStream();
                try {

                    InputStreamReader isr = new InputStreamReader(in);
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:SSZ");
                    Gson gson = gsonBuilder.create();

                    ResponseInfoTripStatus resultObject = gson.fromJson(isr, ResponseInfoTripStatus.class);
                    in.close();
                    if (resultObject.success && resultObject.getTotal() > 0) {
                        DebugLog.logError("TRIP", "GOT STATUS " + resultObject.getData().getStatusCode());
                        // The event carries the trip id as text with position, distance, price,
                        // time and units, so listeners can update without reading Realm.
                        UpdateTripStatus tripstatus = new UpdateTripStatus(resultObject.getData().getTripID() + "", resultObject.getData().getStatusCode());
                        tripstatus.setLat(resultObject.getData().getLatitude());
                        tripstatus.setLon(resultObject.getData().getLongitude());
                        tripstatus.setDistance(resultObject.getData().getDistance());
                        tripstatus.setPrice(resultObject.getData().getPrice());
                        tripstatus.setTime(resultObject.getData().getTimeInSeconds());
                        tripstatus.setCurrency(resultObject.getData().getCurrencySymbol());
                        tripstatus.setDistanceSymbol(resultObject.getData().getDistanceUnit());
                        EventBus.getDefault().post(tripstatus);
                        // Runs after the event is posted, so listeners may see the status before
                        // it is stored.
                        updateTripFromStatus(context, resultObject, configurationId, companyId, companyConfId, isSubscribed, isCustomer);
                    }

                } catch (Exception e) {
                    DebugLog.logError(LOG_TAG, "Failed to parse JSON due to: " + e);
                    e.printStackTrace();
                }
            } else {
                DebugLog.logError(LOG_TAG, "Server responded with status code: " + responseCode);

            }
        } catch (Exception e) {
            DebugLog.logError(LOG_TAG, "15 Failed to send HTTP POST request due to: " + e);
        } finally {
            // Disconnecting in finally covers every exit, including failures after the connection
            // was opened.
            try {
                if (urlConnection != null)
                    urlConnection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Merges one status answer into the TripInfo row found by trip id and companyConfId, creating
     * the row when missing, stores the pickup street as a protected StreetResult, and schedules or
     * cancels the reservation reminder by status code. When isCustomer is false, the write stays
     * pending in an open transaction on this thread's Realm and the instance is not closed here.
     */
    public static void updateTripFromStatus(Context context, ResponseInfoTripStatus gsonResponse, String configurationId, String companyId, String companyConfId, boolean isSubscribed, boolean isCustomer) {
        ResponseInfoTripStatus.InfoTripResponse response = gsonResponse.data;
        Realm realm = Realm.getDefaultInstance();
        DebugLog.logError("Trip Location", "lat " + response.getLatitude() + " long " + response.getLongitude());

        // The raw status is cached in LifeApp before any Realm work, so it is available even if
        // the writes below fail.
        LifeApp.getInstance().cacheTripInfo(response);

        StreetResult pickUpStreet = null;
        QueryStreets.QueryStreetsResponse pickUp = null;
        try {
            pickUp = response.PickupStreet;
            if (pickUp != null) {
                pickUpStreet = new StreetResult(ViewUtils.nonNull(pickUp.Street_ID), ViewUtils.nonNull(pickUp.Street_Cart_ID), ViewUtils.nonNull(pickUp.Name), ViewUtils.nonNull(pickUp.Street_Name), ViewUtils.nonNull(pickUp.Building_Num)
                        , ViewUtils.nonNull(pickUp.Storey), ViewUtils.nonNull(pickUp.City_ID), ViewUtils.nonNull(pickUp.City_Name), ViewUtils.nonNull(pickUp.Town_ID), ViewUtils.nonNull(pickUp.Town_Name),
                        ViewUtils.nonNull(pickUp.Country_Code), ViewUtils.nonNull(pickUp.Country_Name), pickUp.Lat, pickUp.Lng, false, true);
                // The pickup street is stored with its city flag set and as protected, so street
                // searches keep it.
                pickUpStreet.setCity(true);
                pickUpStreet.setProtectedValue(true);
                // After a failed write the transaction is cancelled and the same write tried once
                // more; a second failure is only printed, and the isInTransaction check below
                // reuses any transaction still open.
                if (!pickUpStreet.getStreet_cart_id().isEmpty()) {
                    try {
                        realm.beginTransaction();
                        realm.copyToRealmOrUpdate(pickUpStreet);
                        realm.commitTransaction();
                    } catch (Exception e) {
                        realm.cancelTransaction();
                        realm.beginTransaction();
                        realm.copyToRealmOrUpdate(pickUpStreet);
                        realm.commitTransaction();
                        e.printStackTrace();

                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        StreetResult destinationStreet = null;
        try {
            // The destination is built here but only goes into a newly created TripInfo; an
            // existing row keeps its destination.
            QueryStreets.QueryStreetsResponse destination = response.DestinationStreet;
            if (destination != null) {
                destinationStreet = new StreetResult(ViewUtils.nonNull(destination.Street_ID), ViewUtils.nonNull(destination.Street_Cart_ID), ViewUtils.nonNull(destination.Name), ViewUtils.nonNull(destination.Street_Name), ViewUtils.nonNull(destination.Building_Num)
                        , ViewUtils.nonNull(destination.Storey), ViewUtils.nonNull(destination.City_ID), ViewUtils.nonNull(destination.City_Name), ViewUtils.nonNull(destination.Town_ID), ViewUtils.nonNull(destination.Town_Name),
                        ViewUtils.nonNull(destination.Country_Code), ViewUtils.nonNull(destination.Country_Name), destination.Lat, destination.Lng, false, true);
                destinationStreet.setProtectedValue(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        TripInfo info = null;
        try {

            // Looks the trip up by trip id and companyConfId, e.g. 501 and "12-3" give "501-12-3",
            // the key format storeActiveTrips writes.
            info = RealmHelper.getTripByCompanyId(context, response.TripID + "-" + companyConfId);
            // Writing a new TripInfo and the setters on a stored one need an open transaction. The
            // guard avoids beginning a second one when this thread's Realm already has one open.
            if (!realm.isInTransaction())
                realm.beginTransaction();
            if (info == null) {
                Company c = CompanyRepository.getCompanyByConfigId(companyConfId);
                String subscriberNo = c != null ? c.getSubscriberNum() : "";
                // The pickup date arrives wrapped as "/Date(n)/"; stripping the wrapper leaves n,
                // e.g. "/Date(123456)/" gives 123456.0.
                double unixTime = Double.parseDouble(response.getPickupDate().replace("/Date(", "").replace(")/", ""));
                // A companyConfId with exactly three dash-separated parts, such as "501-12-3", is
                // used as the full key; any other value has trip id and company id put in front of
                // it.
                String conf_comp_id = companyConfId.split("-").length == 3 ? companyConfId : response.TripID + "-" + companyId + "-" + companyConfId;
                info = new TripInfo(Integer.toString(response.TripID), companyId, conf_comp_id, response.getStatusCode(),
                        response.getStatusDescription(), response.getVehicleID(), response.getVehicleTAG(), response.getVehicleDescription(), response.getVehicleLicense(), response.getLatitude()
                        , response.getLongitude(), pickUpStreet, unixTime, response.getRemarks(),
                        response.getETA(), destinationStreet, response.getFleetName(), response.getFleetTaxId(), response.getFleetAddress(), response.getFleetPhone(), response.getPrice(), response.getCurrencySymbol(), response.getDistance(),
                        response.getDistanceUnit(), response.getTimeInSeconds(), isSubscribed, false, subscriberNo);

                // A new record keeps the map flag of a stored trip with the same id that is
                // currently shown on the map.
                TripInfo tripDB = RealmHelper.getTripMapShowing(LifeApp.getInstance());
                if (tripDB != null && TextUtils.equals(tripDB.getTripId(), info.getTripId())) {
                    info.setIsMapShowing(true);
                }

                DebugLog.logWarning("NEW TRIPINFO", "getInfoTripToSet " + info.getTrip_company_configurtation_id());

            } else {
                // The pickup street and position are filled in only when the stored trip has no
                // pickup street yet.
                if (info.getPickupStreet() == null && pickUp != null) {
                    StreetResult infoPickUpStreet = new StreetResult(ViewUtils.nonNull(pickUp.Street_ID), ViewUtils.nonNull(pickUp.Street_Cart_ID), ViewUtils.nonNull(pickUp.Name), ViewUtils.nonNull(pickUp.Street_Name), ViewUtils.nonNull(pickUp.Building_Num)
                            , ViewUtils.nonNull(pickUp.Storey), ViewUtils.nonNull(pickUp.City_ID), ViewUtils.nonNull(pickUp.City_Name), ViewUtils.nonNull(pickUp.Town_ID), ViewUtils.nonNull(pickUp.Town_Name),
                            ViewUtils.nonNull(pickUp.Country_Code), ViewUtils.nonNull(pickUp.Country_Name), pickUp.Lat, pickUp.Lng, false, true);
                    infoPickUpStreet.setCity(true);
                    infoPickUpStreet.setProtectedValue(true);
                    info.setPickupStreet(infoPickUpStreet);
                    info.setLatitude(response.getLatitude());
                    info.setLongitude(response.getLongitude());
                }
                // Same "/Date(n)/" format as in storeActiveTrips. A pickup date that does not
                // parse skips the setters below.
                double unixTime = Double.parseDouble(response.getPickupDate().replace("/Date(", "").replace(")/", ""));
                info.setPickupDate(unixTime);
                info.setStatusCode(response.getStatusCode());
                info.setStatusDescription(response.getStatusDescription());
                info.setPrice(response.getPrice());
                info.setCurrencySymbol(response.getCurrencySymbol());
                info.setDistance(response.getDistance());
                info.setDistanceUnit(response.getDistanceUnit());
                info.setTimeInHours(response.getTimeInSeconds());
                info.setLatitude(response.getLatitude());
                info.setLongitude(response.getLongitude());
                info.setVehicleDescription(ViewUtils.nonNull(response.getVehicleDescription()));
                info.setVehicleTag(ViewUtils.nonNull(response.getVehicleLicense()));
                // The map flag read before setIsSubscribed is written back after it, so the stored
                // flag ends as it was before this update.
                boolean oldMapShowing = info.isMapShowing();
                info.setIsSubscribed(isSubscribed);
                info.setIsMapShowing(oldMapShowing);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Status 951 keeps a reminder at the pickup time; any other status cancels the reminder
        // for this trip.
        if (info.getStatusCode() == 951) {
            ViewUtils.scheduleReservationReminder(context, response.getTripID(), info.getPickupDate());
        } else {
            ViewUtils.cancelReservationReminder(context, response.getTripID());
        }
        // These four status codes take the trip off the map, overriding the flag kept above.
        switch (response.getStatusCode()) {
            case 951:
            case 955:
            case 956:
            case 960:
                info.setIsMapShowing(false);
                break;
        }
        try {
            // Written inside the transaction begun or reused above; for non-customer calls it
            // stays uncommitted here.
            realm.copyToRealmOrUpdate(info);
            if (isCustomer) {
                realm.commitTransaction();
            }

        } catch (Exception e) {
        }
        if (isCustomer)
            realm.close();
    }

    /**
     * Writes every trip of an active-trips answer into TripInfo keyed by trip, company and
     * configuration id, creating or updating each row, storing its pickup street, and setting
     * reminders and the map flag. Each trip gets its own transaction, so trips before a failing
     * one stay written; an exception stops the loop and is only printed. The static synchronized
     * lock is shared with createReservationByCustomer.
     */
    public synchronized static void storeActiveTrips(Context context, ResponseInfoTrip resultObject, CompanyWrapper company, boolean isSubscribed, boolean isMapShowing, int parsedTripId) {
        if (context == null)
            return;
        try {
            List<ResponseInfoTrip.InfoTripResponse> trips = resultObject.data;
            TripInfo info = null;
            Realm realm = Realm.getDefaultInstance();
            boolean tripIsMapShowing = isMapShowing;
            boolean showOnMap = false;

            for (ResponseInfoTrip.InfoTripResponse trip : trips) {
                DebugLog.logError("", "tripId=" + trip.getTripID() + " lat=" + trip.getLatitude() + " long=" + trip.getLongitude());
                realm.beginTransaction();
                // With a trip id from a new reservation, only the matching trip is shown: 501
                // gives true for trip 501 and false for trip 502. With -1, showOnMap stays false
                // for every trip.
                if (parsedTripId > -1) {
                    showOnMap = parsedTripId == trip.getTripID();
                }
                QueryStreets.QueryStreetsResponse pickUp = trip.PickupStreet;
                StreetResult pickStreet = new StreetResult(ViewUtils.nonNull(pickUp.Street_ID), ViewUtils.nonNull(pickUp.Street_Cart_ID), ViewUtils.nonNull(pickUp.Name), ViewUtils.nonNull(pickUp.Street_Name), ViewUtils.nonNull(pickUp.Building_Num)
                        , ViewUtils.nonNull(pickUp.Storey), ViewUtils.nonNull(pickUp.City_ID), ViewUtils.nonNull(pickUp.City_Name), ViewUtils.nonNull(pickUp.Town_ID), ViewUtils.nonNull(pickUp.Town_Name),
                        ViewUtils.nonNull(pickUp.Country_Code), ViewUtils.nonNull(pickUp.Country_Name), pickUp.Lat, pickUp.Lng, false, true);
                pickStreet.setCity(true);
                pickStreet.setProtectedValue(true);
                StreetResult destStreet = null;
                QueryStreets.QueryStreetsResponse destination = trip.DestinationStreet;
                if (destination != null) {
                    destStreet = new StreetResult(ViewUtils.nonNull(destination.Street_ID), ViewUtils.nonNull(destination.Street_Cart_ID), ViewUtils.nonNull(destination.Name), ViewUtils.nonNull(destination.Street_Name), ViewUtils.nonNull(destination.Building_Num)
                            , ViewUtils.nonNull(destination.Storey), ViewUtils.nonNull(destination.City_ID), ViewUtils.nonNull(destination.City_Name), ViewUtils.nonNull(destination.Town_ID), ViewUtils.nonNull(destination.Town_Name),
                            ViewUtils.nonNull(destination.Country_Code), ViewUtils.nonNull(destination.Country_Name), destination.Lat, destination.Lng, false, true);
                    destStreet.setProtectedValue(true);
                }

                // Same "/Date(n)/" unwrapping as in updateTripFromStatus; a value that does not
                // parse ends the loop through the outer catch.
                double unixTime = Double.parseDouble(trip.getPickupDate().replace("/Date(", "").replace(")/", ""));


                // The key format matches the one createReservationByCustomer writes, so trips it
                // created are updated here rather than duplicated.
                info = RealmHelper.getTripByCompanyId(context, trip.TripID + "-" + company.getCompanyId() + "-" + company.getConfigurationId());

                if (info == null) {
                    String subscriberNo = company != null ? company.getSubscriberNum() : "";
                    info = new TripInfo(Integer.toString(trip.TripID), company.getCompanyId(), trip.TripID + "-" + company.getCompanyId() + "-" + company.getConfigurationId(), trip.getStatusCode(),
                            trip.getStatusDescription(), trip.getVehicleID(), trip.getVehicleTAG(), trip.getVehicleDescription(), trip.getVehicleLicense(), trip.getLatitude()
                            , trip.getLongitude(), pickStreet, unixTime, trip.getRemarks(),
                            trip.getETA(), destStreet, trip.getFleetName(), trip.getFleetTaxId(), trip.getFleetAddress(), trip.getFleetPhone(), trip.getPrice(), trip.getCurrencySymbol(), trip.getDistance(),
                            trip.getDistanceUnit(), trip.getTimeInSeconds(), isSubscribed, showOnMap, subscriberNo);

                    TripInfo tripDB = RealmHelper.getTripMapShowing(LifeApp.getInstance());
                    if (tripDB != null && TextUtils.equals(tripDB.getTripId(), info.getTripId())) {
                        info.setIsMapShowing(true);
                    }
                    DebugLog.logWarning("NEW TRIPINFO", "getInfoTripsToSet1 " + info.getTrip_company_configurtation_id());
                } else {


                    // An existing pickup street is kept; the fresh one fills in only a missing
                    // value.
                    if (info.getPickupStreet() == null) {
                        info.setPickupStreet(pickStreet);

                    }
                    info.setPickupDate(unixTime);
                    info.setStatusCode(trip.getStatusCode());
                    info.setStatusDescription(trip.getStatusDescription());
                    info.setPrice(trip.getPrice());
                    info.setCurrencySymbol(trip.getCurrencySymbol());
                    info.setDistance(trip.getDistance());
                    info.setDistanceUnit(trip.getDistanceUnit());
                    info.setTimeInHours(trip.getTimeInSeconds());
                    info.setLatitude(trip.getLatitude());
                    info.setLongitude(trip.getLongitude());
                    //Only if a new trip is added keep isMapShowingTrip true. This is parsedTripId!=-1
                    //Normal check. Keep isMapShowing as we had set it up.
                    if (isMapShowing) {
                        // Worked cases: isMapShowing true with trip id 501 gives showOnMap, i.e.
                        // true only for trip 501; isMapShowing true with -1, or false, keeps the
                        // trip's stored flag.
                        tripIsMapShowing = parsedTripId > -1 ? showOnMap : info.isMapShowing();
                    } else {
                        tripIsMapShowing = info.isMapShowing();
                    }
                    info.setVehicleTag(ViewUtils.nonNull(trip.getVehicleLicense()));
                    info.setVehicleDescription(ViewUtils.nonNull(trip.getVehicleDescription()));
                    info.setIsSubscribed(isSubscribed);

                    info.setIsMapShowing(tripIsMapShowing);
                }
                // Status 951 schedules a reminder at the pickup time from this answer; any other
                // status cancels it.
                if (info.getStatusCode() == 951) {
                    ViewUtils.scheduleReservationReminder(context, trip.getTripID(), unixTime);
                } else {
                    ViewUtils.cancelReservationReminder(context, trip.getTripID());
                }
                // These four status codes take the trip off the map, whatever was decided above.
                switch (trip.getStatusCode()) {
                    case 951:
                    case 955:
                    case 956:
                    case 960:
                        info.setIsMapShowing(false);
                        break;
                }
                // Only a street with a cart id is inserted on its own and committed before the
                // trip; the transaction is then reopened so the TripInfo write below still has
                // one.
                if (!TextUtils.isEmpty(pickStreet.getStreet_cart_id())) {
                    DebugLog.logError(LOG_TAG, "Not empty card id");
                    realm.insertOrUpdate(pickStreet);
                    realm.commitTransaction();
                    realm.beginTransaction();
                } else {
                    DebugLog.logError(LOG_TAG, "Empty card id");
                }
                realm.copyToRealmOrUpdate(info);
                realm.commitTransaction();
            }

            // Closed only after the loop completes.
            realm.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Registers the phone number with the service and asks for the PIN by SMS. When the answer
     * reports success with a positive total, the returned data is passed to RealmHelper.setPin.
     * Failures are only logged, so the caller learns nothing of them.
     */
    public static void registerCustomer(final Context context, String prefix, String number, String name, String iphoneToken) {

        if (context == null)
            return;
        String url = BASE_URL + "RegisterCustomer";
        try {
            JSONObject json = new JSONObject();
            // Every plus sign becomes 00, e.g. "+34" is sent as "0034".
            json.put("prefix", prefix.replace("+", "00"));
            json.put("phone", number);
            json.put("name", name);
            json.put("sendPINCodeSMS", true);
            json.put("deviceType", 1);
            json.put("iPhoneToken", iphoneToken);
            URL url1 = new URL(url);
            // Uses the shared POST setup, so the raw locale is sent as Accept-Language and no
            // ConfigurationId header; a null connection throws below and the outer catch logs it.
            HttpURLConnection urlConnection = openPostConnection(url1);
            DataOutputStream wr = new DataOutputStream(
                    urlConnection.getOutputStream());
            byte[] outputInBytes = json.toString().getBytes("UTF-8");
            wr.write(outputInBytes);
            wr.flush();
            wr.close();
            urlConnection.connect();
            final int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream in = urlConnection.getInputStream();
                try {

                    InputStreamReader isr = new InputStreamReader(in);
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:SSZ");
                    Gson gson = gsonBuilder.create();

                    ResponseRegistrationCode resultObject = gson.fromJson(isr, ResponseRegistrationCode.class);
                    in.close();
                    // A successful answer with a total of zero stores no PIN.
                    if (resultObject.success && resultObject.total > 0) {
                        RealmHelper.setPin(context, resultObject.data);
                    }

                } catch (Exception e) {
                    DebugLog.logError(LOG_TAG, "Failed to parse JSON due to: " + e);
                    e.printStackTrace();
                }
            } else {
                DebugLog.logError(LOG_TAG, "Server responded with status code: " + responseCode);
            }
        } catch (Exception e) {
            DebugLog.logError(LOG_TAG, "16 Failed to send HTTP POST request due to: " + e);
        }

    }


}
