/*
 * Starts the app as the launcher would, through TestDevice's splash-then-main launch, and asserts
 * that a fragment fills container_body. Before the assertion it prints the activity class, the
 * action bar title, the fragment class and every visible non-empty text in that fragment's view
 * tree. The output therefore shows what was on screen even when the test fails.
 */
package com.cybevel.taxiclick;

import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taximes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheMainScreen() {
        // TestDevice.launch sets up the device, runs the splash for 2000 ms and builds
        // MainActivity from the intent the splash started.
        MainActivity main = TestDevice.launch().get();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container_body);
        System.out.println("activity: " + main.getClass().getSimpleName());
        System.out.println("title: " + main.getSupportActionBar().getTitle());
        System.out.println("screen: " + (shown == null ? null : shown.getClass().getSimpleName()));
        // The view is null until the fragment has created it, so it is printed only when both
        // exist.
        if (shown != null && shown.getView() != null) print(shown.getView());
        assertNotNull(shown);
    }

    private static void print(View v) {
        // A view that is not VISIBLE is skipped together with all its children, so only text that
        // could show on screen is printed.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        // The method recurses depth-first into every child, printing texts in layout order with
        // one fixed indent.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
