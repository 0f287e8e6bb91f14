/*
 * A static registration screen that only inflates the legal-notice layout and pads it.
 */
package com.cybevel.taxiclick.fragment.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;

/**
 * Full legal notice, opened from the legal terms. Back returns to them.
 */
public class RegisterLegalFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        final View legalView = inflater.inflate(R.layout.fragment_register_legal, container, false);
        // false pushes the content below the toolbar: the action bar height plus 8 dp.
        ViewUtils.setupView(getActivity(), legalView, false);
        return legalView;
    }
}
