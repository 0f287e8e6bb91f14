/*
 * Drives the companies list, a company's page and its subscriber account end to end under
 * Robolectric. Each test launches MainActivity as a registered user past the tutorial, reaches the
 * list through drawer row 1, and checks the rows, the toolbar menu, the page's fields and what
 * CompanyRepository stores. Helpers look up the fragment in container_body again on every call
 * because navigation replaces it, and rows are read by adapter position, with the section title at
 * 0 and the companies from 1. Account checks run through the page's companyAuthFuture, so tests
 * that expect a service answer wait on it in answered() before asserting.
 */
package com.cybevel.taxiclick.fragment.companies;

import static com.cybevel.taxiclick.TestDevice.row;
import static com.cybevel.taxiclick.TestDevice.tap;
import static com.cybevel.taxiclick.TestDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cybevel.taxiclick.TestDevice;
import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.fragment.taketaxi.TakeTaxiFragment;
import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.utils.PrefsStore;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.TaxiWebService;
import com.cybevel.taximes.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The companies list, a company's page and its subscriber account, from the app's start as a
 * registered user, against the booking stand-in (stubs/booking/data: companies 12-3 "Radio Taxi
 * Madrid" and 15-1 "Tele Taxi Centro" serve Calle Mayor; subscriber 4711 of 12-3 has user 3,
 * password "secret").
 */
@RunWith(RobolectricTestRunner.class)
public class CompaniesJobsTest {

    /**
     * The application context that RealmHelper and PrefsStore are given, so setup and assertions
     * see the same stored state as the app.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void launchRegistered() {
        // Order matters: the device is reset, the request gate opened and the user marked
        // registered and past the tutorial, all before launch, so the first screen already runs as
        // that user.
        TestDevice.setUp();
        openGate();
        RealmHelper.completeRegistration(app);
        RealmHelper.setTutorialCompleted(app, true);
        controller = TestDevice.launch();
        main = controller.get();
        // Waits until the first page's needle animation is cleared, so every test starts from a
        // settled start screen.
        waitFor(() -> page().findViewById(R.id.map_needle_info).getAnimation() == null);
    }

    @After
    public void closeApp() {
        // Takes the activity through pause, stop and destroy so nothing from this launch keeps
        // running into the next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void listShowsTheNearCompaniesAndRefreshes() {
        // Opened while the app holds no company yet, its last request for them long past: the
        // list fills as fresh ones arrive.
        waitFor(() -> CompanyRepository.getNearCompanies(true).length == 2);
        PrefsStore.saveString(app, null, "companies");
        openGate();
        // Start time for the bound checked after the wait: the rows must come from the fresh
        // answer, not from the list's later rebuild.
        long openedAt = SystemClock.uptimeMillis();
        TestDevice.drawer(main, 1);
        assertTrue(shown() instanceof CompaniesFragment);
        assertEquals("Companies", main.getSupportActionBar().getTitle());
        // The list itself offers no save action; findItem gives null when the toolbar lacks it.
        assertNull(menu().findItem(R.id.action_save));
        waitFor(10, () -> list().getAdapter().getItemCount() == 4 && "Radio Taxi Madrid".equals(title(1)));
        // Before the list's own rebuild 3.2 s after it shows.
        assertTrue(SystemClock.uptimeMillis() - openedAt < 3200);
        assertEquals("NEAR COMPANIES", title(0));
        assertEquals("Radio Taxi Madrid", title(1));
        assertEquals("Tele Taxi Centro", title(2));
        assertEquals(View.GONE, badge(1).getVisibility());

        // A subscription stored meanwhile shows its badge a moment later.
        RealmHelper.registerSubscription("12-3", "4711", "3", "secret", "");
        // 3300 ms covers the 3.2 s rebuild, which is when the new subscription reaches the first
        // row's badge.
        TestDevice.idle(3300);
        assertEquals(View.VISIBLE, badge(1).getVisibility());
        assertEquals(View.GONE, badge(2).getVisibility());
    }

    @Test
    public void tapOpensTheCompanysPage() {
        openList();
        // Position 2 is the second company, so its name becomes the toolbar title.
        tap(list(), 2);

        assertTrue(shown() instanceof CompaniesDetailFragment);
        assertEquals("Tele Taxi Centro", main.getSupportActionBar().getTitle());
        // An unsubscribed company's page offers both the toolbar save and the createAccount
        // button.
        assertNotNull(menu().findItem(R.id.action_save));
        assertEquals(View.VISIBLE, page().findViewById(R.id.createAccount).getVisibility());
    }

    @Test
    public void tapWhileTakingATaxiChoosesTheCompanyForTheRequest() {
        // Enters the request screen from the start page; the wait on its FAB being enabled means
        // the screen is ready for input.
        shown().getView().findViewById(R.id.take_taxi_FAB).performClick();
        waitFor(() -> shown() instanceof TakeTaxiFragment && page().findViewById(R.id.take_taxi_FAB).isEnabled());
        Fragment takeTaxi = shown();
        // The field is kept across the trip to the list and back, which works because the same
        // TakeTaxiFragment instance must come back (shown() == takeTaxi).
        EditText company = field(page(), R.id.taxi_edit_text_company);
        company.performClick();
        waitFor(() -> shown() instanceof CompaniesFragment);
        tap(list(), 2);
        waitFor(() -> shown() == takeTaxi);

        assertEquals("Tele Taxi Centro", company.getText().toString());
        // Choosing a row also makes it CompanyRepository's current company; the second row's
        // configuration id is 15-1.
        assertEquals("15-1", CompanyRepository.getCurrentCompany().getCompany_configuration_id());
    }

    @Test
    public void acceptedAccountSubscribesTheCompanyAndGoesBackToTheList() {
        openList();
        // subscribe() returns only once the list shows again, so the store below is already
        // written.
        subscribe(1, "4711", "3", "secret");

        Company stored = CompanyRepository.getCompanyByConfigId("12-3");
        assertTrue(stored.isSubscribed());
        assertEquals("4711", stored.getSubscriberNum());
        assertEquals("3", stored.getUserNum());
        assertEquals("secret", stored.getPassword());
        // Index 0 of the near companies is the first row's company; its copy must carry the
        // subscription too.
        assertTrue(CompanyRepository.getNearCompanies(true)[0].isSubscribed());
        // The success notice is found by walking the window's view tree, as it is not a toast.
        waitFor(() -> shows(app.getString(R.string.CS_registration_successful)));
        assertTrue(shown() instanceof CompaniesFragment);
        assertNull(menu().findItem(R.id.action_save));
        assertEquals(View.VISIBLE, badge(1).getVisibility());
    }

    @Test
    public void refusedAccountShowsTheErrorOnItsFieldFromTheToolbarsSave() {
        openList();
        tap(list(), 1);
        fill("4711", "3", "wrong");
        // Sends the same check through the toolbar's save action instead of the createAccount
        // button.
        menu().performIdentifierAction(R.id.action_save, 0);
        answered();

        assertTrue(shown() instanceof CompaniesDetailFragment);
        // Code -2005 lands on the password field only.
        assertEquals(app.getString(R.string.CD_error_message_2005), field(page(), R.id.edit_text_password).getError().toString());
        assertFalse(CompanyRepository.getCompanyByConfigId("12-3").isSubscribed());
        assertFalse(CompanyRepository.getNearCompanies(true)[0].isSubscribed());

        // A check that can't be sent (the service takes numbers) subscribes nothing either.
        fill("47l1", "3", "secret");
        menu().performIdentifierAction(R.id.action_save, 0);
        answered();
        assertTrue(shown() instanceof CompaniesDetailFragment);
        assertFalse(CompanyRepository.getCompanyByConfigId("12-3").isSubscribed());
        assertFalse(CompanyRepository.getNearCompanies(true)[0].isSubscribed());
    }

    @Test
    public void subscribedCompanyShowsItsAccountAndDeletesIt() {
        openList();
        subscribe(1, "4711", "3", "secret");
        tap(list(), 1);

        View page = page();
        // Each pair holds a form row's id and the number it must show; both fields are disabled
        // while the account is held.
        for (int[] row : new int[][] {{R.id.edit_text_subscriber, 4711}, {R.id.edit_text_user, 3}}) {
            assertEquals("" + row[1], field(page, row[0]).getText().toString());
            assertFalse(field(page, row[0]).isEnabled());
        }
        assertFalse(field(page, R.id.edit_text_password).isEnabled());
        assertEquals(View.GONE, page.findViewById(R.id.createAccount).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.deleteAccount).getVisibility());
        assertNull(menu().findItem(R.id.action_save));

        page.findViewById(R.id.deleteAccount).performClick();
        // No answer from the service is awaited here; a short idle is enough for the page to go
        // back to the list.
        TestDevice.idle(100);

        assertTrue(shown() instanceof CompaniesFragment);
        Company stored = CompanyRepository.getCompanyByConfigId("12-3");
        assertFalse(stored.isSubscribed());
        // Deleting empties the stored subscriber and password strings rather than removing the
        // company.
        assertEquals("", stored.getSubscriberNum());
        assertEquals("", stored.getPassword());
        assertFalse(CompanyRepository.getNearCompanies(true)[0].isSubscribed());
        assertEquals(View.GONE, badge(1).getVisibility());
    }

    @Test
    public void eachErrorCodeGoesToItsField() {
        openList();
        tap(list(), 1);
        // The service's codes: -2000 no such subscriber, -2001 no such user, -2005 wrong password.
        String[][] accounts = {{"4712", "3", "secret"}, {"4711", "9", "secret"}, {"4711", "4", "secret"}};
        int[] messages = {R.string.CD_error_message_2000, R.string.CD_error_message_2001, R.string.CD_error_message_2005};
        int[] fields = {R.id.edit_text_subscriber, R.id.edit_text_user, R.id.edit_text_password};
        // Case i expects message i on field i and no error on the other two, so each new check
        // must replace the errors the previous case left on the reused page.
        for (int i = 0; i < 3; i++) {
            fill(accounts[i][0], accounts[i][1], accounts[i][2]);
            page().findViewById(R.id.createAccount).performClick();
            answered();
            for (int f = 0; f < 3; f++) {
                CharSequence error = field(page(), fields[f]).getError();
                // Errors are compared as strings, with a missing error kept as null.
                assertEquals(f == i ? app.getString(messages[i]) : null, error == null ? null : error.toString());
            }
            assertFalse(CompanyRepository.getCompanyByConfigId("12-3").isSubscribed());
        }
    }

    @Test
    public void anEmptyFieldIsRefusedBeforeAnythingIsSent() {
        openList();
        tap(list(), 1);
        // A lone space counts as empty just as "" does.
        String[][] cases = {{" ", "3", "secret"}, {"4711", "", "secret"}, {"4711", "3", ""}};
        int[] fields = {R.id.edit_text_subscriber, R.id.edit_text_user, R.id.edit_text_password};
        for (int i = 0; i < 3; i++) {
            // Reset so the toast read below belongs to this case only.
            ShadowToast.reset();
            fill(cases[i][0], cases[i][1], cases[i][2]);
            page().findViewById(R.id.createAccount).performClick();
            TestDevice.idle(100);
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Empty field detected"));
            assertEquals(app.getString(R.string.V_field_required), field(page(), fields[i]).getError().toString());
        }
        // The future is still null after all three cases, so no check was ever started.
        assertNull(((CompaniesDetailFragment) shown()).companyAuthFuture);
        assertTrue(shown() instanceof CompaniesDetailFragment);
        assertFalse(CompanyRepository.getCompanyByConfigId("12-3").isSubscribed());
        // No error code was stored either, as nothing reached the service.
        assertEquals("", CompanyRepository.getCompanyByConfigId("12-3").getLastError());
    }

    @Test
    public void aSecondCompanyKeepsItsOwnSubscription() {
        openList();
        subscribe(1, "4711", "3", "secret");

        // The other company's page, and an account it refuses.
        tap(list(), 2);
        fill("4711", "3", "secret");
        page().findViewById(R.id.createAccount).performClick();
        answered();
        // The account belongs to the first company, so the second one answers -2000 on the
        // subscriber field.
        assertEquals(app.getString(R.string.CD_error_message_2000), field(page(), R.id.edit_text_subscriber).getError().toString());
        main.onBackPressed();
        TestDevice.idle(100);

        Company radioTaxi = CompanyRepository.getCompanyByConfigId("12-3");
        assertTrue(radioTaxi.isSubscribed());
        assertEquals("4711", radioTaxi.getSubscriberNum());
        assertEquals("secret", radioTaxi.getPassword());
        assertFalse(CompanyRepository.getCompanyByConfigId("15-1").isSubscribed());
        assertEquals(View.VISIBLE, badge(1).getVisibility());
        assertEquals(View.GONE, badge(2).getVisibility());
    }

    // ----------------------------------------------------------------------------------------

    /** The app drops a companies request within 4.5 s of the one before, whichever test made it. */
    private static void openGate() {
        // Setting the static to 0 puts the last request far enough back that the next companies
        // request is sent.
        ReflectionHelpers.setStaticField(TaxiWebService.class, "lastLocationRequestMillis", 0L);
    }

    /** Opens the companies list and waits for the companies the service names. */
    private void openList() {
        TestDevice.drawer(main, 1);
        // Four adapter items with the first company at position 1 means the service's answer has
        // filled the list.
        waitFor(() -> list().getAdapter().getItemCount() == 4 && "Radio Taxi Madrid".equals(title(1)));
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    private View page() {
        return shown().getView();
    }

    private RecyclerView list() {
        // The companies screen keeps its rows in a RecyclerView with id drawerList.
        return (RecyclerView) page().findViewById(R.id.drawerList);
    }

    private android.view.Menu menu() {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
    }

    private static EditText field(View page, int row) {
        // Each form row is a container holding its EditText under the shared id
        // edit_text_subscriber_num; row picks which container.
        return (EditText) page.findViewById(row).findViewById(R.id.edit_text_subscriber_num);
    }

    private void fill(String subscriber, String user, String password) {
        field(page(), R.id.edit_text_subscriber).setText(subscriber);
        field(page(), R.id.edit_text_user).setText(user);
        field(page(), R.id.edit_text_password).setText(password);
    }

    /** Creates the account on that row's company page; the page goes back to the list. */
    private void subscribe(int position, String subscriber, String user, String password) {
        tap(list(), position);
        fill(subscriber, user, password);
        page().findViewById(R.id.createAccount).performClick();
        // The page goes back to the list only after an accepted account, so a refused one makes
        // this wait fail.
        waitFor(() -> shown() instanceof CompaniesFragment);
    }

    /** Waits for the page's check with the service, then for its answer on the screen. */
    private void answered() {
        try {
            ((CompaniesDetailFragment) shown()).companyAuthFuture.get(10, java.util.concurrent.TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Lets what the answer posted to the main looper update the page before the test reads it.
        TestDevice.idle(100);
    }

    private String title(int position) {
        return ((TextView) row(list(), position).findViewById(R.id.title)).getText().toString();
    }

    private View badge(int position) {
        // The row's icon_image is the subscribed badge the tests check.
        return row(list(), position).findViewById(R.id.icon_image);
    }

    /** Whether the window shows this text, as the Snackbar's notice. */
    private boolean shows(String text) {
        return shows(main.getWindow().getDecorView(), text);
    }

    private static boolean shows(View v, String text) {
        // Depth-first search over the view tree, matching a TextView's whole text exactly.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

}
