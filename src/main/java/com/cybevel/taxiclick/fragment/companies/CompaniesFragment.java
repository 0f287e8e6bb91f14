/*
 * Builds and shows the drawer's company list. getData turns the nearby companies from
 * CompanyRepository into a header row, the companies and a trailing empty entry, stores them in
 * mCompanies and wraps each in a CompanyMarker for CompanyDrawerAdapter. onCreateView builds the
 * first list, onResume schedules a rebuild on a main-thread handler, and onStop cancels that
 * rebuild along with any running background tasks. A tap looks up mCompanies by row position and,
 * for rows with a company id, either saves the company and posts ChooseCompanyEvent when taking a
 * taxi, or hands the company to the drawer listener. The host must call setUp to link the drawer
 * with the toolbar.
 */
package com.cybevel.taxiclick.fragment.companies;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.adapter.CompanyDrawerAdapter;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.fragment.taketaxi.ChooseCompanyEvent;
import com.cybevel.taxiclick.fragment.taketaxi.TakeTaxiFragment;
import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.CompanyMarker;
import com.cybevel.taxiclick.utils.DebugLog;
import com.cybevel.taxiclick.utils.LifeApp;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Drawer list of companies; row positions in the adapter match indices in mCompanies, which click
 * handling relies on.
 */
public class CompaniesFragment extends BaseCompaniesFragment {

  @Override public List<CompanyMarker> getData() {
    List<CompanyMarker> companyMarkers = new ArrayList<>();
    // The result may be null or empty, and in that case no header row is added.
    Company[] companies = CompanyRepository.getNearCompanies(true);

    List<Company> the_companies_list = new ArrayList<>();
    String title;
    if (companies != null && companies.length > 0) {
      // Header entry for the near companies section
      Company nearHeader = new Company();

      // The header row carries only this upper-cased description text.
      title = LifeApp.getInstance().getResources().getString(R.string.CS_near_companies);

      nearHeader.setDescription_company(title.toUpperCase());
      the_companies_list.add(nearHeader);
      Collections.addAll(the_companies_list, companies);
    }
    if (!isTakingTaxi) {
    }

    Company divider = new Company();

    // An empty Company is always appended last, so the list has at least one row even with no
    // nearby companies; for example, 3 near companies give header + 3 + this entry = 5 rows at
    // positions 0 to 4, and position 1 is the first company.
    the_companies_list.add(divider);
    // Must stay in step with the adapter rows, because onClick reads mCompanies[position].
    mCompanies = the_companies_list.toArray(new Company[the_companies_list.size()]);

    for (int i = 0; i < mCompanies.length; i++) {
      Company item = mCompanies[i];
      // Logs every entry at error level, including the header and the trailing entry.
      DebugLog.logError("List companies", "Company "+item.getCompany_id()+" subscribed "+item.isSubscribed());
      CompanyMarker companyMarker = new CompanyMarker(item);
      companyMarkers.add(companyMarker);
    }

    DebugLog.logError("List companies", "Total: "+companyMarkers.size());
    return companyMarkers;
  }

  /**
   * Bound to the main looper, so the posted refreshItems touches the RecyclerView on the UI
   * thread.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  @Override public void onResume() {
    super.onResume();
    // The rebuild waits 3200 ms when an adapter already exists and 5000 ms otherwise; each
    // onResume posts one rebuild.
    if (mAdapter != null){
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          refreshItems();
        }
      }, 3200);
    }else{
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          refreshItems();
        }
      }, 5*1000);
    }

  }

  /**
   * Replaces the adapter and mCompanies together through getData, keeping click positions aligned.
   */
  private void refreshItems() {
      // getData re-reads the repository and reassigns mCompanies, and a new adapter then replaces
      // the old one instead of updating it.
      List<CompanyMarker> companyMarkers = getData();
      mAdapter = new CompanyDrawerAdapter(companyMarkers, isTakingTaxi);
      mRecyclerView.setAdapter(mAdapter);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    layout = (FrameLayout) inflater.inflate(R.layout.fragment_companies_list, container, false);
    ViewUtils.setupView(getActivity(), layout, false);

    mNoResultsFrame = (FrameLayout) layout.findViewById(R.id.no_results);

    spinner = (ProgressBar) layout.findViewById(R.id.loading_spinner);
    spinner.setVisibility(View.GONE);

    mRecyclerView = (RecyclerView) layout.findViewById(R.id.drawerList);
    // The first list is built synchronously while the view is created.
    List<CompanyMarker> companyMarkers = getData();
    mAdapter = new CompanyDrawerAdapter(companyMarkers, isTakingTaxi);
    mRecyclerView.setAdapter(mAdapter);

    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRecyclerView.addOnItemTouchListener(
        new BaseCompaniesFragment.RecyclerTouchListener(getActivity(), mRecyclerView, new BaseCompaniesFragment.ClickListener() {
          @Override
          public void onClick(View view, int position) {
            TakeTaxiFragment fragment = null;
            try {
              // Looks up the trip screen by its tag; when it is present, its firstSelection flag
              // is cleared before the selection is handled.
              fragment = (TakeTaxiFragment) getActivity().getSupportFragmentManager().findFragmentByTag("Trip request");
              if (fragment != null) {
                fragment.firstSelection = false;
              }

              Company item = mCompanies[position];
              // Rows whose company id is empty do nothing on tap.
              if (!TextUtils.isEmpty(item.getCompany_id())) {
                if (isTakingTaxi) {
                  // The company is saved and the event posted before the drawer listener is told.
                  CompanyRepository.saveCompany(item);
                  EventBus.getDefault().post(new ChooseCompanyEvent());

                  if (mDrawerListener != null) {
                    mDrawerListener.onDrawerItemSelectedCompanyFromTakingTaxi();
                  }
                } else {
                  if (mDrawerListener != null) {
                    mDrawerListener.onDrawerItemSelectedCompany(item);
                  }
                }
              }
            } catch (Exception ex) {
              ex.printStackTrace();

              // The error message is shown as a Snackbar on the trip screen's view; a failure
              // while showing it is only printed.
              try {
                if (fragment.getView() != null) {
                  Snackbar.make(fragment.getView(), "" + ex.getLocalizedMessage(), Snackbar.LENGTH_LONG).show();
                }
              } catch (Exception ex2) {
                ex2.printStackTrace();
              }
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
    try {
      if (mDrawerListener != null) {
        mDrawerListener.showToolbarOnAppearCompaniesView();
      }
      // Back from a company's page too, so the page's Save action leaves the toolbar.
      ((MainActivity) getActivity()).setCurrentState(isTakingTaxi ? MainActivity.ScreenState.TAKE_TAXI_COMPANIES : MainActivity.ScreenState.COMPANIES);

      // The tracked screen name depends on which mode the list is in.
      if (isTakingTaxi) {
        ((MainActivity) getActivity()).trackScreen("Take Taxi: Company");
      } else {
        ((MainActivity) getActivity()).trackScreen("Company List");
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public void onStop() {
    try {
      // Only tasks that are still running are cancelled, and true lets their threads be
      // interrupted.
      if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
        task.cancel(true);
      }

      if (task2 != null && task2.getStatus() == AsyncTask.Status.RUNNING) {
        task2.cancel(true);
      }
      // The rebuild posted by onResume is dropped; onResume posts it again.
      handler.removeCallbacksAndMessages(null);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    super.onStop();
  }

  /**
   * Users of this fragment must call this method to set up the navigation drawer interactions.
   *
   * @param fragmentId   The android:id of this fragment in its activity's layout.
   * @param drawerLayout The DrawerLayout containing this fragment's UI.
   */
  public void setUp(int fragmentId, DrawerLayout drawerLayout, final Toolbar toolbar) {
    mContainerView = getActivity().findViewById(fragmentId);
    mDrawerLayout = drawerLayout;

    // ActionBarDrawerToggle ties together the the proper interactions between the sliding drawer and the action bar app icon
    mDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, toolbar, R.string.drawer_open,
        R.string.drawer_close) {
      @Override
      public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);

        // Rebuilds the options menu so that it matches the drawer's open or closed state.
        getActivity().invalidateOptionsMenu();
      }

      @Override
      public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);

        getActivity().invalidateOptionsMenu();
      }

      @Override
      public void onDrawerSlide(View drawerView, float slideOffset) {
        // slideOffset runs from 0 when closed to 1 when open, so alpha goes from 1 to 0.5; at 0.5
        // it is 0.75.
        super.onDrawerSlide(drawerView, slideOffset);
        // Fade the toolbar to half opacity as the drawer opens
        toolbar.setAlpha(1 - slideOffset / 2);
      }
    };

    // Registers the toggle as the drawer's listener, so the open, close and slide callbacks above
    // fire.
    mDrawerLayout.setDrawerListener(mDrawerToggle);

    // syncState is posted so that it runs on a later UI pass instead of during setup.
    mDrawerLayout.post(new Runnable() {
      @Override
      public void run() {
        mDrawerToggle.syncState();
      }
    });
  }
}
