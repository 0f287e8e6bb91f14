package com.cybevel.taxiclick.fragment.companies;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybevel.taxiclick.TestDevice;
import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taximes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompaniesJobsTest {

    @Test
    public void explore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RealmHelper.completeRegistration(app);
        RealmHelper.setTutorialCompleted(app, true);
        MainActivity main = TestDevice.launch().get();
        TestDevice.idle(1000);
        dump(main);
        RecyclerView drawer = (RecyclerView) main.findViewById(R.id.fragment_navigation_drawer).findViewById(R.id.drawerList);
        System.out.println("drawer children " + drawer.getChildCount());
        drawer.getChildAt(1).performClick();
        TestDevice.idle(100);
        dump(main);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.container_body).findViewById(R.id.drawerList);
        tap(list, 1);
        TestDevice.idle(100);
        dump(main);
        System.out.println("menu save: " + ((android.support.v7.widget.Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_save));
        Fragment detail = main.getSupportFragmentManager().findFragmentById(R.id.container_body);
        type(detail.getView().findViewById(R.id.edit_text_subscriber), "4711");
        type(detail.getView().findViewById(R.id.edit_text_user), "3");
        type(detail.getView().findViewById(R.id.edit_text_password), "secret");
        detail.getView().findViewById(R.id.createAccount).performClick();
        for (int i = 0; i < 20; i++) { Thread.sleep(50); TestDevice.idle(10); }
        TestDevice.idle(100);
        dump(main);
        System.out.println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        TestDevice.idle(6000);
        dump(main);
        main.onBackPressed();
        TestDevice.idle(100);
        dump(main);
        Fragment map = main.getSupportFragmentManager().findFragmentById(R.id.container_body);
        map.getView().findViewById(R.id.take_taxi_FAB).performClick();
        for (int i = 0; i < 30; i++) { Thread.sleep(50); TestDevice.idle(100); }
        dump(main);
        Fragment tt = main.getSupportFragmentManager().findFragmentById(R.id.container_body);
        tt.getView().findViewById(R.id.taxi_edit_text_company).findViewById(R.id.edit_text_subscriber_num).performClick();
        TestDevice.idle(1000);
        dump(main);
        list = (RecyclerView) main.getSupportFragmentManager().findFragmentById(R.id.container_body).getView().findViewById(R.id.drawerList);
        tap(list, 2);
        for (int i = 0; i < 30; i++) { Thread.sleep(50); TestDevice.idle(100); }
        dump(main);
    }

    static void type(View row, String text) {
        ((TextView) row.findViewById(R.id.edit_text_subscriber_num)).setText(text);
    }

    static void tap(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        View row = rv.getLayoutManager().findViewByPosition(position);
        System.out.println("row " + row + " at " + row.getTop() + "-" + row.getBottom() + " rv " + rv.getWidth() + "x" + rv.getHeight());
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    public static void dump(MainActivity main) {
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.container_body);
        System.out.println("title: " + main.getSupportActionBar().getTitle() + " screen: " + (shown == null ? null : shown.getClass().getSimpleName()));
        if (shown != null && shown.getView() != null) print(shown.getView(), "  ");
    }

    static void print(View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(ind + ((TextView) v).getText());
        } else if (!(v instanceof ViewGroup)) System.out.println(ind + v.getClass().getSimpleName());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), ind + " ");
        }
    }
}
