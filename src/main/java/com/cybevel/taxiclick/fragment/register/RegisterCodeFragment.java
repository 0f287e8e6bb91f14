/*
 * Inflates the code form, and both the keyboard's Done action and the confirm button run
 * checkCode. checkCode reads the stored PIN through RealmHelper and compares it with the trimmed
 * field text. On a match it marks registration complete and then tells the listener; otherwise it
 * shows an error on the field. The listener is dropped on detach.
 */
package com.cybevel.taxiclick.fragment.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;

/**
 * SMS code step of the registration. The typed code is checked against the PIN the booking
 * service stored, so the step also works when rebuilt after a restart.
 */
public class RegisterCodeFragment extends Fragment {

    private RegisterCodeDrawerListener mDrawerListener;
    private EditText codeField;

    public interface RegisterCodeDrawerListener {
        void registrationComplete();
    }

    public void setListener(RegisterCodeDrawerListener listener) {
        this.mDrawerListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        final View codeView = inflater.inflate(R.layout.fragment_register_code, container, false);
        ViewUtils.setupView(getActivity(), codeView, false);

        codeField = (EditText) codeView.findViewById(R.id.registerCode);
        codeField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for any other action leaves it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    checkCode();
                    return true;
                }
                return false;
            }
        });
        codeView.findViewById(R.id.confirmCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCode();
            }
        });

        return codeView;
    }

    private void checkCode() {
        String pin = RealmHelper.getPin(getActivity());
        // No PIN stored yet means no code was sent, so nothing can match
        if (!TextUtils.isEmpty(pin) && pin.equals(codeField.getText().toString().trim())) {
            // Registration is stored before the listener runs, so whatever the listener shows
            // already sees it complete.
            RealmHelper.completeRegistration(getActivity());
            if (mDrawerListener != null) mDrawerListener.registrationComplete();
        } else {
            // The typed text stays, so the user can correct it and try again.
            codeField.setError(getString(R.string.R_wrong_code));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a late callback cannot reach the detached host.
        mDrawerListener = null;
    }
}
