package com.cybevel.taxiclick.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.provider.CalendarContract;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.cybevel.taxiclick.model.Country;
import com.cybevel.taxiclick.model.CurrentLocation;
import com.cybevel.taxiclick.model.StreetResult;
import com.cybevel.taxiclick.model.TripInfo;
import com.cybevel.taximes.R;
import com.mapbox.mapboxsdk.geometry.BoundingBox;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers shared by the screens: text and address formats, keyboard, notices, window
 * padding, the country list, calendar events, reservation reminders and the installation type.
 */
public class ViewUtils {

    /**
     * Countries that write the house number before the street ("10 Downing Street").
     */
    private static final List<String> NUMBER_FIRST = Arrays.asList("FR", "GB", "IE", "US", "CA", "AU");
    /**
     * Countries that write the number after the street with no comma ("Hauptstraße 5").
     */
    private static final List<String> NO_COMMA = Arrays.asList("DE", "AT", "CH", "NL", "BE");
    /**
     * Articles and prepositions that say nothing about which street a text names.
     */
    private static final List<String> EMPTY_WORDS = Arrays.asList("de", "del", "la", "las", "el", "los", "y",
            "d", "di", "da", "do", "dos", "das", "e", "i", "der", "die", "den", "von");

    /** Statuses after which a trip is over: finished, cancelled, failed. */
    private static final List<Integer> ENDED_STATUSES = Arrays.asList(955, 956, 960);

    /**
     * Preference that holds the versionCode the tutorial was first shown with. "version" can't
     * serve, because TaxiApplication.checkVersionChanged rewrites it at every start.
     */
    private static final String INSTALLED_VERSION = "installedVersion";

    public enum InstallationType {
        /** The tutorial has never been shown on this device. */
        NEW,
        /** It was shown by an older version. */
        UPDATED,
        /** It was shown by this version. */
        CURRENT
    }

////////////////////////////////////////////
// TEXT
////////////////////////////////////////////

    /**
     * Null becomes "", any other text is returned as it is.
     */
    public static String nonNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * Null-safe; the first letter is upper-cased ("lunes" → "Lunes").
     */
    public static String formatText(String text) {
        String value = nonNull(text).trim();
        if (value.isEmpty())
            return value;
        return value.substring(0, 1).toUpperCase(Locale.getDefault()) + value.substring(1);
    }

    /**
     * The house number that ends a searched text ("Calle Mayor 5" → "5"), or "" when the last
     * word isn't a number.
     */
    public static String extractNumber(String text) {
        Matcher matcher = Pattern.compile("(?:^|\\s)(\\d\\S*)\\s*$").matcher(nonNull(text));
        return matcher.find() ? matcher.group(1) : "";
    }

    /**
     * True for a blank word or an article/preposition, which can't tell one street from another.
     */
    public static boolean isEmptyWord(String word) {
        String value = nonNull(word).replace(",", "").trim().toLowerCase(Locale.getDefault());
        return value.isEmpty() || EMPTY_WORDS.contains(value);
    }

////////////////////////////////////////////
// ADDRESSES
////////////////////////////////////////////

    /**
     * How a country writes an address: "first" is true when the number goes before the street,
     * "coma" when a comma separates them. Both keys are always present.
     */
    public static Map<String, Boolean> getAddressFormat(String countryCode) {
        String code = nonNull(countryCode).trim().toUpperCase(Locale.US);
        boolean numFirst = NUMBER_FIRST.contains(code);
        Map<String, Boolean> format = new HashMap<>();
        format.put("first", numFirst);
        format.put("coma", !numFirst && !NO_COMMA.contains(code));
        return format;
    }

    /**
     * Street and number in the country's order, e.g. "Calle Mayor, 5" or "10 Downing Street". A
     * missing number leaves the street alone.
     */
    public static String formatAddress(String buildingNum, String streetName, String countryCode, boolean numFirst, boolean coma) {
        String number = nonNull(buildingNum).trim();
        String street = nonNull(streetName).trim();
        if (number.isEmpty() || street.isEmpty())
            return street + number;
        String separator = coma ? ", " : " ";
        return numFirst ? number + separator + street : street + separator + number;
    }

    public static String formatStreet(StreetResult street) {
        return formatAddress(street.getBuilding_num(), street.getStreet_name(), street.getCountry_code(),
                street.isNumFirst(), street.isComa());
    }

    /**
     * The street line of a location, or "" for none.
     */
    public static String formatLocation(CurrentLocation location) {
        if (location == null)
            return "";
        return formatAddress(location.getStreetNumber(), location.getStreetClean(), location.getCountryCode(),
                location.isNumFirst(), location.isComa());
    }

////////////////////////////////////////////
// TRIPS
////////////////////////////////////////////

    /**
     * Whether the chosen pickup time is not later than the current minute, i.e. a taxi right now.
     * The month is zero-based, as in Calendar.
     */
    public static boolean isRightNow(int year, int month, int day, int hour, int minute) {
        Calendar chosen = Calendar.getInstance();
        chosen.set(year, month, day, hour, minute, 0);
        chosen.set(Calendar.MILLISECOND, 0);
        return !chosen.after(Calendar.getInstance());
    }

    /**
     * A trip can be shown on the map while it has a pickup and isn't over.
     */
    public static boolean canShowOnMap(TripInfo trip) {
        return trip != null && trip.getPickupStreet() != null && !ENDED_STATUSES.contains(trip.getStatusCode());
    }

    public static BoundingBox getBoundingBox(ArrayList<LatLng> points) {
        return BoundingBox.fromLatLngs(points);
    }

////////////////////////////////////////////
// VIEWS
////////////////////////////////////////////

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int dpToPx(float dp, Context context) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Pads a screen's root view. A screen under the toolbar card (fullScreen false) is pushed below
     * it; a full-screen one (map, search) starts at the top. A null view is left alone.
     */
    public static void setupView(Activity activity, View view, boolean fullScreen) {
        if (activity == null || view == null)
            return;
        int top = 0;
        if (!fullScreen) {
            TypedValue value = new TypedValue();
            if (activity.getTheme().resolveAttribute(R.attr.actionBarSize, value, true))
                top = TypedValue.complexToDimensionPixelSize(value.data, activity.getResources().getDisplayMetrics());
            top += dpToPx(8, activity);
        }
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Hides the soft keyboard from the given view, or from the focused one when it is null.
     */
    public static void hideKeyboard(Activity activity, View view) {
        if (activity == null)
            return;
        View focused = view != null ? view : activity.getCurrentFocus();
        if (focused == null)
            focused = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, View view) {
        if (activity == null || view == null)
            return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * An empty (or blank) field is invalid: it gets an error and true is returned.
     */
    public static boolean isFieldInvalid(Context context, EditText field) {
        if (TextUtils.isEmpty(field.getText().toString().trim())) {
            field.setError(context.getString(R.string.V_field_required));
            return true;
        }
        return false;
    }

    public static void showToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show();
    }

    /**
     * A Snackbar at the bottom of the activity (duration as Snackbar's, -2 = until dismissed). With
     * closable set it carries an OK action that dismisses it. Null when the activity is gone.
     */
    public static Snackbar showNotice(Activity activity, int messageRes, int duration, boolean closable) {
        if (activity == null)
            return null;
        final Snackbar notice = Snackbar.make(activity.findViewById(android.R.id.content), messageRes, duration);
        if (closable) {
            notice.setAction(android.R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notice.dismiss();
                }
            });
        }
        notice.show();
        return notice;
    }

////////////////////////////////////////////
// COUNTRIES
////////////////////////////////////////////

    /**
     * The countries a user can register from, from the resource arrays country_names,
     * country_codes and country_prefixes (same order).
     */
    public static ArrayList<Country> getCountries(Context context) {
        Resources res = context.getResources();
        String[] names = res.getStringArray(R.array.country_names);
        String[] codes = res.getStringArray(R.array.country_codes);
        String[] prefixes = res.getStringArray(R.array.country_prefixes);
        ArrayList<Country> countries = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            countries.add(new Country(names[i], codes[i], prefixes[i]));
        }
        return countries;
    }

////////////////////////////////////////////
// CALENDAR
////////////////////////////////////////////

    /**
     * Opens the calendar app with the reservation filled in; the user saves it there.
     */
    public static void addEventToCustomCalendar(Activity activity, int year, int month, int day, int hour, int minute, String place) {
        if (activity == null)
            return;
        long start = pickupMillis(year, month, day, hour, minute);
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, start + 3600000L)
                .putExtra(CalendarContract.Events.TITLE, activity.getString(R.string.V_calendar_event_title))
                .putExtra(CalendarContract.Events.EVENT_LOCATION, place);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the reservation straight into the device's first calendar. Without calendar access or
     * a calendar nothing is written.
     */
    public static void addEventToDefaultCalendar(Activity activity, int year, int month, int day, int hour, int minute, String place) {
        if (activity == null)
            return;
        ContentResolver resolver = activity.getContentResolver();
        Cursor calendars = null;
        try {
            calendars = resolver.query(CalendarContract.Calendars.CONTENT_URI,
                    new String[]{CalendarContract.Calendars._ID}, null, null, null);
            if (calendars == null || !calendars.moveToFirst())
                return;
            long start = pickupMillis(year, month, day, hour, minute);
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendars.getLong(0));
            event.put(CalendarContract.Events.DTSTART, start);
            event.put(CalendarContract.Events.DTEND, start + 3600000L);
            event.put(CalendarContract.Events.TITLE, activity.getString(R.string.V_calendar_event_title));
            event.put(CalendarContract.Events.EVENT_LOCATION, place);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            resolver.insert(CalendarContract.Events.CONTENT_URI, event);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (calendars != null)
                calendars.close();
        }
    }

    private static long pickupMillis(int year, int month, int day, int hour, int minute) {
        Calendar pickup = Calendar.getInstance();
        pickup.set(year, month, day, hour, minute, 0);
        pickup.set(Calendar.MILLISECOND, 0);
        return pickup.getTimeInMillis();
    }

////////////////////////////////////////////
// RESERVATION REMINDERS
////////////////////////////////////////////

    /**
     * At the pickup time (epoch ms) AlertReceiver shows the "service active" notification for the
     * trip. A new call for the same trip replaces the pending one.
     */
    public static void scheduleReservationReminder(Context context, int tripId, double pickupMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent reminder = PendingIntent.getBroadcast(context, tripId, reminderIntent(context, tripId),
                PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(AlarmManager.RTC_WAKEUP, (long) pickupMillis, reminder);
    }

    public static void cancelReservationReminder(Context context, int tripId) {
        PendingIntent reminder = PendingIntent.getBroadcast(context, tripId, reminderIntent(context, tripId),
                PendingIntent.FLAG_NO_CREATE);
        if (reminder != null) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(reminder);
            reminder.cancel();
        }
    }

    private static Intent reminderIntent(Context context, int tripId) {
        return new Intent(context, AlertReceiver.class).putExtra("tripId", tripId);
    }

////////////////////////////////////////////
// INSTALLATION
////////////////////////////////////////////

    public static InstallationType getInstallationType(Context context) {
        long installed = PrefsStore.getLong(context, INSTALLED_VERSION);
        if (installed == -1)
            return InstallationType.NEW;
        return installed == versionCode(context) ? InstallationType.CURRENT : InstallationType.UPDATED;
    }

    public static void markInstalled(Context context) {
        PrefsStore.saveLong(context, versionCode(context), INSTALLED_VERSION);
    }

    private static long versionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
