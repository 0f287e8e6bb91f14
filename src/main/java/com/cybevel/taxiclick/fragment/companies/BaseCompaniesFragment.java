/*
 * Holds the shared state of the companies list and keeps it current while the fragment is started.
 * onStart registers on the EventBus, then runs a background task that calls
 * TaxiWebService.refreshNearbyCompanies. When FreshCompaniesLoadedEvent arrives on the main
 * thread, a new CompanyDrawerAdapter is built from the subclass's getData, and the no-results
 * frame is toggled from mCompanies. onStop unregisters, so an event posted after that is not
 * received. RecyclerTouchListener turns row gestures into ClickListener calls by layout position.
 */
package com.cybevel.taxiclick.fragment.companies;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.cybevel.taxiclick.adapter.CompanyDrawerAdapter;
import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.CompanyMarker;
import com.cybevel.taxiclick.utils.TaxiWebService;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the companies list: holds the list state, refreshes nearby companies while the list is
 * shown and rebuilds the rows when FreshCompaniesLoadedEvent arrives.
 */
public abstract class BaseCompaniesFragment extends Fragment {

  /**
   * The companies behind each adapter row, in row order.
   */
  protected Company[] mCompanies;
  /**
   * Passed to every new CompanyDrawerAdapter, and set together with the listener.
   */
  protected boolean isTakingTaxi;
  protected CompanyDrawerAdapter mAdapter;
  protected RecyclerView mRecyclerView;
  protected FrameLayout layout;
  protected FrameLayout mNoResultsFrame;
  protected ProgressBar spinner;
  protected FragmentDrawerListenerCompany mDrawerListener;
  /**
   * task holds the most recent refresh task started in onStart.
   */
  protected AsyncTask<Void, Void, String> task, task2;
  protected View mContainerView;
  protected DrawerLayout mDrawerLayout;
  protected ActionBarDrawerToggle mDrawerToggle;

  public interface FragmentDrawerListenerCompany {
    void onDrawerItemSelectedCompany(Company company);

    void onDrawerItemSelectedCompanyFromTakingTaxi();

    void showToolbarOnAppearCompaniesView();
  }

  /**
   * Builds the rows and fills mCompanies in step with them.
   */
  public abstract List<CompanyMarker> getData();

  public void setListener(FragmentDrawerListenerCompany listener, boolean isTakingTaxi) {
    mDrawerListener = listener;
    this.isTakingTaxi = isTakingTaxi;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registration comes before the task starts, so the event the refresh posts cannot arrive
    // before this fragment is listening.
    EventBus.getDefault().register(this);
    task = new AsyncCallCompaniesNearWS();
    task.execute();
  }

  @Override
  public void onStop() {
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  /**
   * Posted by TaxiWebService.refreshNearbyCompanies once the stored companies are fresh.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessage(FreshCompaniesLoadedEvent event) {
    // Skips the event when the subclass has not yet set up the list view.
    if (mRecyclerView == null) {
      return;
    }
    // getData must run before mCompanies is read, because it fills that array. For example, a
    // length of 1 shows the no-results frame, and a length of 3 hides it.
    mAdapter = new CompanyDrawerAdapter(getData(), isTakingTaxi);
    mRecyclerView.setAdapter(mAdapter);
    // Only the trailing divider means no companies.
    mNoResultsFrame.setVisibility(mCompanies.length <= 1 ? View.VISIBLE : View.GONE);
  }

  /**
   * Static, so it keeps no reference to the fragment. Its result is always null.
   */
  private static class AsyncCallCompaniesNearWS extends AsyncTask<Void, Void, String> {
    @Override
    protected String doInBackground(Void... voids) {
      TaxiWebService.refreshNearbyCompanies();
      return null;
    }
  }

  /**
   * Turns row taps and long presses into ClickListener calls, without consuming the touch events.
   */
  static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private ClickListener clickListener;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
      this.clickListener = clickListener;
      // Returning true on single tap up makes the detector report the finger lift that ends a tap,
      // which is when onInterceptTouchEvent fires onClick.
      gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
          return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
          // The row is found from the press coordinates; a press over empty space calls nothing.
          View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
          if (child != null && clickListener != null) {
            clickListener.onLongClick(child, recyclerView.getChildLayoutPosition(child));
          }
        }
      });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
      View child = rv.findChildViewUnder(e.getX(), e.getY());
      // The detector is only fed events that land on a row while a listener is set, because the
      // checks come first.
      if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
        clickListener.onClick(child, rv.getChildLayoutPosition(child));
      }
      // Always false, so RecyclerView keeps scrolling and the rows still get their touches.
      return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
  }

  public interface ClickListener {
    void onClick(View view, int position);

    void onLongClick(View view, int position);
  }
}
