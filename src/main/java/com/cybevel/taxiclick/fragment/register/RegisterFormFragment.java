/*
 * Collects the country, phone number and name needed to register, and tracks the device location
 * while the form is shown. onCreate either asks for a location permission or starts GPS updates.
 * Each new fix is saved through RealmHelper and starts a fresh background refresh of nearby
 * companies, after cancelling the previous one. onCreateView works out the ISO country code once
 * per instance, stores the matching country and builds three input rows. onViewStateRestored
 * refills the rows from stored user info and re-enables touch focus after 500 ms. Submitting, by
 * the button or the keyboard's Done action, checks all three fields, saves the contact and passes
 * the ISO code to the listener given to setListener.
 */
package com.cybevel.taxiclick.fragment.register;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.taxiclick.model.Country;
import com.cybevel.taxiclick.model.UserInfo;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.TaxiWebService;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;

public class RegisterFormFragment extends Fragment implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Request codes passed to requestPermissions; onRequestPermissionsResult uses them to tell
     * which permission was just asked for.
     */
    public final static int REQUEST_PERMISSION_FINE_LOCATION = 1;
    public final static int REQUEST_PERMISSION_COARSE_LOCATION = 2;

    private EditText placeholderCountry;
    private EditText placeholderPhoneNumber;
    private EditText placeholderUserName;
    private RegisterFormDrawerListener mDrawerListener;

    /**
     * Empty means the code has not been worked out yet; onCreateView fills it once, and
     * registerAction passes it to submitForm.
     */
    private String isoCountryCode = "";
    private String networkCountryCode = "";
    private LocationManager mService;
    /**
     * Replaced on every fix received by the location listener, and also written to storage there.
     */
    private LatLng mLastLocation;
    private LocationListener listener;

    /**
     * Holds only the latest refresh task; each new fix cancels it and replaces it.
     */
    private AsyncCallCompaniesNearToOrderWS taskComapniesOrder;

    /**
     * Host callbacks: submitForm receives the ISO country code after the fields pass the check,
     * and viewCountriesList is called when the country field gains focus.
     */
    public interface RegisterFormDrawerListener {
        void submitForm(String selectedCountryCode);
        void viewCountriesList();
    }

    /**
     * May stay null; every callback checks for null first, so without a listener submitting and
     * tapping the country field reach no host.
     */
    public void setListener(RegisterFormDrawerListener listener) {
        this.mDrawerListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // One listener object is built before any permission check because onCreate and
        // onRequestPermissionsResult both register this same instance, and onDetach removes it.
        listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location loc) {
                mLastLocation = new LatLng(loc.getLatitude(), loc.getLongitude());
                RealmHelper.saveLocationCoordinates(getActivity(), mLastLocation);

                // cancel(true) interrupts a refresh that is still running, so only the refresh
                // started by the newest fix is left to finish.
                if (taskComapniesOrder != null) taskComapniesOrder.cancel(true);
                taskComapniesOrder = new AsyncCallCompaniesNearToOrderWS();
                taskComapniesOrder.execute();
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };

        mService = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // At most one permission is requested here. Fine location is asked for first; coarse is
        // asked for only when fine is already granted but coarse is not; updates start here only
        // when both are granted.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION_FINE_LOCATION);
        } else if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSION_COARSE_LOCATION);
        }else{
            // minTime is 1000 ms and minDistance is 25 m, so fixes arrive at most about once a
            // second and only after a 25 m move.
            mService.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 25, listener);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        final View registerFormView = inflater.inflate(R.layout.fragment_register_form, container, false);

        ViewUtils.setupView(getActivity(), registerFormView,false);

        // Get country code from the SIM card, the network or the locale
        if(isoCountryCode.isEmpty()) {
            final TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            // The SIM value is upper-cased so it can be compared with the Country codes below; an
            // empty SIM value falls through to the network, then to the locale.
            isoCountryCode = tm.getSimCountryIso().toUpperCase();
            if(isoCountryCode.equals("")) {
                isoCountryCode = tm.getNetworkCountryIso().toUpperCase();
            }
            if(isoCountryCode.equals("")) {
                isoCountryCode = getActivity().getResources().getConfiguration().locale.getCountry().toUpperCase();
            }

            // Linear search that stores the first country whose code matches exactly. If none
            // matches, nothing is stored, but the code itself is still passed to submitForm later.
            ArrayList<Country> countryArray = ViewUtils.getCountries(getActivity());
            for (Country country : countryArray.toArray(new Country[countryArray.size()])) {
                if (country.getCode().equals(isoCountryCode)) {
                    RealmHelper.setUserCountry(getActivity(), country);
                    break;
                }
            }
        }

        // Set country row content
        final View countryRow = registerFormView.findViewById(R.id.edit_text_country);
        ((ImageView) countryRow.findViewById(R.id.edit_text_icon)).setImageResource(R.drawable.country);
        ((TextView) countryRow.findViewById(R.id.edit_text_title)).setText(R.string.R_country);

        // The three rows reuse one row layout with the same child ids, so each lookup is scoped to
        // its own row view.
        placeholderCountry = (EditText) countryRow.findViewById(R.id.edit_text_subscriber_num);
        placeholderCountry.setHint(R.string.R_country_placeholder);
        // Focusing the country field opens the countries list through the host instead of letting
        // the user type; losing focus hides the keyboard.
        placeholderCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    ViewUtils.hideKeyboard(getActivity(), placeholderCountry);
                }else{
                    if (mDrawerListener != null) mDrawerListener.viewCountriesList();
                }
            }
        });

        // Set phone row content
        final View phoneRow = registerFormView.findViewById(R.id.edit_text_phonenumber);
        ((ImageView) phoneRow.findViewById(R.id.edit_text_icon)).setImageResource(R.drawable.call);
        ((TextView) phoneRow.findViewById(R.id.edit_text_title)).setText(R.string.R_phone);

        placeholderPhoneNumber = (EditText) phoneRow.findViewById(R.id.edit_text_subscriber_num);
        placeholderPhoneNumber.setHint(R.string.R_phone_placeholder);
        placeholderPhoneNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) ViewUtils.hideKeyboard(getActivity(), placeholderPhoneNumber);
            }
        });
        placeholderPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);

        // Set username row content
        final View userNameRow = registerFormView.findViewById(R.id.edit_text_username);
        ((ImageView) userNameRow.findViewById(R.id.edit_text_icon)).setImageResource(R.drawable.avatar);
        ((TextView) userNameRow.findViewById(R.id.edit_text_title)).setText(R.string.R_name);

        placeholderUserName = (EditText) userNameRow.findViewById(R.id.edit_text_subscriber_num);
        // Next on the phone field moves to the name field, and Done on the name field submits the
        // form.
        placeholderPhoneNumber.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        placeholderUserName.setImeOptions(EditorInfo.IME_ACTION_DONE);
        placeholderUserName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for other actions leaves them to the default editor handling.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    registerAction();
                    handled = true;
                }
                return handled;
            }
        });
        placeholderUserName.setHint(R.string.R_name_placeholder);
        placeholderUserName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) ViewUtils.hideKeyboard(getActivity(), placeholderUserName);
            }
        });

        // Bind buttons to actions
        final Button registerUser = (Button) registerFormView.findViewById(R.id.registerUser);
        registerUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerAction();
            }
        });

        // Touch focus starts disabled and is turned back on 500 ms after the state is restored.
        // Until then a touch cannot focus a field, which for the country field would open the
        // countries list.
        placeholderCountry.setFocusableInTouchMode(false);
        placeholderPhoneNumber.setFocusableInTouchMode(false);
        placeholderUserName.setFocusableInTouchMode(false);

        return registerFormView;
    }

    private void registerAction() {
        // Fields are checked in order; checking stops at the first empty one
        if (!ViewUtils.isFieldInvalid(getActivity(), placeholderCountry)
                && !ViewUtils.isFieldInvalid(getActivity(), placeholderPhoneNumber)
                && !ViewUtils.isFieldInvalid(getActivity(), placeholderUserName)) {
            // The contact is saved before the host is notified, so the stored phone number and
            // name are already current when submitForm runs.
            RealmHelper.setUserContact(getActivity(),placeholderPhoneNumber.getText().toString(),placeholderUserName.getText().toString());
            if (mDrawerListener != null) {
                mDrawerListener.submitForm(isoCountryCode);
            }
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedState) {
        super.onViewStateRestored(savedState);

        final UserInfo mUserInfo = RealmHelper.getUserInfo();

        // Prefix and country name are joined with a space, so stored empties give " ". The check
        // below strips spaces first: with an empty prefix and name, " " becomes "" and the field
        // keeps its current text.
        final String country = mUserInfo.getPrefix() + " " + mUserInfo.getCountryName();
        final String mobile = mUserInfo.getTelephone();
        final String name = mUserInfo.getName();

        if (!country.replace(" ","").isEmpty()) placeholderCountry.setText(country);
        if (!mobile.replace(" ","").isEmpty()) placeholderPhoneNumber.setText(mobile);
        if (!name.replace(" ","").isEmpty()) placeholderUserName.setText(name);

        // Back from the countries list or the legal terms leaves a back stack of two, which
        // MainActivity treats as the map's and hides the toolbar card; the form shows it again.
        View toolbarCard = getActivity().findViewById(R.id.toolbar_cardview);
        if (toolbarCard != null) toolbarCard.setVisibility(View.VISIBLE);

        // Re-enable touch focus after a short delay
        Handler mHandle = new Handler();
        // The Handler is built on the UI thread and uses that thread's looper, so the runnable
        // changes the views on that thread.
        mHandle.postDelayed(new Runnable() {
            public void run() {
                placeholderCountry.setFocusableInTouchMode(true);
                placeholderPhoneNumber.setFocusableInTouchMode(true);
                placeholderUserName.setFocusableInTouchMode(true);
            }
        }, 500);
    }

    @Override
    public void onDetach() {
        // The location updates started in onCreate end with the form.
        mService.removeUpdates(listener);
        super.onDetach();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // If neither permission is granted, no updates are registered and no further request is
        // made.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // The GPS provider needs the fine permission; with coarse only, the network provider
            // gives the updates.
            String provider = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;

            // If the request was for fine location and fine is still missing, coarse is requested
            // next; updates are registered either way with the provider chosen above. For example,
            // if only coarse is granted, a coarse request follows and updates start from the
            // network provider.
            if (requestCode == REQUEST_PERMISSION_FINE_LOCATION) {
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSION_COARSE_LOCATION);
                }
                mService.requestLocationUpdates(provider, 1000, 25, listener);
            } else if (requestCode == REQUEST_PERMISSION_COARSE_LOCATION) {
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSION_FINE_LOCATION);
                }
                mService.requestLocationUpdates(provider, 1000, 25, listener);
            }
        }
    }

    /**
     * Requests companies near order position
     */
    private class AsyncCallCompaniesNearToOrderWS extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            // The refresh runs off the UI thread; nothing is returned, so onPostExecute receives
            // null.
            TaxiWebService.refreshNearbyCompanies();
            return null;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            this.cancel(true);
        }
    }
}
