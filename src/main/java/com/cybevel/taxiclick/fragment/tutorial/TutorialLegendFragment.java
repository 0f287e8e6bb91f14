/*
 * Shows the tutorial legend page. It inflates a fixed layout, reports the screen name to the host
 * for tracking, and upper-cases the title text that the layout supplies. Nothing is saved or
 * restored, since the page keeps no state of its own.
 */
package com.cybevel.taxiclick.fragment.tutorial;

import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybevel.taxiclick.adapter.HelpDrawerAdapter;
import com.cybevel.taxiclick.activity.MainActivity;
import com.cybevel.taxiclick.fragment.HelpFragment;
import com.cybevel.taximes.R;

public class TutorialLegendFragment extends Fragment {
    private static String[] mTitles = null;
    private static String[] mSubtitles = null;
    private static TypedArray mIcons = null;
    private static final String TAG = HelpFragment.class.getSimpleName();
    private HelpDrawerAdapter mAdapter;
    private Toolbar mToolbar;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private View mContainerView;
    private RecyclerView mRecyclerView;


    public TutorialLegendFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * The host must be a MainActivity, or the cast throws ClassCastException before the view is
     * returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tutorial_legend, container, false);

        ((MainActivity) getActivity()).trackScreen("Help Legend List");

        // Set Title text Upper Case
        TextView textViewTitle = (TextView) view.findViewById(R.id.tutorial_legend_title);
        // toUpperCase() with no argument uses the device's default locale, so the result for a
        // localized title depends on that locale.
        String titleText = textViewTitle.getText().toString();
        textViewTitle.setText(titleText.toUpperCase());


        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    public void onButtonPressed(Uri uri) {
    }

    /**
     * Declared for hosts to implement; this fragment holds no reference to one and never calls it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
