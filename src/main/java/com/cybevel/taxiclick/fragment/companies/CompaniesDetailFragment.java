/*
 * Lets the user link a subscriber account (subscriber number, user number, password) to one
 * company, or remove an existing link. The three input fields are filled and locked when the
 * company is already subscribed; otherwise they are empty and editable. On submit,
 * checkSubscriberAccess strips spaces, validates the fields and hands a copy of the values to
 * CallWSRunnable on a worker thread. That thread calls the web service and posts the outcome to
 * the main looper, which either stores the credentials in Realm and pops the back stack, or marks
 * the matching field with an error message. The Company must be supplied through setCompany before
 * the view is created.
 */
package com.cybevel.taxiclick.fragment.companies;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.utils.DebugLog;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.TaxiWebService;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;

import io.realm.Realm;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class CompaniesDetailFragment extends Fragment {

    public static final String TAG = "CompaniesDetailFragment";

    /**
     * Together with configurationId this forms the key "companyId-configurationId" used for
     * deleting subscriptions and for Realm lookups; for example, "12" and "3" give "12-3".
     */
    private String companyId;
    private String configurationId;
    private AsyncCallWS fetcher = null;

    /**
     * Being static, this is shared by all instances and holds whichever layout was inflated last;
     * each onCreateView overwrites it.
     */
    private static View layout;
    private EditText placeholderSubscriber;
    private EditText placeholderUser;
    private EditText placeholderPassword;
    private Button deleteAccount;
    private Button createAccount;

    private Company company;

    /**
     * Tracks the latest submitted CallWSRunnable so that a new submit can cancel a check that is
     * still in progress.
     */
    Future companyAuthFuture;

    /**
     * Must run before onCreateView and before any submit, because both the toggle logic and the
     * web call read company, companyId and configurationId.
     */
    public void setCompany(Company company) {
        this.company = company;
        companyId = company.getCompany_id();
        configurationId = company.getConfiguration_id();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setCurrentState(MainActivity.ScreenState.COMPANY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        layout = inflater.inflate(R.layout.fragment_companies_detail, container, false);

        ((MainActivity) getActivity()).trackScreen("Company Detail");

        View subscriberContainer = layout.findViewById(R.id.edit_text_subscriber);
        ((ImageView) subscriberContainer.findViewById(R.id.edit_text_icon)).setImageResource(R.drawable.subscriber);
        ((TextView) subscriberContainer.findViewById(R.id.edit_text_title)).setText(R.string.CD_subscriber_number);
        // The three included containers use the same child ids, so each lookup is scoped to its
        // own container rather than to layout; otherwise all three would resolve to the first
        // field.
        placeholderSubscriber = (EditText) subscriberContainer.findViewById(R.id.edit_text_subscriber_num);
        placeholderSubscriber.setHint(R.string.CD_subscriber_number_placeholder);
        // Hides the soft keyboard when the field loses focus. The same listener is repeated for
        // the other two fields.
        placeholderSubscriber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    ViewUtils.hideKeyboard(getActivity(), placeholderSubscriber);
                }
            }
        });

        View userNumContainer = layout.findViewById(R.id.edit_text_user);
        ((ImageView) userNumContainer.findViewById(R.id.edit_text_icon)).setImageResource(R.drawable.avatar);
        ((TextView) userNumContainer.findViewById(R.id.edit_text_title)).setText(R.string.CD_user_number);
        placeholderUser = (EditText) userNumContainer.findViewById(R.id.edit_text_subscriber_num);
        placeholderUser.setHint(R.string.CD_user_number_placeholder);
        placeholderUser.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    ViewUtils.hideKeyboard(getActivity(), placeholderUser);
                }
            }
        });

        View passwordContainer = layout.findViewById(R.id.edit_text_password);
        ((ImageView) passwordContainer.findViewById(R.id.edit_text_icon)).setImageResource(R.drawable.lock);
        ((TextView) passwordContainer.findViewById(R.id.edit_text_title)).setText(R.string.CD_password);
        placeholderPassword = (EditText) passwordContainer.findViewById(R.id.edit_text_subscriber_num);
        placeholderPassword.setHint(R.string.CD_password_placeholder);
        placeholderPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    ViewUtils.hideKeyboard(getActivity(), placeholderPassword);
                }
            }
        });

        deleteAccount = (Button) layout.findViewById(R.id.deleteAccount);
        createAccount = (Button) layout.findViewById(R.id.createAccount);

        createAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts validation and the asynchronous access check; the result arrives later
                // through CallWSRunnable.
                checkSubscriberAccess();
            }
        });

        deleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false deletes the stored subscription and clears and unlocks the fields
                // before the screen is left.
                toggleDeleteAccountButton(false);

                try {
                    // Leaving the screen goes through the activity's back handling; any exception,
                    // for example from a detached fragment, is only printed.
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // When company is null, neither branch runs and the fields keep their default editable
        // state. When the company is not subscribed, the false branch runs here, so the removal
        // event and deleteSubscription also run when the screen opens, not only on the delete
        // button.
        if(company != null){
            toggleDeleteAccountButton(company.isSubscribed());
        }

        return layout;
    }

    @Override
    public void onStop() {

        super.onStop();

        // After cancel, AsyncTask calls onCancelled instead of onPostExecute, so the result
        // handling in AsyncCallWS is skipped.
        if (fetcher != null) {
            fetcher.cancel(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fetcher != null) {
            fetcher.cancel(true);
        }
    }

    public String getSubscriberAccountName(){
        // Reads the live field text, so it throws a NullPointerException if called before
        // onCreateView has assigned the field.
        return placeholderSubscriber.getText().toString();
    }

    public String getCompanyDescriptionName(){
        return company.getDescription_company();
    }

    /**
     * true shows the stored credentials read only and offers deletion. false removes the stored
     * subscription, empties and unlocks the fields, and offers creation. Both paths end by
     * rebuilding the options menu.
     */
    private void toggleDeleteAccountButton(boolean visible) {
        if (visible) {
            // The stored values from company are shown as is, including the password.
            placeholderSubscriber.setText(company.getSubscriberNum());
            placeholderSubscriber.setEnabled(false);
            // The transparent background makes the disabled field look like plain text instead of
            // an input.
            placeholderSubscriber.setBackgroundColor(ViewUtils.getColor(this.getActivity(), R.color.colorTransparent));

            placeholderUser.setText(company.getUserNum());
            placeholderUser.setEnabled(false);
            placeholderUser.setBackgroundColor(ViewUtils.getColor(this.getActivity(), R.color.colorTransparent));

            placeholderPassword.setText(company.getPassword());
            placeholderPassword.setEnabled(false);
            placeholderPassword.setBackgroundColor(ViewUtils.getColor(this.getActivity(), R.color.colorTransparent));

            deleteAccount.setVisibility(View.VISIBLE);
            createAccount.setVisibility(View.GONE);
        } else {
            ((MainActivity) getActivity()).trackEvent("UI Action", "Button Press",  String.format("Subscriber removed: %s (%s)", getSubscriberAccountName(), getCompanyDescriptionName()));

            // Uses the same "companyId-configurationId" key as the Realm query in AsyncCallWS.
            RealmHelper.deleteSubscription(getActivity(), companyId + "-" + configurationId);
            placeholderSubscriber.setText("");
            placeholderSubscriber.setEnabled(true);

            placeholderUser.setText("");
            placeholderUser.setEnabled(true);

            placeholderPassword.setText("");
            placeholderPassword.setEnabled(true);

            deleteAccount.setVisibility(View.GONE);
            createAccount.setVisibility(View.VISIBLE);
        }

        // Makes the activity rebuild its options menu after the subscribed state changes.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The order is: a guard for a missing view, space stripping and clearing of old errors,
     * validation of subscriber, then user, then password (the first invalid field shows a toast
     * and stops), cancelling of any pending check, and finally submission of a new CallWSRunnable.
     */
    public void checkSubscriberAccess() {
        // The field is null only before onCreateView, for example when this is called from outside
        // the fragment before the view exists; the user then gets a snackbar instead of a crash.
        if(placeholderSubscriber == null){
            try {
                View rootView = getActivity().findViewById(R.id.container_body);
                Snackbar.make(rootView, getString(R.string.M_subscriber_no_view), Snackbar.LENGTH_LONG).show();
            } catch (Exception e){
                e.printStackTrace();
            }
        } else {

            // Remove blank spaces from fields
            placeholderSubscriber.setText(placeholderSubscriber.getText().toString().replaceAll(" ",""));
            // Error markers left by a previous server response are cleared so that only errors
            // from this attempt are shown.
            placeholderSubscriber.setError(null);
            placeholderUser.setText(placeholderUser.getText().toString().replaceAll(" ",""));
            placeholderUser.setError(null);
            placeholderPassword.setText(placeholderPassword.getText().toString().replaceAll(" ",""));
            placeholderPassword.setError(null);

            if(ViewUtils.isFieldInvalid(getActivity(),placeholderSubscriber)) {
                Toast.makeText(getActivity(), "Empty field detected", Toast.LENGTH_LONG).show();
            } else if(ViewUtils.isFieldInvalid(getActivity(),placeholderUser)) {
                Toast.makeText(getActivity(), "Empty field detected 1", Toast.LENGTH_LONG).show();
            } else if(ViewUtils.isFieldInvalid(getActivity(),placeholderPassword)) {
                Toast.makeText(getActivity(), "Empty field detected 2", Toast.LENGTH_LONG).show();
            }
            else {
                // cancel(true) interrupts the worker if it is still running. A result that it has
                // already posted to the main looper is not withdrawn.
                if (companyAuthFuture != null && !companyAuthFuture.isDone()) {
                    try {
                        companyAuthFuture.cancel(true);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                showWait();

                // Field values are copied into strings here on the main thread, so the worker
                // thread never reads the views.
                CallWSRunnable caller = new CallWSRunnable(companyId, placeholderSubscriber.getText().toString(), placeholderUser.getText().toString(), placeholderPassword.getText().toString(), configurationId);
                // Each submit creates its own single-thread executor that runs just this one task.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                companyAuthFuture = executor.submit(caller);
            }

        }
    }

    /**
     * Hides the keyboard using the focused view's window token, then shows a progress snackbar. If
     * nothing has focus, only the snackbar is shown.
     */
    private void showWait() {
        try {
            // Remove the keyboard
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This line sits outside the try, so it needs an attached activity that contains
        // container_body.
        Snackbar.make(getActivity().findViewById(R.id.container_body), R.string.CS_registration_process, Snackbar.LENGTH_LONG).show();
    }

    private void hideWait() {

    }

    /**
     * Runs the web call in the background, then reads the outcome back from Realm by the
     * "companyId-configurationId" key instead of from the call's return value.
     */
    private class AsyncCallWS extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {

            // The return value of the call is discarded; doInBackground always returns null, and
            // the outcome is taken from the stored Company.
            TaxiWebService.checkSubscriberAccess(
                    companyId,
                    placeholderSubscriber.getText().toString(),
                    placeholderUser.getText().toString(),
                    placeholderPassword.getText().toString(),
                    configurationId);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);

            if(!isCancelled()){

                // The query matches "company_configuration_id" against the combined key. If no row
                // matches, company is null, and the isSubscribed call below throws into the catch.
                Company company = Realm.getDefaultInstance()
                        .where(Company.class)
                        .equalTo("company_configuration_id", companyId + "-" + configurationId)
                        .findFirst();

                try {
                    CompaniesDetailFragment.this.company = company;

                    // A subscribed company means success: a confirmation is shown and this screen
                    // is popped from the back stack.
                    if (company.isSubscribed()) {
                        View rootView = getActivity().findViewById(R.id.container_body);

                        if (rootView != null) {
                            Snackbar.make(rootView, R.string.CS_registration_successful, Snackbar.LENGTH_LONG).show();
                        }
                        getFragmentManager().popBackStack();

                    } else if (!company.getLastError().equals("")) {

                        String errorCode = company.getLastError();
                        if (errorCode.equals("-1008")) {
                            placeholderPassword.setError(CompaniesDetailFragment.this.getString(R.string.CD_error_message_1008));

                        } else if (errorCode.equals("-2000")) {
                            placeholderSubscriber.setError(CompaniesDetailFragment.this.getString(R.string.CD_error_message_2000));

                        } else if (errorCode.equals("-2001")) {
                            placeholderUser.setError(CompaniesDetailFragment.this.getString(R.string.CD_error_message_2001));

                        } else if (errorCode.equals("-2002")) {
                            placeholderUser.setError(CompaniesDetailFragment.this.getString(R.string.CD_error_message_2002));

                        } else if (errorCode.equals("-2003")) {
                            placeholderUser.setError(CompaniesDetailFragment.this.getString(R.string.CD_error_message_2003));

                        } else if (errorCode.equals("-2004")) {
                            placeholderUser.setError(CompaniesDetailFragment.this.getString(R.string.CD_error_message_2004));

                        } else if (errorCode.equals("-2005")) {
                            placeholderPassword.setError(CompaniesDetailFragment.this.getString(R.string.CD_error_message_2005));

                        } else if (errorCode.equals("-2006")) {
                            placeholderPassword.setError(CompaniesDetailFragment.this.getString(R.string.CD_error_message_2006));

                        } else if (errorCode.equals("-2007")) {
                            placeholderSubscriber.setError(CompaniesDetailFragment.this.getString(R.string.CD_error_message_2007));

                        } else if (errorCode.equals("-2008")) {
                            placeholderUser.setError(CompaniesDetailFragment.this.getString(R.string.CD_error_message_2008));

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }



        }
    }

    /**
     * Carries a snapshot of the inputs to a worker thread. It performs the blocking web call there
     * and posts the handling of the result to the main looper, because views may only be changed
     * on the main thread.
     */
    private class CallWSRunnable implements Runnable {

        private String companyId;
        private String subscriberNum;
        private String userNum;
        private String password;
        private String configurationId;

        public CallWSRunnable(String companyId, String subscriberNum, String userNum, String password, String configurationId) {
            this.companyId = companyId;
            this.subscriberNum = subscriberNum;
            this.userNum = userNum;
            this.password = password;
            this.configurationId = configurationId;
        }

        @Override
        public void run() {
            // trim removes leading and trailing whitespace, such as tabs, that the space stripping
            // left behind. The values saved on success are the untrimmed fields of this runnable.
            final String accessCode = TaxiWebService.checkSubscriberAccess(
                    companyId.trim(),
                    subscriberNum.trim(),
                    userNum.trim(),
                    password.trim(),
                    configurationId.trim());
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {

                @Override
                public void run() {
                    DebugLog.logError("getCompanyByConfigId", "companyConfigId = " + configurationId + " companyId=" + companyId);
                    // The company is reloaded here through CompanyRepository using companyId
                    // alone, and it replaces the fragment's company field.
                    Company company = CompanyRepository.getCompanyByConfigId(companyId);
                    try {
                        CompaniesDetailFragment.this.company = company;
                        DebugLog.logError("getCompanyByConfigId", "subscribed = "+company.isSubscribed());
                        // A null accessCode becomes "", so success stores an empty lastError
                        // rather than null.
                        String errorString = accessCode  == null? "" : accessCode;
                        // A null or empty code means the access check succeeded. For example, a
                        // null code takes this branch, and a code of "-2001" goes to the switch
                        // instead.
                        if (TextUtils.isEmpty(accessCode)) {
                            Realm realm = Realm.getDefaultInstance();
                            // The credential setters and the cache update run between
                            // beginTransaction and commitTransaction on the same default Realm
                            // instance.
                            realm.beginTransaction();
                            company.setSubscriberNum(subscriberNum);
                            company.setUserNum(userNum);
                            company.setPassword(password);
                            company.setIsSubscribed(true);
                            company.setLastError(errorString);
                            RealmHelper.updateCompanyCache(company);
                            realm.commitTransaction();
                            View rootView = getActivity().findViewById(R.id.container_body);

                            if (rootView != null) {
                                Snackbar.make(rootView, R.string.CS_registration_successful, Snackbar.LENGTH_LONG).show();
                            }

                            // The instance is closed after the commit and before the screen is
                            // popped.
                            realm.close();
                            getFragmentManager().popBackStack();

                        } else if (!TextUtils.equals(accessCode, "")) {

                            // Each code marks one field with its message, using the same mapping
                            // as AsyncCallWS. Codes not listed fall to default, and no field is
                            // marked.
                            switch (accessCode) {
                                case "-1008":
                                    placeholderPassword.setError(getString(R.string.CD_error_message_1008));

                                    break;
                                case "-2000":
                                    placeholderSubscriber.setError(getString(R.string.CD_error_message_2000));

                                    break;
                                case "-2001":
                                    placeholderUser.setError(getString(R.string.CD_error_message_2001));

                                    break;
                                case "-2002":
                                    placeholderUser.setError(getString(R.string.CD_error_message_2002));

                                    break;
                                case "-2003":
                                    placeholderUser.setError(getString(R.string.CD_error_message_2003));

                                    break;
                                case "-2004":
                                    placeholderUser.setError(getString(R.string.CD_error_message_2004));

                                    break;
                                case "-2005":
                                    placeholderPassword.setError(getString(R.string.CD_error_message_2005));

                                    break;
                                case "-2006":
                                    placeholderPassword.setError(getString(R.string.CD_error_message_2006));

                                    break;
                                case "-2007":
                                    placeholderSubscriber.setError(getString(R.string.CD_error_message_2007));

                                    break;
                                case "-2008":
                                    placeholderUser.setError(getString(R.string.CD_error_message_2008));

                                    break;
                                default:
                                    break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
