/*
 * A registration step that lists the selectable countries and saves the tapped one as the user's
 * country. onCreateView builds the list from the resource arrays through ViewUtils.getCountries
 * and wraps each Country in a LocationItem for the adapter. A tap saves that country through
 * RealmHelper and then tells the listener. The listener is cleared in onDetach.
 */
package com.cybevel.taxiclick.fragment.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybevel.taxiclick.adapter.CountryDrawerAdapter;
import com.cybevel.taxiclick.fragment.settings.SettingsFragment;
import com.cybevel.taxiclick.model.Country;
import com.cybevel.taxiclick.model.LocationItem;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Country list of the registration. A tap stores the country as the user's and notifies the
 * listener, which returns to the form.
 */
public class RegisterCountriesFragment extends Fragment {

    private FragmentDrawerListenerCountry mDrawerListener;
    /**
     * It is kept as a field because the click handler maps the tapped adapter position back into
     * this list.
     */
    private ArrayList<Country> countries;

    public interface FragmentDrawerListenerCountry {
        void onDrawerItemSelectedCountry();
    }

    public void setListener(FragmentDrawerListenerCountry listener) {
        this.mDrawerListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        final View countriesView = inflater.inflate(R.layout.fragment_register_countries, container, false);
        ViewUtils.setupView(getActivity(), countriesView, false);

        countries = ViewUtils.getCountries(getActivity());
        // Items are added in the same order as countries, so adapter position i shows
        // countries.get(i).
        List<LocationItem> items = new ArrayList<>();
        for (Country country : countries) {
            items.add(new LocationItem(country));
        }

        RecyclerView recyclerView = (RecyclerView) countriesView.findViewById(R.id.drawerList);
        recyclerView.setAdapter(new CountryDrawerAdapter(getActivity(), items));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Taps are caught by a touch listener on the RecyclerView rather than by the adapter; only
        // the position reaches this code.
        recyclerView.addOnItemTouchListener(new SettingsFragment.RecyclerTouchListener(getActivity(), recyclerView, new SettingsFragment.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The country is saved before the listener runs, so the form the host returns to
                // can read it at once.
                RealmHelper.setUserCountry(getActivity(), countries.get(position));
                if (mDrawerListener != null) {
                    mDrawerListener.onDrawerItemSelectedCountry();
                }
            }

            // Long presses are ignored.
            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        return countriesView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener means a tap that arrives after detach saves the country but
        // notifies no one.
        mDrawerListener = null;
    }
}
