/*
 * Static helpers that read and write the app's default Realm, covering one user profile row, three
 * location slots, per-company subscription credentials, search history, company requirements and
 * trips. Writers open the default instance, change the rows inside a transaction and mostly commit
 * and close it. Readers return live Realm rows, so the instance stays open, and several hand it on
 * in a RealmHolder event. Location readers also copy the found row into the app session as an
 * AddressPoint. Subscription changes are mirrored into the JSON company list that PrefsStore keeps
 * under "companies". The map trip is chosen with the isMapShowing flag, and the service held by
 * ServiceHolder is notified through tripUpdated.
 */
package com.cybevel.taxiclick.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.data.HistoryManager;
import com.cybevel.taxiclick.holder.RealmHolder;
import com.cybevel.taxiclick.model.AddressPoint;
import com.cybevel.taxiclick.model.CityResult;
import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.Country;
import com.cybevel.taxiclick.model.CurrentLocation;
import com.cybevel.taxiclick.model.HistoryResult;
import com.cybevel.taxiclick.model.Placeholder;
import com.cybevel.taxiclick.model.Requirement;
import com.cybevel.taxiclick.model.StreetResult;
import com.cybevel.taxiclick.model.TripInfo;
import com.cybevel.taxiclick.model.UserInfo;
import com.cybevel.taxiclick.model.responseWS.ResponseCompany;
import com.mapbox.mapboxsdk.geometry.LatLng;

import org.greenrobot.eventbus.EventBus;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers over the default Realm. Location rows share one table and are told apart by
 * idLocationTemp: "0" is the current location, "1" the saved one and "2" the destination. Each
 * slot's primary key idLocation is the same number. UserInfo is the single row with userInfoId "0".
 */
public class RealmHelper extends ServiceHolder {
    /**
     * Built eagerly when the class loads; all helpers are static and reached through the class.
     */
    private static RealmHelper instance = new RealmHelper();

    /**
     * Private so that no other code can create further instances.
     */
    private RealmHelper() {
    }

    /**
     * Returns the profile row keyed "0" and creates a blank one first when none exists. Returns
     * null when the default Realm cannot be opened or the query throws. On success the instance is
     * left open, because the returned row is live and stops being valid once its Realm is closed.
     */
    public static UserInfo getUserInfo() {
        Realm realm;

        try {
            // If opening the Realm throws, the caller gets null and no event is posted.
            realm = Realm.getDefaultInstance();
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

        UserInfo result = null;
        try {
            result = realm.where(UserInfo.class)
                    .equalTo("userInfoId", "0")
                    .findFirst();

            // First run: a fresh UserInfo is stored and the method calls itself again. The
            // recursion ends only if a new UserInfo carries the key "0", which is the row that the
            // query looks for.
            if (result == null) {
                saveUserInfo(new UserInfo());
                DebugLog.logError("RealmHelper", "getUserInfo");
                result = getUserInfo();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            realm.close();
            // Listeners learn of a failed read through a Placeholder event, while the caller still
            // receives null.
            EventBus.getDefault().post(new Placeholder());
            result = null;
        }

        return result;
    }

    /**
     * Inserts the row or replaces it by primary key in a single transaction, then returns the
     * argument itself rather than a Realm-managed copy.
     */
    public static UserInfo saveUserInfo(UserInfo userInfo) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(userInfo);
        realm.commitTransaction();
        return userInfo;
    }

    /**
     * Stores option codes on the profile. Option 0 stores 3+event as the credit card value, option
     * 1 stores 5+event as the adapted taxi value, and option 2 stores 7+event as the frequent
     * companies value. Option 5 stores event unchanged. For example, option 1 with event 1 stores
     * 6. Any other option changes no field, but the row is still written back. A null context does
     * nothing.
     */
    public static void updateUserOption(Context context, int option, int event) {
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            // The profile is read before this transaction opens. On first use getUserInfo commits
            // its own write, and Realm does not allow one transaction to start inside another on
            // the same thread.
            UserInfo userInfo = getUserInfo();
            realm.beginTransaction();
            switch (option) {
                case 0:
                    userInfo.setCredit_card(3 + event);
                    break;
                case 1:
                    userInfo.setAdapted_taxi(5 + event);
                    break;
                case 2:
                    userInfo.setFrequent_companies(7 + event);
                    break;
                case 5:
                    userInfo.setCreate_events_prereservation(event);
                    break;
            }
            // The row is written back by primary key, so the result is the same whether
            // getUserInfo handed back a managed row or a new object.
            realm.copyToRealmOrUpdate(userInfo);
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * Copies the country's code, prefix and name onto the profile in one transaction. A null
     * context leaves the profile unchanged.
     */
    public static void setUserCountry(Context context, Country country) {
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            UserInfo userInfo = getUserInfo();
            realm.beginTransaction();
            userInfo.setCountry(country.getCode());
            userInfo.setPrefix(country.getPrefix());
            userInfo.setCountryName(country.getName());
            realm.copyToRealmOrUpdate(userInfo);
            realm.commitTransaction();
            realm.close();
        }

    }

    /**
     * True only when the stored code equals the argument and is not blank once spaces are removed.
     * For example, a stored " " matched against " " gives false. A null context gives false.
     */
    public static boolean isUserCountry(Context context, String country) {
        boolean result = false;
        if (context != null) {
            UserInfo userInfo = getUserInfo();
            if (userInfo.getCountry().equals(country) && !userInfo.getCountry().replace(" ", "").isEmpty()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Note the field mapping: the mail argument is stored through setName and the phone argument
     * through setTelephone.
     */
    public static void setUserContact(Context context, String phone, String mail) {
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            UserInfo userInfo = getUserInfo();
            realm.beginTransaction();
            userInfo.setName(mail);
            userInfo.setTelephone(phone);
            realm.copyToRealmOrUpdate(userInfo);
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * Sets the legal notice flag to true. No method here sets it back to false.
     */
    public static void acceptLegalNotice(Context context) {
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            UserInfo userInfo = getUserInfo();
            realm.beginTransaction();
            userInfo.setLegal_notice_accepted(true);
            realm.copyToRealmOrUpdate(userInfo);
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * Besides the profile flag, stores "0" under the preference key "reg". That preference write
     * happens while the Realm transaction is open and does not depend on the commit.
     */
    public static void completeRegistration(Context context) {
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            UserInfo userInfo = getUserInfo();
            realm.beginTransaction();
            userInfo.setRegistration_completed(true);
            PrefsStore.saveString(LifeApp.getInstance(), "0", "reg");
            realm.copyToRealmOrUpdate(userInfo);
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * Stores the PIN exactly as given; nothing here checks its format or length.
     */
    public static void setPin(Context context, String pin) {
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            UserInfo userInfo = getUserInfo();
            realm.beginTransaction();
            userInfo.setPin(pin);
            realm.copyToRealmOrUpdate(userInfo);
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * Writes the flag in either direction, so passing false resets the tutorial state.
     */
    public static void setTutorialCompleted(Context context, boolean completed) {
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            UserInfo userInfo = getUserInfo();
            realm.beginTransaction();
            userInfo.setTutorial_completed(completed);
            realm.copyToRealmOrUpdate(userInfo);
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * Returns "" when context is null; otherwise returns whatever the profile holds, which may
     * itself be null.
     */
    public static String getPin(Context context) {
        String result = "";
        if (context != null) {
            result = getUserInfo().getPin();

        }
        return result;
    }

    /**
     * Falls back to 1 when context is null, without reading the profile.
     */
    public static int getCreateEventsPrereservation(Context context) {
        int result = 1;
        if (context != null) {
            result = getUserInfo().getCreate_events_prereservation();

        }
        return result;
    }

    /**
     * Checks slot "1" only. Unlike getSavedLocation, it does not fall back to the current
     * location.
     */
    public static boolean hasSavedLocation(Context context) {
        boolean result = false;
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            CurrentLocation savedLocation = realm.where(CurrentLocation.class)
                    .equalTo("idLocationTemp", "1")
                    .findFirst();
            if (savedLocation != null) {
                result = true;
            }
            realm.close();
        }
        return result;
    }

    /**
     * Builds a new row and replaces the whole slot: slot 0 when isOrigin is true, otherwise slot
     * 2, the destination. Every StreetResult field is copied, including the coma and numFirst
     * flags, so nothing from the earlier row survives.
     */
    public static void saveCurrentLocation(Context context, StreetResult streetResult, boolean isOrigin) {
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            CurrentLocation location = new CurrentLocation();
            realm.beginTransaction();
            location.setIdLocation(isOrigin ? 0 : 2);
            location.setIdLocationTemp(isOrigin ? "0" : "2");
            location.setStreet(streetResult.getName());
            location.setStreetID(streetResult.getStreet_id());
            location.setStreetCartID(streetResult.getStreet_cart_id());
            location.setStreetClean(streetResult.getStreet_name());
            location.setStreetNumber(streetResult.getBuilding_num());
            location.setCity(streetResult.getCity_name());
            location.setCityID(streetResult.getCity_id());
            location.setCountry(streetResult.getCountry_name());
            location.setCountryCode(streetResult.getCountry_code());
            location.setLatitude(streetResult.getLatitude());
            location.setLongitude(streetResult.getLongitude());
            location.setTown(streetResult.getTown_name());
            location.setTownID(streetResult.getTown_id());
            location.setComa(streetResult.isComa());
            location.setNumFirst(streetResult.isNumFirst());
            realm.copyToRealmOrUpdate(location);
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * Writes to slot 1, the saved slot, when isOrigin is true, unlike saveCurrentLocation, which
     * uses slot 0. Old rows of the target slot are deleted and committed first, and the new row is
     * then written in a second transaction.
     */
    public static void replaceCurrentLocation(Context context, StreetResult streetResult, boolean isOrigin, boolean force) {
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.where(CurrentLocation.class)
                    .equalTo("idLocationTemp", isOrigin ? "1" : "2")
                    .findAll()
                    .deleteAllFromRealm();
            realm.commitTransaction();
            CurrentLocation location = new CurrentLocation();
            realm.beginTransaction();
            location.setIdLocation(isOrigin ? 1 : 2);
            location.setIdLocationTemp(isOrigin ? "1" : "2");
            location.setStreet(streetResult.getName());
            location.setStreetID(streetResult.getStreet_id());
            location.setStreetCartID(streetResult.getStreet_cart_id());
            location.setStreetClean(streetResult.getStreet_name());
            location.setStreetNumber(streetResult.getBuilding_num());
            location.setCity(streetResult.getCity_name());
            location.setCityID(streetResult.getCity_id());
            location.setCountry(streetResult.getCountry_name());
            location.setCountryCode(streetResult.getCountry_code());
            location.setLatitude(streetResult.getLatitude());
            location.setLongitude(streetResult.getLongitude());
            location.setTown(streetResult.getTown_name());
            location.setTownID(streetResult.getTown_id());
            location.setComa(streetResult.isComa());
            location.setNumFirst(streetResult.isNumFirst());
            realm.copyToRealmOrUpdate(location);
            realm.commitTransaction();
            // The session address follows the row just stored, for the origin and destination
            // cases alike.
            if (location != null) {
                LifeApp.getInstance().setSession(new AddressPoint(location.getCountryCode(), location.getCity(), location.getStreet(), location.getStreetNumber(), location.getLatitude(), location.getLongitude()));
            }
            realm.close();
        }
    }

    /**
     * Moves the current-location slot to the new coordinates and clears its street number, so a
     * number from the old place is not kept with the new point. When no current row exists, a new
     * object is used. getCurrentLocation also updates the session and posts a RealmHolder before
     * this write.
     */
    public static void saveLocationCoordinates(Context context, LatLng latLng) {
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            CurrentLocation currentLocation = getCurrentLocation(context);
            if (currentLocation == null) {
                currentLocation = new CurrentLocation();
            }
            realm.beginTransaction();
            currentLocation.setIdLocationTemp("0");
            currentLocation.setLatitude(latLng.getLatitude());
            currentLocation.setLongitude(latLng.getLongitude());
            currentLocation.setStreetNumber(null);
            realm.copyToRealmOrUpdate(currentLocation);
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * Can run inside a caller's open transaction. In that case the row is only staged here, and
     * committing and closing are left to the caller.
     */
    public static void updateLocation(Context context, LatLng latLng, String streetAddress, String streetNumber) {
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            CurrentLocation currentLocation = getCurrentLocation(context);
            if (currentLocation == null) {
                currentLocation = new CurrentLocation();
            }
            // Remembers whether a transaction was already open, so that only a transaction this
            // method began is committed and the instance closed.
            boolean isInTransaction = realm.isInTransaction();
            if (!isInTransaction) {
                realm.beginTransaction();
            }
            currentLocation.setIdLocationTemp("0");
            currentLocation.setLatitude(latLng.getLatitude());
            currentLocation.setStreetNumber(streetNumber);
            currentLocation.setStreetClean(streetAddress);
            currentLocation.setStreet(streetAddress);

            currentLocation.setLongitude(latLng.getLongitude());
            realm.copyToRealmOrUpdate(currentLocation);

            if (!isInTransaction) {
                realm.commitTransaction();
                realm.close();
            }
        }
    }

    /**
     * Reads slot "0" and, when it exists, copies it into the session. The instance is left open
     * and is posted in a RealmHolder, because the returned row is only valid while its Realm is
     * open. Returns null for a null context or an empty slot.
     */
    public static CurrentLocation getCurrentLocation(Context context) {
        CurrentLocation currLoc = null;
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            currLoc = realm.where(CurrentLocation.class)
                    .equalTo("idLocationTemp", "0")
                    .findFirst();
            if (currLoc != null) {
                LifeApp.getInstance().setSession(new AddressPoint(currLoc.getCountryCode(), currLoc.getCity(), currLoc.getStreet(), currLoc.getStreetNumber(), currLoc.getLatitude(), currLoc.getLongitude()));
            }
            EventBus.getDefault().post(new RealmHolder(realm));
        }
        return currLoc;
    }

    /**
     * Prefers the saved slot "1" and falls back to the current slot "0", updating the session from
     * whichever row is found.
     */
    public static CurrentLocation getSavedLocation(Context context) {
        CurrentLocation currLoc = null;
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            currLoc = realm.where(CurrentLocation.class)
                    .equalTo("idLocationTemp", "1")
                    .findFirst();
            if (currLoc == null) {
                currLoc = realm.where(CurrentLocation.class)
                        .equalTo("idLocationTemp", "0")
                        .findFirst();
            }
            if (currLoc != null) {
                LifeApp.getInstance().setSession(new AddressPoint(currLoc.getCountryCode(), currLoc.getCity(), currLoc.getStreet(), currLoc.getStreetNumber(), currLoc.getLatitude(), currLoc.getLongitude()));
            }
            EventBus.getDefault().post(new RealmHolder(realm));
        }
        return currLoc;
    }

    /**
     * Checks the slots in the opposite order to getSavedLocation, current first and then saved,
     * and leaves the session as it is.
     */
    public static CurrentLocation getAnyLocation(Context context) {
        CurrentLocation currLoc = null;

        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            currLoc = realm.where(CurrentLocation.class)
                    .equalTo("idLocationTemp", "0")
                    .findFirst();

            if (currLoc == null) {
                currLoc = realm.where(CurrentLocation.class)
                        .equalTo("idLocationTemp", "1")
                        .findFirst();
            }
            EventBus.getDefault().post(new RealmHolder(realm));
        }
        return currLoc;
    }

    /**
     * currLoc may be managed or unmanaged; in either case copyToRealmOrUpdate stores the new
     * number by primary key. Exceptions are only printed.
     */
    public static void setLocationStreetNumber(Context context, CurrentLocation currLoc, String streetNum) {
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();
                currLoc.setStreetNumber(streetNum);
                realm.copyToRealmOrUpdate(currLoc);
                realm.commitTransaction();
                realm.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Copies backupLocation into the saved slot "1", or copies the current slot "0" when
     * backupLocation is null. The session is set from backupLocation before any Realm work.
     */
    public static void storeLocationAsSaved(Context context, CurrentLocation backupLocation) {
        if (context != null) {
            if (backupLocation != null) {
                LifeApp.getInstance().setSession(new AddressPoint(backupLocation.getCountryCode(), backupLocation.getCity(), backupLocation.getStreet(), backupLocation.getStreetNumber(), backupLocation.getLatitude(), backupLocation.getLongitude()));
            }
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.beginTransaction();
                // The old saved row is deleted inside the same transaction, so replacing it
                // happens as one commit.
                CurrentLocation prevSavedLocation = getSavedLocationOnly(context);
                if (prevSavedLocation != null) {
                    prevSavedLocation.deleteFromRealm();
                }
                CurrentLocation currLoc = getCurrentLocation(context);
                if (backupLocation == null) {
                    backupLocation = currLoc;
                }
                if (backupLocation != null) {
                    // A new object is built instead of re-keying currLoc, so the row in slot 0
                    // stays untouched while its data is copied into slot 1.
                    currLoc = new CurrentLocation(1, backupLocation.getLatitude(), backupLocation.getLongitude(), backupLocation.getStreet(), backupLocation.getStreetClean(),
                            backupLocation.getStreetNumber(), backupLocation.getStreetID(), backupLocation.getStreetCartID(),
                            backupLocation.getCity(), backupLocation.getCityID(), backupLocation.getTown(),
                            backupLocation.getTownID(), backupLocation.getCountry(), backupLocation.getCountryCode());
                    currLoc.setIdLocationTemp("1");
                    realm.copyToRealmOrUpdate(currLoc);
                }
            } catch (Exception ex) {
                DebugLog.logError("Realm Error", "error:" + ex);

            } finally {
                // The commit sits in finally so the transaction is always closed. A delete done
                // before an exception is therefore still stored.
                realm.commitTransaction();
            }
            realm.close();
        }
    }

    /**
     * Reads slot "1" with no fallback. The instance is left open so the returned row stays usable.
     */
    public static CurrentLocation getSavedLocationOnly(Context context) {
        if (context == null) {
            return null;
        }
        Realm realm = Realm.getDefaultInstance();

        return realm.where(CurrentLocation.class)
                .equalTo("idLocationTemp", "1")
                .findFirst();
    }

    public static void clearSavedLocation(Context context) {
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();

            // Checks for a row first so that an empty slot opens no transaction.
            CurrentLocation location = getSavedLocationOnly(context);

            if (location != null) {
                try {
                    realm.beginTransaction();
                    realm.where(CurrentLocation.class)
                            .equalTo("idLocationTemp", "1")
                            .findAll()
                            .deleteAllFromRealm();
                    realm.commitTransaction();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // A failed delete is rolled back, which leaves the saved slot unchanged.
                    realm.cancelTransaction();
                }
            }
            realm.close();
        }
    }

    /**
     * Updates the existing slot 2 row, or creates a new row with id 2, and joins any transaction
     * the caller already has open. Only the city, country, coordinates and street name fields are
     * set. On an existing row, the street ids, town and the coma and numFirst flags keep their
     * earlier values.
     */
    public static void saveDestination(Context context, StreetResult street) {
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            boolean isTransaction = realm.isInTransaction();
            if (!isTransaction) {
                realm.beginTransaction();
            }
            CurrentLocation currLoc = realm.where(CurrentLocation.class)
                    .equalTo("idLocationTemp", "2")
                    .findFirst();
            if (currLoc == null) {
                currLoc = new CurrentLocation();
                currLoc.setIdLocation(2);
            }
            currLoc.setIdLocationTemp("2");
            currLoc.setCity(street.getCity_name());
            currLoc.setCityID(street.getCity_id());
            currLoc.setCountry(street.getCountry_name());
            currLoc.setCountryCode(street.getCountry_code());
            currLoc.setLatitude(street.getLatitude());
            currLoc.setLongitude(street.getLongitude());
            currLoc.setStreet(street.getName());
            currLoc.setStreetClean(street.getStreet_name());
            currLoc.setStreetNumber(street.getBuilding_num());
            realm.copyToRealmOrUpdate(currLoc);
            if (!isTransaction) {
                realm.commitTransaction();
                realm.close();
            }
        }
    }

    /**
     * Returns the live slot 2 row, or null. The instance is left open for the caller.
     */
    public static CurrentLocation getDestination(Context context) {
        CurrentLocation dest = null;
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            DebugLog.logError("", "delete destination info");
            dest = realm.where(CurrentLocation.class)
                    .equalTo("idLocationTemp", "2")
                    .findFirst();
        }
        return dest;
    }

    /**
     * Deletes the destination row. The transaction is opened only when such a row exists.
     */
    public static void clearDestination(Context context) {
        if (context != null) {
            DebugLog.logError("", "delete destination info");
            Realm realm = Realm.getDefaultInstance();
            CurrentLocation dest = getDestination(context);
            if (dest != null) {
                realm.beginTransaction();
                dest.deleteFromRealm();
                realm.commitTransaction();
            }
            realm.close();
        }
    }

    /**
     * Clears the company's credentials, marks it unsubscribed and records the error, then mirrors
     * the change into the cached JSON list. An unknown configuration id changes nothing.
     */
    public static void registerErrorSubscription(Context context, String companyId, String error) {
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            DebugLog.logError("SBSC", "registerErrorSubscriptionForCompany");
            RealmQuery<Company> companyQuery = realm.where(Company.class)
                    .equalTo("company_configuration_id", companyId);
            Company company = companyQuery.count() > 0 ? companyQuery.findFirst() : null;
            if (company != null) {

                realm.beginTransaction();

                company.setSubscriberNum("");
                company.setUserNum("");
                company.setPassword("");
                company.setIsSubscribed(false);
                company.setLastError(error);

                realm.copyToRealmOrUpdate(company);
                realm.commitTransaction();
                updateCompanyCache(company);
            }
            realm.close();
        }
    }

    /**
     * Stores the credentials and marks the company subscribed. lastError is saved as the company's
     * last error value. An unknown id is only logged.
     */
    public static void registerSubscription(String companyId, String subscriberNum, String username, String password, String lastError) {
        Realm realm = Realm.getDefaultInstance();
        DebugLog.logError("SBSC", "registerSubscriptionForCompany");
        RealmQuery<Company> companyQuery = realm.where(Company.class)
                .equalTo("company_configuration_id", companyId);
        DebugLog.logError("REGISTER SUBSC", "Exist companies with id " + companyQuery.count());
        Company company = companyQuery.count() > 0 ? companyQuery.findFirst() : null;
        if (company != null) {
            DebugLog.logError("REGISTER SUBSC", "UPDATED " + company.getCompany_id());

            realm.beginTransaction();

            company.setSubscriberNum(subscriberNum);
            company.setUserNum(username);
            company.setPassword(password);
            company.setIsSubscribed(true);
            company.setLastError(lastError);

            realm.copyToRealmOrUpdate(company);
            realm.commitTransaction();
            // The cache is rewritten after the commit, from the same company object, so it shows
            // the stored values.
            updateCompanyCache(company);
        } else {
            DebugLog.logError("REGISTER SUBSC", "NOT FOUND");
        }
        realm.close();
    }

    /**
     * Loads the company list stored as JSON, copies the subscription fields from this company onto
     * the first entry with the same company id, and saves the whole list back. A missing or empty
     * list writes nothing. A list with no match is saved back unchanged. Parse or storage errors
     * are printed and not rethrown.
     */
    public static void updateCompanyCache(Company company) {
        if (company != null) {

            try {

                Gson gson = new Gson();
                String jsonCompanies = PrefsStore.getString(LifeApp.getInstance(), "companies");
                Type listType = new TypeToken<List<ResponseCompany.CompanyResponse>>() {
                }.getType();
                List<ResponseCompany.CompanyResponse> companies = gson.fromJson(jsonCompanies, listType);
                if (companies != null && companies.size() > 0) {
                    for (int i = 0; i < companies.size(); i++) {
                        ResponseCompany.CompanyResponse response = companies.get(i);
                        // Entries are matched on the company id, not the configuration id that the
                        // Realm queries use.
                        if (TextUtils.equals(response.getCompany_ID(), company.getCompany_id())) {
                            companies.get(i).setIsUsingSubscribed(company.isUsingSubscribed());
                            companies.get(i).setIsSubscribed(company.isSubscribed());
                            companies.get(i).setNear(company.isNear());
                            companies.get(i).setSubscriberNum(company.getSubscriberNum());
                            companies.get(i).setUserNum(company.getUserNum());
                            companies.get(i).setPassword(company.getPassword());
                            companies.get(i).setLastError(company.getLastError());
                            DebugLog.logError("updateCompany", "" + company.getConfiguration_id() + " " + company.isSubscribed());
                            break;
                        }
                    }

                    String serial = (new Gson()).toJson(companies);
                    PrefsStore.saveString(LifeApp.getInstance(), serial, "companies");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the stored subscription for a configuration id. If Realm has no such company, the
     * cached JSON entry is cleared directly instead, with companyId matched against each entry's
     * Company_ID. Errors in that branch are ignored.
     */
    public static void deleteSubscription(Context context, String companyId) {
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            DebugLog.logError("SBSC", "deleteSubscriptionForCompany");
            RealmQuery<Company> companyQuery = realm.where(Company.class)
                    .equalTo("company_configuration_id", companyId);
            Company company = companyQuery.count() > 0 ? companyQuery.findFirst() : null;
            if (company != null) {

                realm.beginTransaction();

                company.setSubscriberNum("");
                company.setUserNum("");
                company.setPassword("");
                company.setIsSubscribed(false);
                company.setLastError("");

                realm.copyToRealmOrUpdate(company);
                realm.commitTransaction();
                updateCompanyCache(company);
            } else {

                try {

                    Gson gson = new Gson();
                    String jsonCompanies = PrefsStore.getString(LifeApp.getInstance(), "companies");
                    Type listType = new TypeToken<List<ResponseCompany.CompanyResponse>>() {
                    }.getType();
                    List<ResponseCompany.CompanyResponse> companies = gson.fromJson(jsonCompanies, listType);
                    if (companies != null && companies.size() > 0) {
                        for (int i = 0; i < companies.size(); i++) {
                            ResponseCompany.CompanyResponse response = companies.get(i);
                            if (TextUtils.equals(response.getCompany_ID(), companyId)) {
                                companies.get(i).setIsSubscribed(false);
                                companies.get(i).setSubscriberNum("");
                                companies.get(i).setUserNum("");
                                companies.get(i).setPassword("");
                                companies.get(i).setLastError("");
                                DebugLog.logError("updateCompany", "Subscription removed");
                                break;
                            }
                        }

                        String serial = (new Gson()).toJson(companies);
                        PrefsStore.saveString(LifeApp.getInstance(), serial, "companies");
                    }
                } catch (Exception e) {
                }

            }
            realm.close();
        }
    }

    /**
     * Lists the stored streets, a trip's streets among them only when they match. Each word of a
     * street's search text, split on whitespace, is lowercased and stripped of commas, then looked
     * for as a substring of the search text. For example, the word "Mayor," matches the search
     * "calle mayor 5". Returns null when context is null.
     */
    public static StreetResult[] searchStreets(Context context, String strInicial) {
        StreetResult[] result = null;
        if (context != null) {
            List<StreetResult> list = new ArrayList<>();
            if (context == null) {
                return list.toArray(new StreetResult[0]);
            }

            Realm realm = Realm.getDefaultInstance();
            RealmResults<StreetResult> results = realm.where(StreetResult.class)
                    .findAll();

            for (StreetResult street : results) {
                String streetText = ViewUtils.formatStreet(street);

                // Splitting on single whitespace characters yields empty words when spaces repeat.
                // An empty word would match any search text, because contains("") is true, so
                // isEmptyWord screens the words first.
                String streetSplit[] = streetText.split("\\s");
                boolean found = false;
                for (String word : streetSplit) {
                    if (!ViewUtils.isEmptyWord(word) && strInicial.toLowerCase().contains(word.toLowerCase().replace(",", ""))) {
                        found = true;
                    }
                }
                // Trip entries are only listed when they match the search text
                if (!street.isTrip() || found) {
                    list.add(street);
                }
            }

            result = list.toArray(new StreetResult[list.size()]);
        }
        return result;
    }

    /**
     * Lists every city whose protectedValue is false, as live rows of the open instance. Returns
     * null when context is null.
     */
    public static CityResult[] getAllCities(Context context) {
        CityResult[] result = null;
        if (context != null) {
            List<CityResult> list = new ArrayList<>();
            if (context == null) {
                return list.toArray(new CityResult[0]);
            }

            Realm realm = Realm.getDefaultInstance();
            RealmResults<CityResult> results = realm.where(CityResult.class)
                    .equalTo("protectedValue", false)
                    .findAll();

            for (CityResult city : results) {
                list.add(city);
            }

            result = list.toArray(new CityResult[list.size()]);
        }
        return result;
    }

    /**
     * Looks the value up in the street_cart_id_num field. Context is not read, and the instance is
     * left open for the returned row.
     */
    public static StreetResult getStreetByCartId(Context context, String cartId) {
        StreetResult street = null;
        Realm realm = Realm.getDefaultInstance();
        RealmQuery<StreetResult> query = realm.where(StreetResult.class).equalTo("street_cart_id_num", cartId);
        if (query.count() > 0) {
            street = query.findFirst();
        }
        return street;
    }

    /**
     * Deletes the search history rows of cities when city is true, else those of streets.
     */
    public static void clearHistory(Context context, boolean city) {
        if (context != null) {
            DebugLog.logError("HISTORY REALM", "CLEAR");
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.where(HistoryResult.class)
                    .equalTo("city", city)
                    .findAll()
                    .deleteAllFromRealm();
            realm.commitTransaction();
            realm.close();
        }

    }

    /**
     * Stores a history entry built from cityResult when isCity is true, otherwise from
     * streetResult; only the chosen argument is read. The entry's kind flag follows isCity. If a
     * transaction is already open the write joins it. On an exception, only a transaction begun
     * here is cancelled.
     */
    public static void saveHistory(Context context, StreetResult streetResult, CityResult cityResult, boolean isCity) {
        DebugLog.logError("RealmH", "setHistory");
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            boolean inTransaction = realm.isInTransaction();
            if (!inTransaction) {
                realm.beginTransaction();
            }
            try {
                if (isCity) {
                    realm.copyToRealmOrUpdate(new HistoryResult(cityResult.getStreet_id(),
                            cityResult.getStreet_cart_id(),
                            cityResult.getName(),
                            cityResult.getStreet_name(),
                            cityResult.getBuilding_num(),
                            cityResult.getStorey(),
                            cityResult.getCity_id(),
                            cityResult.getCity_name(),
                            cityResult.getTown_id(),
                            cityResult.getTown_name(),
                            cityResult.getCountry_code(),
                            cityResult.getCountry_name(),
                            cityResult.getLatitude(),
                            cityResult.getLongitude(),
                            true));
                } else {
                    realm.copyToRealmOrUpdate(new HistoryResult(streetResult.getStreet_id(),
                            streetResult.getStreet_cart_id(),
                            streetResult.getName(),
                            streetResult.getStreet_name(),
                            streetResult.getBuilding_num(),
                            streetResult.getStorey(),
                            streetResult.getCity_id(),
                            streetResult.getCity_name(),
                            streetResult.getTown_id(),
                            streetResult.getTown_name(),
                            streetResult.getCountry_code(),
                            streetResult.getCountry_name(),
                            streetResult.getLatitude(),
                            streetResult.getLongitude(),
                            false));
                }
                if (!inTransaction) {
                    realm.commitTransaction();
                    realm.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                if (!inTransaction) {
                    realm.cancelTransaction();
                    realm.close();
                }
            }
        }
    }

    /**
     * Matches on both the id and the kind, so one id can be registered separately as a city and as
     * a street.
     */
    public static boolean isHistoryRegistered(Context context, String historyId, boolean isCity) {
        boolean isThere = false;
        DebugLog.logError("RealmH", "isThereHistoryRegistered");
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<HistoryResult> historyQuery = realm.where(HistoryResult.class)
                    .equalTo("history_id", historyId)
                    .equalTo("city", isCity);
            HistoryResult result = historyQuery.count() > 0 ? historyQuery.findFirst() : null;
            if (result != null) {
                isThere = true;
            }
            realm.close();
        }
        return isThere;
    }

    /**
     * Returns entries of one kind, newest history_date first, copied into an array of live rows.
     * Returns null when context is null.
     */
    public static HistoryResult[] getAllHistory(Context context, boolean isCity) {
        DebugLog.logError("RealmH", "getAllHistory");
        HistoryResult[] result = null;
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            RealmResults<HistoryResult> results = realm.where(HistoryResult.class)
                    .equalTo("city", isCity)
                    .findAllSorted("history_date", Sort.DESCENDING);
            List<HistoryResult> historyResults = new ArrayList<>();
            for (HistoryResult historyResult : results) {
                historyResults.add(historyResult);
            }
            result = historyResults.toArray(new HistoryResult[historyResults.size()]);
        }
        return result;
    }

    /**
     * Finds the requirement for a company configuration and a code, or returns null. The instance
     * stays open for the returned row.
     */
    public static Requirement getRequirement(Context context, String companyID, String code) {
        Requirement requirement = null;
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<Requirement> realmQuery = realm.where(Requirement.class)
                    .equalTo("company_configuration_id", companyID)
                    .equalTo("code", code);
            if (realmQuery.count() > 0) {
                requirement = realmQuery.findFirst();
            }
        }
        return requirement;
    }

    /**
     * Returns the stored index of the requirement with this title. A missing title also gives 0,
     * which looks the same as a real index of 0.
     */
    public static int getRequirementIndex(Context context, String companyID, String title) {
        int index = 0;
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<Requirement> realmQuery = realm.where(Requirement.class)
                    .equalTo("company_configuration_id", companyID)
                    .equalTo("title", title);
            if (realmQuery.count() > 0) {
                index = realmQuery.findFirst().getIndex();
            }
            realm.close();
        }
        return index;
    }

    /**
     * Finds the requirement whose own index field equals index. Returns null when there is none.
     */
    public static Requirement getRequirementAt(Context context, String companyID, int index) {
        Requirement requirement = null;
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<Requirement> realmQuery = realm.where(Requirement.class)
                    .equalTo("company_configuration_id", companyID)
                    .equalTo("index", index);
            if (realmQuery.count() > 0) {
                requirement = realmQuery.findFirst();
            }
        }
        return requirement;
    }

    /**
     * Uses the company's displayed_req string as per-position flags, where the character at i
     * belongs to the i-th requirement in query order. For example, "101" over three rows adds the
     * requirements at indexes 0 and 2, unless one of those iterated rows is the credit card or
     * handicapped code. A flag string shorter than the list throws for each extra row; that is
     * printed and skipped. Returns null when the company is unknown or the lookup throws.
     */
    public static Requirement[] getDisplayedRequirements(Context context, String companyID) {
        Realm realm = Realm.getDefaultInstance();
        List<Requirement> requirements = new ArrayList<>();
        Company company = CompanyRepository.getCompanyByConfigId(companyID);
        if (company != null) {
            try {
                String displayed_req = company.getDisplayed_req();
                RealmResults<Requirement> results = realm.where(Requirement.class).equalTo("company_configuration_id", companyID).findAll();
                int i = 0;
                for (Requirement requirement : results) {
                    try {
                        if (displayed_req.charAt(i) == '1') {
                            // A flagged requirement is added unless its code is the credit card
                            // or the handicapped code (those have their own rows). The row added is
                            // the one whose index field equals i, which is not necessarily the row
                            // being iterated.
                            if (!TextUtils.equals(requirement.getCode(), company.getCredit_card_req()) && !TextUtils.equals(requirement.getCode(), company.getHandicapped_req())) {
                                requirements.add(getRequirementAt(context, companyID, i));
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    i++;
                }

                return requirements.toArray(new Requirement[requirements.size()]);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    /**
     * All stored trips, latest pickupDate first, as live rows of an instance that stays open.
     */
    public static TripInfo[] getAllTrips() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<TripInfo> tripsQuery = realm.where(TripInfo.class).findAll();
        tripsQuery = tripsQuery.sort("pickupDate", Sort.DESCENDING);
        List<TripInfo> trips = new ArrayList<>();
        for (TripInfo trip : tripsQuery) {
            trips.add(trip);
        }
        return trips.toArray(new TripInfo[trips.size()]);
    }

    /**
     * Keeps trips that have a pickup street, plus those whose tripId also appears as some trip's
     * trip_company_configurtation_id.
     */
    public static TripInfo[] getTripsForList() {
        List<TripInfo> list = new ArrayList<>();
        TripInfo[] trips = getAllTrips();
        HistoryManager.getHistory();
        if (list.size() == 0) {
            Realm realm = Realm.getDefaultInstance();
            for (TripInfo t : trips) {
                try {
                    if (t.getPickupStreet() != null) {
                        list.add(t);
                    } else if (findTripByCompanyId(realm, t.getTripId()) != null) {
                        list.add(t);
                    }
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }

            }
            realm.close();
        }
        return list.toArray(new TripInfo[list.size()]);
    }

    /**
     * Trips with status codes 951, 955, 956 and 960 are left out, latest pickup first. Code 956 is
     * the status that cancelTrip sets, so cancelled trips never appear here.
     */
    public static TripInfo[] getTripHistory() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<TripInfo> results = realm.where(TripInfo.class)
                .notEqualTo("statusCode", 951)
                .notEqualTo("statusCode", 955)
                .notEqualTo("statusCode", 956)
                .notEqualTo("statusCode", 960)
                .findAll();
        results = results.sort("pickupDate", Sort.DESCENDING);
        DebugLog.logError("TripHistory", "OrangeCars " + results.size());
        List<TripInfo> tripInfos = new ArrayList<>();
        for (TripInfo tripInfo : results) {
            tripInfos.add(tripInfo);
        }
        return tripInfos.toArray(new TripInfo[tripInfos.size()]);
    }

    /**
     * True when any trip carries this configuration key. A null context gives false.
     */
    public static boolean hasTrip(Context context, String companyID) {
        boolean isTripRegistered = false;
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<TripInfo> pickedUpTripQuery = realm.where(TripInfo.class).equalTo("trip_company_configurtation_id", companyID);
            TripInfo pickedUpTrip = pickedUpTripQuery.count() > 0 ? pickedUpTripQuery.findFirst() : null;
            if (pickedUpTrip != null) {
                isTripRegistered = true;
            }
            realm.close();
        }
        return isTripRegistered;
    }

    /**
     * Marks the trip with status 956 and removes it from the map, which also drops it from
     * getTripHistory.
     */
    public static void cancelTrip(Context context, TripInfo tripInfo) {
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            tripInfo.setStatusCode(956);
            tripInfo.setIsMapShowing(false);
            realm.copyToRealmOrUpdate(tripInfo);
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * Returns the first trip with this configuration key, or null. The instance stays open for the
     * returned row.
     */
    public static TripInfo getTripByCompanyId(Context context, String companyID) {
        TripInfo tripInfo = null;
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<TripInfo> tripInfoQuery = realm.where(TripInfo.class).equalTo("trip_company_configurtation_id", companyID);
            if (tripInfoQuery.count() > 0) {
                tripInfo = tripInfoQuery.findFirst();
            }
        }
        return tripInfo;
    }

    /**
     * Same lookup as getTripByCompanyId, but on the caller's Realm, with no context check, and
     * leaving the instance open or closed as the caller decides.
     */
    public static TripInfo findTripByCompanyId(Realm realm, String companyID) {
        TripInfo tripInfo = null;
        RealmQuery<TripInfo> tripInfoQuery = realm.where(TripInfo.class).equalTo("trip_company_configurtation_id", companyID);
        if (tripInfoQuery.count() > 0) {
            tripInfo = tripInfoQuery.findFirst();
        }
        return tripInfo;
    }

    /**
     * Looks up by the tripId field, not the configuration key, on the caller's Realm.
     */
    public static TripInfo findTripById(Realm realm, String id) {
        TripInfo tripInfo = null;
        RealmQuery<TripInfo> tripInfoQuery = realm.where(TripInfo.class).equalTo("tripId", id);
        if (tripInfoQuery.count() > 0) {
            tripInfo = tripInfoQuery.findFirst();
        }
        return tripInfo;
    }

    /**
     * Each trip of getTripHistory gets the flag when it is this trip and loses it otherwise; with
     * none there, nothing is written. The service is notified only after the commit.
     */
    public static void showTripOnMap(Context context, TripInfo trip) {
        if (context != null) {

            String tripId = trip.getTripId();
            Realm realm = Realm.getDefaultInstance();

            // Only trips from getTripHistory are touched, so a cancelled trip with status 956
            // keeps whatever flag it had. These are live rows, so the setters below persist once
            // this transaction commits.
            TripInfo[] trips = getTripHistory();
            if (trips != null) {
                if (trips.length > 0) {
                    realm.beginTransaction();
                    for (TripInfo t : trips)
                        t.setIsMapShowing(TextUtils.equals(t.getTripId(), tripId));
                    DebugLog.logError("TRIP", "Showing to map");
                    realm.commitTransaction();
                    if (service != null) {
                        service.tripUpdated();
                    }
                    realm.close();
                    return;
                }
            } else {
                DebugLog.logError("TRIP", "No trip to show on the map");
            }
            realm.close();
        }
    }

    /**
     * Unlike showTripOnMap, this goes through every trip, including those getTripHistory leaves
     * out.
     */
    public static void clearMapShowing(Context context) {
        if (context != null) {
            DebugLog.logError("TRIP", "setAllTripIsNotMapShowing");
            try {
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                TripInfo[] trips = getAllTrips();
                for (TripInfo trip : trips) {
                    trip.setIsMapShowing(false);
                }
                realm.commitTransaction();
                realm.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns the first trip flagged for the map, or null when none is flagged.
     */
    public static TripInfo getTripMapShowing(Context context) {
        TripInfo tripInfo = null;
        if (context != null) {
            Realm realm = Realm.getDefaultInstance();

            RealmQuery<TripInfo> tripInfoQuery = realm.where(TripInfo.class).equalTo("isMapShowing", true);

            if (tripInfoQuery.count() > 0) {
                tripInfo = tripInfoQuery.findFirst();
            }
            DebugLog.logError("TRIP", "getTripIsMapShowing " + (tripInfo != null));
        }
        return tripInfo;
    }

    /**
     * companyID is the trip key "tripId-companyId-configurationId"; the history entry is keyed by
     * its leading trip id. A non-numeric trip id is logged, and the Realm trip is still deleted.
     * Only the first matching trip is removed.
     */
    public static void removeTrip(Context context, String companyID) {

        try {
            DebugLog.logError("Realm", "Remove trip");
            // For example, "42-7-3" removes history entry 42. This step runs even when context is
            // null.
            HistoryManager.removeHistory(Integer.parseInt(companyID.split("-")[0]));
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }

        if (context != null) {
            Realm realm = Realm.getDefaultInstance();
            if (hasTrip(context, companyID)) {
                RealmQuery<TripInfo> realmQuery = realm.where(TripInfo.class)
                        .equalTo("trip_company_configurtation_id", companyID);

                TripInfo tripInfo = realmQuery.count() > 0 ? realmQuery.findFirst() : null;

                if (tripInfo != null) {
                    realm.beginTransaction();
                    tripInfo.deleteFromRealm();
                    realm.commitTransaction();
                }
            }
            realm.close();
        }
    }

    /**
     * Callback with a single notification that the trips changed; showTripOnMap sends it after
     * committing the new map flag.
     */
    public interface TripUpdateListener {
        void tripUpdated();
    }
}
