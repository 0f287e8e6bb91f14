/*
 * Shows the details of one taxi trip: origin and destination addresses, subscriber number, date
 * and time, current status, fare figures and a small map with pickup, destination and taxi pins.
 * The host hands in the trip and a listener before the view is built. onCreateView then fills the
 * fixed rows, and updateStatusTrip reloads the trip from Realm by its company configuration id and
 * redraws the status rows, fare rows and map through printDetailTrip. While the fragment is
 * resumed, a Timer repeats that refresh on the main thread, and onPause cancels it. User actions
 * go out through HistoryDetailListener, which onDetach clears.
 */
package com.cybevel.taxiclick.fragment.history;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.fragment.map.UpdateTripStatus;
import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.TripInfo;
import com.cybevel.taxiclick.utils.DebugLog;
import com.cybevel.taxiclick.utils.LifeApp;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;
import com.mapbox.mapboxsdk.overlay.Icon;
import com.mapbox.mapboxsdk.overlay.Marker;
import com.mapbox.mapboxsdk.geometry.BoundingBox;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.views.MapView;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class HistoryDetailFragment extends Fragment {

    /**
     * Receives back, delete and reorder requests. It may be null before setListener or after
     * onDetach, so every click handler checks it before calling.
     */
    private HistoryDetailListener mDrawerListener;
    /**
     * Read-only fields that display trip values. Each one is found inside a reused row layout
     * under the shared id edit_text_subscriber_num.
     */
    private EditText phStart, phEnd, phSubscriber, phStatus, phPrice, phDistance, phTime;
    private ScrollView sv;
    /**
     * Set by setTripInfo before the view is created. updateStatusTrip replaces it with the stored
     * copy whenever Realm has a match.
     */
    private TripInfo trip;
    private View layout;
    /**
     * Created in onResume and cancelled and nulled in onPause, so at most one refresh schedule
     * runs while the fragment is in the foreground.
     */
    private Timer timer;
    private TimerTask timerTask;
    private Handler handler, customHandler;
    /**
     * isResume decides whether the back-to-map and delete buttons are shown.
     */
    private boolean isExpanded = true, isResume = false;

    public void setListener(HistoryDetailListener listener) {
        this.mDrawerListener = listener;
    }

    /**
     * Must be called before onCreateView, which reads both values. isResume = true makes the back
     * and delete buttons visible.
     */
    public void setTripInfo(TripInfo trip, boolean isResume) {
        this.trip = trip;
        this.isResume = isResume;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Each section below has its own try/catch. A failure while filling one row, such as a
        // missing view, logs a stack trace and lets the remaining rows still be built.
        layout = inflater.inflate(R.layout.fragment_history_detail, container, false);
        try {
            try {
                ((MainActivity) getActivity()).trackScreen("Service Detail");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // START LAYOUT
            try {
                View _start = layout.findViewById(R.id.service_edit_text_start);
                ImageView iw = (ImageView) _start.findViewById(R.id.edit_text_icon);
                iw.setImageResource(R.drawable.origin);
                TextView tw = (TextView) _start.findViewById(R.id.edit_text_title);
                tw.setText(R.string.TT_origin);

                // With no trip or no pickup street, the host is asked to leave the details screen.
                // If no listener is set, the method returns the layout with only the origin header
                // filled and skips every later section.
                if (trip == null) {
                    if(mDrawerListener == null) return layout;
                    mDrawerListener.backToMapFromDetails();
                }else if (trip.getPickupStreet() == null) {
                    if(mDrawerListener == null) return layout;
                    mDrawerListener.backToMapFromDetails();
                }

                String direction;
                // An empty building number shows just the street name. Otherwise the country code
                // selects a format map whose "first" and "coma" flags are passed to
                // ViewUtils.formatAddress along with the building number and street.
                if (trip.getPickupStreet() != null &&
                        TextUtils.isEmpty(trip.getPickupStreet().getBuilding_num())) {

                    direction = trip.getPickupStreet().getStreet_name();

                } else {
                    Map<String, Boolean> map = ViewUtils.getAddressFormat(trip.getPickupStreet().getCountry_code());

                    direction = ViewUtils.formatAddress(
                            trip.getPickupStreet().getBuilding_num(),
                            trip.getPickupStreet().getStreet_name(),
                            trip.getPickupStreet().getCountry_code(),
                            map.get("first"), map.get("coma"));
                }

                phStart = (EditText) _start.findViewById(R.id.edit_text_subscriber_num);
                phStart.setText(direction);
                // The field is made transparent and disabled so it reads as a label rather than an
                // input.
                phStart.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorTransparent));
                phStart.setEnabled(false);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // END START LAYOUT

            // DESTINATION
            try {
                View destinationView = layout.findViewById(R.id.service_edit_text_end);
                ImageView destinationIcon = (ImageView) destinationView.findViewById(R.id.edit_text_icon);
                destinationIcon.setImageResource(R.drawable.destination);
                TextView title = (TextView) destinationView.findViewById(R.id.edit_text_title);
                title.setText(R.string.TT_destination);

                // A trip without a destination hides the whole destination row instead of showing
                // an empty field.
                if (trip.getDestinationStreet() != null) {

                    String direction;

                    // Same rule as the origin row: with no building number only the street name is
                    // shown, and otherwise the country-specific format is applied.
                    if (trip.getDestinationStreet().getBuilding_num().isEmpty()) {

                        direction = trip.getDestinationStreet().getStreet_name();

                    } else {
                        Map<String, Boolean> map = ViewUtils.getAddressFormat(trip.getDestinationStreet().getCountry_code());

                        direction = ViewUtils.formatAddress(
                                trip.getDestinationStreet().getBuilding_num(),
                                trip.getDestinationStreet().getStreet_name(),
                                trip.getDestinationStreet().getCountry_code(),
                                map.get("first"), map.get("coma"));
                    }

                    phEnd = (EditText)  destinationView.findViewById(R.id.edit_text_subscriber_num);
                    phEnd.setText(direction);
                    phEnd.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorTransparent));
                    phEnd.setEnabled(false);
                } else {
                    destinationView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // END DESTINATION LAYOUT

            // START SUBSCRIBER LAYOUT
            try {
                View _subscriber = layout.findViewById(R.id.service_edit_text_subscriber);
                ImageView iw = (ImageView) _subscriber.findViewById(R.id.edit_text_icon);
                iw.setImageResource(R.drawable.subscriber);
                TextView tw = (TextView) _subscriber.findViewById(R.id.edit_text_title);
                tw.setText(R.string.CD_subscriber_number);
                // The subscriber row appears only for subscribed trips. Otherwise it is set to
                // GONE.
                if (trip.isSubscribed()) {
                    phSubscriber = (EditText) _subscriber.findViewById(R.id.edit_text_subscriber_num);
                    phSubscriber.setText(trip.getSubscriberNum());
                    phSubscriber.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorTransparent));
                    phSubscriber.setEnabled(false);
                } else {
                    _subscriber.setVisibility(View.GONE);
                }


                //Return to Map Button
                ImageView btnBackToMap = (ImageView) layout.findViewById(R.id.back_to_map_button);
                // Back-to-map is only visible when the fragment was opened with isResume = true.
                btnBackToMap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDrawerListener != null) {
                            mDrawerListener.backToMapFromDetails();
                        }
                    }
                });
                btnBackToMap.setVisibility(isResume ? View.VISIBLE : View.GONE);


                //Delete Trip Button
                ImageView btnDeleteTrip = (ImageView) layout.findViewById(R.id.delete_trip_button);
                // Delete is offered under the same isResume condition as the back button. The trip
                // reference is read when the button is clicked, so it uses whatever trip
                // updateStatusTrip last stored.
                btnDeleteTrip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDrawerListener != null) {
                            // The value passed as tripId is the company configuration id, the same
                            // key findTripByCompanyId uses.
                            mDrawerListener.deleteTrip(trip.getTrip_company_configurtation_id());
                        }
                    }
                });
                btnDeleteTrip.setVisibility(isResume ? View.VISIBLE : View.GONE);

                // The first status load happens here, synchronously, so the status, fare and map
                // sections are filled before the view is returned. The Timer started in onResume
                // only repeats this.
                updateStatusTrip();

                sv = (ScrollView) layout.findViewById(R.id.shd_scrollview);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // END SUBSCRIBER LAYOUT

            printDetailTrip();
            // The static flag is reset only after the view has been built. It stays unchanged if
            // an exception escapes to the outer catch before this line.
            MainActivity.tripDetailOpen = false;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return layout;
    }

    @Override
    public void onPause() {
        // Cancelling the timer stops the periodic refresh while the fragment is not visible.
        // Nulling it leaves onResume to create a fresh Timer, because a cancelled Timer cannot be
        // scheduled again.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The TimerTask runs on the Timer's own background thread, so it only posts the runnable
        // to the main looper. updateStatusTrip touches views and must run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                updateStatusTrip();
            }
        };

        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(runnable);
            }
        };

        timer = new Timer();
        // First refresh 5 seconds after resume, then one every 20 seconds. At a fixed rate, a
        // delayed run is followed by catch-up runs to keep that spacing.
        timer.scheduleAtFixedRate(timerTask, 5000, 20000);
    }

    /**
     * Fills the reorder and show-on-map buttons, the date header and the map. It is called again
     * on every status refresh, so listeners are re-registered and the map is cleared before its
     * pins are redrawn.
     */
    private void printDetailTrip() {
        // Floating Action Buttons
        try {
            FloatingActionButton takeTaxiFAB = (FloatingActionButton) layout.findViewById(R.id.take_taxi_FAB);
            // Reorder saves the pickup as the current location, stores the matching company when
            // one is found, and then lets the host start a new request from this trip.
            takeTaxiFAB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RealmHelper.saveCurrentLocation(getActivity(), trip.getPickupStreet(), true);

                    // The trip's company is looked up by its company id.
                    Company company = CompanyRepository.getCompanyByConfigId(trip.getCompany_id());
                    if (company != null) {
                        CompanyRepository.saveCompany(company);
                    }

                    if (mDrawerListener != null) {
                        mDrawerListener.onDrawerReorderTripService(trip);
                    }
                }
            });// End REORDER Floating Action Button

            FloatingActionButton mapShowingFAB = (FloatingActionButton) layout.findViewById(R.id.map_showing_FAB);

            // Show-on-map is offered only when the trip is not already on the map, ViewUtils
            // allows it and the status code is not 951. In any other case the button is hidden.
            if (!trip.isMapShowing() && ViewUtils.canShowOnMap(trip) && trip.getStatusCode() != 951) {
                mapShowingFAB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Marks the trip for display through the application context and then
                        // returns to the map.
                        RealmHelper.showTripOnMap(LifeApp.getInstance(), trip);

                        if (mDrawerListener != null) {
                            mDrawerListener.backToMapFromDetails();
                        }
                    }
                });// End MAP SHOWING Floating Action Button
            } else {
                mapShowingFAB.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView bigDay = (TextView) layout.findViewById(R.id.shd_date_big_day);
        TextView smallDay = (TextView) layout.findViewById(R.id.shd_date_small_day);
        TextView bigMonth = (TextView) layout.findViewById(R.id.shd_date_big_month);
        TextView smallMonth = (TextView) layout.findViewById(R.id.shd_date_small_month);
        TextView bigYear = (TextView) layout.findViewById(R.id.shd_date_big_year);
        TextView smallYear = (TextView) layout.findViewById(R.id.shd_date_small_year);
        TextView datetime = (TextView) layout.findViewById(R.id.shd_datetime);

        // The pickup date is read as epoch milliseconds in the device's time zone. Day and year
        // appear twice, once in a large and once in a small header view.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis((long) trip.getPickupDate());
        String dateText = DateFormat.format("dd-MM-yyyy", cal).toString();
        Integer tripDay = cal.get(Calendar.DATE);
        bigDay.setText(tripDay.toString());
        smallDay.setText(tripDay.toString());
        Integer tripYear = cal.get(Calendar.YEAR);
        bigYear.setText(tripYear.toString());
        smallYear.setText(tripYear.toString());
        // Calendar.MONTH is zero-based, so it is passed unchanged to the Date constructor, which
        // uses the same convention. Only the abbreviated month name ("MMM"), upper-cased, is
        // shown.
        Integer tripMonth = cal.get(Calendar.MONTH);
        String month_name = new SimpleDateFormat("MMM", Locale.getDefault()).format(new Date(tripYear, tripMonth, tripDay));
        bigMonth.setText(month_name.toUpperCase());
        smallMonth.setText(month_name.toUpperCase());
        int tripMinutes = cal.get(Calendar.MINUTE);
        int tripHours = cal.get(Calendar.HOUR_OF_DAY);
        String tripWeekday = "";
        // The date string is parsed back into a Date only to format its weekday name ("EEEE"). If
        // parsing fails, the weekday is left blank and the time is still shown.
        try {
            @SuppressLint("SimpleDateFormat") Date myDate = new SimpleDateFormat("dd-MM-yyyy").parse(dateText);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat weekDayFormat = new SimpleDateFormat("EEEE");
            tripWeekday = weekDayFormat.format(myDate);
        } catch (Exception e) {
        }
        // Hours and minutes are zero-padded by hand. For example, 7:05 gives "07" and "05" for the
        // SHD_weekday_time pattern.
        datetime.setText(String.format(getActivity().getResources().getString(R.string.SHD_weekday_time),
                ViewUtils.formatText(tripWeekday),
                ((tripHours < 10) ? ("0" + Integer.toString(tripHours)) : Integer.toString(tripHours)),
                ((tripMinutes < 10) ? ("0" + Integer.toString(tripMinutes)) : Integer.toString(tripMinutes))));

        // Every pin that is added also recentres the map and sets zoom 15, so the last pin added
        // decides the view unless a bounding box is applied below.
        MapView mv = (MapView) layout.findViewById(R.id.mapview);
        if (mv != null) {
            mv.clear();


            // Only fit the map to all markers when both pickup and destination are known
            boolean isValidMarkers = true;

            ArrayList<LatLng> mapMarkers = new ArrayList<>();

            // The taxi pin is drawn only when both stored coordinates are non-zero. Its absence
            // does not clear isValidMarkers, so pickup plus destination alone still fit the map.
            if (trip.getLongitude() != 0.0 && trip.getLatitude() != 0.0) {
                Location location = new Location("");
                location.setLatitude(trip.getLatitude());
                location.setLongitude(trip.getLongitude());
                LatLng latLang = new LatLng(location.getLatitude(), location.getLongitude());
                mapMarkers.add(latLang);
                Marker pin = new Marker(mv, "", "", latLang);
                pin.setIcon(new Icon(getActivity().getResources().getDrawable(R.drawable.pin_taxi)));
                mv.addMarker(pin);
                mv.setCenter(latLang);
                mv.setZoom(15);
                DebugLog.logError("Pin", "Trip true " + latLang.getLatitude() + " " + latLang.getLongitude());
            } else {
                DebugLog.logError("Pin", "Trip false");
            }

            // The pickup pin uses the pickup street's coordinates without a zero check. A missing
            // pickup street disables the bounding-box fit.
            if (trip.getPickupStreet() != null) {
                Location location = new Location("");
                location.setLatitude(trip.getPickupStreet().getLatitude());
                location.setLongitude(trip.getPickupStreet().getLongitude());
                LatLng latLang = new LatLng(location.getLatitude(), location.getLongitude());
                mapMarkers.add(latLang);
                Marker pin = new Marker(mv, "", "", latLang);
                pin.setIcon(new Icon(getActivity().getResources().getDrawable(R.drawable.pin_pickup)));
                mv.addMarker(pin);
                mv.setCenter(latLang);
                mv.setZoom(15);

                DebugLog.logError("Pin", "Pickup true " + latLang.getLatitude() + " " + latLang.getLongitude());
            } else {
                isValidMarkers = false;

                DebugLog.logError("Pin", "Pickup false");
            }
            // A missing destination also disables the fit. The map then stays centred at zoom 15
            // on the last pin drawn.
            if (trip.getDestinationStreet() != null) {
                Location location = new Location("");
                location.setLatitude(trip.getDestinationStreet().getLatitude());
                location.setLongitude(trip.getDestinationStreet().getLongitude());
                LatLng latLang = new LatLng(location.getLatitude(), location.getLongitude());
                mapMarkers.add(latLang);
                Marker pin = new Marker(mv, "", "", latLang);
                pin.setIcon(new Icon(getActivity().getResources().getDrawable(R.drawable.pin_destination)));
                mv.addMarker(pin);
                mv.setCenter(latLang);
                mv.setZoom(15);

                DebugLog.logError("Pin", "Destination true " + latLang.getLatitude() + " " + latLang.getLongitude());
            } else {
                isValidMarkers = false;
            }

            // With both pickup and destination present, the map zooms to the box around every
            // collected point, including the taxi pin when it was added, and then centres on that
            // box.
            if (isValidMarkers) {
                BoundingBox box = ViewUtils.getBoundingBox(mapMarkers);
                mv.zoomToBoundingBox(box);
                LatLng bounds = box.getCenter();
                mv.setCenter(bounds);
            }
        }
    }

    /**
     * Starts the customer web-service task, then synchronously reloads the trip from Realm on the
     * calling thread and refreshes the status, price, distance and time rows. The default Realm
     * instance is opened for this call and closed after the transaction returns.
     */
    public void updateStatusTrip() {
        DebugLog.logWarning("updateStatusTrip", "invoke");

        new HistoryFragment.AsyncCallCustomerWS().execute();

        Realm statusRealm = Realm.getDefaultInstance();
        statusRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Replaces the field with the stored copy, matched by configuration id, so later
                // rows show the latest saved status. A trip no longer stored keeps what is shown.
                TripInfo stored = RealmHelper.findTripByCompanyId(realm, trip.getTrip_company_configurtation_id());

                DebugLog.logWarning("updateStatusTrip", "Transaction " + (stored != null));
                if (stored == null) return;
                trip = stored;

                FloatingActionButton mapShowingFAB = (FloatingActionButton) layout.findViewById(R.id.map_showing_FAB);

                // Re-applies the show-on-map rule to the fresh data. The button is only ever
                // hidden here. Showing it again is left to printDetailTrip, which runs at the end.
                if (trip.isMapShowing() || !ViewUtils.canShowOnMap(trip) || trip.getStatusCode() == 951) {
                    mapShowingFAB.setVisibility(View.GONE);
                }

                // STATUS
                View _status = layout.findViewById(R.id.service_edit_text_status);
                ImageView statusIW = (ImageView) _status.findViewById(R.id.edit_text_icon);
                statusIW.setImageResource(R.drawable.status);

                TextView statusTW = (TextView) _status.findViewById(R.id.edit_text_title);
                statusTW.setText(R.string.SHD_status);

                String rowName;

                // Status codes 947 to 960 map to string resources named by their number. For
                // example, 952 becomes "SHD_status_952", and any other code falls back to
                // "SHD_unknown". The resource is looked up by name at runtime, so each of these
                // names must exist in the string resources.
                if (trip.getStatusCode() >= 947 && trip.getStatusCode() <= 960) {
                    rowName = String.format("SHD_status_%d", trip.getStatusCode());
                } else {
                    rowName = "SHD_unknown";
                }

                phStatus = (EditText) _status.findViewById(R.id.edit_text_subscriber_num);
                int resId = getResources().getIdentifier(rowName, "string", getActivity().getPackageName());
                phStatus.setText(getActivity().getResources().getString(resId));
                phStatus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorTransparent));
                phStatus.setEnabled(false);


                // PRICE && DISTANCE
                View priceView = layout.findViewById(R.id.service_edit_text_price);
                View distanceView = layout.findViewById(R.id.service_edit_text_distance);
                View timeView = layout.findViewById(R.id.service_edit_text_time);

                // Price, distance and time rows are shown only for status 955. For every other
                // status all three are hidden.
                if (trip.getStatusCode() == 955) {

                    // RESTORE LAST PRICE
                    UpdateTripStatus lastStatus = LifeApp.getInstance().getTripStatus();

                    // The app-wide last status is used only when its trip id matches this trip.
                    // TextUtils.equals treats two null ids as equal. Otherwise the values stored
                    // on the trip are shown.
                    if (lastStatus != null && !TextUtils.equals(lastStatus.getTripId(), trip.getTripId())) {
                        lastStatus = null;
                    }

                    ImageView priceIW = (ImageView) priceView.findViewById(R.id.edit_text_icon);
                    priceIW.setImageResource(R.drawable.price);
                    TextView priceTW = (TextView) priceView.findViewById(R.id.edit_text_title);
                    priceTW.setText(R.string.SHD_price);
                    phPrice = (EditText) priceView.findViewById(R.id.edit_text_subscriber_num);
                    // Text is the raw double and then a symbol. For example, 12.5 and "€" give
                    // "12.5 €". With a matching last status, both the amount and its symbol come
                    // from it.
                    String priceStr = Double.toString((lastStatus != null) ? lastStatus.getPrice() : trip.getPrice()) + " " + ((lastStatus != null) ? lastStatus.getCurrency() : trip.getCurrencySymbol());
                    phPrice.setText(priceStr);
                    phPrice.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorTransparent));
                    phPrice.setEnabled(false);

                    ImageView distanceIW = (ImageView) distanceView.findViewById(R.id.edit_text_icon);
                    distanceIW.setImageResource(R.drawable.distance);
                    TextView distanceTW = (TextView) distanceView.findViewById(R.id.edit_text_title);
                    distanceTW.setText(R.string.SHD_distance);
                    phDistance = (EditText) distanceView.findViewById(R.id.edit_text_subscriber_num);
                    String distanceStr = Double.toString((lastStatus != null) ? lastStatus.getDistance() : trip.getDistance()) + " " + ((lastStatus != null) ? lastStatus.getDistanceSymbol() : trip.getDistanceUnit());
                    phDistance.setText(distanceStr);
                    phDistance.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorTransparent));
                    phDistance.setEnabled(false);

                    // The value is treated as seconds below. Casting to int happens before the
                    // integer division, so 150.7 becomes 150 / 60 = 2.
                    double tripTime = (lastStatus != null) ? lastStatus.getTime() : trip.getTimeInHours();

                    String timeStr;

                    // Exactly 1 gives "1 second". Up to 59 gives seconds. Up to 119 gives minutes,
                    // so 90 shows as "1 minute". Up to 3599 gives plural minutes, so 150 shows "2
                    // minutes". Exactly 3600 gives "1 hour", and anything larger gives hours, so
                    // 7200 shows "2 hours".
                    if (tripTime == 1.0) {
                        // Second
                        timeStr = String.format("%d %s", (int) tripTime, getActivity().getResources().getString(R.string.SHD_second));
                    } else if (tripTime <= 59) {
                        // Seconds
                        timeStr = String.format("%d %s", (int) tripTime, getActivity().getResources().getString(R.string.SHD_seconds));
                    } else if (tripTime <= 119) {
                        // Minute
                        timeStr = String.format("%d %s", (int) tripTime / 60, getActivity().getResources().getString(R.string.SHD_minute));
                    } else if (tripTime <= 60 * 60 - 1) {
                        // Minutes
                        timeStr = String.format("%d %s", (int) tripTime / 60, getActivity().getResources().getString(R.string.SHD_minutes));
                    } else if (tripTime == 60 * 60) {
                        // Hour
                        timeStr = String.format("%d %s", (int) tripTime / (60 * 60), getActivity().getResources().getString(R.string.SHD_hour));
                    } else {
                        // Hours
                        timeStr = String.format("%d %s", (int) tripTime / (60 * 60), getActivity().getResources().getString(R.string.SHD_hours));
                    }


                    ImageView timeIW = (ImageView) timeView.findViewById(R.id.edit_text_icon);
                    timeIW.setImageResource(R.drawable.history);
                    TextView timeTW = (TextView) timeView.findViewById(R.id.edit_text_title);
                    timeTW.setText(R.string.SHD_time);
                    phTime = (EditText) timeView.findViewById(R.id.edit_text_subscriber_num);
                    phTime.setText(timeStr);
                    phTime.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorTransparent));
                    phTime.setEnabled(false);

                    priceView.setVisibility(View.VISIBLE);
                    distanceView.setVisibility(View.VISIBLE);
                    timeView.setVisibility(View.VISIBLE);
                } else {
                    priceView.setVisibility(View.GONE);
                    distanceView.setVisibility(View.GONE);
                    timeView.setVisibility(View.GONE);
                }

                // Redraws the date header, buttons and map pins from the reloaded trip, so pins
                // follow updated coordinates on each refresh.
                printDetailTrip();
            }
        });
        statusRealm.close();

    }


    /**
     * Metodo que se encarga de retirar el listener.
     */
    @Override
    public void onDetach() {
        // Clearing the listener after detach turns later clicks and timer refreshes into no-ops
        // for navigation, because every call site checks for null.
        super.onDetach();
        this.mDrawerListener = null;
    }

    // ========================
    // Interfaces
    // ========================

    public interface HistoryDetailListener {

        /**
         * Called to leave the details screen: when trip data is missing, on the back button, and
         * after marking the trip for the map.
         */
        void backToMapFromDetails();

        void backToMap();

        /**
         * Receives the trip's company configuration id, the key used to find the trip in Realm.
         */
        void deleteTrip(String tripId);

        /**
         * Receives the whole trip so the host can start a new request from it.
         */
        void onDrawerReorderTripService(TripInfo trip);

    }
}
