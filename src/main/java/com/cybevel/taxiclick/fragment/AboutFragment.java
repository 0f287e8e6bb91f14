/*
 * Inflates the about layout, runs ViewUtils.setupView on it, and fills the version line from the
 * package manager's versionName for the app's own package.
 */
package com.cybevel.taxiclick.fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;

/**
 * About page: the app's name, version and a short description.
 */
public class AboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_about, container, false);
        ViewUtils.setupView(getActivity(), layout, false);

        try {
            // Uses flags 0, so only the basic package info is read. If the lookup throws, the
            // version view keeps whatever text the layout gives it.
            String version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            ((TextView) layout.findViewById(R.id.about_version)).setText(getString(R.string.AB_version, version));
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return layout;
    }
}
