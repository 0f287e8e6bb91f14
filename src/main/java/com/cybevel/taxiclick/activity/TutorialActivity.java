/*
 * Shows an eight-page tutorial in a ViewPager and, when created, records the installation state
 * and marks the tutorial as completed. Pages 0 and 7 are start and end pages that get this
 * activity as their listener and can close it through tutorialIsOver. Pages 1 to 6 are tutorial
 * pages, created once per adapter and then reused. startMode is set in onCreate and handed to the
 * start and end pages when the adapter builds them.
 */
package com.cybevel.taxiclick.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.cybevel.taxiclick.fragment.tutorial.TutorialFragment;
import com.cybevel.taxiclick.fragment.tutorial.TutorialStartFragment;
import com.cybevel.taxiclick.utils.LifeApp;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;

public class TutorialActivity extends FragmentActivity implements ViewPager.OnPageChangeListener,
    TutorialStartFragment.TutorialStartFragmentListener {
  ViewPager pager;
  /**
   * Holds NEW until onCreate reads the stored installation type.
   */
  ViewUtils.InstallationType startMode = ViewUtils.InstallationType.NEW;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    TutorialPagerAdapter pagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager());
    setContentView(R.layout.activity_tutorial);

    pager = (ViewPager) findViewById(R.id.pager);

    pager.setAdapter(pagerAdapter);

    // This listener only refreshes the options menu on each page change; the activity's own empty
    // OnPageChangeListener methods are not registered here.
    pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        invalidateOptionsMenu();
      }
    });
    pager.setCurrentItem(0);
    // Read before markInstalled, so on a first run the start and end pages still receive NEW.
    startMode = ViewUtils.getInstallationType(LifeApp.getAppContext());
    if (ViewUtils.getInstallationType(this) == ViewUtils.InstallationType.NEW) {
      ViewUtils.markInstalled(this);
    }
    // Set as soon as the tutorial opens, before any page has been viewed.
    RealmHelper.setTutorialCompleted(this, true);
  }

  @Override
  public void onBackPressed() {
    // Back moves to the previous page, and on the first page it does nothing, so Back never closes
    // the tutorial.
    if (pager.getCurrentItem() != 0) pager.setCurrentItem(pager.getCurrentItem() - 1);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {

  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  @Override
  public void tutorialIsOver() {
    this.finish();
  }


  class TutorialPagerAdapter extends FragmentPagerAdapter {
    /**
     * Indexed by pager position; slots 0 and 7 stay empty because those pages are built fresh each
     * time.
     */
    private TutorialFragment[] fragments = new TutorialFragment[8];

    public TutorialPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public int getCount() {
      return 8;
    }

    @Override
    public Fragment getItem(int position) {
      // First and last pages are start/end pages, the rest are cached tutorial pages
      if (position == 0 || position == 7) {
        TutorialStartFragment f = new TutorialStartFragment();
        // The first argument is true only for page 0, which marks it as the start page rather than
        // the end page.
        f.setStartOrEndPage(position == 0, position, startMode);
        f.setListener(TutorialActivity.this);
        return f;
      } else {
        if (fragments[position] == null) {
          TutorialFragment fragment = new TutorialFragment();
          // Tutorial pages are offset by three, so pager position 1 shows tutorial position 4 and
          // position 6 shows 9.
          fragment.setPosition(position + 3);
          fragments[position] = fragment;
        }
        return fragments[position];
      }
    }
  }

}
