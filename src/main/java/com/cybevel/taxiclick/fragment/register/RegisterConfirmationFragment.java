/*
 * A registration step that shows the legal terms and reports the user's choice to a listener the
 * host sets with setListener. The legal-notice and decline buttons only forward to that listener.
 * Accept stores the acceptance and reads the user's prefix, phone and name from Realm. It then
 * starts AsyncCallRegisterCustomerWS, whose onPostExecute reports acceptance once the registration
 * call has returned. The listener is cleared in onDetach, so a request that finishes after detach
 * reports to nobody.
 */
package com.cybevel.taxiclick.fragment.register;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybevel.taxiclick.model.UserInfo;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.TaxiWebService;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;

/**
 * Legal terms of the registration. Accepting stores the acceptance, asks the booking service to
 * send the SMS code and then goes on to the code step.
 */
public class RegisterConfirmationFragment extends Fragment {

    /**
     * Host callback; it is null until setListener runs and again after onDetach, which is why
     * every call site checks it.
     */
    private RegisterConfirmationDrawerListener mDrawerListener;

    public interface RegisterConfirmationDrawerListener {
        void conditionsDeclined();
        void conditionsAccepted();
        void viewLegalTerms();
    }

    public void setListener(RegisterConfirmationDrawerListener listener) {
        this.mDrawerListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        final View confirmationView = inflater.inflate(R.layout.fragment_register_confirmation, container, false);
        // Passing false pads the root so the content starts below the toolbar: the action bar
        // height plus 8 dp.
        ViewUtils.setupView(getActivity(), confirmationView, false);

        confirmationView.findViewById(R.id.legalNotice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerListener != null) mDrawerListener.viewLegalTerms();
            }
        });
        confirmationView.findViewById(R.id.declineConditions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDrawerListener != null) mDrawerListener.conditionsDeclined();
            }
        });
        confirmationView.findViewById(R.id.acceptConditions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled at once and nothing in this view enables it again, so a
                // second tap can't start a second request.
                v.setEnabled(false);
                // Acceptance is stored before the request starts, so it is kept whatever the
                // request's outcome.
                RealmHelper.acceptLegalNotice(getActivity());
                // The user is read here, because Realm objects can't cross to the worker thread
                UserInfo userInfo = RealmHelper.getUserInfo();
                // The application context is handed to the task so the worker holds a context that
                // stays valid if the activity finishes mid-request.
                new AsyncCallRegisterCustomerWS(getActivity().getApplicationContext(), userInfo.getPrefix(),
                        userInfo.getTelephone(), userInfo.getName()).execute();
            }
        });

        return confirmationView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the listener here stops onPostExecute from calling into a host that is gone.
        mDrawerListener = null;
    }

    /**
     * Asks the booking service to send the SMS code; the service stores the PIN it answers.
     * The app has no push token to send.
     */
    private class AsyncCallRegisterCustomerWS extends AsyncTask<Void, Void, Void> {
        private final Context context;
        /**
         * Plain string copies of the user's data, taken on the main thread in the click handler.
         */
        private final String prefix, phone, name;

        AsyncCallRegisterCustomerWS(Context context, String prefix, String phone, String name) {
            this.context = context;
            this.prefix = prefix;
            this.phone = phone;
            this.name = name;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The call's return value isn't read: onPostExecute moves on to the code step whatever
            // the call did.
            TaxiWebService.registerCustomer(context, prefix, phone, name, "");
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread after doInBackground returns, so the host can change
            // fragments here.
            if (mDrawerListener != null) mDrawerListener.conditionsAccepted();
        }
    }
}
