/*
 * Builds the settings screen as a RecyclerView list and forwards row taps to a host listener.
 * onCreate loads the label array into the static mTitles. getData pairs each label with a detail
 * text chosen by its position, using stored user info or saved history counts. onCreateView gives
 * that list to a HelpRowAdapter and attaches a RecyclerTouchListener, which turns taps into
 * ClickListener calls that reach the SettingsDrawerListener. updateTable rebuilds the rows from
 * getData, so it only works after onCreateView has set mRecyclerView, and getData needs mTitles
 * from onCreate.
 */
package com.cybevel.taxiclick.fragment.settings;

import android.content.Context;
import android.content.res.Resources;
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

import com.cybevel.taxiclick.adapter.HelpRowAdapter;
import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.fragment.HelpFragment;
import com.cybevel.taxiclick.model.UserInfo;
import com.cybevel.taxiclick.model.ListEntry;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends Fragment {

    private static final String TAG = HelpFragment.class.getSimpleName();

    /**
     * Static, so every instance shares the last array loaded in onCreate, and getData makes one
     * row per entry.
     */
    private static String[] mTitles = null;

    /**
     * Either setter may fill this field, and onDetach clears it, so every use checks it for null
     * first.
     */
    private SettingsDrawerListener mDrawerListener;
    private RecyclerView mRecyclerView;
    private HelpRowAdapter mAdapter;
    private View layout;

    private Toolbar mToolbar;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private View mContainerView;

    /**
     * setListener and setDrawerListener write the same field, so whichever is called last decides
     * where clicks go.
     */
    public void setListener(SettingsDrawerListener drawerListener) {
        this.mDrawerListener = drawerListener;
    }

    public void setDrawerListener(SettingsDrawerListener callback) {
        this.mDrawerListener = callback;
    }

    /**
     * Each row's position in mTitles decides which detail is computed, so reordering the label
     * array changes the detail each label shows. Positions above 6 get only a label. For example,
     * a user whose credit card value is 4 sees row 0 with the S_disabled text.
     */
    public List<ListEntry> getData() {
        List<ListEntry> data = new ArrayList<ListEntry>();

        for (int i = 0; i < mTitles.length; i++) {
            ListEntry current = new ListEntry();
            current.setLabel(mTitles[i]);

            // Read again on every pass. When it is null, rows 0, 1, 2 and 5 keep no detail, while
            // rows 3, 4 and 6 still get theirs.
            UserInfo userInfo = RealmHelper.getUserInfo();

            switch (i) {
                case 0:
                    // Credit Card
                    if (userInfo != null) {
                        try {
                            int credit_card = userInfo.getCredit_card();

                            // Only the value 4 shows disabled; any other value, including 0 or 3,
                            // shows enabled.
                            if (credit_card == 4) {
                                current.setDetail(getResources().getString(R.string.S_disabled));
                            } else {
                                current.setDetail(getResources().getString(R.string.S_enabled));
                            }
                        } catch (Resources.NotFoundException ignored) {
                            // If a string lookup throws NotFoundException, the row falls back to
                            // the disabled text with "_?" appended.
                            current.setDetail(getResources().getString(R.string.S_disabled) + "_?");
                        }
                    }
                    break;
                case 1:
                    // Adapted taxi
                    if (userInfo != null) {
                        int adapted_taxi = userInfo.getAdapted_taxi();

                        // Only 6 counts as disabled here; every other value reads as enabled.
                        if (adapted_taxi == 6) {
                            current.setDetail(getResources().getString(R.string.S_disabled));
                        } else {
                            current.setDetail(getResources().getString(R.string.S_enabled));
                        }
                    }
                    break;
                case 2:
                    // Freq. Companies
                    if (userInfo != null) {
                        int fc = userInfo.getFrequent_companies();

                        // Only 8 counts as disabled here; every other value reads as enabled.
                        if (fc == 8) {
                            current.setDetail(getResources().getString(R.string.S_disabled));
                        } else {
                            current.setDetail(getResources().getString(R.string.S_enabled));
                        }
                    }
                    break;
                case 3:
                    // The false flag and the true flag in row 4 select two separate history sets.
                    // Only the array length is used: with 3 saved entries, the format string gets
                    // 3.
                    int streetHistoryCount = RealmHelper.getAllHistory(getActivity(), false).length;
                    current.setDetail(String.format(getResources().getString(R.string.S_there_are_X_elements_saved), streetHistoryCount));
                    break;
                case 4:
                    int historyCount = RealmHelper.getAllHistory(getActivity(), true).length;
                    current.setDetail(String.format(getResources().getString(R.string.S_there_are_X_elements_saved), historyCount));
                    break;
                case 5:
                    // Calendar
                    if (userInfo != null) {
                        int option = userInfo.getCreate_events_prereservation();

                        // Three cases: 0 shows the custom-calendar text, 1 the default-calendar
                        // text, and any other value, such as 2 or -1, shows disabled.
                        if (option == 0) {
                            current.setDetail(getResources().getString(R.string.S_create_custom_calendar));
                        } else if (option == 1) {
                            current.setDetail(getResources().getString(R.string.S_create_default_calendar));
                        } else {
                            current.setDetail(getResources().getString(R.string.S_disabled));
                        }
                    }
                    break;
                case 6:
                    // Rate Comment
                    current.setDetail(getResources().getString(R.string.S_rate_comment));
                    break;
            }

            data.add(current);
        }

        return data;
    }

    /**
     * Interfaz que se encarga de realizar una determinada acción segun la opción que haya elegido el usuario
     */
    public interface SettingsDrawerListener {
        /**
         * Método que invoca un aviso para saber que item del drawer ha sido seleccionado
         */
        void onDrawerSettingsItemSelected(View view, int position);

        /**
         * Called from onViewStateRestored each time this screen's view state is restored.
         */
        void showToolbarOnAppearSettingsView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loaded here so the array is ready before onCreateView calls getData.
        mTitles = getActivity().getResources().getStringArray(R.array.settings_drawer_labels);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = inflater.inflate(R.layout.fragment_settings, container, false);

        ViewUtils.setupView(getActivity(), layout, false);
        mRecyclerView = (RecyclerView) layout.findViewById(R.id.drawerList);

        // The adapter holds a snapshot of getData. Later changes to stored data show only after
        // updateTable builds a new adapter.
        mAdapter = new HelpRowAdapter(getActivity(), getData());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Only single taps are forwarded; the long-click callback is left empty, so long presses
        // do nothing on this screen.
        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), mRecyclerView, new ClickListener() {

            @Override
            public void onClick(View view, int position) {
                // The listener may never have been set, or may have been cleared by onDetach, so
                // taps are dropped in that case.
                if (mDrawerListener != null) {
                    mDrawerListener.onDrawerSettingsItemSelected(view, position);
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        return layout;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Asks the host to show its toolbar whenever this screen reappears. The cast below
        // requires the host activity to be a MainActivity.
        if (mDrawerListener != null) {
            mDrawerListener.showToolbarOnAppearSettingsView();
        }

        ((MainActivity) getActivity()).trackScreen("Settings");
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so that taps and toolbar requests no longer reach a host this fragment has left.
        mDrawerListener = null;
    }

    /**
     * Watches touches on the list without consuming them, and uses a GestureDetector to recognise
     * single taps and long presses on the child view under the finger.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent report true for the up
                    // event of a tap, and onInterceptTouchEvent uses exactly that to fire onClick.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Uses the RecyclerView captured at construction to find the row under the
                    // press point, since this callback receives no view.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // Because of short-circuit evaluation, the detector only sees events that land on a
            // child while a listener is set. A tap on empty space fires nothing.
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildPosition(child));
            }
            // Always false, so the RecyclerView keeps receiving the events for scrolling and its
            // own handling.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    public static interface ClickListener {
        public void onClick(View view, int position);

        public void onLongClick(View view, int position);
    }


    public void openSideMenu() {
        mDrawerLayout.openDrawer(mContainerView);
    }

    /**
     * Swaps in a whole new adapter built from fresh getData results instead of changing the old
     * one, so every row's detail is recomputed.
     */
    public void updateTable() {
        mAdapter = new HelpRowAdapter(getActivity(), getData());
        mRecyclerView.setAdapter(mAdapter);
    }
}
