/*
 * Starts MainActivity as an already registered user and exercises the drawer's settings, help,
 * about and tutorial start pages, plus the TutorialActivity the app starts. It checks the rows
 * shown, what choices store through RealmHelper, and which intents go out. launch stores the user
 * state and waits for the map needle animation to end. Tests then open a drawer row through
 * TestDevice.drawer and act on the list inside the fragment under container_body, using tap, row
 * and waitFor from TestDevice. Started activities are taken from the Robolectric shadow's queue,
 * and the tutorial is built from that intent with Robolectric.buildActivity. closeApp ends the
 * activity after each test.
 */
package com.cybevel.taxiclick.fragment.settings;

import static com.cybevel.taxiclick.TestDevice.row;
import static com.cybevel.taxiclick.TestDevice.tap;
import static com.cybevel.taxiclick.TestDevice.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.taxiclick.TestDevice;
import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.activity.TutorialActivity;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.fragment.AboutFragment;
import com.cybevel.taxiclick.fragment.HelpFragment;
import com.cybevel.taxiclick.fragment.companies.CompaniesFragment;
import com.cybevel.taxiclick.fragment.taketaxi.TakeTaxiFragment;
import com.cybevel.taxiclick.fragment.tutorial.TutorialFragment;
import com.cybevel.taxiclick.fragment.tutorial.TutorialLegendFragment;
import com.cybevel.taxiclick.fragment.tutorial.TutorialStartFragment;
import com.cybevel.taxiclick.model.CityResult;
import com.cybevel.taxiclick.model.Country;
import com.cybevel.taxiclick.model.StreetResult;
import com.cybevel.taxiclick.utils.LifeApp;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.TaxiWebService;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Settings, help, about and the tutorial, each from the app's start as a registered user: the
 * drawer's rows 4 to 7 on the map, and the tutorial activity the app opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsHelpTutorialJobsTest {

    /**
     * The rate row opens this web page when the store's app is not installed.
     */
    private static final String STORE_WEB = "https://play.google.com/store/apps/details?id=com.cybevel.taximes";
    /**
     * Opened instead of STORE_WEB once a package with the store app's name is installed.
     */
    private static final String STORE_APP = "market://details?id=com.cybevel.taximes";

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** A registered user starts the app; the tutorial as given. */
    private void launch(boolean tutorialCompleted) {
        // Registration and the tutorial flag are stored before launch, since tutorialCompleted
        // decides whether the app starts TutorialActivity.
        RealmHelper.completeRegistration(app);
        RealmHelper.setTutorialCompleted(app, tutorialCompleted);
        TestDevice.setUp();
        // The app drops a companies request within 4.5 s of the one before, whichever test made it.
        ReflectionHelpers.setStaticField(TaxiWebService.class, "lastLocationRequestMillis", 0L);
        // The map is ready for drawer taps only once its needle info view has no animation left.
        controller = TestDevice.launch();
        main = controller.get();
        waitFor(() -> shown().getView().findViewById(R.id.map_needle_info).getAnimation() == null);
    }

    @After
    public void closeApp() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void settingsListShowsTheCurrentValueOfEachRow() {
        // Saved before launch so that rows 3 and 4 report 2 streets and 1 city.
        saveSearches(2, 1);
        launch(true);
        TestDevice.drawer(main, 4);

        assertTrue(shown() instanceof SettingsFragment);
        assertEquals("Settings", main.getSupportActionBar().getTitle());
        RecyclerView list = list();
        // Exactly seven rows, each titled from settings_drawer_labels in order.
        assertEquals(7, list.getAdapter().getItemCount());
        String[] expected = {"Disabled", "Disabled", "Enabled", "There are 2 elements saved",
                "There are 1 elements saved", "In the default calendar", "Tell us what you think in the store"};
        String[] labels = app.getResources().getStringArray(R.array.settings_drawer_labels);
        for (int i = 0; i < 7; i++) {
            assertEquals(labels[i], text(list, i, R.id.help_row_title));
            assertEquals(expected[i], text(list, i, R.id.help_row_subtitle));
        }
    }

    @Test
    public void anOptionIsMarkedThenStoredAndShownInTheList() {
        launch(true);
        TestDevice.drawer(main, 4);
        // Row 0 opens the options for paying by credit card.
        tap(list(), 0);

        assertTrue(shown() instanceof SettingsDetailFragment);
        RecyclerView options = list();
        assertEquals(2, options.getAdapter().getItemCount());
        assertEquals("Pay by credit card", text(options, 0, R.id.help_title_image));
        // The check is shown only on the current option; option 1 is marked, matching the list's
        // "Disabled".
        assertEquals(View.GONE, row(options, 0).findViewById(R.id.help_check_image).getVisibility());
        assertEquals(View.VISIBLE, row(options, 1).findViewById(R.id.help_check_image).getVisibility());

        // Picking an option stores it and returns to the settings list.
        tap(options, 0);

        assertTrue(shown() instanceof SettingsFragment);
        assertEquals("Enabled", text(list(), 0, R.id.help_row_subtitle));
        assertEquals(3, RealmHelper.getUserInfo().getCredit_card());
    }

    @Test
    public void eachOptionIsStoredAndReadBackByTakeTaxi() {
        launch(true);
        // A company ordered from before: take-taxi offers it again while frequent companies is on.
        waitFor(() -> CompanyRepository.getNearCompanies(true).length == 2);
        LifeApp.saveCompany(CompanyRepository.getNearCompanies(true)[0]);
        TestDevice.drawer(main, 4);
        choose(0, 0);   // pay by credit card
        choose(1, 0);   // ask for an adapted taxi
        choose(2, 1);   // no frequent companies
        choose(5, 0);   // events in the calendar I choose

        RecyclerView list = list();
        assertEquals("Enabled", text(list, 0, R.id.help_row_subtitle));
        assertEquals("Enabled", text(list, 1, R.id.help_row_subtitle));
        assertEquals("Disabled", text(list, 2, R.id.help_row_subtitle));
        assertEquals("In the calendar I choose", text(list, 5, R.id.help_row_subtitle));
        // Choosing the calendar stores 0 for creating pre-reservation events.
        assertEquals(0, RealmHelper.getCreateEventsPrereservation(app));

        backToMap();
        // With frequent companies off, take-taxi must open with the company field empty despite
        // the saved company.
        shown().getView().findViewById(R.id.take_taxi_FAB).performClick();
        // The FAB being enabled marks the take-taxi screen as ready.
        waitFor(() -> shown() instanceof TakeTaxiFragment && shown().getView().findViewById(R.id.take_taxi_FAB).isEnabled());
        TextView company = (TextView) shown().getView().findViewById(R.id.taxi_edit_text_company)
                .findViewById(R.id.edit_text_subscriber_num);
        assertEquals("", company.getText().toString());

        // Picking the list's second company fills the field; both requirement checkboxes come up
        // checked, matching the two options enabled above.
        company.performClick();
        waitFor(() -> shown() instanceof CompaniesFragment);
        tap(list(), 1);
        waitFor(() -> shown() instanceof TakeTaxiFragment && requirement(R.id.tt_req_main_1).getVisibility() == View.VISIBLE);
        assertEquals("Radio Taxi Madrid", company.getText().toString());
        assertTrue(checkBox(R.id.tt_req_main_1).isChecked());
        assertTrue(checkBox(R.id.tt_req_main_2).isChecked());
    }

    @Test
    public void clearingAHistoryEmptiesItsCountOnly() {
        saveSearches(2, 1);
        launch(true);
        TestDevice.drawer(main, 4);

        // A history row asks for confirmation first, and ok presses its positive button.
        tap(list(), 3);
        ok();
        // Clearing streets leaves the city count at 1.
        assertEquals("There are 0 elements saved", text(list(), 3, R.id.help_row_subtitle));
        assertEquals("There are 1 elements saved", text(list(), 4, R.id.help_row_subtitle));

        tap(list(), 4);
        ok();
        assertEquals("There are 0 elements saved", text(list(), 4, R.id.help_row_subtitle));
        // The flag selects the history: false for streets, true for cities.
        assertEquals(0, RealmHelper.getAllHistory(app, false).length);
        assertEquals(0, RealmHelper.getAllHistory(app, true).length);
    }

    @Test
    public void rateTheAppOpensTheStorePage() {
        launch(true);
        TestDevice.drawer(main, 4);
        // With no store app installed, the rate row opens the web page as a new task.
        tap(list(), 6);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(STORE_WEB, web.getDataString());
        assertTrue((web.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // With the store's app on the device, its market link opens instead.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        backToMap();
        // Help's row 2 also rates the app and now opens the market link.
        TestDevice.drawer(main, 5);
        tap(list(), 2);
        assertEquals(STORE_APP, shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void helpListsItsTenRowsAndOpensEach() {
        launch(true);
        TestDevice.drawer(main, 5);

        assertTrue(shown() instanceof HelpFragment);
        assertEquals("Help", main.getSupportActionBar().getTitle());
        String[] labels = app.getResources().getStringArray(R.array.help_drawer_labels);
        String[] sublabels = app.getResources().getStringArray(R.array.help_drawer_sublabels);
        RecyclerView list = list();
        // The first row's title sits under help_title_image, the last row's subtitle under
        // help_row_subtitle.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(labels[0], text(list, 0, R.id.help_title_image));
        assertEquals(sublabels[9], text(list, 9, R.id.help_row_subtitle));

        // Rows 0 and 1 each start a chooser around a mail intent, told apart by subject.
        tap(list, 0);
        assertEquals("Problem report (Taxi Click)", mailSubject());
        tap(list, 1);
        assertEquals("Suggestion for Taxi Click", mailSubject());

        tap(list, 3);
        assertTrue(shown() instanceof TutorialLegendFragment);
        assertEquals("Legend", main.getSupportActionBar().getTitle());
        assertEquals("LEGEND", ((TextView) shown().getView().findViewById(R.id.tutorial_legend_title)).getText().toString());

        String[] descriptions = app.getResources().getStringArray(R.array.help_drawer_descriptions);
        // Rows 4 to 9 each open a TutorialFragment; back returns to the help list before each tap.
        for (int position = 4; position < 10; position++) {
            main.onBackPressed();
            TestDevice.idle(100);
            tap(list(), position);
            assertTrue(shown() instanceof TutorialFragment);
            View page = shown().getView();
            assertEquals(labels[position], ((TextView) page.findViewById(R.id.tutorial_title)).getText().toString());
            assertEquals(sublabels[position], ((TextView) page.findViewById(R.id.tutorial_subtitle)).getText().toString());
            // The description resource's format argument is filled with the app name.
            assertEquals(String.format(descriptions[position], "Taxi Click"),
                    ((TextView) page.findViewById(R.id.tutorial_description)).getText().toString());
            // Compares the resource id the drawable was created from with the icon array's entry;
            // -1 when the entry is missing.
            int icon = app.getResources().obtainTypedArray(R.array.help_drawer_icons).getResourceId(position, -1);
            assertEquals(icon, shadowOf(((ImageView) page.findViewById(R.id.tutorial_icon)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void aboutShowsTheAboutPage() {
        launch(true);
        TestDevice.drawer(main, 6);

        assertTrue(shown() instanceof AboutFragment);
        assertEquals("About", main.getSupportActionBar().getTitle());
        assertEquals("Version 1.0", ((TextView) shown().getView().findViewById(R.id.about_version)).getText().toString());
    }

    @Test
    public void drawerRowSevenShowsTheTutorialStartPage() {
        launch(true);
        TestDevice.drawer(main, 7);

        assertTrue(shown() instanceof TutorialStartFragment);
        assertEquals(app.getString(R.string.tutorialStartNew),
                ((TextView) shown().getView().findViewById(R.id.tutorial_start_intro)).getText().toString());
        // Opened from the drawer, the start page hides the lets-go button, unlike the tutorial
        // activity's last page.
        assertEquals(View.GONE, shown().getView().findViewById(R.id.lets_go_FAB).getVisibility());
    }

    @Test
    public void tutorialOpensAtStartPagesThroughAndIsOverWithLetsGo() {
        // The tutorial not completed, so the app starts TutorialActivity on launch.
        launch(false);
        TutorialActivity tutorial = startedTutorial();
        ViewPager pager = (ViewPager) tutorial.findViewById(R.id.pager);
        // Eight pages: start, six tutorial pages with help labels 4 to 9 (page p shows label p +
        // 3), end.
        assertEquals(8, pager.getAdapter().getCount());
        assertEquals(app.getString(R.string.tutorialStartNew), pageText(tutorial, 0, R.id.tutorial_start_intro));
        String[] labels = app.getResources().getStringArray(R.array.help_drawer_labels);
        for (int page = 1; page <= 6; page++) {
            pager.setCurrentItem(page);
            TestDevice.idle(100);
            assertEquals(labels[page + 3], pageText(tutorial, page, R.id.tutorial_title));
        }
        pager.setCurrentItem(7);
        TestDevice.idle(100);
        assertEquals(app.getString(R.string.tutorialEnd), pageText(tutorial, 7, R.id.tutorial_start_intro));

        // Back on a later page moves one page back instead of closing.
        tutorial.onBackPressed();
        TestDevice.idle(100);
        assertEquals(6, pager.getCurrentItem());
        assertEquals(labels[9], pageText(tutorial, 6, R.id.tutorial_title));
        pager.setCurrentItem(0);
        TestDevice.idle(100);
        // Back on the first page neither moves nor finishes.
        tutorial.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(tutorial.isFinishing());

        pager.setCurrentItem(7);
        TestDevice.idle(100);
        // The lets-go button shows on the last page and finishes the tutorial.
        View letsGo = page(tutorial, 7).findViewById(R.id.lets_go_FAB);
        assertEquals(View.VISIBLE, letsGo.getVisibility());
        letsGo.performClick();
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void theTutorialTurnedKeepsItsPagesAndLetsGo() {
        launch(false);
        // Built from the intent the app started; recreate stands for a configuration change, after
        // which pages 6 and 7 and lets-go must still work.
        ActivityController<TutorialActivity> turned = Robolectric.buildActivity(TutorialActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        ((ViewPager) turned.get().findViewById(R.id.pager)).setCurrentItem(7);
        TestDevice.idle(100);
        turned.recreate();
        TestDevice.idle(100);
        TutorialActivity tutorial = turned.get();
        assertEquals(app.getResources().getStringArray(R.array.help_drawer_labels)[9], pageText(tutorial, 6, R.id.tutorial_title));
        assertEquals(app.getString(R.string.tutorialEnd), pageText(tutorial, 7, R.id.tutorial_start_intro));
        page(tutorial, 7).findViewById(R.id.lets_go_FAB).performClick();
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void tutorialIsMarkedCompletedAndNotOpenedAgain() {
        launch(false);
        startedTutorial();
        // Starting the tutorial alone marks it completed and makes the installation type CURRENT.
        assertTrue(RealmHelper.getUserInfo().isTutorial_completed());
        assertEquals(ViewUtils.InstallationType.CURRENT, ViewUtils.getInstallationType(app));
        controller.pause().stop().destroy();

        // A relaunch with the flag stored starts no activity.
        controller = TestDevice.launch();
        main = controller.get();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void tutorialOpensAfterRegistration() {
        // Stored as if the terms were accepted and PIN "1234" sent, so the app opens on the code
        // screen.
        RealmHelper.setUserCountry(app, new Country("España", "ES", "+34"));
        RealmHelper.setUserContact(app, "600111222", "Ana");
        RealmHelper.acceptLegalNotice(app);
        RealmHelper.setPin(app, "1234");
        controller = TestDevice.launch();
        main = controller.get();
        ((TextView) shown().getView().findViewById(R.id.registerCode)).setText("1234");
        shown().getView().findViewById(R.id.confirmCode).performClick();
        TestDevice.idle(1000);

        TutorialActivity tutorial = startedTutorial();
        assertEquals(app.getString(R.string.tutorialStartNew), pageText(tutorial, 0, R.id.tutorial_start_intro));
    }

    // ----------------------------------------------------------------------------------------

    /** Searches the user made before: streets, then cities. */
    private void saveSearches(int streets, int cities) {
        // Street i gets ids built from i; the trailing flag is false for streets and true for
        // cities, matching getAllHistory's flag.
        for (int i = 0; i < streets; i++) {
            RealmHelper.saveHistory(app, new StreetResult("" + i, "470" + i, "Calle Mayor " + i, "Calle Mayor", "" + i, "",
                    "28079", "Madrid", "28079", "Madrid", "ES", "España", 40.4, -3.7, false, false), null, false);
        }
        for (int i = 0; i < cities; i++) {
            RealmHelper.saveHistory(app, null, new CityResult("", "", "Toledo", "", "", "", "4516" + i, "Toledo",
                    "", "", "ES", "España", 39.8, -4.0, true), true);
        }
    }

    private TutorialActivity startedTutorial() {
        // Takes the next started intent from the shadow's queue, checks it targets
        // TutorialActivity and builds that activity through setup.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, next).setup().get();
        TestDevice.idle(100);
        return tutorial;
    }

    private static View page(TutorialActivity tutorial, int position) {
        ViewPager pager = (ViewPager) tutorial.findViewById(R.id.pager);
        // instantiateItem returns the existing fragment for the position or makes one, and
        // finishUpdate commits the adapter's pending transaction so its view exists.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        pager.getAdapter().finishUpdate(pager);
        return page.getView();
    }

    private static String pageText(TutorialActivity tutorial, int position, int id) {
        return ((TextView) page(tutorial, position).findViewById(id)).getText().toString();
    }

    /** Opens a settings row's options and taps one of them. */
    private void choose(int setting, int option) {
        // Looks the list up again for the second tap, because the first tap replaces the shown
        // fragment with the options list.
        tap(list(), setting);
        tap(list(), option);
    }

    private View requirement(int id) {
        return shown().getView().findViewById(id);
    }

    private CheckBox checkBox(int id) {
        // Each requirement row holds its CheckBox under requirement_checkbox.
        return (CheckBox) requirement(id).findViewById(R.id.requirement_checkbox);
    }

    private void ok() {
        // The most recent dialog Robolectric saw, the confirmation the last tap opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestDevice.idle(100);
    }

    private String mailSubject() {
        // Takes the next started intent: a chooser whose EXTRA_INTENT is the send intent carrying
        // the subject.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        return mail.getStringExtra(Intent.EXTRA_SUBJECT);
    }

    /** Back from a drawer section to the map, which then finds the user again. */
    private void backToMap() {
        main.onBackPressed();
        TestDevice.idle(100);
        // Waits, as launch does, until the needle animation ends after the map finds the user
        // again.
        waitFor(() -> shown().getView().findViewById(R.id.map_needle_info).getAnimation() == null);
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container_body);
    }

    private RecyclerView list() {
        // Settings, options, help and companies all use R.id.drawerList for their list.
        return (RecyclerView) shown().getView().findViewById(R.id.drawerList);
    }

    private static String text(RecyclerView list, int position, int id) {
        // row(list, position) comes from TestDevice and gives the row view at that adapter
        // position.
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

}
