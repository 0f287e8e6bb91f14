/*
 * Fills the take-taxi form's start, destination, time and company fields from the session held by
 * LifeApp and from RealmHelper, and keeps the matching plain fields of TakeTaxiPropertyLayer in
 * step with them. On resume the three text fields are refreshed after a delay. When a start or
 * destination has an empty street number, askForNumber opens; its buttons store a number or "-"
 * and then refresh that field again. The time is kept as separate year, month, day, hour and
 * minute fields, which initTime sets and restoreTime turns into dateChoosed and a label. Company
 * handling chooses between a web-service query, automatic selection and clearing, and subclasses
 * supply the two web-service calls.
 */
package com.cybevel.taxiclick.fragment.taketaxi;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.CurrentLocation;
import com.cybevel.taxiclick.model.session.RecentStreet;
import com.cybevel.taxiclick.utils.DebugLog;
import com.cybevel.taxiclick.utils.LifeApp;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class TakeTaxiFunctionLayer extends TakeTaxiPropertyLayer {

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The three refreshes run together on the main handler 400 ms after resume, not inside
            // onResume itself. The try only covers posting the Runnable, so an exception thrown
            // later inside run() is not caught here.
            MainActivity.mainHandler.postDelayed(new Runnable() {
                public void run() {
                    updateStartEdittext();
                    updateDestinationEdittext();
                    updateCompanyEditText();
                }
            }, 400);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Update edittext with the company selected.
     */
    protected void updateCompanyEditText() {
        // Does nothing while firstSelection is true, which is its initial value. The field also
        // keeps its existing text when no current company is stored or placeholderCompany is not
        // bound.
        if (!firstSelection) {
            final Company company = CompanyRepository.getCurrentCompany();
            if (company != null && placeholderCompany != null) {
                placeholderCompany.setText(company.getDescription_company());
            }
        }
    }

    /**
     * Update EditText with the current location
     */
    protected void updateStartEdittext() {

        // Reloads start and the start fields before displaying, so the text reflects the session
        // street or, without one, the location RealmHelper returns.
        getParametersCurrentLocation();

        placeholderStart.setText(ViewUtils.formatLocation(start));

        // Ask for number.
        if (start != null && start.getStreetNumber() != null) {
            // Only an empty string prompts, and a null number is skipped. The "-" stored by the
            // no-number button is not empty, so choosing no number does not reopen the dialog.
            if (start.getStreetNumber().isEmpty()) {
                askForNumber(true);
            }
        }
    }

    /**
     * Load the start location from the session and store its parameters locally.
     */
    protected void getParametersCurrentLocation() {

        // A street picked in the session takes precedence. With none, or if converting it throws,
        // the start falls back to RealmHelper.getAnyLocation.
        RecentStreet recentStreet = LifeApp.getInstance().getStreetResult();

        if (recentStreet != null) {
            try {
                start = formatSStoCL(recentStreet);
            } catch (Exception ex) {
                ex.printStackTrace();
                start = RealmHelper.getAnyLocation(LifeApp.getInstance());
            }
        } else {
            start = RealmHelper.getAnyLocation(LifeApp.getInstance());
        }

        // When no location is found, the start fields keep their previous values rather than being
        // reset.
        if (start != null) {
            // Save locally current location
            streetCartId = ViewUtils.nonNull(start.getStreetCartID());
            // Every dash is replaced, so the "-" no-number marker is kept here as "0".
            buildingNum = ViewUtils.nonNull(start.getStreetNumber().replace("-", "0"));
            streetName = start.getStreetClean();
            cityName = start.getCity();
            townName = start.getTown();
            latitude = start.getLatitude();
            longitude = start.getLongitude();
        }

    }

    /**
     * Set Date taken from device.
     */
    @SuppressWarnings("deprecation")
    protected final void initTime() {
        placeholderTime.setText(LifeApp.getInstance().getResources().getString(R.string.TT_right_now));
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, which matches the month argument of the Date constructor
        // used below, so only the year needs that constructor's minus-1900 offset.
        yearNum = c.get(Calendar.YEAR);
        monthNum = c.get(Calendar.MONTH);
        dayNum = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault());
        // Seconds are always zero because the Date is built to the minute. The single space
        // between date and time becomes "T", giving a value shaped like yyyy-MM-ddTHH:mm:00
        // followed by the device's zone offset, such as +0100.
        dateChoosed = sdf.format(new Date(yearNum - 1900, monthNum, dayNum, hour, minute)).replace(" ", "T");
    }

    /**
     * Set the time
     */
    @SuppressWarnings("deprecation")
    protected final void restoreTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.getDefault());
        // Rebuilds dateChoosed from the stored fields, so yearNum through minute must already hold
        // the chosen time before this is called.
        dateChoosed = sdf.format(new Date(yearNum - 1900, monthNum, dayNum, hour, minute)).replace(" ", "T");
        // ViewUtils.isRightNow decides both the label and isRightNowReservation, which keeps the
        // two in step.
        if (ViewUtils.isRightNow(yearNum, monthNum, dayNum, hour, minute)) {
            isRightNowReservation = true;
            placeholderTime.setText(LifeApp.getInstance().getResources().getString(R.string.TT_right_now));
        } else {
            // The month abbreviation is computed only while monthStr is empty, so a value already
            // set elsewhere is kept. It is formatted in the default locale.
            if (TextUtils.isEmpty(monthStr)) {
                SimpleDateFormat formatter = new SimpleDateFormat("MMM", Locale.getDefault());
                monthStr = formatter.format(new Date(yearNum, monthNum, dayNum));
            }
            isRightNowReservation = false;
            // The hour is not padded but the minute is; for example, hour 9 and minute 5 show as
            // 9:05.
            placeholderTime.setText(new StringBuilder().append(dayNum).append(" ").append(monthStr).append(" ").append(yearNum).append(" ").append(hour).append(":").append(minute < 10 ? "0" + minute : minute));
        }
    }

    /**
     * Restore current selected company.
     *
     * @param companySelectedObj The company selected object.
     * @param iconPassword An ImageView whose icon shows whether the subscriber account
     *                     of the company is used.
     */
    protected final void restoreCurrentCompany(final Company companySelectedObj, final ImageView iconPassword) {
        placeholderCompany.setText(companySelectedObj.getDescription_company());
        // A company whose id differs from companySelected re-arms the subscriber prompt, including
        // when companySelected is still null.
        if (!companySelectedObj.getCompany_configuration_id().equals(companySelected)) {
            shouldAskForSubscriberAccount = true;
        }
        if (companySelectedObj.isSubscribed()) {
            companySelected = companySelectedObj.getCompany_configuration_id();
            this.companySelectedObj = companySelectedObj;

            // Clearing the flag first makes the prompt appear once. For example, restoring
            // subscribed company A with nothing selected shows the dialog, while restoring A again
            // only reapplies the earlier choice to CompanyRepository and the icon.
            if (shouldAskForSubscriberAccount) {
                shouldAskForSubscriberAccount = false;
                // The cast and call sit in a try, so a null or non-MainActivity host does not stop
                // the restore.
                try {
                    ((MainActivity) getActivity()).trackEvent("LifeApp Action", "Button Press", "Select Subscriber Account");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(),
                        android.support.design.R.style.AlertDialog_AppCompat_Light));

                builder.setTitle(companySelectedObj.getDescription_company());
                builder.setMessage(getResources().getString(R.string.TT_want_use_subscriber_account));
                // Cancelling by back or an outside touch runs neither listener, so
                // CompanyRepository, the icon and isUsingSubscriberAccount keep their previous
                // state.
                builder.setCancelable(true);
                builder.setPositiveButton(getResources().getString(R.string.TT_use),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                CompanyRepository.setUsingSubscribed(true);
                                iconPassword.setImageResource(R.drawable.subscriber_on);
                                isUsingSubscriberAccount = true;
                                dialog.cancel();
                            }
                        });
                builder.setNegativeButton(getResources().getString(R.string.TT_dont_use),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                CompanyRepository.setUsingSubscribed(false);
                                iconPassword.setImageResource(R.drawable.company);
                                isUsingSubscriberAccount = false;
                                dialog.cancel();
                            }
                        });
                final AlertDialog alert = builder.create();
                alert.show();

                // The dialog's buttons are only built when show() runs, so the colouring has to
                // follow show().
                Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                if (positiveButton != null) {
                    positiveButton.setTextColor(android.support.v4.content.ContextCompat.getColor(LifeApp.getInstance(), R.color.colorPrimaryDarkYellowTaxiClick));
                }

                Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                if (negativeButton != null) {
                    negativeButton.setTextColor(android.support.v4.content.ContextCompat.getColor(LifeApp.getInstance(), R.color.colorPrimaryDarkYellowTaxiClick));
                }

            } else if (isUsingSubscriberAccount) {
                CompanyRepository.setUsingSubscribed(true);
                iconPassword.setImageResource(R.drawable.subscriber_on);
            } else {
                CompanyRepository.setUsingSubscribed(false);
                iconPassword.setImageResource(R.drawable.company);
            }
        } else {
            try {
                ((MainActivity) getActivity()).trackEvent("LifeApp Action", "Button Press", "Select Normal Account");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For a company that is not subscribed, companySelected, companySelectedObj and the
            // icon keep their earlier values; only the subscriber flag is turned off.
            isUsingSubscriberAccount = false;
        }
    }


    /**
     * Ask for a number of the address and update the edit text
     *
     * @param isStart true for the start address, false for the destination
     */
    protected final void askForNumber(final boolean isStart) {
        // The shared alert field allows one number dialog at a time. A call made while it is
        // showing is ignored, whether it is for the start or the destination.
        if (alert == null || !alert.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(),
                    android.support.design.R.style.AlertDialog_AppCompat_Light));
            final EditText edittext = new EditText(getActivity());
            // Requests a numeric keyboard for the street number.
            edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
            edittext.setTextColor(ViewUtils.getColor(getContext(), R.color.colorAccentRed));

            builder.setMessage(getResources().getString(R.string.TT_number));
            builder.setTitle(getResources().getString(isStart ? R.string.TT_choose_number_start : R.string.TT_choose_number_destination));

            builder.setView(edittext);
            builder.setPositiveButton(getResources().getString(R.string.R_accept), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                    // Click handlers can run after the fragment is detached, and with no activity
                    // the choice is dropped.
                    if (getActivity() != null) {
                        try {
                            ((MainActivity) getActivity()).trackEvent("UI Action", "Button Press", "Select Number Street");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // An empty entry is passed on as an empty string, unlike the "-" marker
                        // used by the negative button.
                        final String streetNumber = edittext.getText().toString();
                        if (isStart) {
                            // For the start, the location is reloaded, the number is handed to
                            // RealmHelper, and the session street is cleared so that the next
                            // reload reads the location from RealmHelper. The field is then
                            // redrawn.
                            getParametersCurrentLocation();
                            RealmHelper.setLocationStreetNumber(LifeApp.getInstance(), start, streetNumber);
                            LifeApp.getInstance().setStreetResult(null);
                            updateStartEdittext();
                        } else {
                            // For the destination, the Realm destination is used rather than the
                            // session's last street. That session value is then cleared, so
                            // updateDestinationEdittext also reads from Realm.
                            destination = RealmHelper.getDestination(LifeApp.getInstance());
                            updateLocalParametersDestination(destination);
                            RealmHelper.setLocationStreetNumber(LifeApp.getInstance(), destination, streetNumber);
                            LifeApp.getInstance().setLastStreetResult(null);
                            updateDestinationEdittext();
                        }
                    }

                }
            });
            builder.setNegativeButton(getResources().getString(R.string.TT_no_number), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                    if (getActivity() != null) {
                        try {
                            ((MainActivity) getActivity()).trackEvent("UI Action", "Button Press", "Select No Number Street");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (isStart) {
                            getParametersCurrentLocation();
                            // "-" marks a location with no number. It is not empty, so it does not
                            // trigger the prompt again, and it becomes "0" in buildingNum.
                            RealmHelper.setLocationStreetNumber(LifeApp.getInstance(), start, "-");
                            LifeApp.getInstance().setStreetResult(null);
                            updateStartEdittext();
                        } else {
                            destination = RealmHelper.getDestination(LifeApp.getInstance());
                            updateLocalParametersDestination(destination);
                            RealmHelper.setLocationStreetNumber(LifeApp.getInstance(), destination, "-");
                            LifeApp.getInstance().setLastStreetResult(null);
                            updateDestinationEdittext();
                        }
                    }

                }
            });
            // Kept in the field so that the guard at the top of this method can tell whether it is
            // showing.
            alert = builder.create();
            alert.show();

            edittext.requestFocus();

            if (getActivity() != null) {
                try {
                    ((MainActivity) getActivity()).trackEvent("LifeApp Action", "Show View", "Show Number Street View");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                if (positiveButton != null) {
                    positiveButton.setTextColor(android.support.v4.content.ContextCompat.getColor(LifeApp.getInstance(), R.color.colorPrimaryDarkYellowTaxiClick));
                }

                Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                if (negativeButton != null) {
                    negativeButton.setTextColor(android.support.v4.content.ContextCompat.getColor(LifeApp.getInstance(), R.color.colorPrimaryDarkYellowTaxiClick));
                }
            }

        }


    }


    /**
     * Update the destination edit text.
     */
    protected final synchronized void updateDestinationEdittext() {
        // cleanResults starts hidden and is shown only when destination text is written below.
        cleanResults.setVisibility(View.GONE);

        // The session's last street result takes precedence over the destination stored in Realm.
        RecentStreet recentStreet = LifeApp.getInstance().getLastStreetResult();

        if (recentStreet == null) {
            destination = RealmHelper.getDestination(LifeApp.getInstance());
        } else {
            destination = formatSStoCL(recentStreet);
        }

        // The dest* fields are refreshed before placeholderEnd changes. A fallback street name
        // taken from placeholderEnd therefore reads the text shown before this update.
        updateLocalParametersDestination(destination);

        if (destination != null) {

            final String endStr = ViewUtils.formatLocation(destination);

            DebugLog.logError("UpdateDestination", "Destination address " + endStr);

            // The destination is only shown if its text differs from the comments field and
            // is not empty. Otherwise placeholderEnd keeps its earlier text.
            if (!TextUtils.equals(endStr, placeholderComments.getText().toString()) && !endStr.isEmpty()) {

                placeholderEnd.setText(endStr);

                cleanResults.setVisibility(View.VISIBLE);

                // Only an empty number prompts; the "-" marker does not.
                if (destination.getStreetNumber().isEmpty()) {
                    askForNumber(false);
                }

            }
        } else {
            // With no destination the field is cleared and cleanResults is set INVISIBLE, which
            // still takes layout space, unlike the GONE used at the start of this method.
            placeholderEnd.setText("");
            cleanResults.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Store the parameters of the destination locally.
     */
    protected final void updateLocalParametersDestination(final CurrentLocation currentLocation) {
        // With null input, every dest* field keeps its previous value.
        if (currentLocation != null) {
            // Separate try blocks let later fields update even when an earlier getter throws.
            try {
                destStreetCartId = currentLocation.getStreetCartID();
                destBuildingNum = currentLocation.getStreetNumber();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                destStreetName = currentLocation.getStreetClean();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Used only when the location has a number but no street name. Commas and digits
                // are stripped from the shown text; for example, "Elm Road, 25" becomes "Elm
                // Road".
                if (TextUtils.isEmpty(destStreetName) && !TextUtils.isEmpty(destBuildingNum))
                    destStreetName = placeholderEnd.getText().toString().replace(",", "").replace("0", "").replace("1", "").replace("2", "").replace("3", "").replace("4", "").replace("5", "").replace("6", "").replace("7", "").replace("8", "").replace("9", "").trim();
                destCityName = currentLocation.getCity();
                destTownName = currentLocation.getTown();
                destLatitude = currentLocation.getLatitude();
                destLongitude = currentLocation.getLongitude();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Convert a RecentStreet to a CurrentLocation.
     *
     * @param recentStreet the street from the session
     * @return the location, or null if there is no street
     */
    protected final CurrentLocation formatSStoCL(RecentStreet recentStreet) {
        // Null input returns null. An exception thrown after construction returns the partly
        // filled location.
        CurrentLocation currentLocation = null;
        try {
            if (recentStreet != null) {
                currentLocation = new CurrentLocation(recentStreet.getCountryCode());
                currentLocation.setStreetCartID(recentStreet.getStreetCartId());
                currentLocation.setStreetNumber(recentStreet.getBuildingNum());
                currentLocation.setStreet(recentStreet.getStreetName());
                // The session keeps a single street name, so it fills both street and streetClean.
                currentLocation.setStreetClean(recentStreet.getStreetName());
                currentLocation.setCity(recentStreet.getCityName());
                currentLocation.setTown(recentStreet.getTownName());
                currentLocation.setLatitude(recentStreet.getLatitude());
                currentLocation.setLongitude(recentStreet.getLongitude());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentLocation;
    }

    /**
     * Show or hide the take taxi button.
     */
    protected final void showTakeTaxiButton(final boolean shouldShow) {

        // Skipped when the app is inactive or the fragment is detached. Otherwise the fade is
        // posted to the UI thread, so this method can be called from any thread.
        if (LifeApp.isActive() && getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only alpha changes; the button stays in the layout.
                    takeTaxiButton.animate().alpha(shouldShow ? 1 : 0);
                }
            });
        }
    }

    /**
     * Indicate that needs to keep the last address and don't overwrite this with the new one.
     *
     * @param shouldKeepDestination Boolean
     */
    public void setShouldKeepDestination(boolean shouldKeepDestination) {
        this.shouldKeepDestination = shouldKeepDestination;
        // Keeping the destination also keeps the company, whatever the argument.
        shouldKeepCompany = true;
    }

    /**
     * Indicate that needs to keep company and don't overwrite this.
     *
     * @param shouldKeepCompany Boolean
     */
    public void setShouldKeepCompany(boolean shouldKeepCompany) {
        this.shouldKeepCompany = shouldKeepCompany;
    }

    /**
     * Indicate that should ask for the use of subscribed account.
     *
     * @param shouldAskForSubscriberAccount Boolean
     */
    public void setShouldAskForSubscriberAccount(boolean shouldAskForSubscriberAccount) {
        this.shouldAskForSubscriberAccount = shouldAskForSubscriberAccount;
    }


    /**
     * Sets the listener to the class
     *
     * @param mDrawerListener the listener of the take taxi view
     */
    public void setListener(TakeTaxiListener mDrawerListener) {
        this.mDrawerListener = mDrawerListener;
    }

    /**
     * Check if any company is selected and call the WS internally
     */
    protected void checkCompanySelected() {
        View subContainer = layout.findViewById(R.id.taxi_edit_text_company);
        Company currentCompany = CompanyRepository.getCurrentCompany();
        Company[] companies = CompanyRepository.getNearCompanies(true);

        subContainer.setVisibility(View.VISIBLE);
        boolean shouldMakeQuery = true;
        // shouldMakeQuery stays true unless the current company's id appears among the near
        // companies. No current company, a null array or an empty array all leave it true.
        if (currentCompany != null && companies != null) {
            for (Company company : companies) {
                if (currentCompany.getCompany_configuration_id().equals(company.getCompany_configuration_id())) {
                    shouldMakeQuery = false;
                    break;
                }
            }
        } else {
            shouldMakeQuery = true;
        }

        // A kept company that is not among the near companies triggers a fresh companies query
        // instead of a change to the selection.
        if (shouldKeepCompany && shouldMakeQuery) {
            DebugLog.logError("checkCompanySelected", "WS shouldKeepCompany");
            callCompaniesWS();
        } else if (companies != null && companies.length == 1) {
            Company company = companies[0];
            companySelected = company.getCompany_configuration_id();
            callReqWS();
            CompanyRepository.saveCompany(company);
            placeholderCompany.setText(company.getDescription_company());

        } else {
            // The selection is cleared only when the current company is not near and keeping was
            // not requested; a current company that is near is left as it is.
            if (shouldMakeQuery && !shouldKeepCompany) {
                placeholderCompany.setText("");
                companySelected = "";
                CompanyRepository.clearCurrentCompany();
                layout.findViewById(R.id.reqs_region).setVisibility(View.GONE);

            }
            // From here on the company counts as kept. A later check with no near match then calls
            // callCompaniesWS instead of clearing.
            shouldKeepCompany = true;
        }
    }

    /**
     * Supplied by subclasses; checkCompanySelected calls it when a kept company is not among the
     * near companies.
     */
    abstract void callCompaniesWS();

    /**
     * Supplied by subclasses; checkCompanySelected calls it right after a single near company is
     * selected automatically.
     */
    abstract void callReqWS();

}
