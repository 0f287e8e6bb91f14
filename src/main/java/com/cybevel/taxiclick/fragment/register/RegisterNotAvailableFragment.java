/*
 * Shows a fixed layout when registration cannot go ahead. It keeps no state and registers no
 * listeners. Its lifecycle overrides only call the superclass.
 */
package com.cybevel.taxiclick.fragment.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybevel.taximes.R;

/**
 * Screen shown when registration is not available
 */
public class RegisterNotAvailableFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // Passing attachToRoot false leaves adding the view to the fragment manager.
        return inflater.inflate(R.layout.fragment_register_not_available, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedState) {
        super.onViewStateRestored(savedState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
