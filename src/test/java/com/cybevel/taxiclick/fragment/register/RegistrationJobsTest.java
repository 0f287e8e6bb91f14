/*
 * Drives MainActivity under Robolectric the way a new user would, through the registration form,
 * country list, legal terms, legal notice, SMS code and not-available page, and checks what each
 * step stores through RealmHelper and which fragment and title end up shown. Each test starts with
 * launchWithSim, which sets the SIM country and then launches through TestDevice. The private
 * helpers then type, click or tap inside whichever fragment sits in R.id.container_body and idle
 * the main looper afterwards. The SMS code is read by capturing System.out while the accept click
 * runs and matching the PIN line printed during that time. The controller field holds the one
 * running activity, so relaunches and tearDown can close it.
 */
package com.cybevel.taxiclick.fragment.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevel.taxiclick.TestDevice;
import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.activity.TutorialActivity;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.fragment.map.MapFragment;
import com.cybevel.taxiclick.model.UserInfo;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.TaxiWebService;
import com.cybevel.taximes.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registration as a new user meets it from the launcher: the form, the country list, the legal
 * terms and notice, the SMS code (the booking stand-in answers RegisterCustomer and prints the
 * PIN it sends), and the not-available page.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {

    /**
     * Replaced on every launch or restart, and the old activity is closed first, so only one
     * MainActivity is alive at a time.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @After
    public void tearDown() {
        // Null when a test failed before its first launch.
        if (controller != null) controller.pause().stop().destroy();
    }

    // Jobs

    @Test
    public void formPrefillsTheSimCountryAndGoesOnToTheLegalTerms() {
        // The form prefills its country from the SIM country set here, shown as dial code plus
        // name.
        launchWithSim("es");
        assertEquals("+34 Spain", field(R.id.edit_text_country).getText().toString());

        fillAndSubmit("600123456", "Ana");

        // The submit stores the typed phone and name in the user record before the terms appear.
        assertEquals("600123456", RealmHelper.getUserInfo().getTelephone());
        assertEquals("Ana", RealmHelper.getUserInfo().getName());
        assertShown(RegisterConfirmationFragment.class, R.string.R_legal_terms);
    }

    @Test
    public void countryListMarksTheCurrentCountryAndATapPicksAnother() {
        launchWithSim("es");
        // Submitting with the name empty keeps the form up with an error on the name, so the
        // country list below opens from a form that already failed a check.
        field(R.id.edit_text_phonenumber).setText("600123462");
        click(R.id.registerUser);
        assertNotNull(field(R.id.edit_text_username).getError());
        // A dispatched touch opens the list; the country field is driven with down and up events
        // rather than performClick.
        tap(field(R.id.edit_text_country));
        RecyclerView list = (RecyclerView) assertShown(RegisterCountriesFragment.class, R.string.R_countries_list)
                .getView().findViewById(R.id.drawerList);

        String[] names = main.getResources().getStringArray(R.array.country_names);
        // One row per entry of the country_names array.
        assertEquals(names.length, list.getAdapter().getItemCount());
        // row searches only rows currently laid out as children, so Spain and Portugal must be on
        // screen or it throws AssertionError.
        int spain = row(list, "Spain");
        View spainRow = list.findViewHolderForAdapterPosition(spain).itemView;
        assertEquals("+34", ((TextView) spainRow.findViewById(R.id.dial_code)).getText().toString());
        // The icon is visible only on the row of the current country.
        assertEquals(View.VISIBLE, spainRow.findViewById(R.id.icon_image).getVisibility());
        View portugalRow = list.findViewHolderForAdapterPosition(row(list, "Portugal")).itemView;
        assertEquals(View.GONE, portugalRow.findViewById(R.id.icon_image).getVisibility());

        // The touch goes to the list at the centre of the Portugal row, so the list's own touch
        // handling picks the row.
        tap(list, portugalRow);

        // The upper-case ISO code is stored, and the list closes back to the form.
        assertEquals("PT", RealmHelper.getUserInfo().getCountry());
        assertTrue(shown() instanceof RegisterFormFragment);
        assertEquals("+351 Portugal", field(R.id.edit_text_country).getText().toString());
        assertNull(field(R.id.edit_text_country).getError());
    }

    @Test
    public void legalTermsDeclineReturnsToTheFormAndAcceptAsksForTheSmsCode() {
        launchWithSim("es");
        fillAndSubmit("600123457", "Ben");

        // Declining pops back to the form, shows the toolbar card again and leaves the notice
        // unaccepted.
        click(R.id.declineConditions);
        assertTrue(shown() instanceof RegisterFormFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar_cardview).getVisibility());
        assertFalse(RealmHelper.getUserInfo().isLegal_notice_accepted());

        // The form still holds the phone and name, so a second submit reaches the terms again
        // without refilling.
        click(R.id.registerUser);
        String pin = acceptAndReadSms();

        assertTrue(RealmHelper.getUserInfo().isLegal_notice_accepted());
        // The PIN printed with the SMS is the one stored for the later code check.
        assertEquals(pin, RealmHelper.getPin(main));
        assertShown(RegisterCodeFragment.class, R.string.R_legal_terms);
    }

    @Test
    public void legalNoticeOpensFromTheTermsAndBackReturns() {
        launchWithSim("es");
        fillAndSubmit("600123458", "Carla");

        click(R.id.legalNotice);
        Fragment notice = assertShown(RegisterLegalFragment.class, R.string.R_legal_notice);
        assertTrue(texts(notice.getView()).contains(main.getString(R.string.R_legal_notice_text)));

        // Back pops the notice off the back stack; idle(0) runs the pending transaction before the
        // check.
        main.onBackPressed();
        TestDevice.idle(0);
        assertTrue(shown() instanceof RegisterConfirmationFragment);
    }

    @Test
    public void theSmsCodeCompletesTheRegistrationAndOpensTutorialAndMap() {
        launchWithSim("es");
        fillAndSubmit("600123459", "Dani");
        String pin = acceptAndReadSms();

        enterCode(pin);

        assertTrue(RealmHelper.getUserInfo().isRegistration_completed());
        // Completion starts TutorialActivity as the next activity and puts the map in the
        // container.
        assertEquals(TutorialActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shown() instanceof MapFragment);
        // The form's GPS updates ended with it
        LocationManager lm = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // Any listener declared inside RegisterFormFragment has it as its enclosing class, so none
        // of the form's listeners may still be registered.
        for (android.location.LocationListener listener : shadowOf(lm).getLocationUpdateListeners()) {
            assertNotEquals(RegisterFormFragment.class, listener.getClass().getEnclosingClass());
        }
    }

    @Test
    public void notAvailablePageForACountryNotServed() {
        // A SIM country with no company loaded sends the submit to the not-available page instead
        // of the terms.
        launchWithSim("gb");
        fillAndSubmit("7700900123", "Eve");

        Fragment page = assertShown(RegisterNotAvailableFragment.class, R.string.R_oops);
        assertTrue(texts(page.getView()).contains(main.getString(R.string.R_not_available)));
    }

    @Test
    public void aCountryNotListedGoesOnWhenACompanyIsNearby() {
        launchWithSim("gb");
        // A GPS fix while the form is open makes the form load the companies near it
        LocationManager lm = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // Sends a fix each second for up to 15 s until the repository reports nearby companies,
        // because the request is answered on a background thread.
        long end = System.currentTimeMillis() + 15000;
        while (CompanyRepository.getNearCompanies(true).length == 0 && System.currentTimeMillis() < end) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(TestDevice.LATITUDE);
            fix.setLongitude(TestDevice.LONGITUDE);
            fix.setTime(System.currentTimeMillis());
            // A request of an earlier test's app may still hold the 4.5 s gate
            ReflectionHelpers.setStaticField(TaxiWebService.class, "lastLocationRequestMillis", 0L);
            shadowOf(lm).simulateLocation(fix);
            // With a null screen, waitFor just sleeps and idles for the full second.
            waitFor(1000, null);
        }

        fillAndSubmit("7700900124", "Flo");
        // With companies nearby, the same unlisted country goes on to the terms.
        assertShown(RegisterConfirmationFragment.class, R.string.R_legal_terms);
    }

    @Test
    public void afterARestartWithTheTermsAcceptedFormTermsAndCodeAreRebuiltAndTheCodeWorks() {
        launchWithSim("es");
        fillAndSubmit("600123460", "Fede");
        String pin = acceptAndReadSms();
        // The relaunch happens with the terms accepted and a PIN stored; the rebuilt stack holds
        // three entries, popped below in reverse: code, terms, form.
        restart();
        assertEquals(3, main.getSupportFragmentManager().getBackStackEntryCount());
        assertShown(RegisterCodeFragment.class, R.string.R_legal_terms);
        main.onBackPressed();
        TestDevice.idle(0);
        assertTrue(shown() instanceof RegisterConfirmationFragment);
        main.onBackPressed();
        TestDevice.idle(0);
        assertTrue(shown() instanceof RegisterFormFragment);

        // After a second restart from the form, the code screen shows again, and the PIN from
        // before both restarts still matches.
        restart();
        enterCode(pin);
        assertTrue(RealmHelper.getUserInfo().isRegistration_completed());
        assertTrue(shown() instanceof MapFragment);
    }

    // Rules

    @Test
    public void emptyFieldsAreCheckedInOrderAndStopTheSubmit() {
        launchWithSim("");   // no SIM, no network, a locale outside the list: no country
        click(R.id.registerUser);
        // The country check fails first, and the phone field gets no error, so fields are checked
        // one at a time and the first failure stops the rest.
        assertNotNull(field(R.id.edit_text_country).getError());
        assertNull(field(R.id.edit_text_phonenumber).getError());

        // Relaunch with a country: now the phone is the first empty field.
        launchWithSim("es");
        click(R.id.registerUser);
        assertNotNull(field(R.id.edit_text_phonenumber).getError());
        assertNull(field(R.id.edit_text_username).getError());

        field(R.id.edit_text_phonenumber).setText("600123461");
        click(R.id.registerUser);
        assertNotNull(field(R.id.edit_text_username).getError());
        // No failed submit stores anything, so the telephone stays empty.
        assertEquals("", RealmHelper.getUserInfo().getTelephone());
        assertShown(RegisterFormFragment.class, R.string.R_user_registration);
    }

    @Test
    public void withoutASimCountryTheNetworkThenTheLocaleGiveIt() {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // With no SIM country, the network country is used first.
        shadowOf(tm).setNetworkCountryIso("it");
        launchWithSim("");
        assertEquals("+39 Italy", field(R.id.edit_text_country).getText().toString());

        shadowOf(tm).setNetworkCountryIso("");
        // With neither SIM nor network country, the locale's region gives the country; de-rDE
        // yields +49 Germany.
        RuntimeEnvironment.setQualifiers("de-rDE");
        launchWithSim("");
        assertEquals("+49 Germany", field(R.id.edit_text_country).getText().toString());
    }

    @Test
    public void aWrongCodeShowsAnErrorAndRegistersNothing() {
        launchWithSim("es");
        fillAndSubmit("600123462", "Gil");
        String pin = acceptAndReadSms();

        // Picks a code certain to differ from the PIN: "0001" when the PIN is "0000", otherwise
        // "0000".
        enterCode(pin.equals("0000") ? "0001" : "0000");

        EditText code = (EditText) shown().getView().findViewById(R.id.registerCode);
        // getError returns a CharSequence, so it is turned into a String before comparing with the
        // resource.
        assertEquals(main.getString(R.string.R_wrong_code), String.valueOf(code.getError()));
        assertFalse(RealmHelper.getUserInfo().isRegistration_completed());
        assertShown(RegisterCodeFragment.class, R.string.R_legal_terms);
    }

    // Steps a user takes

    private void launchWithSim(String iso) {
        // Closing any earlier activity lets a test relaunch mid-test with another SIM country.
        if (controller != null) controller.pause().stop().destroy();
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // Must be set before launch, because the form reads the country while it is built.
        shadowOf(tm).setSimCountryIso(iso);
        controller = TestDevice.launch();
        main = controller.get();
        // The form takes touches 500 ms after it shows
        TestDevice.idle(600);
    }

    /**
     * Relaunches over the same stored data and keeps the current SIM setting, with no extra 600 ms
     * idle after launch.
     */
    private void restart() {
        controller.pause().stop().destroy();
        controller = TestDevice.launch();
        main = controller.get();
    }

    private void fillAndSubmit(String phone, String name) {
        field(R.id.edit_text_phonenumber).setText(phone);
        field(R.id.edit_text_username).setText(name);
        click(R.id.registerUser);
    }

    /** Taps accept on the legal terms and returns the PIN the booking service sends by SMS. */
    private String acceptAndReadSms() {
        // The PIN reaches the test only through standard output, so output is redirected for the
        // accept click and the wait, and the finally block restores it even if they throw.
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        try {
            click(R.id.acceptConditions);
            // Waits up to 10 s for the code screen, because the answer arrives from a background
            // thread.
            waitFor(10000, RegisterCodeFragment.class);
        } finally {
            System.setOut(out);
        }
        // For output containing "your PIN is 4821" this returns "4821"; when nothing matches, the
        // assertion message carries the captured text.
        Matcher m = Pattern.compile("your PIN is (\\d+)").matcher(sms.toString());
        assertTrue("no SMS: " + sms, m.find());
        return m.group(1);
    }

    /**
     * Types into the code field of the shown fragment and confirms; click then idles.
     */
    private void enterCode(String code) {
        ((EditText) shown().getView().findViewById(R.id.registerCode)).setText(code);
        click(R.id.confirmCode);
    }

    private void click(int id) {
        // Acts only on the current fragment's view; the 600 ms idle lets posted work and fragment
        // transactions finish before the next check.
        shown().getView().findViewById(id).performClick();
        TestDevice.idle(600);
    }

    /**
     * Each form row holds its EditText under edit_text_subscriber_num, so the row id is found
     * first and the inner field second.
     */
    private EditText field(int row) {
        return (EditText) shown().getView().findViewById(row).findViewById(R.id.edit_text_subscriber_num);
    }

    private Fragment shown() {
        // Every helper looks the screen up again through this, so they follow fragment changes
        // without keeping references.
        return main.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    /**
     * Checks the exact class, so a subclass fails, and checks the action bar title.
     */
    private Fragment assertShown(Class<? extends Fragment> screen, int title) {
        Fragment f = shown();
        assertEquals(screen, f.getClass());
        assertEquals(main.getString(title), main.getSupportActionBar().getTitle());
        return f;
    }

    private static int row(RecyclerView list, String country) {
        // Returns the adapter position of the first laid-out child whose title equals the name.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (((TextView) child.findViewById(R.id.title)).getText().toString().equals(country))
                return list.getChildAdapterPosition(child);
        }
        throw new AssertionError(country + " not listed");
    }

    /** A finger down and up on the view. */
    private static void tap(View view) {
        tap(view, view);
    }

    /**
     * Sends the touch to target at the centre of at, a view inside it or the same view.
     */
    private static void tap(View target, View at) {
        int[] t = new int[2], a = new int[2];
        target.getLocationInWindow(t);
        at.getLocationInWindow(a);
        // Window offsets turn at's centre into target-local coordinates; a row at window y 300
        // with height 80, in a list at y 100, gives y = 240.
        float x = a[0] - t[0] + at.getWidth() / 2f, y = a[1] - t[1] + at.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up comes 50 ms after the down at the same point, so it reads as a tap and not a
        // move.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        target.dispatchTouchEvent(down);
        target.dispatchTouchEvent(up);
        TestDevice.idle(600);
    }

    /**
     * Joins the text of every TextView in the tree, depth first and one per line, so a test can
     * find a string anywhere on the page.
     */
    private static String texts(View v) {
        StringBuilder s = new StringBuilder();
        if (v instanceof TextView) s.append(((TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                s.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** Lets background threads answer, for this long or until that screen shows. */
    private void waitFor(long millis, Class<? extends Fragment> screen) {
        // A null screen means no early exit: the loop runs the whole time.
        long end = System.currentTimeMillis() + millis;
        while ((screen == null || !screen.isInstance(shown())) && System.currentTimeMillis() < end) {
            try {
                // Short sleeps give background threads time, and each idle(0) runs what they
                // posted to the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the thread's interrupt status set instead of dropping it.
                Thread.currentThread().interrupt();
            }
            TestDevice.idle(0);
        }
    }
}
