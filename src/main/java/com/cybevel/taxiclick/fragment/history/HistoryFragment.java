/*
 * Shows the stored trip history in a drawer list and keeps trip statuses fresh by polling. When
 * the view state is restored, it reloads trips from RealmHelper and refreshes nearby companies in
 * a background task. It then starts a status round that asks TaxiWebService for each eligible
 * trip's reservation status. Each round posts an UpdateViewHistoryEvent, which onMessage receives
 * on the main thread while the fragment is registered between onStart and onStop, and which
 * rebuilds the adapter. Rounds repeat every 10 s until onDetach clears the shared static task. Row
 * taps and adapter actions index the static mTrips array, so its order must match the adapter
 * rows.
 */
package com.cybevel.taxiclick.fragment.history;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cybevel.taxiclick.adapter.ServiceListAdapter;
import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.data.HistoryManager;
import com.cybevel.taxiclick.fragment.map.MapFragment;
import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.TripInfo;
import com.cybevel.taxiclick.model.TripViewModel;
import com.cybevel.taxiclick.utils.DebugLog;
import com.cybevel.taxiclick.utils.LifeApp;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.RealmHelper.TripUpdateListener;
import com.cybevel.taxiclick.utils.ServiceHolder;
import com.cybevel.taxiclick.utils.TaxiWebService;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryFragment extends Fragment
        implements ServiceListAdapter.ServiceActionListener, TripUpdateListener {

    /**
     * Trips whose status code equals any of these three are skipped by the status polling in
     * AsyncCallCustomerWS.
     */
    protected static final int STATUS_955 = 955;
    protected static final int STATUS_956 = 956;
    protected static final int STATUS_960 = 960;

    private static final String TAG = MapFragment.class.getSimpleName();

    /**
     * Static so the polling started by updateTripsStatus is shared by all instances; onDetach
     * ends it.
     */
    private static AsyncCallCustomerWS task;

    /**
     * Set to this fragment in onCreate and passed to every adapter built, so row actions come back
     * to showDialogMessage and cancelEditionMode here.
     */
    private ServiceListAdapter.ServiceActionListener mServiceListener;
    private ServiceListAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private FrameLayout mNoResultsFrame;
    private TextView mNoResultsText;
    private ProgressBar spinner;

    /**
     * Drawer
     */
    private HistoryListener mDrawerListener;
    private ActionBarDrawerToggle mDrawerToggle;

    public interface HistoryListener {
        void onDrawerItemSelectedTrip(TripInfo tripInfo, boolean isResume);

        void cancelEditionMode();

        void showDialogMessage(TripInfo tripInfo, boolean isCancel);

        /**
         * This method shows or hides the trip list icon
         */
        void toggleToolbarTripIcon(boolean tripsShown);

        void showToolbarOnAppearHistoryView();
    }

    public void setListener(HistoryListener listener) {
        mDrawerListener = listener;
    }

    /**
     * Static, so it is shared across instances and read by the row touch handler and
     * showDialogMessage. It is reassigned on every query, so it is null whenever RealmHelper
     * returns null.
     */
    private static TripInfo[] mTrips = null;

    /**
     * Created only when no companies are stored yet; onDetach cancels it if it is still running.
     */
    private AsyncCallWS taskCompanies;

    /**
     * getTrips cancels the previous instance before replacing it, so only the newest refresh from
     * this fragment goes on to start a status round.
     */
    private AsyncCallCompaniesNearWS nearCompaniesTask;
    /**
     * Edition mode. While true, row taps do not select trips. It is passed to each new adapter, so
     * adapters rebuilt by updateViewState keep the mode.
     */
    private boolean isActionButtonOn = false;

    /**
     * Also reloads mTrips, so the rows and the array used for clicks come from the same query. A
     * null result gives an empty list.
     */
    public List<TripViewModel> getData() {
        List<TripViewModel> data = new ArrayList<>();
        mTrips = RealmHelper.getTripsForList();
        if (mTrips == null) {
            // mTrips is null and returns an empty dto object

            DebugLog.logWarning("History", "Empty");
        } else {
            DebugLog.logWarning("History", "Empty");
            // Rows are added in the same order as mTrips, so row 2 always maps to mTrips[2] for
            // the click and dialog handlers.
            for (TripInfo trip : mTrips) {
                data.add(new TripViewModel(trip));
            }
        }
        return data;
    }

    /**
     * EventBus events
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UpdateViewHistoryEvent messageEvent) {
        // Runs on the main thread because of ThreadMode.MAIN, so the view changes in
        // updateViewState are allowed; it is only reached between onStart and onStop.
        updateViewState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop; events posted while the fragment is stopped are
        // not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // ServiceHolder points at this fragment only while it is resumed; onPause clears it before
        // calling super.
        ServiceHolder.setService(this);
    }

    @Override
    public void onPause() {
        ServiceHolder.setService(null);
        super.onPause();
    }

    /**
     * EventBus events end
     */

    public HistoryFragment() {
        // Required default constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mServiceListener = this;
        mTrips = RealmHelper.getTripsForList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = (FrameLayout) inflater.inflate(
                R.layout.fragment_history, container, false);

        // The toolbar is applied its apprioprate padding
        ViewUtils.setupView(getActivity(), view, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.drawerList);

        // getData also reloads mTrips, so the visibility check further down sees the same trips as
        // the rows.
        mAdapter = new ServiceListAdapter(getActivity(),
                getData(),
                isActionButtonOn,
                mServiceListener);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), mRecyclerView,
                new HistoryFragment.ClickListener() {
                    @Override
                    public void onClick(View view, int position) {

                        // Checks if the user clicked the action button, otherwise clicking the item selects the trip
                        if (view.getClass().equals(ImageView.class) &&
                                view.getId() == R.id.services_list_action_img) {
                            return;
                        }

                        // In edition mode a tap does nothing. The bounds check covers an mTrips
                        // array that has become shorter than the rows still on screen.
                        if (!isActionButtonOn) {
                            // Check for valid trips
                            if (mTrips != null && position < mTrips.length) {
                                TripInfo tripInfo = mTrips[position];
                                if (mDrawerListener != null) {
                                    mDrawerListener.onDrawerItemSelectedTrip(tripInfo, false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onLongClick(View view, int position) {
                        // do nothing
                    }
                }));

        mNoResultsFrame = (FrameLayout) view.findViewById(R.id.no_results);
        mNoResultsText = (TextView) view.findViewById(R.id.no_results_text);
        spinner = (ProgressBar)view.findViewById(R.id.loading_spinner);
        mNoResultsText.setVisibility(View.GONE);

        // With trips, the empty frame and spinner are hidden. With an empty or null result, the
        // frame shows with the spinner running, and the no-results text stays hidden until
        // updateViewState hides the spinner.
        if (mTrips != null) {
            if (mTrips.length != 0) {
                mNoResultsFrame.setVisibility(View.GONE);
                spinner.setVisibility(View.GONE);
            } else {
                mNoResultsFrame.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.VISIBLE);
            }
        } else {
            mNoResultsFrame.setVisibility(View.VISIBLE);
            spinner.setVisibility(View.VISIBLE);

        }

        return view;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (mDrawerListener != null) {
            mDrawerListener.showToolbarOnAppearHistoryView();
        }

        // Reloaded here because toggleListVisibility reads mTrips right after.
        mTrips = RealmHelper.getTripsForList();

        toggleListVisibility();

        // The status round looks up each trip's company. With no companies stored, AsyncCallWS
        // fetches them first; otherwise getTrips refreshes them. Both paths end in
        // updateTripsStatus.
        if (CompanyRepository.getAllCompanies().length == 0) {
            taskCompanies = new AsyncCallWS();
            taskCompanies.execute();
        } else {
            getTrips();
        }

        ((MainActivity) getActivity()).trackScreen("Service History");
    }

    private void getTrips() {

        // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so the replaced task
        // never starts a status round.
        if (nearCompaniesTask != null) nearCompaniesTask.cancel(false);
        nearCompaniesTask = new AsyncCallCompaniesNearWS();
        nearCompaniesTask.execute();
    }

    private static void updateTripsStatus() {
        // Replacing the static task also stops the old chain: the old round's pending timer sees
        // that task is no longer itself and does not reschedule.
        if (task != null) task.cancel(false);
        task = new AsyncCallCustomerWS();
        task.execute();
    }

    /**
     * Static, so it holds no fragment reference. It only fetches companies and then starts the
     * first status round.
     */
    public static class AsyncCallWS extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {
            TaxiWebService.refreshNearbyCompanies();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            updateTripsStatus();
        }
    }

    /**
     * Updates the trips that are displayed in the list view
     */
    public static class AsyncCallCustomerWS extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            // Queries Realm on this background thread instead of reading mTrips, so a round does
            // not depend on any fragment instance.
            TripInfo[] tripInfos = RealmHelper.getTripsForList();
            if (tripInfos != null) {
                // Keyed by integer trip id. Only trips found in this map are polled, which is why
                // the trip id is parsed with Integer.parseInt below.
                Map<Integer, HistoryInstance> historyMap = HistoryManager.getHistory();
                for (TripInfo tripInfo : tripInfos) {
                    // The try is per trip, so an id that Integer.parseInt rejects, or any
                    // exception from the lookups or the web call, skips just that trip and is
                    // logged.
                    try {
                        // Identifies if the trip is valid and if the company is active
                        if (RealmHelper.hasTrip(LifeApp.getAppContext(), tripInfo.getTrip_company_configurtation_id())
                                && tripInfo.getStatusCode() != STATUS_955
                                && tripInfo.getStatusCode() != STATUS_956
                                && tripInfo.getStatusCode() != STATUS_960
                                && historyMap.containsKey(Integer.parseInt(tripInfo.getTripId()))) {

                            Company company = CompanyRepository.getCompanyByConfigId(tripInfo.getCompany_id());

                            // Every eligible trip is requested within this one background pass;
                            // the list is refreshed once, in onPostExecute, after all of them.
                            TaxiWebService.getTripReservationStatus(LifeApp.getAppContext(),
                                    company.getConfiguration_id(),
                                    company.getCompany_id(),
                                    company.getCompany_configuration_id(),
                                    tripInfo.getTripId(),
                                    tripInfo.isSubscribed());
                        }
                    } catch (Exception exception) {
                        DebugLog.logError(TAG, "1 Failed to load trip due to: " + exception);
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Sends an eventbus message for triggering an update on the view
            EventBus.getDefault().post(new UpdateViewHistoryEvent());

            // Schedules the next round 10000 ms (10 s) after this one ends, so rounds never
            // overlap. Only the latest round goes on, so a newer start or onDetach ends this chain.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Identity check example: round A sets task=A; if getTrips starts round B
                    // before A's 10 s timer fires, A's runnable sees task==B and stops. After
                    // onDetach task is null, so no round follows.
                    if (task == AsyncCallCustomerWS.this) updateTripsStatus();
                }
            }, 10000);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            this.cancel(true);
        }
    }

    /**
     * Not static, so it keeps a reference to the fragment that started it.
     */
    private class AsyncCallCompaniesNearWS extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {
            TaxiWebService.refreshNearbyCompanies();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Starts the status polling only if this refresh was not cancelled.
            if (!isCancelled()) {
                updateTripsStatus();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            this.cancel(true);
        }
    }

    /**
     * Called by the host with its drawer. It wires a toggle that updates the toolbar's drawer
     * icon, rebuilds the options menu on open and close, and fades the toolbar while sliding.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, final Toolbar toolbar) {

        mDrawerToggle = new ActionBarDrawerToggle(
                getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Alpha goes from 1 when closed (offset 0) down to 0.5 when fully open (offset 1),
                // e.g. half open gives 0.75.
                toolbar.setAlpha(1 - slideOffset / 2);
            }
        };

        drawerLayout.setDrawerListener(mDrawerToggle);
        // syncState is posted so it runs after the drawer layout has restored its open or closed
        // state.
        drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
    }

    @Override
    public void onStop() {
        DebugLog.logError("History onStop", "onStop");
        // Paired with the register in onStart; after this, UpdateViewHistoryEvent no longer
        // reaches this fragment.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        DebugLog.logError("History OnDestroyView", "onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        DebugLog.logError("History onDestroy", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        DebugLog.logError("History onDetach", "onDetach");
        // Only tasks that are running are interrupted; the status polling ends with this fragment.
        if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            task.cancel(true);
        }
        // Clearing the static task ends polling: a timer already posted by a finished round fails
        // its task identity check and starts nothing.
        task = null;
        if (nearCompaniesTask != null && nearCompaniesTask.getStatus() == AsyncTask.Status.RUNNING) {
            nearCompaniesTask.cancel(true);
        }
        if (taskCompanies != null && taskCompanies.getStatus() == AsyncTask.Status.RUNNING) {
            taskCompanies.cancel(true);
        }
        super.onDetach();
        // Cleared after detaching so later callbacks from running code do not reach the host.
        mDrawerListener = null;
    }

    /**
     * Updates the list view
     */
    @Override
    public void tripUpdated() {
        // updateViewState installs a new adapter, so notifyDataSetChanged here acts on that new
        // adapter.
        updateViewState();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * This method checks the loaded trips and determines if the trip list
     * and the button that loads the trip's list are shown or not
     */
    private void toggleListVisibility() {
        boolean tripsShown = true;

        // Only a loaded but empty array hides the list; a null mTrips leaves tripsShown true. For
        // example, 0 trips hides the list and 3 trips shows it.
        if (mTrips != null && mTrips.length <= 0) {
            tripsShown = false;
        }

        if (mDrawerListener != null) {
            mDrawerListener.toggleToolbarTripIcon(tripsShown);
        }

        mRecyclerView.setVisibility(tripsShown ? View.VISIBLE : View.GONE);
        mNoResultsFrame.setVisibility(tripsShown ? View.GONE : View.VISIBLE);
        mNoResultsText.setVisibility(tripsShown ? View.GONE : View.VISIBLE);
        // While the loading spinner is still visible, the no-results text is hidden so the two do
        // not show together.
        if (spinner.getVisibility() == View.VISIBLE) {
            mNoResultsText.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the trips into a new adapter and updates the view state
     */
    private void updateViewState() {

        // Loads the new data
        mAdapter = new ServiceListAdapter(
                getActivity(),
                getData(),
                isActionButtonOn,
                mServiceListener);

        // A new adapter is built on each update instead of changing the old one's data;
        // mServiceListener and isActionButtonOn carry the listener and edition mode over.
        mRecyclerView.setAdapter(mAdapter);

        // A second, separate query from the one getData used to fill mTrips and the rows.
        TripInfo[] tempTrips = RealmHelper.getTripsForList();

        // Checks if there are available trips for displaying them in the adapter
        if (mTrips != null && tempTrips.length > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoResultsFrame.setVisibility(View.GONE);
            mNoResultsText.setVisibility(View.GONE);
        } else {
            mNoResultsFrame.setVisibility(View.VISIBLE);
            mNoResultsText.setVisibility(View.VISIBLE);
        }
        // The spinner is hidden after the first update, so later calls to toggleListVisibility
        // show the no-results text when the list is empty.
        spinner.setVisibility(View.GONE);

        // Works out the final visibility from mTrips and tells the host whether to show the trip
        // icon.
        toggleListVisibility();
    }

    /**
     * Switches edition mode on the current adapter only; the next adapter built picks up the flag
     * from isActionButtonOn.
     */
    public void toggleActionVisibility(boolean toggleAction) {
        this.isActionButtonOn = toggleAction;
        mAdapter.setEditionMode(this.isActionButtonOn);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDialogMessage(int position, boolean isCancel) {
        if (mDrawerListener != null) {
            // position indexes mTrips, which has the same order as the adapter rows built by
            // getData.
            mDrawerListener.showDialogMessage(mTrips[position], isCancel);
        }
    }

    @Override
    public void cancelEditionMode() {
        // Resets edition mode here first, then tells the host through HistoryListener.
        isActionButtonOn = false;
        mAdapter.setEditionMode(isActionButtonOn);
        mAdapter.notifyDataSetChanged();

        if (mDrawerListener != null) {
            mDrawerListener.cancelEditionMode();
        }
    }


    /**
     * Detects row taps and long presses for the whole RecyclerView through one GestureDetector,
     * with no listeners on individual rows.
     */
    static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private static final String TAG = RecyclerTouchListener.class.getSimpleName();

        private GestureDetector gestureDetector;
        private HistoryFragment.ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final HistoryFragment.ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent return true on the
                    // finger-up of a single tap, which is when onInterceptTouchEvent fires
                    // onClick.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The long press is resolved to the row under the touch point and its layout
                    // position, or ignored if no row is there.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildLayoutPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Always returns false, so the RecyclerView keeps scrolling normally and its children
            // still receive the touch.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildLayoutPosition(child));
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
     * Callback used by RecyclerTouchListener; positions are layout positions of the touched row.
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }
}
