/*
 * Runs the take-taxi screen's network work on AsyncTasks and applies the results to views and
 * fields inherited from TakeTaxiFunctionLayer. callCompaniesWS refreshes nearby companies and then
 * rechecks the selected company. callReqWS fetches requirements for companySelected, then enables
 * the take-taxi button and fills requirement checkboxes from stored data. AsyncCallCustomerWS
 * sends a reservation built from the origin and destination fields; on success it clears session
 * state, may add a calendar event and hands control back through the drawer listener. Every
 * doInBackground here returns null, so results travel through stored data and shared fields such
 * as isResponseSuccess instead of the task result.
 */
package com.cybevel.taxiclick.fragment.taketaxi;

import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.CurrentLocation;
import com.cybevel.taxiclick.model.Requirement;
import com.cybevel.taxiclick.model.UserInfo;
import com.cybevel.taxiclick.model.session.CompanyWrapper;
import com.cybevel.taxiclick.utils.LifeApp;
import com.cybevel.taxiclick.utils.DebugLog;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taxiclick.utils.TaxiWebService;
import com.cybevel.taximes.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Layer asincrono de la pantalla de pedir taxi
 */
public class TakeTaxiAsyncLayer extends TakeTaxiFunctionLayer {

    /**
     * Kept so callReqWS can cancel a requirement request that is still running before it starts
     * another one.
     */
    protected AsyncReqCallWS asyncReqCallWS;
    protected AsyncCallCustomerWS asyncCallCustomerWS;

    /**
     * Método que llama al WS devolviendo las empresas más cercanas a la localización del usuario.
     */
    @Override
    void callCompaniesWS() {

        // No task is created while the fragment is hidden. Each visible call starts a new task
        // without cancelling an earlier one.
        if (isVisible()) {
            AsyncCallCompaniesWS asyncCallCompaniesWS = new AsyncCallCompaniesWS();

            asyncCallCompaniesWS.execute();
        }
    }

    /**
     * Método que llama al WS de requisitos de la empresa seleccionada
     */
    @Override
    void callReqWS() {

        // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so only the newest
        // requirement request updates the button and checkboxes. A task that is still PENDING is
        // not cancelled here.
        if (asyncReqCallWS != null && asyncReqCallWS.getStatus() == AsyncTask.Status.RUNNING) {
            asyncReqCallWS.cancel(true);
        }

        asyncReqCallWS = new AsyncReqCallWS();

        asyncReqCallWS.execute();
    }

    /**
     * Clase que se encarga de llamar al WS que devolverá las compañías más cercanas a la localización del usuario.
     */
    protected class AsyncCallCompaniesWS extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {

            // Visibility is checked again on the worker thread because the fragment may have been
            // hidden between execute and this point. Cancelling keeps checkCompanySelected from
            // running.
            if (!isVisible()) {
                cancel(true);
            } else {
                DebugLog.logError("AsyncCallCompaniesWS", "getActiveCompaniesByCoordinates");

                // The refreshed companies are not returned; checkCompanySelected runs afterwards
                // and reads whatever this call stored.
                TaxiWebService.refreshNearbyCompanies();
            }

            return null;
        }

        @Override
        protected void onPostExecute(String jsonResult) {
            super.onPostExecute(jsonResult);

            if (!isCancelled()) {
                // Runs only for a task that finished uncancelled, after the nearby companies were
                // refreshed.
                checkCompanySelected(); // Comprobar compañía seleccionada
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            cancel(true);
        }
    }

    class AsyncReqCallWS extends AsyncTask<Void, Void, String> {

        // Llamada a la WS con los requerimientos de la empresa seleccionada
        @Override
        protected String doInBackground(Void... params) {

            DebugLog.logError("AsyncReqCallWS", "companySelected" + companySelected);

            DebugLog.logError("Reservation", "Company Selected " + companySelected);

            // If companySelected is null or empty, or no company matches that configuration id, no
            // request is sent. onPostExecute still enables the button and rebuilds the requirement
            // rows from whatever is stored.
            if (!TextUtils.isEmpty(companySelected)) {
                Company company = CompanyRepository.getCompanyByConfigId(companySelected);

                if (company != null) {
                    TaxiWebService.getVehicleRequirements(LifeApp.getInstance(), company);
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String jsonResult) {
            super.onPostExecute(jsonResult);
            if (!isCancelled()) {

                // Picks the icon from isRightNowReservation: take_taxi_now for an immediate ride,
                // take_taxi_later for a pre-reservation.
                takeTaxiButton.setImageResource(isRightNowReservation ? R.drawable.take_taxi_now : R.drawable.take_taxi_later);

                // Cambiar el color de fondo del boton y activarlo.
                MainActivity mainActivity = (MainActivity) getActivity();

                // With no activity, nothing below runs. The icon has been updated, but the button
                // is neither tinted nor enabled.
                if (mainActivity != null) {
                    try {
                        // Any failure in the analytics call is printed and ignored, so the button
                        // is still enabled below.
                        mainActivity.trackEvent("LifeApp Action", "Button Press",
                                isRightNowReservation ? "Select Time: Now" : "Select Time: Pre-reservation");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The button is tinted and enabled only here, once a requirement request has
                    // completed without being cancelled.
                    takeTaxiButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(LifeApp.getInstance(), R.color.colorPrimaryYellowTaxiClick)));
                    takeTaxiButton.setEnabled(true);

                    // Ocultar los requerimientos adicionales
                    LinearLayout reqPlusContent = (LinearLayout) layout.findViewById(R.id.tt_req_plus_content);

                    // The extra-requirements content is collapsed on every run, whatever was
                    // expanded for the previous company.
                    reqPlusContent.setVisibility(View.GONE);

                    LinearLayout reqs = (LinearLayout) layout.findViewById(R.id.reqs_region);

                    // With no selected company wrapper, only the two main requirement rows are
                    // hidden, and the reqs_region visibility is left as it was.
                    if (companySelectedWrapper != null) {
                        DebugLog.logError("Selected company", "Exist");

                        // Mostrar la caja de requeriemientos
                        UserInfo userInfo = RealmHelper.getUserInfo();

                        reqs.setVisibility(View.VISIBLE);

                        // Required credit card
                        Requirement requirement = RealmHelper.getRequirement(LifeApp.getInstance(), companySelectedWrapper.getCompany_configuration_id(), companySelectedWrapper.getCreditCardCode());

                        // The credit card row appears only if that requirement exists and the
                        // user's credit card value is 3 or 4. Value 3 starts it checked and value
                        // 4 unchecked; any other value hides the row.
                        if (requirement != null && (userInfo.getCredit_card() == 3 || userInfo.getCredit_card() == 4)) {

                            View reqView = layout.findViewById(R.id.tt_req_main_1);
                            CheckBox cb = (CheckBox) reqView.findViewById(R.id.requirement_checkbox);
                            cb.setText(requirement.getTitle()); // Poner el título

                            if (userInfo.getCredit_card() == 3) {
                                cb.setChecked(true);
                            } else {
                                cb.setChecked(false);
                            }
                            // The flag sent follows the box
                            ((TakeTaxiFragment) TakeTaxiAsyncLayer.this).updateSelectedOptionsString(requirement.getIndex(), cb.isChecked());

                            reqView.setVisibility(View.VISIBLE);
                        } else {
                            // Ocultar este requisito
                            layout.findViewById(R.id.tt_req_main_1).setVisibility(View.GONE);
                        }

                        // Adapted Taxi
                        Requirement requirement2 = RealmHelper.getRequirement(getActivity(), companySelectedWrapper.getCompany_configuration_id(), companySelectedWrapper.getAdaptedTaxiCode());

                        // Same scheme for the adapted taxi row: the value 5 starts it checked, 6
                        // unchecked, and any other value hides the row.
                        if (requirement2 != null && (userInfo.getAdapted_taxi() == 5 || userInfo.getAdapted_taxi() == 6)) {

                            View reqView2 = layout.findViewById(R.id.tt_req_main_2);
                            CheckBox cb2 = (CheckBox) reqView2.findViewById(R.id.requirement_checkbox);
                            cb2.setText(requirement2.getTitle());

                            if (userInfo.getAdapted_taxi() == 5) {
                                cb2.setChecked(true);
                            } else {
                                cb2.setChecked(false);
                            }
                            ((TakeTaxiFragment) TakeTaxiAsyncLayer.this).updateSelectedOptionsString(requirement2.getIndex(), cb2.isChecked());

                            reqView2.setVisibility(View.VISIBLE);
                        } else {
                            // Ocultar este requisito
                            layout.findViewById(R.id.tt_req_main_2).setVisibility(View.GONE);
                        }

                        // Collects the index of each extra row made visible, so the loop further
                        // down can hide every other row.
                        List<Integer> ids = new ArrayList<Integer>();

                        Requirement[] requirements = RealmHelper.getDisplayedRequirements(getActivity(), companySelectedWrapper.getCompany_configuration_id());

                        if (requirements != null && requirements.length != 0) {

                            for (int i = 0; i < requirements.length; i++) {

                                Requirement req = requirements[i];
                                int index = req.getIndex();

                                // Requirements with the credit card or adapted taxi code already
                                // appear in the main rows. Their extra row is hidden so they are
                                // not listed twice.
                                if (req.getCode().equals(companySelectedWrapper.getAdaptedTaxiCode()) || req.getCode().equals(companySelectedWrapper.getCreditCardCode())) {
                                    // No Mostrar este requisito (ya ha sido mostrado antes)

                                    int requirementIdResId = getResources().getIdentifier("tt_req_plus_" + index, "id", getActivity().getPackageName());

                                    View reqView = layout.findViewById(requirementIdResId);
                                    reqView.setVisibility(View.GONE);
                                } else {
                                    // Mostrar requisito (es un requisito que no ha aparecido antes)

                                    // Id del requisito en el layout
                                    int requirementIdResId = getResources().getIdentifier("tt_req_plus_" + index, "id", getActivity().getPackageName());

                                    View reqView = layout.findViewById(requirementIdResId);

                                    CheckBox cb = (CheckBox) reqView.findViewById(R.id.requirement_checkbox);

                                    cb.setText(req.getTitle());

                                    reqView.setVisibility(View.VISIBLE);

                                    // Agregar este ID a la lista
                                    ids.add(index);
                                }
                            }

                            // Esconder los requisitos no mostrados
                            for (int numID = 0; numID < 30; numID++) {
                                // Si el índice no está en la lista, esconder
                                if (!ids.contains(numID)) {

                                    // Obtener la id del layer deseado
                                    int requirementIdResId = getResources().getIdentifier("tt_req_plus_" + numID, "id", LifeApp.getInstance().getPackageName());

                                    View requirementLayer = layout.findViewById(requirementIdResId);
                                    requirementLayer.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // With no displayed requirements, the region made visible above is
                            // hidden again, whatever was set up for the main rows.
                            LinearLayout reqs2 = (LinearLayout) layout.findViewById(R.id.reqs_region);
                            reqs2.setVisibility(View.GONE);
                        }

                    } else {
                        DebugLog.logError("Selected company", "Not Exist");

                        // Ocultar los dos layers de Requirements
                        layout.findViewById(R.id.tt_req_main_1).setVisibility(View.GONE);
                        layout.findViewById(R.id.tt_req_main_2).setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    // AsyncTask for calling WS to create a reservation
    public class AsyncCallCustomerWS extends AsyncTask<Void, Void, String> {

        /**
         * A snapshot of companySelectedObj taken on the UI thread in onPreExecute, before the
         * background work starts. Both reservation calls receive this wrapper.
         */
        CompanyWrapper companyWrapper;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            companyWrapper = new CompanyWrapper(companySelectedObj);
        }

        @Override
        protected String doInBackground(Void... params) {
            // Any earlier notice is replaced by an indefinite asking-for-taxi notice. The
            // take-taxi button stays hidden until onPostExecute or onCancelled shows it again.
            if (msg != null) {
                msg.dismiss();
            }

            msg = ViewUtils.showNotice(getActivity(), R.string.TT_asking_taxi, Snackbar.LENGTH_INDEFINITE, false);

            // Ocultar boton de takeTaxi
            TakeTaxiAsyncLayer.this.showTakeTaxiButton(false);

            if (!isCancelled()) {

                DebugLog.logError("Reservation", "Company Selected " + companySelected);

                // Se busca la compañía seleccionada
                CompanyRepository.getCompanyByConfigId(companySelected);

                JSONObject jsonObjectOrigin = null;
                JSONObject jsonObjectEnd = null;

                try {
                    // Street_ID is always "0"; the other origin fields come from the current
                    // origin state. If a put throws, the error is printed and the object built so
                    // far is still sent.
                    jsonObjectOrigin = new JSONObject();

                    jsonObjectOrigin.put("Street_ID", "0");
                    jsonObjectOrigin.put("Street_Cart_ID", streetCartId);
                    jsonObjectOrigin.put("Building_Num", buildingNum);
                    jsonObjectOrigin.put("Street_Name", streetName);
                    jsonObjectOrigin.put("City_Name", cityName);
                    jsonObjectOrigin.put("Town_Name", townName);
                    jsonObjectOrigin.put("Lat", latitude);
                    jsonObjectOrigin.put("Lng", longitude);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Si introduce el usuario destino
                if (destination != null && !TextUtils.isEmpty(placeholderEnd.getText().toString())) {

                    try {
                        jsonObjectEnd = new JSONObject();

                        jsonObjectEnd.put("Street_ID", "0");
                        jsonObjectEnd.put("Street_Cart_ID", destStreetCartId);
                        jsonObjectEnd.put("Building_Num", destBuildingNum);

                        // When the street name is empty but a building number exists, the name is
                        // rebuilt from the end field by removing commas and every digit. For
                        // example, "Calle Mayor 12," becomes "Calle Mayor". Digits inside the name
                        // are removed as well, and the result is kept in destStreetName.
                        if (TextUtils.isEmpty(destStreetName) && !TextUtils.isEmpty(destBuildingNum)) {

                            destStreetName = placeholderEnd.getText().toString().replace(",", "");
                            destStreetName = destStreetName.replace("0", "");
                            destStreetName = destStreetName.replace("1", "");
                            destStreetName = destStreetName.replace("2", "");
                            destStreetName = destStreetName.replace("3", "");
                            destStreetName = destStreetName.replace("4", "");
                            destStreetName = destStreetName.replace("5", "");
                            destStreetName = destStreetName.replace("6", "");
                            destStreetName = destStreetName.replace("7", "");
                            destStreetName = destStreetName.replace("8", "");
                            destStreetName = destStreetName.replace("9", "");
                            destStreetName = destStreetName.trim();
                        }

                        jsonObjectEnd.put("Street_Name", destStreetName);
                        jsonObjectEnd.put("City_Name", destCityName);
                        jsonObjectEnd.put("Town_Name", destTownName);
                        jsonObjectEnd.put("Lat", destLatitude);
                        jsonObjectEnd.put("Lng", destLongitude);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // isUsingSubscriberAccount picks the call. Only the customer variant also receives
                // the companySelected id. Both receive this task so the outcome can come back
                // through recieveResponse.
                if (isUsingSubscriberAccount) {
                    TaxiWebService.createReservationBySubscriber(
                            LifeApp.getInstance(),
                            companyWrapper,
                            isRightNowReservation,
                            dateChoosed,
                            jsonObjectOrigin,
                            jsonObjectEnd,
                            reqStr,
                            placeholderComments.getText().toString(),
                            AsyncCallCustomerWS.this
                    );

                    DebugLog.logError("Reservation", "Reservation with Subscriber Account");

                } else {
                    TaxiWebService.createReservationByCustomer(
                            LifeApp.getInstance(),
                            companyWrapper,
                            companySelected,
                            isRightNowReservation,
                            dateChoosed,
                            jsonObjectOrigin,
                            jsonObjectEnd,
                            reqStr,
                            placeholderComments.getText().toString(),
                            AsyncCallCustomerWS.this
                    );
                }
            }

            return null;
        }

        /**
         * Stores the outcome in the shared isResponseSuccess field. onPostExecute reads it after
         * doInBackground returns, so an outcome delivered after that point is not seen there.
         */
        public void recieveResponse(boolean response) {
            isResponseSuccess = response;
        }

        @Override
        protected void onPostExecute(String jsonResult) {
            super.onPostExecute(jsonResult);

            if (!isCancelled()) {

                if (msg != null) {
                    msg.dismiss();
                }

                // After a successful reservation, the stored street results and the session are
                // cleared so the next request starts from empty state.
                if (isResponseSuccess) {
                    // Limpiar los StreetResult y la sesión guardados
                    LifeApp.getInstance().setLastStreetResult(null);
                    LifeApp.getInstance().setStreetResult(null);
                    LifeApp.getInstance().setSession(null);

                    // Only pre-reservations get a calendar event, and only when a saved location
                    // exists.
                    if (!isRightNowReservation) {
                        // Añadir taxis reservados al calendario del dispositivo
                        CurrentLocation currentLocation = RealmHelper.getSavedLocation(LifeApp.getInstance());

                        if (currentLocation != null) {
                            // The event text is the formatted location followed by ", " and the
                            // city.
                            String adressReservation = ViewUtils.formatLocation(currentLocation) + ", " + currentLocation.getCity();

                            // Uses the same setting shown in row 5 of the settings list: 0 adds
                            // the event to a custom calendar, 1 to the default calendar, and any
                            // other value adds none. For example, with setting 1 the date and time
                            // fields go to addEventToDefaultCalendar.
                            switch (RealmHelper.getCreateEventsPrereservation(LifeApp.getInstance())) {
                                case 0:
                                    ViewUtils.addEventToCustomCalendar(
                                            getActivity(),
                                            yearNum,
                                            monthNum,
                                            dayNum,
                                            hour,
                                            minute,
                                            adressReservation);
                                    break;
                                case 1:
                                    ViewUtils.addEventToDefaultCalendar(
                                            getActivity(),
                                            yearNum,
                                            monthNum,
                                            dayNum,
                                            hour,
                                            minute,
                                            adressReservation);
                                    break;
                            }
                        }
                    }

                    // The toast is shown only while the app is active and the fragment still has
                    // an activity.
                    if (LifeApp.isActive() && getActivity() != null) {

                        ViewUtils.showToast(
                                getActivity(),
                                isRightNowReservation ? R.string.TT_taxi_coming : R.string.TT_taxi_prereserve
                        );
                    }

                    // Going back and posting TakeTaxiEvent both depend on the listener, so with no
                    // listener set, no TakeTaxiEvent is posted.
                    if (mDrawerListener != null) {
                        mDrawerListener.onDrawerTakeTaxiBack();// Volver con la interfaz

                        // Avisar de la reserva por el EventBus
                        EventBus.getDefault().post(new TakeTaxiEvent());
                    }
                } else {
                    // On failure, a server error notice is shown only while the app is active. The
                    // take-taxi button is always shown again so the user can retry.
                    if (LifeApp.isActive()) {
                        msg = ViewUtils.showNotice(getActivity(), R.string.TT_server_error, Snackbar.LENGTH_INDEFINITE, true);
                    }

                    // Mostrar boton de takeTaxi
                    TakeTaxiAsyncLayer.this.showTakeTaxiButton(true);
                }
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            cancel(true);

            // A cancelled reservation also ends with the server error notice and the button
            // restored, the same result the user sees after a failed response.
            if (msg != null) {
                msg.dismiss();
            }

            msg = ViewUtils.showNotice(getActivity(), R.string.TT_server_error, Snackbar.LENGTH_INDEFINITE, true);

            // Mostrar boton de takeTaxi
            TakeTaxiAsyncLayer.this.showTakeTaxiButton(true);
        }
    }
}
