/*
 * Builds help rows from three parallel resource arrays and shows them in a vertical RecyclerView
 * through HelpDrawerAdapter. A tap is passed on as a position, and the host's listener decides
 * what that position opens. The listener is set from outside, may be null at any time, and is
 * cleared on detach. Each time the view state is restored, the toolbar is asked to show and the
 * screen is tracked through the host MainActivity.
 */
package com.cybevel.taxiclick.fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.adapter.HelpDrawerAdapter;
import com.cybevel.taxiclick.fragment.settings.SettingsFragment;
import com.cybevel.taxiclick.model.ListEntry;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Help list: report a problem, ask for more, rate, the legend and the tutorial pages. Taps are
 * forwarded to HelpDrawerListener by position.
 */
public class HelpFragment extends Fragment {

    private HelpDrawerListener mDrawerListener;

    public interface HelpDrawerListener {
        void onDrawerHelpItemSelected(View view, int position);

        void showToolbarOnAppearHelpView();
    }

    public void setListener(HelpDrawerListener listener) {
        this.mDrawerListener = listener;
    }

    /**
     * The three arrays are matched by index and titles sets the count, so sublabels and icons need
     * at least as many entries. A missing icon resource gives -1.
     */
    public List<ListEntry> getData() {
        String[] titles = getResources().getStringArray(R.array.help_drawer_labels);
        String[] subtitles = getResources().getStringArray(R.array.help_drawer_sublabels);
        TypedArray icons = getResources().obtainTypedArray(R.array.help_drawer_icons);

        List<ListEntry> data = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            ListEntry current = new ListEntry();
            current.setLabel(titles[i]);
            current.setDetail(subtitles[i]);
            current.setIcon(icons.getResourceId(i, -1));
            data.add(current);
        }
        // Returns the TypedArray to the system; it must come after the last getResourceId read.
        icons.recycle();
        return data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_help, container, false);
        ViewUtils.setupView(getActivity(), layout, false);

        RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.drawerList);
        recyclerView.setAdapter(new HelpDrawerAdapter(getActivity(), getData()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addOnItemTouchListener(new SettingsFragment.RecyclerTouchListener(getActivity(), recyclerView, new SettingsFragment.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The listener is null before setListener or after onDetach, and taps are dropped
                // then.
                if (mDrawerListener != null) {
                    mDrawerListener.onDrawerHelpItemSelected(view, position);
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        return layout;
    }

    /**
     * Runs each time the view is rebuilt, so the toolbar and screen tracking repeat on every
     * return to this page. The cast requires the host activity to be a MainActivity.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (mDrawerListener != null) {
            mDrawerListener.showToolbarOnAppearHelpView();
        }

        ((MainActivity) getActivity()).trackScreen("Help");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment no longer calls into its old host.
        mDrawerListener = null;
    }
}
