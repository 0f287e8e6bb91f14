package com.cybevel.taxiclick.fragment.no_settings;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybevel.taximes.R;

/**
 * Shown while the network is off, with Back blocked. Whenever the screen comes back (e.g. from
 * the system settings its button opens) it asks the listener to check again; the listener
 * removes the screen once the network is on.
 */
public class NoInternetFragment extends Fragment {

    private NoInternetListener mListener;

    public void setListener(NoInternetListener listener) {
        this.mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_no_internet, container, false);
        layout.findViewById(R.id.no_internet_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            }
        });
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.checkNetworkStatus();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface NoInternetListener {
        /**
         * @return true when the network is on
         */
        boolean checkNetworkStatus();
    }
}
