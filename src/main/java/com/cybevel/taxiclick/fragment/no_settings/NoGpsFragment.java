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
 * Shown while GPS is off, with Back blocked. Whenever the screen comes back (e.g. from
 * the system settings its button opens) it asks the listener to check again; the listener
 * removes the screen once GPS is on.
 */
public class NoGpsFragment extends Fragment {

    private NoGpsListener mListener;

    public void setListener(NoGpsListener listener) {
        this.mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_no_gps, container, false);
        layout.findViewById(R.id.no_gps_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.checkGpsStatus();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface NoGpsListener {
        /**
         * @return true when GPS is on
         */
        boolean checkGpsStatus();
    }
}
