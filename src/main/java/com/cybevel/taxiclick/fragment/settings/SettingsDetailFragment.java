/*
 * Shows a checklist for one settings group, picked by the position passed to setListener. onCreate
 * loads titles, icons and the current options from stored user info into one flat array, and
 * getData cuts out the slice for that group. A tap on a row is caught by RecyclerTouchListener.
 * The tap is tracked and stored through RealmHelper.updateUserOption with the group position and
 * row index, then reported to the host listener. setListener must run before onCreateView, because
 * mPosition picks the tracked screen name and the rows.
 */
package com.cybevel.taxiclick.fragment.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.adapter.CheckRowAdapter;
import com.cybevel.taxiclick.fragment.HelpFragment;
import com.cybevel.taxiclick.model.ListEntry;
import com.cybevel.taxiclick.model.UserInfo;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;

import java.util.ArrayList;
import java.util.List;

public class SettingsDetailFragment extends Fragment {

    /**
     * These arrays are static, so all instances share them, and each onCreate overwrites them.
     */
    private static String[] mTitles = null;
    private static TypedArray mIcons = null;

    /**
     * Layout: indexes 0-5 hold on/off pairs for groups 0, 1 and 2; indexes 6-8 hold the three
     * calendar-event choices for group 5.
     */
    private static boolean[] mValues = null;
    private static final String TAG = HelpFragment.class.getSimpleName();

    private CheckRowAdapter mAdapter;
    private RecyclerView mRecyclerView;

    private SettingsDetailDrawerListener mDrawerListener;

    private View mContainerView;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;

    private Toolbar mToolbar;
    /**
     * Only 0, 1, 2 and 5 select a group; any other value gives an empty list and a screen name
     * with an empty type.
     */
    private int mPosition;


    /**
     * Positions passed here are row indexes within the shown group, starting at 0.
     */
    public static interface ClickListener {
        public void onClick(View view, int position);
        public void onLongClick(View view, int position);
    }

    public void setListener(int position, SettingsDetailDrawerListener listener) {
        mPosition = position;
        this.mDrawerListener = listener;
    }

    public static interface SettingsDetailDrawerListener {
        public abstract void onDrawerSettingsDetailsItemSelected();
    }

    /**
     * Each case copies a fixed index range into rows, in order. For example, position 1 takes
     * indexes 2 and 3, so row 0 shows mValues[2], the adapted-taxi "on" flag. A missing icon
     * resource yields -1.
     */
    public List<ListEntry> getData() {
        List<ListEntry> data = new ArrayList<>();


        switch (mPosition) {
            case 0:
                for (int i = 0; i < 2; i++) {
                    ListEntry listEntry = new ListEntry();
                    listEntry.setLabel(mTitles[i]);
                    listEntry.setSelected(mValues[i]);
                    listEntry.setIcon(mIcons.getResourceId(i, -1));
                    data.add(listEntry);
                }
                break;
            case 1:
                for (int i = 2; i < 4; i++) {
                    ListEntry listEntry = new ListEntry();
                    listEntry.setLabel(mTitles[i]);
                    listEntry.setSelected(mValues[i]);
                    listEntry.setIcon(mIcons.getResourceId(i, -1));
                    data.add(listEntry);
                }
                break;
            case 2:
                for (int i = 4; i < 6; i++) {
                    ListEntry listEntry = new ListEntry();
                    listEntry.setLabel(mTitles[i]);
                    listEntry.setSelected(mValues[i]);
                    listEntry.setIcon(mIcons.getResourceId(i, -1));
                    data.add(listEntry);
                }
                break;
            // Position 5 takes three rows, indexes 6 to 8; positions 3 and 4 have no case and
            // return an empty list.
            case 5:
                for (int i = 6; i < 9; i++) {
                    ListEntry listEntry = new ListEntry();
                    listEntry.setLabel(mTitles[i]);
                    listEntry.setSelected(mValues[i]);
                    listEntry.setIcon(mIcons.getResourceId(i, -1));
                    data.add(listEntry);
                }
                break;
        }

        return data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mTitles = getActivity().getResources().getStringArray(R.array.settings_details_opt);
        mIcons = getActivity().getResources().obtainTypedArray(R.array.settings_details_opt_icons);

        UserInfo mUserInfo = RealmHelper.getUserInfo();

        // An option counts as on only when its stored code matches: 3 for credit card, 5 for
        // adapted taxi, 7 for frequent companies; any other value counts as off.
        boolean creditCardOpt = mUserInfo.getCredit_card() == 3;
        boolean adaptedTaxiOpt = mUserInfo.getAdapted_taxi() == 5;
        boolean frequentCompanyOpt = mUserInfo.getFrequent_companies() == 7;
        // Values 0, 1 and 2 each select one of the three calendar rows; any other value leaves all
        // three unchecked.
        int createCalendarEventOpt = mUserInfo.getCreate_events_prereservation();

        // In each on/off pair exactly one flag is true. For example, a credit_card value of 3
        // gives {true, false} at indexes 0 and 1.
        mValues = new boolean[] {creditCardOpt,!creditCardOpt,
                adaptedTaxiOpt,!adaptedTaxiOpt,
                frequentCompanyOpt,!frequentCompanyOpt,
                createCalendarEventOpt == 0, createCalendarEventOpt == 1, createCalendarEventOpt == 2};
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {

        final View settingsView = inflater.inflate(R.layout.fragment_settings_detail, container, false);
        ViewUtils.setupView(getActivity(),settingsView,false);

        String settingsType = "";

        switch (mPosition) {
            case 0:
                settingsType = "Credit Card";
                break;
            case 1:
                settingsType = "Adapted Taxi";
                break;
            case 2:
                settingsType = "Frequent Companies";
                break;
            case 5:
                settingsType = "Create Events";
                break;
        }

        // Screen tracking
        String className = "Settings: " + settingsType;
        ((MainActivity) getActivity()).trackScreen(className);


        mRecyclerView = (RecyclerView) settingsView.findViewById(R.id.drawerList);

        mAdapter = new CheckRowAdapter(getActivity(), getData());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Row taps come from RecyclerTouchListener with the tapped row's index in this group.
        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), mRecyclerView, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                // Event tracking, only for known settings types
                String category = "UI Action";
                String action = "Row Select";
                String label = null;
                
                // Row 0 is the "on" choice and any other row is "off"; for group 5, rows 0, 1 and
                // 2 are manual, automatic and off.
                switch (mPosition) {
                    case 0:
                        label =  ((position == 0) ? "Credit Card On" : "Credit Card Off");
                        break;
                    case 1:
                        label =  ((position == 0) ? "Adapted Taxi On" : "Adapted Taxi Off");
                        break;
                    case 2:
                        label =  ((position == 0) ? "Frequent Companies On" : "Frequent Companies Off");
                        break;
                    case 5:
                        label = ((position == 0) ?  "Calendar Events Manual" : position == 1 ? "Calendar Events Automatic" : "Calendar Events Off");
                        break;
                }
                if (label != null) {
                    ((MainActivity)getActivity()).trackEvent(category, action, label);
                }

                // The choice is stored before the host is told, so the host can read the updated
                // user info in its callback.
                RealmHelper.updateUserOption(getActivity(),mPosition,position);

                if (mDrawerListener != null) {
                    mDrawerListener.onDrawerSettingsDetailsItemSelected();
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));


        return settingsView;

    }


    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, row taps no longer reach the host.
        mDrawerListener = null;
    }

    public void openSideMenu() {
        mDrawerLayout.openDrawer(mContainerView);
    }

    /**
     * Turns raw touches on the list into click callbacks without consuming them, so scrolling and
     * the rows' own touch handling still work.
     */
    static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The long-press row is found from the press position; a press outside every
                    // row is ignored.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Every event is fed to the detector; a click fires only when the detector reports a
            // tap and the touch lies over a row. Returning false never takes the gesture from the
            // list.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildPosition(child));
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /**
     * Builds a new adapter from getData, which reads the shared arrays as last filled by onCreate.
     */
    public void updateTable() {
         mAdapter = new CheckRowAdapter(getActivity(), getData());
        mRecyclerView.setAdapter(mAdapter);
    }

}
