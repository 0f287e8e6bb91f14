/*
 * Keeps app-wide state and runs start-up. initialize() registers crash reporting and publishes the
 * singleton that the static helpers use. It then clears the cache directory after a version
 * change, wipes Realm once while keeping a registered user's profile, and resets some preference
 * entries. Afterwards the instance holds in-memory session data: street results, current location,
 * selected city, trip status and the trip info cache. The city and the chosen company persist
 * through PrefsStore. The executor, the active flag and the singleton are static and shared across
 * the process.
 */
package com.cybevel.taxiclick.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.cybevel.taxiclick.fragment.map.UpdateTripStatus;
import com.cybevel.taxiclick.model.AddressPoint;
import com.cybevel.taxiclick.model.NamedLocation;
import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.StreetResult;
import com.cybevel.taxiclick.model.UserInfo;
import com.cybevel.taxiclick.model.responseWS.ResponseInfoTripStatus.InfoTripResponse;
import com.cybevel.taxiclick.model.session.CompanyWrapper;
import com.cybevel.taxiclick.model.session.RecentStreet;
import com.splunk.mint.Mint;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Responsible for destiny application life
 */
public class TaxiApplication extends Application {
    /**
     * Refreshes the nearby companies. Each startCompaniesRefresh() call submits a new run, with no
     * check for one already running.
     */
    private static Runnable refreshCompaniesTask = new Runnable() {
        @Override
        public void run() {
            TaxiWebService.refreshNearbyCompanies();
        }
    };
    /**
     * Cached pool: it starts threads as needed and reuses idle ones, so overlapping refreshes each
     * run on their own thread, off the caller's thread.
     */
    protected static ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * The street results, session and selected city live only in memory and are lost when the
     * process ends; only the city name is written to preferences.
     */
    private RecentStreet streetResult;
    private AddressPoint session;
    private RecentStreet lastStreetResult;
    /**
     * The city picked in the city search; null until one is picked.
     */
    private AddressPoint selectedCity;

    /**
     * Gates logEvent and logException; both do nothing while it is false.
     */
    protected boolean mintEnabled = false;

    private UpdateTripStatus tripStatus;

    /**
     * Set in initialize(); before that, getInstance(), getAppContext() and the static company
     * helpers return or use null.
     */
    protected static TaxiApplication instance;
    /**
     * Null here; LifeApp.onCreate assigns it after initialize().
     */
    protected HashMap<Integer, InfoTripResponse> tripInfoCache;
////////////////////////////////////////////
// TRIP INFO
////////////////////////////////////////////

    public void cacheTripInfo(InfoTripResponse response) {
        // Keyed by TripID, so a second response for trip 42 replaces the first.
        tripInfoCache.put(response.getTripID(), response);
    }

    public InfoTripResponse getTripInfo(int tripId) {
        // Null for a trip that was never cached.
        return tripInfoCache.get(tripId);
    }

    public InfoTripResponse getTripInfo(String tripId) {
        // "42" becomes 42; a non-numeric id throws NumberFormatException.
        return getTripInfo(Integer.parseInt(tripId));
    }

    ////////////////////////////////////////////
// CITY PASS 'HIDDEN' FIELD
////////////////////////////////////////////

    public String getCity() {
        // Null when no city was ever saved, which is PrefsStore's default.
        return PrefsStore.getString(this, "City");
    }

    public void setCity(String cityName) {
        // Null or empty names are ignored, keeping the previously saved city.
        if (!TextUtils.isEmpty(cityName))
            PrefsStore.saveString(this, cityName, "City");
    }

    public static void startCompaniesRefresh() {
        // Submits to the shared executor and returns at once; the refresh runs in the background.
        executor.submit(refreshCompaniesTask);
    }

//////////////////////////////////////////
// STREET RESULT
//////////////////////////////////////////

    public RecentStreet getStreetResult() {
        return streetResult;
    }

    /**
     * Null clears the street. The city is updated only when a result is present, and errors
     * reading it are swallowed.
     */
    public void setStreetResult(StreetResult result) {
        this.streetResult = result == null ? null : new RecentStreet(result);
        if (result != null) {
            try {
                setCity(result.getCity_name());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

//////////////////////////////////////////
// FREQUENT COMPANY SELECTION
//////////////////////////////////////////

    public static void saveCompany(Company company) {
        CompanyWrapper wrapper = new CompanyWrapper(company);
        saveCurrentCompany(wrapper);
    }

    public static void saveCurrentCompany(CompanyWrapper wrapper) {
        // Stored as Gson JSON under CurrentCompany. It needs instance to be set, so it works only
        // after initialize().
        String companyJSon = new Gson().toJson(wrapper);
        PrefsStore.saveString(getInstance(), companyJSon, "CurrentCompany");
    }

    public static CompanyWrapper loadCurrentCompany() {
        CompanyWrapper wrapper = null;

        //Check if must load
        UserInfo userInfo = RealmHelper.getUserInfo();
        // Returns null unless user info exists with frequent-company use on and the saved JSON is
        // non-empty; saving does not check this flag.
        if (userInfo != null && userInfo.isFrequentCompanyUsing()) {
            String companyJson = PrefsStore.getString(getInstance(), "CurrentCompany");

            if(!TextUtils.isEmpty(companyJson)){
                wrapper = new Gson().fromJson(companyJson, CompanyWrapper.class);
            }
        }

        return wrapper;
    }

////////////////////////////////////////////
// SESSION PREFERENCE FOR CURRENT LOCATION
////////////////////////////////////////////

    public AddressPoint getSession() {
        return session;
    }

    public void setSession(AddressPoint session) {
        // Null input is ignored and the current session is kept.
        if (session != null) {
            // A full address, with street and building number both non-empty, replaces the session
            // outright. A partial one with no point is ignored. Otherwise the point and location
            // are copied, and the name, building number and city only when non-null. Example:
            // street "Main", null building number and a point copy the point, location and name
            // "Main", and the old building number stays.
            if (TextUtils.isEmpty(session.getStreetName())|| TextUtils.isEmpty(session.getBuildingNum())) {
                if(session.getPoint() != null) {

                    if (this.session == null) this.session = new AddressPoint();
                    this.session.setPoint(session.getPoint());
                    this.session.setLocation(session.getLocation());
                    if (session.getStreetName() != null) {
                        this.session.setName(session.getStreetName());
                        // setCity ignores an empty or null city name, so the saved city then
                        // stays.
                        setCity(session.getCityName());  // make sure city is set
                    }
                    if (session.getBuildingNum() != null) this.session.setBuildingNum(session.getBuildingNum());
                    if (session.getCityName() != null) this.session.setCityName(session.getCityName());
                }
            } else this.session = session;
        }
    }

//////////////////////////
// SELECTED CITY
//////////////////////////

    public AddressPoint getSelectedCity() {
        return selectedCity;
    }

    public void setSelectedCity(AddressPoint selectedCity) {
        this.selectedCity = selectedCity;
    }

    /**
     * Replaces the selected city by one that has only this name.
     */
    public void setSelectedCityName(String cityName) {
        AddressPoint city = new AddressPoint();
        city.setCityName(cityName);
        this.selectedCity = city;
    }

//////////////////////////
// LAST STREETS RESULT
//////////////////////////

    public RecentStreet getLastStreetResult() {
        return lastStreetResult;
    }

    public void setLastStreetResult(StreetResult lastStreetResult) {
        this.lastStreetResult = lastStreetResult == null ? null : new RecentStreet(lastStreetResult);
    }

/////////////////////////////////////////////////////////////////////////////////
// APP LIFE
/////////////////////////////////////////////////////////////////////////////////

    protected void initialize() {
        // Order matters: instance must be set before the company helpers and the
        // LifeApp.getInstance() call at the end, which both read it.
        Fabric.with(this, new Crashlytics());
        initMint();
        instance = this;

        // Deletes the app's cache directory on the first launch and after each version code
        // change; failures are swallowed.
        if (checkVersionChanged()) {
            try {
                clearCache();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }



        // One-time Realm reset: runs only while the Version preference is empty, and sets it to 1
        // at the end.
        String version = PrefsStore.getString(this, "Version");
        if (TextUtils.isEmpty(version)) {
            try {
                //Save user info
                UserInfo userInfo = RealmHelper.getUserInfo();

                UserSnapshot userSnapshot = null;
                // Only a user with completed registration is kept; its fields are copied into a
                // plain object so they outlast deleteAll.
                if (userInfo != null && userInfo.isRegistration_completed()) {
                    userSnapshot = new UserSnapshot();
                    userSnapshot.setAdaptedTaxi(userInfo.getAdapted_taxi());
                    userSnapshot.setCountry(userInfo.getCountry());
                    userSnapshot.setCountryName(userInfo.getCountryName());
                    userSnapshot.setCreateEventsPrereservation(userInfo.getCreate_events_prereservation());
                    userSnapshot.setCreditCard(userInfo.getCredit_card());
                    userSnapshot.setFrequentCompanies(userInfo.getFrequent_companies());
                    userSnapshot.setLastCompanyConfigurationIdSelected(userInfo.getLastCompanyConfigurationIdSelected());
                    userSnapshot.setLegalNoticeAccepted(userInfo.isLegal_notice_accepted());
                    userSnapshot.setMail(userInfo.getMail());
                    userSnapshot.setName(userInfo.getName());
                    userSnapshot.setPin(userInfo.getPin());
                    userSnapshot.setUserInfoId(userInfo.getUserInfoId());
                    userSnapshot.setTutorialCompleted(userInfo.isTutorial_completed());
                    userSnapshot.setRegistrationCompleted(userInfo.isRegistration_completed());
                    userSnapshot.setPrefix(userInfo.getPrefix());
                    userSnapshot.setTelephone(userInfo.getTelephone());
                }

                Realm realm = null;
                try {
                    // Removes every object from the default Realm in one transaction.
                    realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    realm.deleteAll();
                    realm.commitTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Each Realm step has its own try, so a failed wipe does not stop the restore
                // attempt or the Version mark.
                try {
                    //Restore user info
                    if (userSnapshot != null) {
                        realm.beginTransaction();
                        UserInfo userInfoSnapshotCopy = new UserInfo();
                        userInfoSnapshotCopy.setAdapted_taxi(userSnapshot.getAdaptedTaxi());
                        userInfoSnapshotCopy.setCountry(userSnapshot.getCountry());
                        userInfoSnapshotCopy.setCountryName(userSnapshot.getCountryName());
                        userInfoSnapshotCopy.setCreate_events_prereservation(userSnapshot.getCreateEventsPrereservation());
                        userInfoSnapshotCopy.setCredit_card(userSnapshot.getCreditCard());
                        userInfoSnapshotCopy.setFrequent_companies(userSnapshot.getFrequentCompanies());
                        userInfoSnapshotCopy.setLastCompanyConfigurationIdSelected(userSnapshot.getLastCompanyConfigurationIdSelected());
                        userInfoSnapshotCopy.setLegal_notice_accepted(userSnapshot.isLegalNoticeAccepted());
                        userInfoSnapshotCopy.setMail(userSnapshot.getMail());
                        userInfoSnapshotCopy.setName(userSnapshot.getName());
                        userInfoSnapshotCopy.setPin(userSnapshot.getPin());
                        userInfoSnapshotCopy.setUserInfoId(userSnapshot.getUserInfoId());
                        userInfoSnapshotCopy.setTutorial_completed(userSnapshot.isTutorialCompleted());
                        userInfoSnapshotCopy.setRegistration_completed(userSnapshot.isRegistrationCompleted());
                        userInfoSnapshotCopy.setPrefix(userSnapshot.getPrefix());
                        userInfoSnapshotCopy.setTelephone(userSnapshot.getTelephone());

                        // Writes the rebuilt user back, inserting it or updating the existing one
                        // by primary key.
                        realm.copyToRealmOrUpdate(userInfoSnapshotCopy);
                        realm.commitTransaction();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                if (realm != null) realm.close();
                PrefsStore.saveString(this, "1", "Version");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs on every launch: clears QueryStreets and stores, as cityData, a NamedLocation built
        // from null, 0.0 and 0.0.
        PrefsStore.saveString(this, "", "QueryStreets");
        NamedLocation cityData = new NamedLocation(null, 0.0, 0.0);
        String json = new Gson().toJson(cityData);
        PrefsStore.saveString(LifeApp.getInstance(), json, "cityData");
    }

    public void clearCache() {
        try {
            // The result of the delete is dropped and any exception is ignored.
            deleteRecursive(getCacheDir());
        } catch (Exception ignored) {
        }
    }

    public boolean deleteRecursive(File fileOrDirectory) {
        boolean success = true;
        // Depth-first: children go before their directory, and the first failure returns false at
        // once, leaving later children and the directory in place. Null, or a path that is neither
        // a file nor a directory, gives false.
        if (fileOrDirectory != null) {
            if (fileOrDirectory.isDirectory()) {
                //Get list of children
                for (String child : fileOrDirectory.list()) {
                    //Remove children
                    success = deleteRecursive(new File(fileOrDirectory, child));
                    if (!success)
                        return success;
                }
                //Remove self
                return fileOrDirectory.delete();
            } else if (fileOrDirectory.isFile())
                return fileOrDirectory.delete();
            else
                return false;
        } else
            return false;
    }

    public void showMessage(String message) {
        // Long toast from the application context, so it needs no activity.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void logEvent(String message) {
        if (mintEnabled)
            Mint.logEvent(message);
    }

    public void logException(Exception exception, String reproduction) {
        if (mintEnabled) {
            // An empty reproduction logs the exception alone; otherwise the text is attached under
            // the key Reproduced.
            if (TextUtils.isEmpty(reproduction))
                Mint.logException(exception);
            else {
                HashMap<String, Object> extraData = new HashMap<>();
                extraData.put("Reproduced", reproduction);
                Mint.logException(extraData, exception);
            }
        }
    }

    protected void initMint() {
        if (!TextUtils.isEmpty("")) {
            Mint.initAndStartSession(this, "");
            Mint.disableNetworkMonitoring();
            mintEnabled = true;
        }
    }

    protected boolean checkVersionChanged() {
        boolean shouldRestart = false;
        try {
            int currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

            // With nothing stored, getLong returns -1, which differs from any positive
            // versionCode, so a first launch counts as a change.
            if (currentVersion != PrefsStore.getLong(this, "version")) {
                // Stores the new code so the next launch with the same version returns false; a
                // missing package also returns false.
                PrefsStore.saveLong(this, currentVersion, "version");
                shouldRestart = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return shouldRestart;
    }

    public static Context getAppContext() {
        // Same object as getInstance(), typed as Context.
        return TaxiApplication.instance;
    }

    public static TaxiApplication getInstance() {
        return TaxiApplication.instance;
    }

    public UpdateTripStatus getTripStatus() {
        // Gives the stored status only while isFresh() is true; otherwise it returns null, though
        // the field still holds the status.
        if (this.tripStatus != null && this.tripStatus.isFresh())
            return this.tripStatus;
        else
            return null;
    }

    public void setTripStatus(UpdateTripStatus tripStatus) {
        this.tripStatus = tripStatus;
    }

    /**
     * Process-wide flag, false at start, changed only by activate() and deactivate().
     */
    private static boolean activeFlag = false;

    public static boolean isActive() {
        return activeFlag;
    }

    public static void activate() {
        activeFlag = true;
    }

    public static void deactivate() {
        activeFlag = false;
    }
}
