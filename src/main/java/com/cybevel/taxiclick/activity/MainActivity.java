/*
 * Hosts the taxi app's fragment screens in one activity: each navigation step replaces the
 * fragment in container_body, adds a back-stack entry and records a ScreenState, which
 * onCreateOptionsMenu reads to pick the toolbar menu. At startup it configures the Realm store,
 * toolbar and drawer, then routes to the map or to a registration step according to the stored
 * UserInfo. Fragments report user actions through the listener interfaces it implements, and
 * EventBus messages arrive between onStart and onStop. GPS and network checks push blocking
 * screens that Back cannot leave, and trip cancellation passes tripId, companyId and
 * tripSubscribed to a background task.
 */
package com.cybevel.taxiclick.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.fragment.AboutFragment;
import com.cybevel.taxiclick.fragment.HelpFragment;
import com.cybevel.taxiclick.fragment.companies.BaseCompaniesFragment;
import com.cybevel.taxiclick.fragment.companies.CompaniesDetailFragment;
import com.cybevel.taxiclick.fragment.companies.CompaniesFragment;
import com.cybevel.taxiclick.fragment.history.CancelTripEvent;
import com.cybevel.taxiclick.fragment.history.HistoryDetailFragment;
import com.cybevel.taxiclick.fragment.history.HistoryFragment;
import com.cybevel.taxiclick.fragment.map.FragmentDrawer;
import com.cybevel.taxiclick.fragment.map.MapFragment;
import com.cybevel.taxiclick.fragment.map.UpdateTripStatus;
import com.cybevel.taxiclick.fragment.no_settings.NoGpsFragment;
import com.cybevel.taxiclick.fragment.no_settings.NoInternetFragment;
import com.cybevel.taxiclick.fragment.register.RegisterCodeFragment;
import com.cybevel.taxiclick.fragment.register.RegisterConfirmationFragment;
import com.cybevel.taxiclick.fragment.register.RegisterCountriesFragment;
import com.cybevel.taxiclick.fragment.register.RegisterFormFragment;
import com.cybevel.taxiclick.fragment.register.RegisterLegalFragment;
import com.cybevel.taxiclick.fragment.register.RegisterNotAvailableFragment;
import com.cybevel.taxiclick.fragment.search.SearchFragment;
import com.cybevel.taxiclick.fragment.settings.SettingsDetailFragment;
import com.cybevel.taxiclick.fragment.settings.SettingsFragment;
import com.cybevel.taxiclick.fragment.taketaxi.TakeTaxiEvent;
import com.cybevel.taxiclick.fragment.taketaxi.TakeTaxiFragment;
import com.cybevel.taxiclick.fragment.taketaxi.TakeTaxiListener;
import com.cybevel.taxiclick.fragment.tutorial.TutorialFragment;
import com.cybevel.taxiclick.fragment.tutorial.TutorialLegendFragment;
import com.cybevel.taxiclick.fragment.tutorial.TutorialStartFragment;
import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.RegistrationEvent;
import com.cybevel.taxiclick.model.TripInfo;
import com.cybevel.taxiclick.model.UserInfo;
import com.cybevel.taxiclick.model.session.CompanyWrapper;
import com.cybevel.taxiclick.utils.DebugLog;
import com.cybevel.taxiclick.utils.LifeApp;
import com.cybevel.taxiclick.utils.PrefsStore;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taxiclick.utils.TaxiWebService;
import com.cybevel.taximes.R;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each implemented interface belongs to one fragment family, so those fragments report taps and
 * results here and this class does all the fragment swapping, menu switching and toolbar changes.
 */
public class MainActivity extends AppCompatActivity implements
	HelpFragment.HelpDrawerListener,
	BaseCompaniesFragment.FragmentDrawerListenerCompany,
	HistoryDetailFragment.HistoryDetailListener,
	HistoryFragment.HistoryListener,
	FragmentDrawer.FragmentDrawerListener,
	MapFragment.FragmentDrawerListenerMap,
	NoGpsFragment.NoGpsListener,
	NoInternetFragment.NoInternetListener,
	RegisterCodeFragment.RegisterCodeDrawerListener,
	RegisterConfirmationFragment.RegisterConfirmationDrawerListener,
	RegisterCountriesFragment.FragmentDrawerListenerCountry,
	RegisterFormFragment.RegisterFormDrawerListener,
	SearchFragment.FragmentDrawerListenerSearchStreet,
	SettingsDetailFragment.SettingsDetailDrawerListener,
	SettingsFragment.SettingsDrawerListener,
	TakeTaxiListener
{
    /**
     * The instance made in onCreate is not placed in a transaction; showCancelDialogFromMap and
     * the UpdateTripStatus handler replace it with the map that sent the request or the one found
     * by its title tag.
     */
    private MapFragment mapFragment;
    private FragmentDrawer drawerFragment;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread whichever thread
     * posts it.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Tells onCreateOptionsMenu which menu to inflate, and tells the cancel and delete dialogs
     * which view to refresh once the user confirms.
     */
    public enum ScreenState
	{
		MAP,
		SEARCH,
		SEARCH_LIST,
		COMPANIES,
		COMPANY,
		SERVICES,
		SERVICE,
		SETTINGS,
		SETTINGS_DETAILS,
		HELP,
		TAKE_TAXI,
		TAKE_TAXI_REORDER,
		TAKE_TAXI_COMPANIES,
		TUTORIAL,
		TUTORIAL_LEGEND,
		ABOUT,
		NO_GPS,
		NO_INTERNET,
		REGISTER_FORM,
		REGISTER_CONFIRMATION,
		REGISTER_CODE,
		REGISTER_LEGAL,
		REGISTER_COUNTRIES,
		REGISTER_NOT_AVAILABLE
	}

    /**
     * Set only by showRegisterStep and showDrawerSection; onBackPressed uses its view to hide the
     * keyboard when the back stack is empty.
     */
    private Fragment currentFragment;

    //region Views

    private Toolbar toolbar;
    /**
     * Wraps the toolbar, so showing, hiding or elevating the card affects the whole bar; the map,
     * search and tutorial screens keep it GONE.
     */
    private CardView toolbarCard;

    //endregion

    private boolean gpsMissing;
    /**
     * Like gpsMissing, true while the matching blocking screen is shown; showNoInternet sets it,
     * checkNetworkStatus clears it once a connection returns, and while either flag holds
     * onBackPressed returns at once.
     */
    private boolean networkMissing;

    /**
     * Static, so it is shared across instances; set when a trip detail screen opens, and
     * showTripResume and the map cancel path open a detail only while it is false.
     */
    public static boolean tripDetailOpen = false;

	/**
	 * The app starts on the map, so the first menu built is the main one unless a registration
	 * step or blocking screen changes the state first.
	 */
	private ScreenState currentState = ScreenState.MAP;
    private Company selectedCompany;

    /**
     * Kept so toggleToolbarTripIcon, cancelEditionMode and the cancel dialog can rebuild the menu
     * by calling onCreateOptionsMenu directly; it stays null until the framework has called that
     * method once.
     */
    private Menu optionsMenu;
    /**
     * Edit mode of the history list: it picks between the cancel-on and cancel-off menus and is
     * reset by each navigation method and by every back press that gets past the blocking check.
     */
    private boolean servicesCancelEnabled = false;
    /**
     * When false, the SERVICES state no longer matches its own branch in onCreateOptionsMenu and
     * falls through to the main menu.
     */
    private boolean tripIconVisible = true;

    /**
     * Points to this activity; the dialog listeners and CancelTripTask use it as the Context for
     * RealmHelper and TaxiWebService calls.
     */
    private Context appContext;

	/**
	 * Order matters here: storage is configured before RealmHelper.getUserInfo is read, and the
	 * toolbar and drawer exist before any register or drawer step touches toolbarCard or the
	 * action bar.
	 */
	@Override
	protected void onCreate(Bundle savedState)
	{
		super.onCreate(savedState);

		// Crash reporting starts before the storage setup, so exceptions thrown there occur after
		// it is already running.
		Fabric.with(this, new Crashlytics());

        // Stays null unless the fallback path below opens an instance, which is then closed at
        // once.
        Realm realm = null;
        try
		{
            // The first configuration deletes the local database whenever its schema needs a
            // migration, so stored user info and trips are dropped instead of migrated.
            Realm.init(this);
            Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
				.name("taximes.realm")
				.deleteRealmIfMigrationNeeded()
				.build());
        }
		catch(Exception e)
		{
			// Fallback when setup throws: the same file name is configured without the delete
			// option and one instance is opened, which makes Realm surface any problem with that
			// file now rather than at first use.
			String logTag = MainActivity.class.getSimpleName();
			DebugLog.logError(logTag, "Failed initial run due to: " + e);

            Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
				.name("taximes.realm")
				.build());
            realm = Realm.getDefaultInstance();
        }

        if(realm != null) realm.close();

		setContentView(R.layout.activity_main);

		appContext = this;

        // A placeholder map instance; the map actually shown is created by showDrawerSection(0).
        mapFragment = new MapFragment();

        // Init Toolbar
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbarCard = (CardView)findViewById(R.id.toolbar_cardview);
        // Hidden at start because the map screen draws its own controls; screens that need the bar
        // make the card visible again.
        toolbarCard.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Gives the card a 5dp elevation; onDrawerActionShowToolbar can later pass false to
        // flatten it.
        setToolbarElevation(true);

        // Init Drawer
        drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
        // The drawer fragment is declared in the layout, so it already exists after setContentView
        // and can be wired to the DrawerLayout and toolbar here.
        drawerFragment = (FragmentDrawer)getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerFragment.setUp(R.id.fragment_navigation_drawer, drawerLayout, toolbar);
        drawerFragment.setDrawerListener(this);

        // Init DelayLayout
		backgroundDelay = (RelativeLayout)findViewById(R.id.background_delay);
		// Not clickable, so the delay overlay does not take taps meant for the views beneath it.
		backgroundDelay.setClickable(false);

		// Routing: a completed registration opens the map, plus the tutorial if it was never
		// finished; a missing country, phone or name opens the form; a filled form with the legal
		// notice accepted rebuilds the form, confirmation and code steps; otherwise the SIM
		// country is checked. With no stored user nothing is shown here.
		UserInfo userInfo = RealmHelper.getUserInfo();
		if(userInfo != null && userInfo.isRegistration_completed())
		{
			showDrawerSection(0);

			if(!userInfo.isTutorial_completed())
			{
				openTutorial(true);
			}
		}
		else if(userInfo != null)
		{
			if(userInfo.getCountry().isEmpty() || userInfo.getTelephone().isEmpty() || userInfo.getName().isEmpty())
			{
				showRegisterStep(0);
			}
			else
			{
				if(userInfo.isLegal_notice_accepted())
				{
					// Pushing the three steps in order leaves a back stack of form, confirmation
					// and code, so Back from the code page returns to the confirmation page.
					showRegisterStep(0);
                    showRegisterStep(1);
                    showRegisterStep(2);

				}
				else
				{
					showRegisterStep(0);

					//We assume that if the user hasn't accepted the legal terms, we can check if
					//country code corresponds to a valid bidder
					TelephonyManager tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
					// The SIM's ISO country code is upper-cased to match the list in submitForm,
					// so "es" becomes "ES".
					String countryCode = tm.getSimCountryIso().toUpperCase();

					submitForm(countryCode);
				}
			}
		}

		// Update CardView Margin for Android API below 21
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
		{
			// On older versions CardView pads itself to draw its shadow; negative margins of 5dp
			// at the sides and 8dp at the top pull the card back to the screen edges.
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			lp.setMargins(ViewUtils.dpToPx(-5.0F, this), ViewUtils.dpToPx(-8.0F, this), ViewUtils.dpToPx(-5.0F, this), 0);
			toolbarCard.setLayoutParams(lp);
		}

		// The network check runs only when GPS is on, so at most one blocking screen is pushed
		// here.
		if(checkGpsStatus())
		{
			checkNetworkStatus();
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Paired with deactivate in onPause; several methods below call LifeApp.isActive() before
		// committing a fragment transaction.
		LifeApp.activate();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		LifeApp.deactivate();
	}

	private void openTutorial(boolean registering)
	{
		// The tutorial is a separate activity; the "isNew" extra tells it whether it was opened as
		// part of registration.
		Intent i = new Intent(getBaseContext(), TutorialActivity.class);
		i.putExtra("isNew", registering);
		startActivity(i);
	}

	// Views
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs)
	{
        return super.onCreateView(name, context, attrs);
    }

	//region Menu

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
	{
        // Called by the framework and also directly by this class; the menu is cleared first so
        // repeated calls replace the items instead of adding to them.
        optionsMenu = menu;
        optionsMenu.clear();

        // A company detail shows its own menu, but once the selected company is subscribed that
        // menu is swapped for the main one.
        if(currentState == ScreenState.COMPANY)
		{
            getMenuInflater().inflate(R.menu.menu_company_detail, optionsMenu);

            if(selectedCompany != null)
			{
                if(selectedCompany.isSubscribed())
				{
                    optionsMenu.clear();
                    getMenuInflater().inflate(R.menu.menu_main, optionsMenu);
                }
            }
        }
		else if(currentState == ScreenState.SERVICES && tripIconVisible)
		{
            if(servicesCancelEnabled)
			{
                getMenuInflater().inflate(R.menu.menu_services_cancel_on, optionsMenu);
            }
			else
			{
                getMenuInflater().inflate(R.menu.menu_services_cancel_off, optionsMenu);
            }
        }
		else if(currentState == ScreenState.SERVICE)
		{
            if(selectedTrip != null)
			{
                // A trip with status code 955, 956 or 960 gets the delete menu; any other code
                // gets the cancel-off menu. With no selected trip the menu stays empty.
                switch(selectedTrip.getStatusCode())
				{
                    case 955:
					case 956:
					case 960:
                        getMenuInflater().inflate(R.menu.menu_services_delete, optionsMenu);
                        break;
                    default:
                        getMenuInflater().inflate(R.menu.menu_services_cancel_off, optionsMenu);
                        break;
                }
            }
        }
		else
		{
            getMenuInflater().inflate(R.menu.menu_main, optionsMenu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
	{
        switch (item.getItemId())
		{
            case android.R.id.home:
                onBackPressed();
                return true;
            // A tap on the action bar root is treated like the home arrow and goes back.
            case android.support.design.R.id.action_bar_root:
                onBackPressed();
                return true;
            case R.id.action_save:
            {
                // The save action goes to the first CompaniesDetailFragment the manager holds,
                // which checks the subscriber access; the analytics label is built from that
                // fragment's getters and a failure there is only printed. The item counts as
                // handled even when no such fragment exists.
                List<Fragment> fragments = getSupportFragmentManager().getFragments();

                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);

                    if (fragment instanceof CompaniesDetailFragment) {
                        CompaniesDetailFragment companiesDetailFragment = (CompaniesDetailFragment) fragment;
                        companiesDetailFragment.checkSubscriberAccess();

						try {

                            trackEvent("UI Action", "Button Press", String.format("Subscriber registered: %s (%s)", companiesDetailFragment.getSubscriberAccountName(), companiesDetailFragment.getCompanyDescriptionName()));
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                        }

                        return true;
                    }
                }

                return true;
            }
            // On a trip's detail screen this opens the cancel dialog for selectedTrip; on the
            // history list it flips edit mode and tells the list to show or hide its per-row
            // actions. Either way the menu is rebuilt.
            case R.id.action_edit_services_cancel: {
                if (currentState == ScreenState.SERVICE) {
                    showDialogMessage(selectedTrip, true);
                }
				else
				{
                    servicesCancelEnabled = !servicesCancelEnabled;
                    historyFragment.toggleActionVisibility(servicesCancelEnabled);
                }
                invalidateOptionsMenu();

                break;
            }
            case R.id.action_edit_services_delete: {
                showDialogMessage(selectedTrip, false);
                break;
            }
        }

        // Only the cancel and delete cases reach here, so the base class sees them after they are
        // handled.
        return super.onOptionsItemSelected(item);
    }

    // Touch Events

    @Override
    public boolean onTouchEvent(MotionEvent event)
	{
       // Touches on the activity itself are never consumed
       return false;
    }

    //endregion

	//region Navigation

    private RelativeLayout backgroundDelay;
    private DrawerLayout drawerLayout;

	/**
	 * Order of checks: blocking screens swallow the press, an open drawer is closed, then a
	 * back-stack entry is popped; only with an empty stack does the default back behaviour finish
	 * the activity.
	 */
	@Override
	public void onBackPressed()
	{
		if(gpsMissing || networkMissing)
		{
			// Do not allow go back
			return;
		}

		gpsMissing = false;
		networkMissing = false;
		// Leaving any screen ends the history edit mode, so the next menu build shows the
		// cancel-off icon.
		servicesCancelEnabled = false;

		View navigationDrawer = findViewById(R.id.fragment_navigation_drawer);
		try
		{
			// The drawer check comes first. When isDrawerOpen() holds for the drawer view, the press
			// ends after closeDrawer() and no fragment screen is popped.
			if (drawerLayout.isDrawerOpen(navigationDrawer))
			{
				drawerLayout.closeDrawer(navigationDrawer);
				return;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			if (getSupportFragmentManager().getBackStackEntryCount() > 0)
			{
				getSupportFragmentManager().popBackStack();

				// After popBackStack(), the count from getBackStackEntryCount() decides what follows. At 2, the map screens get
				// the toolbar hidden and the keyboard closed, and the map section is rebuilt if
				// the state is still MAP.
				if (getSupportFragmentManager().getBackStackEntryCount() == 2) {
					if (currentState == ScreenState.MAP) {
						showDrawerSection(0);
					}

					ViewUtils.hideKeyboard(this, null);

					toolbarCard.setVisibility(View.GONE);
				} else if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
					// Force close app
					int pid = android.os.Process.myPid();
					android.os.Process.killProcess(pid);
					System.exit(1);
				}
			} else
			{
				try
				{
					// With nothing left to pop the keyboard is hidden first, since the activity is
					// about to finish; a missing fragment or view only prints the exception.
					ViewUtils.hideKeyboard(this, currentFragment.getView());
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}

				super.onBackPressed();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	@Override
	public void onDrawerItemSelected(View view, int position)
	{
		// Drawer rows map straight to sections: 0 map, 1 companies, 2 history, 3 call, 4 settings,
		// 5 help, 6 about, 7 tutorial.
		showDrawerSection(position);
	}

    @Override
    public void onDrawerActionShowToolbar(boolean animate)
	{
        // Passes the flag through as the card elevation: true gives 5dp, false flattens the card.
        setToolbarElevation(animate);
    }

    /**
     * Steps: 0 form, 1 legal confirmation, 2 code, 3 country list, 4 legal notice, 5 not
     * available; any other value changes nothing but the edit mode and the toolbar card. Steps 0
     * and 3 go through setCurrentState and so rebuild the menu, the rest assign the state
     * directly.
     */
    private void showRegisterStep(int position)
    {
        String screenTitle = getString(R.string.app_name);
		servicesCancelEnabled = false;

		toolbarCard.setVisibility(View.VISIBLE);

		Fragment fragment = null;

		switch (position)
		{
            case 0:
                RegisterFormFragment registerForm = new RegisterFormFragment();
                fragment = registerForm;
				// The form reports back through submitForm and viewCountriesList, which lead to
				// steps 1, 5 and 3.
				registerForm.setListener(this);
                screenTitle = getString(R.string.R_user_registration);
				setCurrentState(ScreenState.REGISTER_FORM);
                break;
            case 1:
                // The confirmation page reports conditionsAccepted, conditionsDeclined or
                // viewLegalTerms, which lead to step 2, back, or step 4.
                RegisterConfirmationFragment conditionsConfirmation = new RegisterConfirmationFragment();
                fragment = conditionsConfirmation;
				conditionsConfirmation.setListener(this);
                screenTitle = getString(R.string.R_legal_terms);
                currentState = ScreenState.REGISTER_CONFIRMATION; // Including Form and Code pages
				toolbarCard.setVisibility(View.VISIBLE);
                break;
            case 2:
                RegisterCodeFragment registerCode = new RegisterCodeFragment();
                fragment = registerCode;
				registerCode.setListener(this);
                screenTitle = getString(R.string.R_legal_terms);
                currentState = ScreenState.REGISTER_CONFIRMATION; // Including Form and Code pages

				toolbarCard.setVisibility(View.VISIBLE);
				break;
            case 3:
                RegisterCountriesFragment registerCountries = new RegisterCountriesFragment();
                fragment = registerCountries;
                registerCountries.setListener(this);
                screenTitle = getString(R.string.R_countries_list);
				setCurrentState(ScreenState.REGISTER_COUNTRIES);
                break;
            case 4:
                fragment = new RegisterLegalFragment();
                screenTitle = getString(R.string.R_legal_notice);
                currentState = ScreenState.REGISTER_LEGAL;
				toolbarCard.setVisibility(View.VISIBLE);
                break;
			case 5:
				fragment = new RegisterNotAvailableFragment();
				screenTitle = getString(R.string.R_oops);
				currentState = ScreenState.REGISTER_NOT_AVAILABLE;
				toolbarCard.setVisibility(View.VISIBLE);
				break;

			default:
				break;
		}

		// Every step is pushed on top of the current stack, never replacing it, so Back walks
		// through the earlier steps.
		if (fragment != null)
        {
			currentFragment = fragment;
			FragmentManager fragmentManager = getSupportFragmentManager();

			FragmentTransaction ft = fragmentManager.beginTransaction();
			// The title doubles as the fragment tag, so the same screen can later be found by its
			// title text.
			ft.replace(R.id.container_body, fragment, screenTitle);
			ft.addToBackStack(null);
			ft.commit();
			getSupportActionBar().setTitle(screenTitle);
        }
    }

    /**
     * Kept so the clear-cache dialog can refresh the settings table after clearing.
     */
    private SettingsFragment settingsFragment;

	/**
	 * Builds the chosen section, trims the back stack to its first entry, pushes the new screen
	 * and then re-runs the GPS and network checks. Position 3 only opens the dialler and pushes
	 * nothing, and unknown positions push nothing.
	 */
	private void showDrawerSection(int position)
	{
		String screenTitle = getString(R.string.app_name);

		servicesCancelEnabled = false;
		Fragment fragment = null;

		switch(position)
		{
			case 0:
                // The map owns its own search fields, so any keyboard left open by the previous
                // screen is closed first.
                ViewUtils.hideKeyboard(this, null);

				MapFragment newMapFragment = new MapFragment();
				// The map reports back through the FragmentDrawerListenerMap callbacks such as
				// onDrawerSearchSelected and onDrawerTakeTaxiSelected.
				newMapFragment.setListener(this);
                fragment = newMapFragment;

				screenTitle = getString(R.string.title_map);

				setCurrentState(ScreenState.MAP);

				toolbarCard.setVisibility(View.GONE);

				break;
			case 1:
				CompaniesFragment companiesFragment = new CompaniesFragment();
				fragment = companiesFragment;
				companiesFragment.setListener(this, false);
				screenTitle = getString(R.string.MN_subscriber);
				currentState = ScreenState.COMPANIES;

				toolbarCard.setVisibility(View.VISIBLE);

				break;
			case 2:
				// Kept in a field so the cancel and delete dialogs and the edit toggle can refresh
				// this list later.
				historyFragment = new HistoryFragment();
				fragment = historyFragment;
				historyFragment.setListener(this);
				screenTitle = getString(R.string.MN_history);
				currentState = ScreenState.SERVICES;

				toolbarCard.setVisibility(View.VISIBLE);
				break;
			case 3:
				// Looks for the nearby company whose id matches the stored current company; any
				// exception while matching leaves currentCompany null, so nothing is dialled.
				Company[] nearCompanies = CompanyRepository.getNearCompanies(false);

				Company currentCompany = null;
				String description = "";
				String mainPhone = "";

                CompanyWrapper wrapper = LifeApp.loadCurrentCompany();

                try
                {
                    for (Company company : nearCompanies)
                    {
                        if (TextUtils.equals(company.getCompany_id(), wrapper.getCompanyId())) {
                            currentCompany = company;
                            description = currentCompany.getDescription_company();
                            mainPhone = currentCompany.getMain_phone();

                            break;
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

				if(currentCompany != null && !mainPhone.isEmpty())
				{
					trackEvent("UI Action", "Row Select", String.format("Call: %s", description));

					// ACTION_DIAL opens the dialler with the number filled in and leaves placing
					// the call to the user.
					Intent callPhoneIntent = new Intent(Intent.ACTION_DIAL);
					callPhoneIntent.setData(Uri.parse("tel:" + currentCompany.getMain_phone()));
					startActivity(callPhoneIntent);
				}

				break;
			case 4:
				settingsFragment = new SettingsFragment();
				fragment = settingsFragment;
				settingsFragment.setListener(this);
				screenTitle = getString(R.string.MN_settings);
				currentState = ScreenState.SETTINGS;

				toolbarCard.setVisibility(View.VISIBLE);
				break;
			case 5:
				HelpFragment helpFragment = new HelpFragment();
				fragment = helpFragment;
				helpFragment.setListener(this);
				screenTitle = getString(R.string.MN_help);
				currentState = ScreenState.HELP;

				toolbarCard.setVisibility(View.VISIBLE);
				break;

			case 6:
				AboutFragment aboutFragment = new AboutFragment();
				fragment = aboutFragment;
				screenTitle = getString(R.string.MN_about);
				currentState = ScreenState.ABOUT;

				toolbarCard.setVisibility(View.VISIBLE);
				break;

			case 7:
				TutorialStartFragment tutorialStartFragment = new TutorialStartFragment();
				fragment = tutorialStartFragment;
				screenTitle = getString(R.string.MN_tutorial);
				currentState = ScreenState.TUTORIAL;

				toolbarCard.setVisibility(View.GONE);
				break;

			default:
				break;
		}

		if (fragment != null)
		{
			currentFragment = fragment;

			FragmentManager fragmentManager = getSupportFragmentManager();

			if(position == 0)
			{
				// Avoid keeping previous navigation instances on Map
				fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
			}

			// Clear back stack retaining only inherent pages
			for(int i = 1; i < fragmentManager.getBackStackEntryCount(); i++)
			{
				// popBackStack only queues a pop, so the count read by the loop does not drop
				// while it runs: with four entries i runs from 1 to 3, three pops are queued and
				// the first entry stays under the new screen.
				fragmentManager.popBackStack();
			}

			FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.replace(R.id.container_body, fragment, screenTitle);
			ft.addToBackStack(null);
			ft.commit();

			getSupportActionBar().setTitle(screenTitle);
		}

		// Switching section re-checks GPS and then network, so a lost connection is caught on each
		// menu selection.
		if(checkGpsStatus())
		{
			checkNetworkStatus();
		}
	}

	//endregion

	//region MapFragment Listener

	@Override
	public void onDrawerItemSelectedCompany(Company company)
	{
		// Opens the detail for the tapped company and records it as selectedCompany for the menu
		// choice.
		showCompanyDetail(company);
	}

	@Override
	public void onDrawerItemSelectedCompanyFromTakingTaxi()
	{
        // The take-taxi screen is told to ask for the subscriber account again; if the field call
        // throws, the fragment is looked up by the TT_title tag instead, and Back then returns to
        // it.
        try
        {
            takeTaxiFragment.setShouldAskForSubscriberAccount(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();

            Fragment fragment = getSupportFragmentManager().findFragmentByTag(getResources().getString(R.string.TT_title));
            if(fragment != null)
            {
                TakeTaxiFragment taxiFragment = (TakeTaxiFragment)fragment;
                taxiFragment.setShouldAskForSubscriberAccount(true);
            }
        }

		onBackPressed();
	}

	@Override
	public void onDrawerItemSelectedCountry()
	{
		// The country list is pushed on top of the form, so Back returns to the form.
		onBackPressed();
	}

    //endregion

    //region Company Listener

    @Override
    public void showToolbarOnAppearCompaniesView()
    {
        // The company list shows the toolbar card when it appears, as it has a title and back
        // arrow.
        setToolbarVisible(true);
    }

    /**
     * A null trip or a paused activity is ignored. The detail is committed with state loss
     * allowed, so a commit after the state is saved does not throw, and an IllegalStateException
     * is only printed.
     */
    @Override
    public void onDrawerItemSelectedTrip(TripInfo _selectedTrip, boolean isResume)
    {
        if (_selectedTrip != null)
        {
            if (LifeApp.isActive())
            {
                try
                {
                    tripDetailOpen = true;

                    historyDetailFragment = new HistoryDetailFragment();
                    historyDetailFragment.setTripInfo(_selectedTrip, isResume);
                    historyDetailFragment.setListener(this);
                    // Stored so the options menu can check the trip's status code and the cancel
                    // or delete actions know which trip to act on.
                    selectedTrip = _selectedTrip;

                    // These are kept for CancelTripTask, which reads them when a cancel is sent.
                    tripId = _selectedTrip.getTripId();
                    companyId = _selectedTrip.getTrip_company_configurtation_id();
                    tripSubscribed = _selectedTrip.isSubscribed();

                    FragmentManager fragmentManager = getSupportFragmentManager();

                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.replace(R.id.container_body, historyDetailFragment, this.getResources().getString(R.string.SHD_service_details));
                    ft.addToBackStack(null);
                    ft.commitAllowingStateLoss();
                    // Through the setter: the toolbar then offers cancel or delete for this trip
                    setCurrentState(ScreenState.SERVICE);
                } catch (IllegalStateException ex)
                {
                    ex.printStackTrace();
                }
            }
        }
    }

    @Override
    public void showToolbarOnAppearHistoryView()
    {
        // Also on the way back from a trip's page, whose state would keep the page's menu
        currentState = ScreenState.SERVICES;
        setToolbarVisible(true);
    }

    @Override
    public void toggleToolbarTripIcon(boolean shouldShow)
    {
        // Menu is rebuilt at once, so hiding the icon switches the SERVICES menu to the main one.
        tripIconVisible = shouldShow;
        onCreateOptionsMenu(optionsMenu);
    }

    /**
     * Stores the trip first, because the dialog listeners read selectedTrip only when a button is
     * pressed. cancelEdition true builds the cancel dialog, false the delete dialog.
     */
    @Override
    public void showDialogMessage(final TripInfo trip, boolean cancelEdition)
    {
        selectedTrip = trip;

        if(cancelEdition)
        {
            try
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getResources().getString(R.string.D_title_cancel_trip));
                builder.setMessage(getResources().getString(R.string.D_body_cancel_trip));
                builder.setCancelable(true);

                builder.setPositiveButton
                        (
                                getResources().getString(R.string.D_ok_cancel_trip),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                            try
                            {
                                RealmHelper.cancelTrip(appContext, selectedTrip);
                                // These fields feed CancelTripTask, so they must be set before
                                // execute(). The trip is also cancelled locally before the remote
                                // request starts.
                                tripId = selectedTrip.getTripId();
                                companyId = selectedTrip.getCompany_id();
                                tripSubscribed = selectedTrip.isSubscribed();

                                new CancelTripTask().execute();

                                dialog.cancel();

                                // The state at confirm time picks what is refreshed: SERVICE
                                // updates the open detail, MAP clears the map's shown trip and
                                // opens its detail unless one is already open, and any other state
                                // refreshes the history list and restores its row actions.
                                if(currentState == ScreenState.SERVICE)
								{
                                    trackEvent("UI Action", "Button Press", "Cancel Trip: History Detail");
                                    historyDetailFragment.updateStatusTrip();
                                }
								else if(currentState == ScreenState.MAP)
								{
                                    trackEvent("UI Action", "Button Press", "Cancel Trip: Map");
                                    mapFragment.setIsShowingTrip(false);

									if(!tripDetailOpen)
									{
										onDrawerItemSelectedTrip(selectedTrip, true);
									}
                                }
								else
								{
                                    trackEvent("UI Action", "Button Press", "Cancel Trip: History List");
                                    if(historyFragment != null)
									{
                                        historyFragment.toggleActionVisibility(true);
                                        historyFragment.tripUpdated();
                                    }
                                }
                                // The menu is rebuilt because the trip's new status can change
                                // which action it offers.
                                onCreateOptionsMenu(optionsMenu);
                            }
							catch (Exception e)
							{
                                e.printStackTrace();
                            }

                        }
                                }
                        );

                builder.setNegativeButton
                        (
                                getResources().getString(R.string.D_ko_cancel_trip),
                                new DialogInterface.OnClickListener()
                                {
                                    public void onClick(DialogInterface dialog, int id)
                                    {
                                        dialog.cancel();
                                    }
                                }
                        );

                AlertDialog alert = builder.create();
                alert.show();

                // Buttons exist only after show(), so their colour is set afterwards; the null
                // checks cover a dialog without that button.
                Button b = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                if (b != null)
                {
                    b.setTextColor(ContextCompat.getColor(this, R.color.colorDialogButtons));
                }

                Button b2 = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                if (b2 != null)
                {
                    b2.setTextColor(ContextCompat.getColor(this, R.color.colorDialogButtons));
                }
            }
            catch (Resources.NotFoundException e)
            {
                e.printStackTrace();
            }
        }
		else
		{
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.D_title_delete_trip));
            builder.setMessage(getResources().getString(R.string.D_body_delete_trip));
            builder.setCancelable(true);

            builder.setPositiveButton
                    (
                            getResources().getString(R.string.D_ok_delete_trip),
                            new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int id)
                                {
                                    // The trip is removed by its configuration id and selectedTrip
                                    // is cleared, so later menu builds find no trip. On the detail
                                    // screen Back returns to the list; elsewhere the list is
                                    // refreshed in place.
                                    RealmHelper.removeTrip(appContext, selectedTrip.getTrip_company_configurtation_id());
                                    dialog.cancel();
                                    selectedTrip = null;

                                    if(currentState == ScreenState.SERVICE)
                                    {
                                        trackEvent("UI Action", "Button Press", "Delete Trip: History Detail");
                                        onBackPressed();
                                    }
                                    else
                                    {
                                        trackEvent("UI Action", "Button Press", "Delete Trip: History List");
                                        historyFragment.toggleActionVisibility(true);
                                        historyFragment.tripUpdated();
                                    }
                                }
                            }
                    );

            builder.setNegativeButton
                    (
                            getResources().getString(R.string.D_ko_cancel_trip),
                            new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog, int id)
                                {
                                    dialog.cancel();
                                }
                            }
                    );

            AlertDialog alert = builder.create();
            alert.show();

            Button b = alert.getButton(AlertDialog.BUTTON_POSITIVE);
            if (b != null)
            {
                b.setTextColor(ContextCompat.getColor(this, R.color.colorDialogButtons));
            }

            Button b2 = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (b2 != null)
            {
                b2.setTextColor(ContextCompat.getColor(this, R.color.colorDialogButtons));
            }
        }
    }

    @Override
    public void cancelEditionMode()
    {
        // Leaving edit mode rebuilds the menu with the cancel-off icon.
        servicesCancelEnabled = false;
        onCreateOptionsMenu(optionsMenu);
    }

    /**
     * The company's description serves as both tag and title. The state becomes COMPANY only if
     * the transaction is committed, and the title is set in its own try so a failure in one step
     * does not skip the other.
     */
    private void showCompanyDetail(Company company)
    {
        try
        {
            selectedCompany = company;

            CompaniesDetailFragment companyDetailFragment = new CompaniesDetailFragment();
            companyDetailFragment.setCompany(company);

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.container_body, companyDetailFragment, company.getDescription_company());
            ft.addToBackStack(null);
            ft.commit();

            currentState = ScreenState.COMPANY;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            getSupportActionBar().setTitle(company.getDescription_company());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onDrawerMenuSelected() {
        // The map's menu button opens the side drawer through the drawer fragment.
        drawerFragment.openSideMenu();
    }

    @Override
    public void onDrawerSearchSelected(boolean isPickUp)
	{
		if (LifeApp.isActive())
		{
            // The search screen is pushed under the back-stack name "search", and the toolbar is
            // hidden because the search view has its own input bar.
            SearchFragment fragment = new SearchFragment();
            fragment.setListener(this, true, false, isPickUp, false);

			FragmentManager fragmentManager = getSupportFragmentManager();

			FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.container_body, fragment, "");
            ft.addToBackStack("search");
            ft.commit();

			currentState = ScreenState.SEARCH;
			setToolbarVisible(false);
		}
	}

	@Override
	public void onDrawerTakeTaxiSelected(TripInfo trip)
	{
	    if(trip != null)
        {
            // Save the trip's pickup and destination as the last locations
            RealmHelper.saveCurrentLocation(this, trip.getPickupStreet(), true);

            if(trip.getDestinationStreet() != null)
            {
                RealmHelper.saveCurrentLocation(this, trip.getDestinationStreet(), false);
            }
        }

		if (LifeApp.isActive())
		{
            currentState = ScreenState.TAKE_TAXI;
			// The direct assignment above is followed by the setter, which also rebuilds the menu
			// for the new state.
			setCurrentState(ScreenState.TAKE_TAXI);
			takeTaxiFragment = new TakeTaxiFragment();
			takeTaxiFragment.setListener(this);
			// Clearing the last street result makes the new take-taxi screen start without an
			// earlier search choice.
			LifeApp.getInstance().setLastStreetResult(null);

			FragmentManager fragmentManager = getSupportFragmentManager();

			FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.replace(R.id.container_body, takeTaxiFragment, "Trip request");
			ft.addToBackStack(null);
			ft.commit();
		}
	}

	//endregion

	//region Search Listener

	@Override
	public void hideToolbarOnAppearMapView()
	{
		// The map draws its own controls, so the toolbar card is hidden when it appears.
		setToolbarVisible(false);
	}

	//endregion

	//region Select Listeners

	@Override
	public void checkStatusFromMap() {
		// Lets the map re-run the same GPS-then-network sequence used at startup.
		if(checkGpsStatus()) {
			checkNetworkStatus();
		}
	}

	@Override
	public void showCancelDialogFromMap(MapFragment sender, TripInfo trip)
	{
		// The sending map is kept so the cancel dialog clears the trip on the map actually shown.
		mapFragment = sender;
		showDialogMessage(trip, true);
	}

	@Override
	public void showTripResume(String companyId)
	{
		// The trip is found by its company id; a null result is ignored by
		// onDrawerItemSelectedTrip, and nothing opens while a detail is already open.
		TripInfo currentTrip = RealmHelper.getTripByCompanyId(this, companyId);
		if(!tripDetailOpen) {
			onDrawerItemSelectedTrip(currentTrip, true);
		}
	}

	//endregion

	@Override
	public void onDrawerItemSelectedSearchStreet()
	{
		// Picking a street closes the search screen and returns to the screen beneath it.
		onBackPressed();
	}

	@Override
    public void onDrawerHelpItemSelected(View view, int position)
	{
		// Help rows: 0 and 1 start an email with different subjects, 2 opens the store page, 3
		// shows the legend, and any other position opens the tutorial page with that same
		// position.
		switch (position)
		{
			case 0:
			case 1:
                sendEmail(position);
				break;
			case 2:
		        trackEvent("UI Action", "Row Select", "Rate LifeApp: Help");
                rateApp();
				break;
			case 3:
				showLegend();
				break;
			default:
				showTutorialPage(position);
		}
	}

    @Override
    public void showToolbarOnAppearHelpView()
	{
        setToolbarVisible(true);
    }

	/**
	 * Pushes the legend screen only while the activity is active and titles the toolbar with the
	 * legend label.
	 */
	private void showLegend()
	{
		if (LifeApp.isActive())
		{
			TutorialLegendFragment _fragment = new TutorialLegendFragment();

			FragmentManager fragmentManager = getSupportFragmentManager();

			FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.replace(R.id.container_body, _fragment, getResources().getString(R.string.HL_legend));
			ft.addToBackStack(null);
			ft.commit();

			currentState = ScreenState.TUTORIAL_LEGEND;
			getSupportActionBar().setTitle(getResources().getString(R.string.HL_legend));
		}
	}

	/**
	 * The tutorial fragment receives the help row index unchanged, so the row order must match the
	 * tutorial pages; the toolbar title is left empty.
	 */
	private void showTutorialPage(int position)
	{
		if (LifeApp.isActive())
		{
			TutorialFragment _fragment = new TutorialFragment();
			_fragment.setPosition(position);

			FragmentManager fragmentManager = getSupportFragmentManager();

			FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.replace(R.id.container_body, _fragment, "");
			ft.addToBackStack(null);
			ft.commit();

			currentState = ScreenState.TUTORIAL;
			getSupportActionBar().setTitle("");
		}
	}

	/**
	 * The subject is chosen by the help row: 0 uses the report text, 1 the other mail text, each
	 * formatted with the app name; any other value sends no subject. The chooser lets the user
	 * pick a mail app, and a toast shows if none exists.
	 */
	protected void sendEmail(int from)
    {
        String[] TO = { "info@mail.example" };
        Intent emailIntent = new Intent(Intent.ACTION_SEND, Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

        switch(from)
		{
            case 0:
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, String.format(getResources().getString(R.string.HL_report), getResources().getString(R.string.app_name)));
                break;
            case 1:
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, String.format(getResources().getString(R.string.moreMailSubject), getResources().getString(R.string.app_name)));
                break;
            default: break;
        }

        emailIntent.putExtra(Intent.EXTRA_TEXT, "");

        try
		{
            startActivity(Intent.createChooser(emailIntent, "Choose an email client from..."));
	    }
		catch (ActivityNotFoundException ex)
		{
            Toast.makeText(this, "No email client installed.", Toast.LENGTH_LONG).show();
	    }
    }

	protected void rateApp()
	{
		// The web page is the default target; it is swapped for the market scheme only when the
		// store package is installed, since getPackageInfo throws when it is not.
		String uriString = "https://play.google.com/store/apps/details?id=com.cybevel.taximes";

		try
		{
		    getPackageManager().getPackageInfo("com.android.vending", 0);
		    uriString = "market://details?id=com.cybevel.taximes";
		}
		catch( Exception ignore )
		{
		}

		Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));

		// NEW_DOCUMENT together with NEW_TASK opens the store as its own task instead of on top of
		// this activity.
		goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
				Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

		startActivity(goToMarket);
	}

	@Override
	public void onDrawerSettingsItemSelected(View view, final int position)
	{
        // Settings rows: 6 opens the store page, 3 and 4 ask before clearing stored search
        // history, and any other row opens its detail screen.
        switch (position)
		{
			case 6:
		        trackEvent("UI Action", "Row Select", "Rate LifeApp: Settings");
                rateApp();
				break;
        	case 3:
        	case 4:
        		AlertDialog.Builder builder = new AlertDialog.Builder(this);
        		builder.setTitle(getResources().getString(R.string.D_title_clean_cache));
        		builder.setMessage(getResources().getString(R.string.D_body_clean_cache));
        		builder.setCancelable(true);
        		
        		builder.setPositiveButton
        		(
        			getResources().getString(R.string.D_ok_clean), 
        			new DialogInterface.OnClickListener()
        			{
						// Captures the activity so the listener can pass it to RealmHelper; the
						// boolean position == 4 tells clearHistory which history to clear, cities
						// for row 4 and streets for row 3 as the event labels show.
						Context activity = MainActivity.this;

        				public void onClick(DialogInterface dialog, int id)
        				{
        					trackEvent("UI Action", "Row Select", position == 4 ? "Clean Cache Cities" : "Clean Cache Streets");
        					RealmHelper.clearHistory(activity, position == 4);
                            dialog.cancel();
                            // Refreshes the settings list held from showDrawerSection, so the
                            // cleared entries disappear.
                            settingsFragment.updateTable();
        				}
        			}
        		);
        		
        		builder.setNegativeButton
        		(
        			getResources().getString(R.string.D_ko_cancel_trip), 
        			new DialogInterface.OnClickListener()
        			{
        				public void onClick(DialogInterface dialog, int id)
        				{
        					dialog.cancel();
        				}
        			}
        		);
        		
        		AlertDialog alert = builder.create();
        		alert.show();

        		Button bp = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        		if (bp!= null)
				{
        			bp.setTextColor(ContextCompat.getColor(this, R.color.colorDialogButtons));
        		}

        		Button bn = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
        		if (bn!= null)
				{
        			bn.setTextColor(ContextCompat.getColor(this, R.color.colorDialogButtons));
        		}

        		break;
            default:
                showSettingsDetail(position);
                break;
		}
	}

	@Override
	public void showToolbarOnAppearSettingsView()
	{
		setToolbarVisible(true);
	}

	/**
	 * The row position indexes settings_drawer_labels for the tag, so it must be less than that
	 * array's length or an ArrayIndexOutOfBoundsException is thrown.
	 */
	private void showSettingsDetail(int position)
	{
		if (LifeApp.isActive())
		{
			String[] data = getResources().getStringArray(R.array.settings_drawer_labels);

			SettingsDetailFragment _fragment = new SettingsDetailFragment();
			_fragment.setListener(position, this);

			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.replace(R.id.container_body, _fragment, data[position]);
			ft.addToBackStack(null);
			ft.commit();

			currentState = ScreenState.SETTINGS_DETAILS;
		}
	}

	@Override
	public void onDrawerSettingsDetailsItemSelected()
	{
		// The detail screen was pushed on top of the settings list, so Back returns to it.
		onBackPressed();
	}

	@Override
	public void onDrawerTakeTaxiBack() {
		// The map is told it is showing a trip again before Back returns to it from the take-taxi
		// screen.
		mapFragment.setIsShowingTrip(true);

		onBackPressed();
	}

	@Override
	public void onDrawerTakeTaxiHistory()
	{

		// The take-taxi entry is popped before the history list is pushed, so Back from the list
		// skips the take-taxi screen.
		if (LifeApp.isActive())
		{
			historyFragment = new HistoryFragment();
			historyFragment.setListener(this);

			final FragmentManager fragmentManager = getSupportFragmentManager();

            fragmentManager.popBackStack();

			FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.replace(R.id.container_body, historyFragment, getResources().getString(R.string.MN_history));
			ft.addToBackStack(null);
			ft.commit();

			currentState = ScreenState.SERVICES;

			toolbarCard.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Kept so the requirement checkboxes and the company picker can update the open take-taxi
	 * screen.
	 */
	private TakeTaxiFragment takeTaxiFragment;
	private HistoryFragment historyFragment;
	/**
	 * The cancel dialog refreshes this detail after a trip is cancelled from it.
	 */
	private HistoryDetailFragment historyDetailFragment;

	/**
	 * The trip the menu and the cancel and delete dialogs act on; cleared after a delete.
	 */
	private TripInfo selectedTrip;

	@Override
	public void onTextFieldSelectedToSearch(boolean isSelectingStart)
	{
		if (LifeApp.isActive())
		{
			setToolbarVisible(false);

			SearchFragment searchFragment = new SearchFragment();
			searchFragment.setListener(this, isSelectingStart, true, isSelectingStart, !isSelectingStart);

			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.add(R.id.container_body, searchFragment, "");
			ft.addToBackStack(null);
			ft.commitAllowingStateLoss();

			currentState = ScreenState.SEARCH;
		}
	}

	@Override
	public void onTextFieldSelectedToCompany()
	{
		if (LifeApp.isActive())
		{
			CompaniesFragment companiesFragment = new CompaniesFragment();
			companiesFragment.setListener(this, true);

			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.add(R.id.container_body, companiesFragment, getString(R.string.MN_subscriber));
			ft.addToBackStack(null);
			ft.commitAllowingStateLoss();

			currentState = ScreenState.TAKE_TAXI_COMPANIES;

			setToolbarVisible(true);
		}
	}

	@Override
	public void showToolbarOnAppearTakeTaxiView()
	{
		setToolbarVisible(true);
	}

	//endregion

    //region Toolbar Methods

	private void setToolbarVisible(boolean shouldShow)
	{
		// GONE rather than INVISIBLE, so the card takes no layout space while hidden.
		toolbarCard.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
	}

	private void setToolbarElevation(boolean shouldElevate)
	{
		// 5dp is converted to pixels for the current screen; at a density of 2.0 that gives 10px.
		int size = 5;
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());

		toolbarCard.setCardElevation(shouldElevate ? px : 0);
	}

	//endregion

	public void setCurrentState(ScreenState currentState)
	{
		// Unlike the direct assignments elsewhere, this invalidates the options menu, so
		// onCreateOptionsMenu runs again for the new state.
		this.currentState = currentState;

		invalidateOptionsMenu();
	}

	public ScreenState getCurrentState()
	{
		return currentState;
	}

	/**
	 * Click handler for checkboxes in the take-taxi layout; only requirement_checkbox is handled.
	 */
	public void onCheckboxClicked(View view)
	{
		boolean checked = ((CheckBox) view).isChecked();

		switch (view.getId()) {
			case R.id.requirement_checkbox:
				// Resolve the requirement index from the checkbox label
				Company company = CompanyRepository.getCurrentCompany();
				CheckBox checkBox = (CheckBox) view;
				String requirementName = checkBox.getText().toString();
				// The requirement is found by the checkbox's label within the current company's
				// configuration, and the resulting index is passed to the take-taxi screen
				// together with the checked state.
				int requirementIndex = RealmHelper.getRequirementIndex(this, company.getCompany_configuration_id(), requirementName);

				takeTaxiFragment.updateSelectedOptionsString(requirementIndex, checked);
			default:
				break;
		}
	}

	//region More detail approach


	@Override
	public void onDrawerReorderTripService(TripInfo trip)
	{
		// Opens the take-taxi screen pre-filled from a past trip: the stack is trimmed to its
		// first entry, the trip's company and streets are saved, and a new take-taxi screen is
		// pushed with the toolbar shown. A null trip still opens the screen, with no pickup and no
		// kept destination.
		if (LifeApp.isActive())
		{
			FragmentManager fragmentManager = getSupportFragmentManager();

			for (int i = 1; i < fragmentManager.getBackStackEntryCount(); i++)
			{
				fragmentManager.popBackStack();
			}
			// The pops run now: the map they uncover clears the current company as it resumes, so
			// the trip's company is chosen again below.
			fragmentManager.executePendingTransactions();

			if(trip != null)
			{
				// The trip's company is saved as the current company, so the new take-taxi screen
				// shows it.
				CompanyRepository.saveCompany(CompanyRepository.getCompanyByConfigId(trip.getCompany_id()));
				// Save the trip's pickup and destination as the last locations
				RealmHelper.saveCurrentLocation(this, trip.getPickupStreet(), true);

				if(trip.getDestinationStreet() != null)
				{
					RealmHelper.saveCurrentLocation(this, trip.getDestinationStreet(), false);
				}
			}

			trackEvent("UI Action", "Button Press", "Take Taxi Details");
			// Direct redirect to Take Taxi screen
			currentState = ScreenState.TAKE_TAXI_REORDER;
			setCurrentState(ScreenState.TAKE_TAXI_REORDER);

			takeTaxiFragment = new TakeTaxiFragment();
			takeTaxiFragment.setListener(this);
			// A reorder keeps the trip's destination (one without clears it), and the pickup is
			// passed in as the street result.
			takeTaxiFragment.setShouldKeepDestination(trip != null && trip.getDestinationStreet() != null);
			// The trip's company counts as chosen, so the company field shows it.
			takeTaxiFragment.firstSelection = false;
			LifeApp.getInstance().setStreetResult(trip != null ? trip.getPickupStreet() : null);
			// The last street result is cleared so only the trip's pickup set just above is picked
			// up.
			LifeApp.getInstance().setLastStreetResult(null);

			FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.replace(R.id.container_body, takeTaxiFragment, "Trip request");
			ft.addToBackStack(null);
			ft.commit();

			// Show toolbar
			setToolbarVisible(true);
		}
	}

	@Override
	public void backToMap()
	{
		// The details screen returns to the map with a plain back press.
		onBackPressed();
	}

	@Override
	public void backToMapFromDetails()
	{
		// Rebuilds the map section from scratch, clearing the back stack down to the new map.
		showDrawerSection(0);
	}

	@Override
	public void deleteTrip(String tripConfigId)
	{
		// The state is set to SERVICE first, so a confirmed delete goes back from the detail
		// instead of refreshing the list.
		currentState = ScreenState.SERVICE;
		showDialogMessage(RealmHelper.getTripByCompanyId(this, tripConfigId), false);
	}

	//endregion

	//region Register Form

	@Override
	public	void submitForm(String countryCode)
	{
		// The confirmation step opens if any nearby company exists or the country code is in the
		// list; otherwise the not-available screen is shown. For example "FR" with no nearby
		// companies leads to step 5.
		Company[] companies = CompanyRepository.getNearCompanies(true);

		boolean countryEnabled = countryCode.equals("ES") ||
				countryCode.equals("IT") ||
				countryCode.equals("PT") ||
				countryCode.equals("DE") ||
				countryCode.equals("AD") ||
				countryCode.equals("");

		if(companies.length > 0 || countryEnabled)
		{
			showRegisterStep(1);
		}
		else
		{
		    //No country available, show disclaim screen
            showRegisterStep(5);
		}
	}

	//endregion

	//region Register Countries

	@Override
	public void viewCountriesList()
	{
		// The country list is pushed on top of the form and returns to it through
		// onDrawerItemSelectedCountry.
		showRegisterStep(3);
	}

	//endregion

	//region Register Confirmation

	@Override
	public void conditionsDeclined()
	{
		// return to register form
		onBackPressed();
	}

	@Override
	public void conditionsAccepted()
	{
		// Accepting the conditions moves on to the code step, pushed on top of the confirmation
		// page.
		showRegisterStep(2);
	}

	@Override
	public void viewLegalTerms()
	{
		// The legal notice is pushed on top of the confirmation page, so Back returns to it.
		showRegisterStep(4);
	}

	@Override
	public void registrationComplete()
	{
		// The tutorial activity opens over this one while the map section is rebuilt beneath it.
		openTutorial(true);
		showDrawerSection(0);
	}

	//endregion

	//region GPS Status

	private boolean isGpsEnabled(Context context)
	{
		LocationManager service = (LocationManager)context.getSystemService(LOCATION_SERVICE);

		// Only the GPS provider is checked; network-based location does not count.
		return service.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	/**
	 * Checks if GPS is enabled
	 * @return true when the GPS provider is enabled
	 */
	@Override
	public boolean checkGpsStatus()
	{
		// Three cases: GPS off with no blocking screen pushes one; GPS back on while blocked
		// clears the flag, resets the shown map, pops the blocking screen and runs the network
		// check; otherwise nothing changes. The flag is cleared before onBackPressed, which
		// ignores presses while it is true.
		boolean status = isGpsEnabled(this);
		if (!status && !gpsMissing)
		{
			showNoGps();
		}
		else if (status && gpsMissing)
		{
			gpsMissing = false;

			// The map shown is looked up by its tag, as the field may still hold one never added.
			MapFragment shownMap = (MapFragment) getSupportFragmentManager().findFragmentByTag(getString(R.string.title_map));
			if (shownMap != null) shownMap.setInitialState(true);

			onBackPressed();

			checkNetworkStatus();
		}

		return status;
	}

	private void showNoGps()
	{
		// Nothing happens while the activity is paused, and the flag stays false, so the next
		// check tries again.
		if (LifeApp.isActive())
		{
			try
			{
				// Set before the transaction, so a back press during the switch is already
				// ignored.
				gpsMissing = true;

				NoGpsFragment noGpsFragment = new NoGpsFragment();
                noGpsFragment.setListener(this);
				FragmentManager fragmentManager = getSupportFragmentManager();
				FragmentTransaction ft = fragmentManager.beginTransaction();
				ft.replace(R.id.container_body, noGpsFragment, getResources().getString(R.string.NGPS_title));
				ft.addToBackStack(null);
				ft.commit();

                setCurrentState(ScreenState.NO_GPS);
                currentState = ScreenState.NO_GPS;
				getSupportActionBar().setTitle(getResources().getString(R.string.NGPS_title));
			}
			catch (Resources.NotFoundException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	//endregion

	//region Networking Status

	@Override
	public boolean checkNetworkStatus()
	{
		// Mirrors checkGpsStatus: no connection pushes the blocking screen once; a returning
		// connection clears the flag, pops that screen and re-checks GPS. Each method clears its
		// own flag before calling the other, so the pair ends after one round.
		boolean status = isNetworkConnected();
		if (!status && !networkMissing) {
			showNoInternet();
		} else if (status && networkMissing) {
			networkMissing = false;

			onBackPressed();

			checkGpsStatus();
		}

		return status;
	}

	private boolean isNetworkConnected()
	{
		// Only networks whose type name is WIFI or MOBILE and that report connected count; any
		// other type is ignored.
		boolean haveConnectedWifi = false;
		boolean haveConnectedMobile = false;

		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] netInfo = cm.getAllNetworkInfo();
		for (NetworkInfo ni : netInfo)
		{
			if (ni.getTypeName().equalsIgnoreCase("WIFI"))
				if (ni.isConnected())
					haveConnectedWifi = true;
			if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
				if (ni.isConnected())
					haveConnectedMobile = true;
		}

		return haveConnectedWifi || haveConnectedMobile;
	}

	private void showNoInternet()
	{
		// Skipped while paused, leaving networkMissing false so a later check can push the screen.
		if (LifeApp.isActive())
		{
			networkMissing = true;
			NoInternetFragment noInternetFragment = new NoInternetFragment();
			noInternetFragment.setListener(this);
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction ft = fragmentManager.beginTransaction();
			ft.replace(R.id.container_body, noInternetFragment, getResources().getString(R.string.NC_title));
			ft.addToBackStack(null);
			ft.commit();

			setCurrentState(ScreenState.NO_INTERNET);
            currentState = ScreenState.NO_INTERNET;
			getSupportActionBar().setTitle(getResources().getString(R.string.NC_title));
		}
	}

	//endregion

	//region Analytics

	/**
	 * Obtain a tracker instance under one analytics account.
	 *
	 * @return the tracker, or null if Google Analytics could not be initialized
	 */
	public synchronized Tracker createTracker()
	{
		// A new tracker is built from the global_tracker XML on every call; any failure is logged
		// and null returned, which the tracking methods treat as nothing to send.
		Tracker mGA4Tracker = null;
		try {
			GoogleAnalytics mGoogleAnalytics = GoogleAnalytics.getInstance(this);
			mGA4Tracker = mGoogleAnalytics.newTracker(R.xml.global_tracker);
		}
		catch(Exception e)
		{
			DebugLog.logError("MainActivity", "Failed to initialize Google Analytics V4");
		}

		return mGA4Tracker;
	}

	/**
	 * The content id is the title in lower case with spaces turned into underscores, so "Trip
	 * Request" becomes "trip_request".
	 */
	public void trackScreen(String title)
	{
		// Fabric
		Answers.getInstance().logContentView(new ContentViewEvent().putContentName(title).putContentType(title).putContentId(title.toLowerCase().replace(" ", "_")));

		// Google Analytics
        Tracker mGA4Tracker = createTracker();

		if(mGA4Tracker == null)
			return;

		mGA4Tracker.setScreenName(title);
		mGA4Tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	/**
	 * Answers receives only the name, while Google Analytics gets category, action and the name as
	 * label; a null tracker skips only the second.
	 */
	public void trackEvent(String category, String action, String name)
	{
		// Fabric
		Answers.getInstance().logCustom(new CustomEvent(name));

		// Google Analytics
        Tracker mGA4Tracker = createTracker();

		if(mGA4Tracker == null)
			return;

		mGA4Tracker.send(new HitBuilders.EventBuilder()
			.setCategory(category)
			.setAction(action)
			.setLabel(name).build());
	}

	//endregion

	// EVENT BUS
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessage(RegistrationEvent messageEvent)
	{
		// A registration message rebuilds the map at most once, as showMapAfterRegistration
		// decides.
		showMapAfterRegistration();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessage(CancelTripEvent messageEvent)
	{
		// The cancel notice is shown only while the activity is active.
		if(LifeApp.isActive())
		{
			ViewUtils.showToast(this, R.string.TT_order_cancelled);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessage(TakeTaxiEvent messageEvent)
	{
		// A take-taxi message resets the app to a fresh map screen.
		showDrawerSection(0);
	}

	/**
	 * Zero until the map has been shown once after registration; after that, further registration
	 * messages are ignored.
	 */
	private long registrationPromptTime = 0;

	private void showMapAfterRegistration()
	{
		// Requires a non-empty "reg" preference and no earlier prompt; the time is stored only to
		// mark that this has happened.
		if(registrationPromptTime == 0 && !TextUtils.isEmpty(PrefsStore.getString(LifeApp.getInstance(), "reg")))
		{
			showDrawerSection(0);

			registrationPromptTime = System.currentTimeMillis();
		}
	}

	@Override
	protected void onStop()
	{
		// Unregistered in onStop and registered in onStart, so bus messages reach this activity
		// only while it is started; MAIN mode delivers them on the UI thread.
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		EventBus.getDefault().register(this);
	}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UpdateTripStatus event)
    {
        // The shown map is looked up by its title tag each time, and the update is passed on only
        // when the trip it displays has the same id as the event.
        mapFragment = (MapFragment) getSupportFragmentManager().findFragmentByTag(getString(R.string.title_map));

        if(mapFragment != null)
        {
            TripInfo trip = mapFragment.getDisplayedTripInfo();
            if (trip != null)
            {
                if(TextUtils.equals(trip.getTripId(), event.getTripId()))
                {
                    mapFragment.processStatusTripUpdate(event);
                }
            }
        }
    }

    /**
     * Written before a CancelTripTask starts and read on its background thread.
     */
    private String tripId = "";
    private String companyId = "";
    private boolean tripSubscribed = false;

    /**
     * Sends the remote cancel off the main thread; execute() must follow the writes to tripId,
     * companyId and tripSubscribed.
     */
    private class CancelTripTask extends AsyncTask<Void, Integer, String>
    {
        @Override
        protected String doInBackground(Void... params)
        {
            return cancelTripInBackground(params);
        }

        @Override
        protected void onPostExecute(String result)
        {
            handleCancelResult(result);
        }

        protected String cancelTripInBackground(Void... params)
        {
            if(!isCancelled())
            {
                // The trip id and a dash are stripped from companyId to get the configuration id:
                // with tripId "T1" and companyId "T1-C9" the lookup uses "C9".
                Company company = CompanyRepository.getCompanyByConfigId(companyId.replace(tripId + "-", ""));
                TaxiWebService.cancelTripReservation(appContext, company, tripId, tripSubscribed);
            }

            // The result is always null, and handleCancelResult only calls the base onPostExecute,
            // so nothing happens on the UI thread afterwards.
            return null;
        }

        protected void handleCancelResult(String result)
        {
            super.onPostExecute(result);
        }

        @Override
        protected void onCancelled()
        {
            // Also requests cancellation with interruption after the base handler runs.
            super.onCancelled();
            cancel(true);
        }
    }
}
