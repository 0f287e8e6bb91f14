/*
 * Fills the drawer list from the nav_drawer_labels and nav_drawer_icons arrays and hands each
 * tapped position to FragmentDrawerListener. setUp must be called after the activity's views
 * exist. It stores the drawer layout and container view that the click handler and openSideMenu
 * need, and links an ActionBarDrawerToggle to the toolbar. Drawer open and close events update the
 * adapter, the toolbar state and the options menu, and sliding fades the toolbar.
 */
package com.cybevel.taxiclick.fragment.map;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybevel.taxiclick.adapter.NavDrawerAdapter;
import com.cybevel.taxiclick.model.ListEntry;
import com.cybevel.taximes.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation drawer of activity_main. Its rows are the sections in the order
 * MainActivity.showDrawerSection numbers them; a tap closes the drawer and hands the position on.
 */
public class FragmentDrawer extends Fragment {

    private RecyclerView mRecyclerView;
    private NavDrawerAdapter mAdapter;
    private View mContainerView;
    /**
     * Null until setUp runs; the click handler checks for this before closing the drawer.
     */
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private FragmentDrawerListener mDrawerListener;

    public void setDrawerListener(FragmentDrawerListener listener) {
        this.mDrawerListener = listener;
    }

    /**
     * Rows from nav_drawer_labels and nav_drawer_icons (same order).
     */
    private List<ListEntry> getData() {
        String[] labels = getResources().getStringArray(R.array.nav_drawer_labels);
        TypedArray icons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
        List<ListEntry> data = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            ListEntry row = new ListEntry();
            row.setLabel(labels[i]);
            // An icon entry that is not a resource gives 0.
            row.setIcon(icons.getResourceId(i, 0));
            data.add(row);
        }
        // Returns the TypedArray to the system once every icon has been read.
        icons.recycle();
        return data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        mRecyclerView = (RecyclerView) layout.findViewById(R.id.drawerList);
        mAdapter = new NavDrawerAdapter(getActivity(), getData());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Each row, as it is shown, gets the click that selects its section.
        mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View row) {
                // The position is looked up at click time, not captured here, so it stays correct
                // after the row is recycled for another entry.
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = mRecyclerView.getChildAdapterPosition(view);
                        // NO_POSITION shows up when the row is being removed or the data changed
                        // before layout, and such taps select nothing.
                        if (mDrawerListener != null && position != RecyclerView.NO_POSITION) {
                            mDrawerListener.onDrawerItemSelected(view, position);
                        }
                        if (mDrawerLayout != null) {
                            mDrawerLayout.closeDrawer(mContainerView);
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View row) {
                // Cleared on detach so a recycled row view gets a new listener when it is attached
                // again.
                row.setOnClickListener(null);
            }
        });

        return layout;
    }

    /**
     * fragmentId must name this fragment's container in the activity layout; openDrawer and
     * closeDrawer use that view.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, final Toolbar toolbar) {
        mContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;

        // Links the toolbar's navigation icon to the drawer, using the two strings for
        // accessibility.
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // The call row names the company chosen since the last time.
                mAdapter.notifyDataSetChanged();
                if (mDrawerListener != null) {
                    mDrawerListener.onDrawerActionShowToolbar(false);
                }
                // Makes the activity rebuild its options menu to match the drawer's new state.
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                if (mDrawerListener != null) {
                    mDrawerListener.onDrawerActionShowToolbar(true);
                }
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // slideOffset goes from 0 when closed to 1 when open, so alpha falls from 1 to
                // 0.5. At an offset of 0.4, the alpha is 1 - 0.2 = 0.8.
                toolbar.setAlpha(1 - slideOffset / 2);
            }
        };

        // setDrawerListener keeps only one listener, so this replaces any earlier one.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // syncState is posted so it runs after the drawer has restored its state, making the icon
        // match the drawer.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
    }

    public void openSideMenu() {
        // Needs setUp to have run first, because both fields are set there.
        mDrawerLayout.openDrawer(mContainerView);
    }

    public interface FragmentDrawerListener {
        void onDrawerItemSelected(View view, int position);

        /**
         * False while the drawer is open (the toolbar card lies flat under it), true once closed.
         */
        void onDrawerActionShowToolbar(boolean animate);
    }
}
