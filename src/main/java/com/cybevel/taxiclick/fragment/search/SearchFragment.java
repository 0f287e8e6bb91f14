/*
 * Drives the address search screen. The user types in searchField, and after more than two
 * characters and a short pause a background request for matching streets or cities is sent; a
 * QueryStreetsFinishedEvent then refills the list from locally stored cities or streets through
 * reloadTableContent and updateData. The static isCitySearching flag chooses street or city mode
 * and is flipped only by toggleSearchCityRowState, which also restyles the toggle row and city
 * label. Choosing a street by tap or search key stores it as current location or destination,
 * posts ChooseAddressEvent and AddressUpdateEvent and closes the screen, while choosing a city
 * stores it as JSON under cityData. The executor is created in onResume and shut down in onPause
 * and onStop, and EventBus registration is paired across onStart and onStop.
 */
package com.cybevel.taxiclick.fragment.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.adapter.SearchAdapter;
import com.cybevel.taxiclick.events.AddressUpdateEvent;
import com.cybevel.taxiclick.events.CitySelectedEvent;
import com.cybevel.taxiclick.events.QueryStreetsFinishedEvent;
import com.cybevel.taxiclick.events.SuggestionSelectedEvent;
import com.cybevel.taxiclick.fragment.taketaxi.ChooseAddressEvent;
import com.cybevel.taxiclick.model.AddressPoint;
import com.cybevel.taxiclick.model.CityResult;
import com.cybevel.taxiclick.model.CurrentLocation;
import com.cybevel.taxiclick.model.HistoryResult;
import com.cybevel.taxiclick.model.NamedLocation;
import com.cybevel.taxiclick.model.SearchItem;
import com.cybevel.taxiclick.model.StreetResult;
import com.cybevel.taxiclick.utils.DebugLog;
import com.cybevel.taxiclick.utils.LifeApp;
import com.cybevel.taxiclick.utils.PrefsStore;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.TaxiWebService;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;
import com.mapbox.mapboxsdk.geometry.LatLng;

import io.realm.Realm;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchFragment extends Fragment implements SearchAdapter.SearchCallback
{
	/**
	 * Last list built from stored cities or streets by reloadTableContentAction; the history list
	 * is passed to updateData directly and never lands here.
	 */
	private List<SearchItem> searchItems;
	/**
	 * Set by autocompleteSearchBarOnClickCell when any whitespace-separated word of the tapped
	 * text is all digits, as in 'Main Street 12'.
	 */
	private boolean isThereNumberWritten = false;
	/**
	 * Synchronized list the adapter holds by reference. The first updateData call creates it, and
	 * later calls refill it in place. searchTextFieldUpdated sends no request while it is still
	 * null, and the search key takes its first entry.
	 */
	private volatile List<SearchItem> drawerItems;
	private FragmentDrawerListenerSearchStreet mDrawerListener;
	private volatile String searchPrevious;
	private EditText searchField = null;
	private Button clean_results = null;
	private View layout;
	private View searchToggleCell = null;
	/**
	 * Application context taken in onCreate; used for the web request and color lookups so it does
	 * not depend on the activity.
	 */
	private Context mContext;

	private DrawerLayout mDrawerLayout;
	private View mContainerView;
	private boolean isStartSearching = true;
	private boolean isTakingTaxi = false;
	/**
	 * Flags set through setListener before the view is built: either one prefills the field in
	 * onCreateView, and shouldUseDestinationAddress routes a chosen street to the destination
	 * instead of the current location.
	 */
	private boolean shouldUseCurrentAddress = false;
	private boolean shouldUseDestinationAddress = false;
	private ActionBarDrawerToggle mDrawerToggle;

	private SearchAdapter mAdapter;

	private RecyclerView mRecyclerView;

	/**
	 * Coordinates of the last chosen or suggested street; performSearch treats either one being
	 * exactly zero as no position.
	 */
	private double latitude, longitude;

	/**
	 * Text of the last tapped row, sent with AddressUpdateEvent; in city mode every ', ' is
	 * removed from it.
	 */
	private String pathStreet;

	/**
	 * Flag for queries to city
	 */
	private static boolean isCitySearching = true;

	/**
	 * Returns whether the search is on cities
	 * @return true when searching cities, false when searching streets
	 */
	public static boolean isCitySearching()
	{
		return isCitySearching;
	}

	/**
	 * City name remembered for the toggle row; when non-null it takes priority over the saved
	 * location's city in toggleSearchCityRowState.
	 */
	private String selectedCity;
	/**
	 * Set when a suggestion or city event fills the field; the delayed tap handler skips its work
	 * while it is set and clears it afterwards.
	 */
	private boolean isSuggestionOptionSelected = false;

	/**
	 * Static: turns the shared mHistory array into list items. A null array gives an empty list,
	 * and an entry whose conversion throws is skipped after its trace is printed.
	 */
	public static List<SearchItem> getData()
	{
		List<SearchItem> data = new ArrayList<>();

		if (mHistory != null)
		{
			for (HistoryResult history : mHistory)
			{
				try
				{
					data.add(new SearchItem(history));
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}

		return data;
	}

	/**
	 * Same conversion for mStreets: null gives an empty list, and failing entries are skipped.
	 */
	public List<SearchItem> getStreetsData()
	{
		List<SearchItem> data = new ArrayList<>();

		if (mStreets != null)
		{
			for (StreetResult streetSearchResult : mStreets)
			{
				try
				{
					data.add(new SearchItem(streetSearchResult));
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}

		return data;
	}

	/**
	 * Same conversion for mCities: null gives an empty list, and failing entries are skipped.
	 */
	public List<SearchItem> getCitiesData()
	{
		List<SearchItem> data = new ArrayList<>();

		if (mCities != null)
		{
			for (CityResult city : mCities)
			{
				try
				{
					data.add(new SearchItem(city));
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}

		return data;
	}

	/**
	 * Once set, blocks the street queries to the API
	 */
	private static AtomicBoolean blockRequests = new AtomicBoolean(false);
	/**
	 * Sets the shared flag for every instance. Nothing in this class clears it, so requestStreet
	 * sends nothing while the class stays loaded.
	 */
	public static void setBlockRequests()
	{
		blockRequests.set(true);
	}
	private volatile long lastCheck;
	private volatile String currentSearch = "";
	/**
	 * Updated on each text change to start + count, which is the end of the changed range rather
	 * than the field length. For example, typing 'x' after the first letter of 'abc' gives 1 + 1 =
	 * 2 while the text is four long. Zero selects the history list.
	 */
	private int charactersWritten = 0;
	/**
	 * Pending street request; each new search cancels the previous one before submitting.
	 */
	private Future future;
	/**
	 * Rebuilt in onResume because onPause and onStop shut it down, and a shut-down pool rejects
	 * new tasks.
	 */
	private ExecutorService service;

	/**
	 * Save temporary location information
	 */
	private CurrentLocation tempLocationInfo;

	/**
	 * Saves the typed-end counter and mode so onCreate can restore them after recreation.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		outState.putInt(CHARACTERS_WRITTEN, charactersWritten);
		outState.putBoolean(IS_CITY_SEARCHING,isCitySearching);
		super.onSaveInstanceState(outState);
	}

	public static final String CHARACTERS_WRITTEN = "charactersWritten";
	public static final String IS_CITY_SEARCHING = "isCitySearching";
	public static final String STRING = "";
	public static final String QUERY_STREETS = "QueryStreets";
	public static final String SEARCH = "Search";
	public static final String UTF_8 = "UTF-8";

	@Override
	public void onResume()
	{
		super.onResume();

		// A fresh pool on each resume, since onPause shut the previous one down.
		service = Executors.newCachedThreadPool();

		// Overwrites the value under the QUERY_STREETS key (value comes before key, as in
		// putCityData). The duplicate-query check in searchTextFieldUpdated then compares against
		// this value instead of a query from an earlier visit.
		PrefsStore.saveString(LifeApp.getInstance(),STRING,QUERY_STREETS);

		// Resuming in city mode toggles back to street mode, the mode onCreateView also starts in.
		if(isCitySearching)
		{
			toggleSearchCityRowState();
		}

		// Loads history with the same false flag that reloadTableContentAction passes in street
		// mode.
		mHistory = RealmHelper.getAllHistory(getActivity(), false);
	}

	/**
	 * Shared across instances and read by the getters above. onResume, onCreate and
	 * reloadTableContentAction replace them whole and never edit them in place.
	 */
	private static HistoryResult[] mHistory = null;
	private static StreetResult[] mStreets = null;
	private static CityResult[] mCities = null;

	/**
	 * Sets the callback and the search mode flags
	 * @param listener
	 */
	public void setListener (FragmentDrawerListenerSearchStreet listener, boolean isStartSearching, boolean isTakingTaxi, boolean shouldUseCurrentAddress, boolean shouldUseDestinationAddress)
	{
		this.mDrawerListener = listener;
		this.isStartSearching = isStartSearching;
		this.isTakingTaxi = isTakingTaxi;
		this.shouldUseCurrentAddress = shouldUseCurrentAddress;
		this.shouldUseDestinationAddress = shouldUseDestinationAddress;
	}

	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		mContext = LifeApp.getInstance();

		// Seeds the stored cityData JSON from the saved location's city, or from the app's
		// selected city when there is no saved location. If neither is available, the exception is
		// printed and nothing is stored.
		try
		{
			CurrentLocation tempLocation = RealmHelper.getSavedLocationOnly(LifeApp.getInstance());

			if(tempLocation != null)
			{
				putCityData(tempLocation.getCityID(),tempLocation.getLatitude(),tempLocation.getLongitude());
			}
			else
			{
				putCityData(LifeApp.getInstance().getSelectedCity().getCityId(),
						LifeApp.getInstance().getSelectedCity().getLatitude(),
						LifeApp.getInstance().getSelectedCity().getLongitude());
			}

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		// Restores the counter and mode, and loads cities only when text had been typed.
		// onCreateView later forces street mode anyway.
		if(savedInstanceState != null)
		{
			charactersWritten = savedInstanceState.getInt(CHARACTERS_WRITTEN,0);

			if(charactersWritten > 0)
			{
				mCities = RealmHelper.getAllCities(getActivity());
			}
			else
			{
				mCities = new CityResult[0];
			}

			isCitySearching = savedInstanceState.getBoolean(IS_CITY_SEARCHING);
		}
	}

	/**
	 * Wraps id and coordinates in a NamedLocation, serializes it with Gson and stores the JSON
	 * under cityData, replacing any earlier city. City taps, processing and onCreate all write
	 * through here.
	 */
	private void putCityData(String id,double latitude,double longitude)
	{
		NamedLocation city = new NamedLocation(id,
				latitude,
				longitude);

		Gson gson = new Gson();
		String cityJSON = gson.toJson(city);

		PrefsStore.saveString(LifeApp.getInstance(), cityJSON,"cityData");
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{

		layout = inflater.inflate(R.layout.fragment_search, container, false);

		((MainActivity)getActivity()).trackScreen(SEARCH);

		ViewUtils.setupView(getActivity(), layout, true);

		mRecyclerView = (RecyclerView) layout.findViewById(R.id.drawerList);

		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

		// Handle taps on the result rows
		mRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), mRecyclerView, new ClickListener()
		{
			@Override
			public void onClick(final View view, final int position)
			{
				// The tap is handled 150 ms later. If a suggestion or city event has set
				// isSuggestionOptionSelected by then, the work is skipped, and the flag is cleared
				// either way.
				MainActivity.mainHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (!isSuggestionOptionSelected) {
							final List<SearchItem> data = mAdapter.getItems();
							// The list may have been refilled during the delay, so the position is
							// checked against the current size.
							if (data != null && data.size() > position) {
								String path = data.get(position).getTitle();
								// Rows without a title fall back to 'street, building', e.g. 'Main
								// Street, 12'.
								if (path == null) {
									try {
										path = data.get(position).getStreetResult().getStreet_name() + ", " +
												data.get(position).getStreetResult().getBuilding_num();
									} catch (Exception e) {
										e.printStackTrace();
									}
								}

								// In city mode every ', ' is removed before the text fills the
								// field and pathStreet.
								autocompleteSearchBarOnClickCell(isCitySearching ? path.replace(", ","") : path);
								SearchFragment.this.pathStreet = isCitySearching ? path.replace(", ","") : path;

								if (data.get(position).getStreetResult() != null && getActivity() != null) {
									getActivity().runOnUiThread(new Runnable() {
										@Override
										public void run() {
											// processing must run inside a Realm transaction. It
											// joins one already open on this thread; otherwise
											// executeTransaction wraps it. The instance is closed
											// afterwards in both cases.
											Realm realm = Realm.getDefaultInstance();
											if (realm.isInTransaction()) {
												processing(realm, data, position, view);
											} else {
												realm.executeTransaction(new Realm.Transaction() {
													@Override
													public void execute(Realm realm) {
														processing(realm, data, position, view);
													}
												});
											}
											realm.close();
										}
									});
								} else {
									// City rows are added to history. The city id and coordinates
									// are then read from tags on the row's views and saved as
									// cityData.
									if (data.get(position) != null && data.get(position).getCityResult() != null) {
										try {

											CityResult cityItem = data.get(position).getCityResult();
											RealmHelper.saveHistory(LifeApp.getInstance(), null, cityItem, true);

										} catch (Exception e) {
											e.printStackTrace();
										}

										// Save city data
										String cityID = (String)view.findViewById(R.id.search_row_title).getTag();
										double cityLatitude = (double)view.findViewById(R.id.icon_image).getTag();
										double cityLongitude = (double)view.findViewById(R.id.search_list_action_autocomplete).getTag();

										putCityData(cityID,cityLatitude,cityLongitude);
										DebugLog.logError("Catched", "City Data updated");
									}
								}
							}

							if (!isThereNumberWritten && charactersWritten != 0 && isCitySearching) {
							}
						}

						isSuggestionOptionSelected = false;


					}
				}, 150);




			}

			@Override public void onLongClick(View view, int position)
			{
			}
		}));

		// Link custom elements to this search fragment
		final Button backButton = (Button)layout.findViewById(R.id.search_back_button);
		// Leaves the screen without choosing anything.
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v)
			{
				getFragmentManager().popBackStack();
			}
		});

		searchField = (EditText)layout.findViewById(R.id.search_map_et);
		searchField.requestFocus();

		assert searchField != null;
		searchField.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				boolean handled = false;
				// In city mode the search key is only consumed. In street mode the first list
				// entry is taken as the choice. With an empty list, performSearch falls back to
				// the last stored coordinates.
				if (actionId == EditorInfo.IME_ACTION_SEARCH)
				{
					if(isCitySearching)
					{
						handled = true;
					}
					else if (drawerItems != null && drawerItems.size() > 0)
					{
						SearchItem searchItem = drawerItems.get(0);
						SearchFragment.this.pathStreet = searchItem.getTitle();

						try {
							SearchFragment.this.latitude = searchItem.getStreetResult().getLatitude();
							SearchFragment.this.longitude = searchItem.getStreetResult().getLongitude();
						} catch (Exception e) {
							e.printStackTrace();
						}

						DebugLog.logError("Catched", "Handler100" + pathStreet);

						final StreetResult searchResult = searchItem.getStreetResult();

						final String streetName = searchResult.getStreet_name();
						final String buildingNum = searchResult.getBuilding_num();

						try
						{
							// A destination is stored and announced with
							// ChooseAddressEvent(false), and the screen closes at once, skipping
							// history and AddressUpdateEvent.
							if(shouldUseDestinationAddress)
							{
								RealmHelper.saveDestination(LifeApp.getInstance(), searchResult);
								LifeApp.getInstance().setLastStreetResult(searchResult);
								EventBus.getDefault().post(new ChooseAddressEvent(false));
								getActivity().onBackPressed();
								handled = true;
								return handled;
							}
							else
							{
								// Otherwise the street becomes the current location, and
								// ChooseAddressEvent(true) is posted before the screen closes.
								RealmHelper.updateLocation(LifeApp.getInstance(), new LatLng(latitude, longitude), streetName, buildingNum);
								LifeApp.getInstance().setStreetResult(searchResult);
								EventBus.getDefault().post(new ChooseAddressEvent(true));
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}

						if (getActivity() != null)
						{
							getActivity().onBackPressed();
						}

						// EVENT Update address line on main activity
						EventBus.getDefault().post(new AddressUpdateEvent(latitude, longitude, SearchFragment.this.pathStreet, searchResult));

						// After 950 + 100 = 1050 ms the location or destination is written again,
						// and a second AddressUpdateEvent with the extra true argument is posted.
						MainActivity.mainHandler.postDelayed(new Runnable() {
							@Override public void run() {
								try
								{
									if(!shouldUseDestinationAddress)
									{
										RealmHelper.updateLocation(
												LifeApp.getInstance(),
												new LatLng(latitude,longitude),
												streetName,
												buildingNum);


									}
									else
									{
										RealmHelper.saveDestination(LifeApp.getInstance(), searchResult);
									}
								}
								catch (Exception e)
								{
									e.printStackTrace();
								}

								EventBus.getDefault().post(new AddressUpdateEvent(latitude, longitude, SearchFragment.this.pathStreet, searchResult, true));

							}
						}, 950 + 100);

						// The chosen street is added to history with the current mode flag.
						try {
							RealmHelper.saveHistory(LifeApp.getInstance(), searchResult, null, isCitySearching);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					else
					{
						performSearch();
					}

					handled = true;
				}
				return handled;
			}
		});

		searchField.addTextChangedListener(new TextWatcher()
		{
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				charactersWritten = start + count;
			}

			@Override
			public void afterTextChanged(Editable s) {

				try {
					// Only text longer than two characters schedules a search. Each change drops
					// the pending one, so the search runs 350 + 45 = 395 ms after the last change.
					if (s.length() > 2) {
						try {
							searchHandler.removeCallbacksAndMessages(null);
						} catch (Exception e) {
							e.printStackTrace();
						}

						searchHandler.postDelayed(searchRunnable, 350 + 45);
					}
				} catch (Exception e) {
					// If anything above throws, a search is still posted, 350 + 100 = 450 ms
					// later.
					e.printStackTrace();
					searchHandler.postDelayed(searchRunnable, 350 + 100);
				}
			}
		});

		ViewUtils.showKeyboard(getActivity(), searchField);

		searchToggleCell = layout.findViewById(R.id.search_cell_toogle_city);
		searchToggleCell.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				toggleSearchCityRowState();
			}
		});

		// The static flag is set to city mode first, so every view created opens in street mode
		// after this toggle.
		isCitySearching = true;
		toggleSearchCityRowState();

		clean_results = (Button)layout.findViewById(R.id.clean_results_button);
		clean_results.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v)
			{
				((MainActivity)getActivity()).trackEvent("UI Action", "Button Press", "Clean Search Field");
				// Emptying the field also fires the text watcher, which schedules no search for
				// empty text.
				searchField.setText("");
				clean_results.setVisibility(View.GONE);
			}
		});

		// Prefills the formatted current or destination address with the cursor at the end, then
		// updates the clean button. setText also triggers the watcher's delayed search.
		if (shouldUseCurrentAddress)
		{
			CurrentLocation currentLocation = RealmHelper.getCurrentLocation(getActivity());

			String formatedCurrestAddress = ViewUtils.formatLocation(currentLocation);
			searchField.setText(formatedCurrestAddress);
			searchField.setSelection(searchField.getText().length());
			searchTextFieldUpdated();
		}
		else if (shouldUseDestinationAddress)
		{
			CurrentLocation destinationLocation = RealmHelper.getDestination(getActivity());
			searchField.setText(ViewUtils.formatLocation(destinationLocation));
			searchField.setSelection(searchField.getText().length());
			searchTextFieldUpdated();
		}

		// Copies the current location into the saved slot, which onCreate and
		// toggleSearchCityRowState read before the current location.
		RealmHelper.storeLocationAsSaved(getActivity(), RealmHelper.getCurrentLocation(getActivity()));
		tempLocationInfo = RealmHelper.getSavedLocationOnly(getActivity());

		timer = new Timer();

		return layout;
	}



	/**
	 * Applies a tapped row inside an open Realm transaction. In street mode, a still-valid result
	 * without a building number returns without storing anything or closing the screen. Otherwise
	 * the street becomes the destination or current location, events are posted, history is saved
	 * and the screen closes. In city mode the city is stored as cityData and the mode switches
	 * back to street.
	 */
	private void processing(Realm realm, final List<SearchItem> data, final int position, final View v)
	{
		final StreetResult searchResult = data.get(position).getStreetResult();

		try {
			latitude = searchResult.getLatitude();
			longitude = searchResult.getLongitude();
		} catch (Exception e) {
			e.printStackTrace();
		}

		if(!isCitySearching)
		{
			DebugLog.logError("Catched", "Handler1 " + pathStreet);

			String streetName = "";
			String buildingNum = "";

			if(searchResult.isValid())
			{
				if(TextUtils.isEmpty(searchResult.getBuilding_num()))
				{
					return;
				}

				streetName = searchResult.getStreet_name();
				buildingNum = searchResult.getBuilding_num();
			}

			// Store as current location or destination depending on flag.
			try
			{
				if(shouldUseDestinationAddress)
				{
					RealmHelper.saveDestination(LifeApp.getInstance(), searchResult);
					LifeApp.getInstance().setLastStreetResult(searchResult);
					EventBus.getDefault().post(new ChooseAddressEvent(false));
					// Closing is posted instead of done here because processing is still inside
					// the transaction.
					goBackAfterTransaction();
					return;
				}
				else
				{
					RealmHelper.updateLocation(LifeApp.getInstance(), new LatLng(latitude, longitude), streetName, buildingNum);
					LifeApp.getInstance().setStreetResult(searchResult);
					EventBus.getDefault().post(new ChooseAddressEvent(true));
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			// EVENT Update address line on main activity
			MainActivity.mainHandler.postDelayed(new Runnable() {
				@Override public void run() {
					EventBus.getDefault().post(new AddressUpdateEvent(latitude, longitude, SearchFragment.this.pathStreet, searchResult));
				}
			}, 100);

			final String streetNameString = streetName;
			final String buildingNumString = buildingNum;
			MainActivity.mainHandler.postDelayed(new Runnable() {
				@Override public void run() {
					try
					{
						if(!shouldUseDestinationAddress)
						{
							RealmHelper.updateLocation(
									LifeApp.getInstance(),
									new LatLng(latitude,longitude),
									streetNameString,
									buildingNumString);
						}
						else
						{
							RealmHelper.saveDestination(LifeApp.getInstance(), searchResult);
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}

					EventBus.getDefault().post(new AddressUpdateEvent(latitude, longitude, SearchFragment.this.pathStreet, searchResult, true));

				}
			}, 3000);

			// Store to realm
			try {
				RealmHelper.saveHistory(LifeApp.getInstance(), data.get(position).getStreetResult(), null, isCitySearching);

			} catch (Exception e) {
				e.printStackTrace();
			}

			goBackAfterTransaction();
		}
		else
		{
			// The city stored in the result is preferred. A missing or invalid result falls back
			// to the tags on the tapped row view, and with neither, nothing is saved.
			if (data.get(position) != null && data.get(position).getCityResult() != null && data.get(position).getCityResult().isValid()) {

				// Save city data

				putCityData(data.get(position).getCityResult().getCity_id(),data.get(position).getCityResult().getLatitude(),data.get(position).getCityResult().getLongitude());

				DebugLog.logError("Catched", "City Data updated");
			}
			else if (v != null) {

				String cityID = (String)v.findViewById(R.id.search_row_title).getTag();
				double latitude = (double)v.findViewById(R.id.icon_image).getTag();
				double longitude = (double)v.findViewById(R.id.search_list_action_autocomplete).getTag();

				putCityData(cityID,latitude,longitude);

				DebugLog.logError("Catched", "City Data updated1");
			}

			DebugLog.logError("Catched", "Handler2");

			// pathStreet, set by the tap handler, becomes the remembered city name.
			citySwitchSearching(SearchFragment.this.pathStreet);
		}
	}

	/**
	 * processing runs inside a Realm transaction. Closing the screen resumes the screen below,
	 * which writes to Realm itself, so it is posted to run after the transaction ends.
	 */
	private void goBackAfterTransaction()
	{
		MainActivity.mainHandler.post(new Runnable() {
			@Override public void run() {
				if (getActivity() != null) {
					getActivity().onBackPressed();
				}
			}
		});
	}

	/**
	 * Remembers the city name, which toggleSearchCityRowState puts on the row label, then flips
	 * the mode.
	 */
	private void citySwitchSearching(String path)
	{
		selectedCity = path;
		toggleSearchCityRowState();
	}

	/**
	 * Ignored in street mode. In city mode it sets isSuggestionOptionSelected, so a tap pending at
	 * that moment is skipped, then switches to street mode with the event's city.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessage(CitySelectedEvent event)
	{
		if(isCitySearching)
		{
			isSuggestionOptionSelected = true;
			citySwitchSearching(event.getValue());
		}
	}

	/**
	 * Registers for the events handled here; onStop unregisters, so events are handled only while
	 * the fragment is started.
	 */
	@Override
	public void onStart() {
		super.onStart();
		EventBus.getDefault().register(this);
	}

	/**
	 * Street mode only: fills the field and coordinates from the suggestion. Events without a name
	 * are dropped.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessage(SuggestionSelectedEvent event)
	{
		if(!isCitySearching)
		{
			if (event.getName() != null)
				autocompleteSearchBar(event.getName(), event.getLatitude(), event.getLongitude());
		}
	}

	/** *****************************
	 * Sends the typed street to the map, or warns when it has no position
	 *
	 ***************************** **/
	private void performSearch() {
		if (!isCitySearching)
		{
			MainActivity.mainHandler.postDelayed(new Runnable()
			{
				@Override
				public void run() {
					// A coordinate of exactly zero counts as no position. For example, (0, 12.5)
					// shows the notice instead of posting the event.
					if ((latitude != 0 && longitude != 0)) {
						DebugLog.logError("", "performSearch event");
						// EVENT Update address line on main activity

						EventBus.getDefault().post(new AddressUpdateEvent(latitude, longitude, pathStreet));

					} else {
						try {
							ViewUtils.showNotice(SearchFragment.this.getActivity(), R.string.M_search_street_no, Snackbar.LENGTH_INDEFINITE, true);
							LifeApp.getInstance().showMessage(LifeApp.getInstance().getString(R.string.M_search_street_no));
						} catch (Exception e) {
						}
					}

					// The screen closes in both cases, 100 + 90 = 190 ms after the call.
					if (getActivity() != null)
					{
						getActivity().onBackPressed();
					}
				}
			}, 100 + 90);
		}
	}

	private Timer timer;

	/** *****************************
	 * Launch a new search when text field is modified
	 *
	 ***************************** **/
	private void searchTextFieldUpdated() {
		// Trimmed, so surrounding spaces neither count toward the length checks nor reach the
		// request.
		currentSearch = searchField.getText().toString().trim();


		// Empty text hides the clean button and reloads history. One or two characters reload the
		// local list. Three or more send a web request and return without a reload.
		if (currentSearch.length() > 0) {
			if (clean_results != null) {
				clean_results.setVisibility(View.VISIBLE);
			}

			if (currentSearch.length() >= 3) {
				// No request is sent until the first updateData call has built the list.
				if (drawerItems == null) {
					return;
				}

				String search = currentSearch;

				try {
					search = URLEncoder.encode(search, UTF_8);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				// Same query as the last one sent: nothing to do
				if (drawerItems.size() != 0 &&
						TextUtils.equals(search,PrefsStore.getString(LifeApp.getInstance(),QUERY_STREETS))) {
					return;
				}

				// An earlier request still waiting is cancelled; cancel(false) lets one that is
				// already running finish.
				if (future != null && (!future.isDone() || !future.isCancelled())) {
					try
					{
						future.cancel(false);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}

				try
				{
					// submit throws once the pool has been shut down, e.g. after onPause. In that
					// case a new pool is built and the request is resubmitted.
					future = service.submit(requestStreet);
				}
				catch(Exception e)
				{
					service = Executors.newCachedThreadPool();
					future = service.submit(requestStreet);

				}

				return;
			}
		}
		else {
			if (clean_results != null) {
				clean_results.setVisibility(View.GONE);
			}
		}

		reloadTableContent();
	}

	/**
	 * Hides the keyboard and stops the pool accepting requests. A running request continues until
	 * onStop interrupts it.
	 */
	@Override public void onPause()
	{
		ViewUtils.hideKeyboard(getActivity(), searchField);

		if(service != null)
		{
			try
			{
				service.shutdown();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

		}

		super.onPause();
	}

	/**
	 * Cancels the timer, interrupts a running request, shuts the pool down and unregisters from
	 * EventBus; onResume and onStart set these up again.
	 */
	@Override public void onStop()
	{
		if (timer != null) {
			timer.cancel();
			timer = null;
		}

		if(service != null)
		{
			try
			{
				if((future != null) && (!future.isDone()))
				{
					future.cancel(true);
				}

				service.shutdown();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

		}

		// Unregister EventBus
		EventBus.getDefault().unregister(this);

		super.onStop();
	}

	/** *****************************
	 * When the city switch row is pressed
	 *
	 ***************************** **/
	private void toggleSearchCityRowState() {

		final TextView rowTitle = (TextView)layout.findViewById(R.id.search_row_title);
		final TextView rowSubtitle = (TextView)layout.findViewById(R.id.search_row_subtitle);
		final ImageView rowIcon = (ImageView) layout.findViewById(R.id.search_toggle_city_img);

		// The flag is flipped only at the end, so this branch styles the mode being entered. True
		// here means city mode is being left for street mode.
		if (isCitySearching) {
			((MainActivity)getActivity()).trackEvent("UI Action", "Row Select", "Search Street");
			searchField.setHint(R.string.M_search_street);
			rowSubtitle.setText(getResources().getString(R.string.SS_select_change_city));
			rowSubtitle.setTextColor(ViewUtils.getColor(mContext, R.color.colorPrimaryGrey));
			rowTitle.setTextColor(ViewUtils.getColor(mContext, android.support.design.R.color.primary_material_dark));

			rowIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.country));
			searchToggleCell.setBackgroundColor(ViewUtils.getColor(mContext, R.color.cardview_light_background));
		} else {
			((MainActivity)getActivity()).trackEvent("UI Action", "Row Select", "Search City");
			searchField.setHint(R.string.SS_search_city);
			rowSubtitle.setText(getResources().getString(R.string.SS_select_change_street));
			rowSubtitle.setTextColor(ViewUtils.getColor(mContext, R.color.textColorPrimary));
			rowTitle.setTextColor(ViewUtils.getColor(mContext, R.color.textColorPrimary));

			rowIcon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.country_on_search));
			searchToggleCell.setBackgroundColor(ViewUtils.getColor(mContext, R.color.colorPrimaryYellowTaxiClick));
		}

		// Switching modes clears the typed text by pressing the clean button when it is shown.
		if (clean_results != null && clean_results.getVisibility() == View.VISIBLE) {
			clean_results.performClick();
		}

		// Prefer the saved location, falling back to the current one
		CurrentLocation tempLocation = RealmHelper.getSavedLocationOnly(getActivity());

		if(tempLocation == null)
		{
			tempLocation = RealmHelper.getCurrentLocation(getActivity());
		}

		String selectedCity = null;

		try {
			selectedCity = LifeApp.getInstance().getSelectedCity().getCityId();
		} catch (Exception e) {
			e.printStackTrace();
		}

		TextView cityLabel = (TextView)layout.findViewById(R.id.search_row_title);

		// The city of the last chosen destination or current street, depending on the flag; a
		// missing result only prints a trace.
		String streetCityName = null;
			try
			{
				if(shouldUseDestinationAddress)
				{
					streetCityName = LifeApp.getInstance().getLastStreetResult().getCityName();
				}
				else
				{
					streetCityName = LifeApp.getInstance().getStreetResult().getCityName();
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

		try
		{
			// Only when leaving street mode does the last street's city replace the remembered
			// city name.
			if(!isCitySearching)
			{
				if(!TextUtils.isEmpty(streetCityName))
				{
					this.selectedCity = streetCityName;
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		// Label priority: the remembered city name, then the saved or current location's city,
		// then the app's selected city id.
		selectedCity = (this.selectedCity != null) ? this.selectedCity :
				((tempLocation != null) ? tempLocation.getCity() : selectedCity);
		cityLabel.setText(selectedCity);

		ViewUtils.showKeyboard(getActivity(), searchField);

		// change list adapter
		isCitySearching = !isCitySearching;

		// Reloads for the new mode; with nothing typed, this shows that mode's history.
		reloadTableContent();
	}

	/**
	 * Turns taps and long presses on list rows into ClickListener calls with the row's layout
	 * position. Every intercepted touch goes through the GestureDetector, whose onSingleTapUp
	 * returns true for a tap's up event. The listener always returns false, so the RecyclerView
	 * still scrolls and handles touches itself.
	 */
	static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
		private static final String TAG = RecyclerTouchListener.class.getSimpleName();
		private GestureDetector gestureDetector;
		private ClickListener clickListener;
		public RecyclerTouchListener(Context context, final RecyclerView recycleView, final ClickListener clickListener) {
			this.clickListener = clickListener;

			gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onSingleTapUp(MotionEvent e) {
					return true;
				}

				@Override
				public void onLongPress(MotionEvent e) {
					// Long presses arrive through the detector's callback and use the row under
					// the press point.
					View child = recycleView.findChildViewUnder(e.getX(), e.getY());
					if (child != null && clickListener != null) {
						DebugLog.logError("", "RecyclerTouchListener onLongPress");
						clickListener.onLongClick(child, recycleView.getChildLayoutPosition(child));
					}
				}
			});
		}

		@Override
		public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
			View child = rv.findChildViewUnder(e.getX(), e.getY());
			if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
				DebugLog.logError("", "RecyclerTouchListener onInterceptTouchEvent");
				clickListener.onClick(child, rv.getChildLayoutPosition(child));
			}
			return false;
		}

		@Override
		public void onTouchEvent(RecyclerView rv, MotionEvent e) {
		}

		@Override
		public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
		{
		}
	}

	/**
	 * Row callbacks from RecyclerTouchListener; position is the layout position of the touched
	 * child.
	 */
	public interface ClickListener {
		void onClick(View view, int position);

		void onLongClick(View view, int position);
	}

	/**
	 * Callback stored by setListener in mDrawerListener and dropped in onDetach.
	 */
	public interface FragmentDrawerListenerSearchStreet
	{
		void onDrawerItemSelectedSearchStreet();
	}

	@Override public void onDetach()
	{
		// The listener is released so the detached fragment keeps no reference to it.
		mDrawerListener = null;
		super.onDetach();
	}

	/**
	 * Wires an ActionBarDrawerToggle to the given DrawerLayout. Opening or closing refreshes the
	 * options menu. Sliding fades the toolbar, reaching 1 - 1/2 = 0.5 opacity when fully open.
	 * syncState is posted to the layout's queue instead of called at once.
	 */
	public void setUp(int fragmentId, final DrawerLayout drawerLayout, final Toolbar toolbar) {
		mContainerView = getActivity().findViewById(fragmentId);
		mDrawerLayout = drawerLayout;

		mDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {

			@Override
			public void onDrawerOpened(View drawerView)
			{
				super.onDrawerOpened(drawerView);
				getActivity().invalidateOptionsMenu();
			}

			@Override
			public void onDrawerClosed(View drawerView)
			{
				super.onDrawerClosed(drawerView);
				getActivity().invalidateOptionsMenu();
			}

			@Override
			public void onDrawerSlide(View drawerView, float slideOffset) {
				super.onDrawerSlide(drawerView, slideOffset);

				toolbar.setAlpha(1 - slideOffset / 2);
			}
		};

		mDrawerLayout.setDrawerListener(mDrawerToggle);
		mDrawerLayout.post(new Runnable() {
			@Override
			public void run() {
				mDrawerToggle.syncState();
			}
		});

	}

	/**
	 * Fills the field and marks it as suggestion-filled. setText fires the text watcher, so text
	 * longer than two characters schedules a search.
	 */
	public void autocompleteSearchBar(String name) {
		isSuggestionOptionSelected = true;

		searchField.setText(name);
		searchField.setSelection(name.length());
	}

	/**
	 * Also stores the suggestion's coordinates for the search key and performSearch. In city mode
	 * the name becomes the remembered city and the mode switches to street.
	 */
	public void autocompleteSearchBar(String name, double latitude, double longitude) {
		isSuggestionOptionSelected = true;
		searchField.setText(name);
		searchField.setSelection(name.length());

		this.latitude = latitude;
		this.longitude = longitude;
		if (isCitySearching) {
			selectedCity = name;
			toggleSearchCityRowState();
		}
	}

	/**
	 * Fills the field from a tapped row. Text with no all-digit word gets ', ' appended in street
	 * mode, e.g. 'Main Street' becomes 'Main Street, ', while 'Main Street 12' leaves the field as
	 * it is. In city mode the name without ', ' becomes the selected city on the row and in
	 * LifeApp, and the mode flips to street.
	 */
	public void autocompleteSearchBarOnClickCell(String name)
	{
		isThereNumberWritten = false;
		String[] parts = name.split("\\s+");

		for (String part : parts)
		{
			if (TextUtils.isDigitsOnly(part))
			{
				isThereNumberWritten = true;
			}
		}

		if(!isThereNumberWritten)
		{
			isSuggestionOptionSelected = true;

			name = name + (isThereNumberWritten ? "" : ", ");
			searchField.setText(isCitySearching ? name.replace(", ","") : name);
		}
		searchField.setSelection(searchField.getText().length());

		if (isCitySearching)
		{
			selectedCity = name.replace(", ","");

			toggleSearchCityRowState();

			try
			{
				AddressPoint addressPoint = LifeApp.getInstance().getSelectedCity();

				if(addressPoint != null)
				{
					addressPoint.setName(selectedCity);
					LifeApp.getInstance().setSelectedCity(addressPoint);
				}
				else
				{
					LifeApp.getInstance().setSelectedCityName(selectedCity);
				}

			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Main-thread handler used for debouncing; removeCallbacksAndMessages(null) drops every
	 * pending search before a new one is posted.
	 */
	private Handler searchHandler = new Handler(Looper.getMainLooper());
	private Runnable searchRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			searchTextFieldUpdated();
		}
	};

	/**
	 * Runs on the executor. Accents are stripped by NFD decomposition and by dropping non-ASCII
	 * characters, e.g. 'Mühlenstraße 5' becomes 'Muhlenstrae 5'. Each space-separated word is then
	 * URL-encoded and rejoined with plain spaces, so spaces never become '+'.
	 */
	private Runnable requestStreet = new Runnable() {
		@Override
		public void run() {
			if (!blockRequests.get()) {

				String encodedSearch = Normalizer
						.normalize(currentSearch, Normalizer.Form.NFD)
						.replaceAll("[^\\p{ASCII}]", "");

				try {
					if (encodedSearch.trim().contains(" "))
					{
						String[] parts = encodedSearch.trim().split(" ");

						String newSearch = "";

						for (String part: parts) {
							newSearch = newSearch + URLEncoder.encode(part, UTF_8) + " ";
						}

						encodedSearch = newSearch.trim();
					}
					else
					{
						encodedSearch = URLEncoder.encode(encodedSearch, UTF_8);
					}

				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				TaxiWebService.queryStreets(mContext, encodedSearch, isCitySearching, shouldUseDestinationAddress);

			}
		}
	};

	/**
	 * Each reload is posted to the main thread, so callers on any thread can request one, and the
	 * list is rebuilt after the current message finishes.
	 */
	private void reloadTableContent()
	{
		MainActivity.mainHandler.post(reloadTableContentTask);
	}

	private Runnable reloadTableContentTask = new Runnable() {
		@Override public void run() {
			reloadTableContentAction();
		}
	};

	private void reloadTableContentAction() {

		// With nothing typed, the history for the current mode is shown instead of results.
		if(charactersWritten == 0)
		{
			ImageView imgNotFound = (ImageView) layout.findViewById(R.id.search_results_not_found);
			imgNotFound.setVisibility(View.GONE);

			mHistory = RealmHelper.getAllHistory(getActivity(), isCitySearching);
			updateData(getData());
		}
		else
		{
			// City mode lists every stored city; street mode asks Realm for streets matching
			// currentSearch.
			if(isCitySearching)
			{
				if(charactersWritten > 0)
				{
					mCities = RealmHelper.getAllCities(getActivity());
				}
				else
				{
					mCities = new CityResult[0];
				}

				searchItems = getCitiesData();
			}
			else
			{
				mStreets = (charactersWritten > 0) ? RealmHelper.searchStreets(getActivity(), currentSearch) : new StreetResult[0];
				searchItems = getStreetsData();
			}

			updateData(searchItems);
		}
	}

	/**
	 * Copies data into drawerItems. The first call creates the list and the adapter. Later calls
	 * clear and refill the same list, notify the adapter, and show the not-found image only when
	 * the list is empty.
	 */
	private void updateData(List<SearchItem> data)
	{
		if(mAdapter == null)
		{
			if (drawerItems == null) {
				drawerItems = Collections.synchronizedList(new ArrayList<SearchItem>());
			} else {
				drawerItems.clear();
			}

			for (SearchItem searchItem: data)
			{
				drawerItems.add(searchItem);
			}

			mAdapter = new SearchAdapter(getActivity(), drawerItems, this);
			mRecyclerView.setAdapter(mAdapter);
			DebugLog.logError("", "Adapter created");
		}
		else
		{
			drawerItems.clear();

			for (SearchItem searchItem: data)
			{
				drawerItems.add(searchItem);
			}

			mAdapter.notifyDataSetChanged();
			ImageView imgNotFound = (ImageView) layout.findViewById(R.id.search_results_not_found);

			if (drawerItems.size() > 0) {
				imgNotFound.setVisibility(View.GONE);
			} else {
				imgNotFound.setVisibility(View.VISIBLE);
			}

			DebugLog.logError("", "Adapter updated");
		}
	}

	/**
	 * Runs when a web query finishes. It queues a list reload and shows the not-found image when
	 * the current mode's array is empty and more than three characters were written.
	 */
	private Runnable uiUpdateRunnable = new Runnable() {
		@Override public void run()
		{
			searchPrevious = currentSearch;
			reloadTableContent();

			ImageView imgNotFound = (ImageView) layout.findViewById(R.id.search_results_not_found);
			if (isCitySearching)
			{
				if (mCities != null && mCities.length == 0 && charactersWritten > 3) {
					imgNotFound.setVisibility(View.VISIBLE);
				} else {
					imgNotFound.setVisibility(View.GONE);
				}
			}
			else
			{
				if (mStreets != null && mStreets.length == 0 && charactersWritten > 3) {
					imgNotFound.setVisibility(View.VISIBLE);
				} else {
					imgNotFound.setVisibility(View.GONE);
				}
			}
		}
	};

	/**
	 * Ui update event
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReceiveUpdate(QueryStreetsFinishedEvent event) {
		// Already delivered on the main thread, so runOnUiThread runs the update at once; nothing
		// happens once the fragment is detached.
		if (getActivity() != null) {
			getActivity().runOnUiThread(uiUpdateRunnable);
		}
	}
}
