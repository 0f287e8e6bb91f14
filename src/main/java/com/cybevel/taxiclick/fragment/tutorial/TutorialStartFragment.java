/*
 * Shows the opening or closing page of the tutorial, and ends the tutorial when the closing page's
 * button is tapped. The host calls setStartOrEndPage and setListener before the view is built. The
 * three page values are written in onSaveInstanceState and read back in onCreate, which runs
 * before onCreateView, so a rebuilt page keeps its look. onCreateView changes the layout according
 * to isStartPage and picks the title text from position and installation type.
 */
package com.cybevel.taxiclick.fragment.tutorial;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;

public class TutorialStartFragment extends Fragment {

    /**
     * False makes this the end page, which shows the finish button and hides the guide.
     */
    private boolean isStartPage = true;
    /**
     * Not part of the saved state and may stay null, in which case tapping the button does
     * nothing.
     */
    private TutorialStartFragmentListener mListener;
    private int position = 0;
    private ViewUtils.InstallationType currentInstallationType = ViewUtils.InstallationType.NEW;


    public TutorialStartFragment() {
        // Required empty public constructor
    }

    public void setListener(TutorialStartFragmentListener listener) {
        this.mListener = listener;
    }

    /**
     * Must be called before the view is created. The values are kept in the saved state, and the
     * defaults give a start page for a new installation.
     */
    public void setStartOrEndPage(boolean isStartPage, int position,
                                  ViewUtils.InstallationType currentInstallationType) {
        this.isStartPage = isStartPage;
        this.position = position;
        this.currentInstallationType = currentInstallationType;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A page rebuilt by the system (after a rotation) gets its values back, and the host
        // activity back as its listener when it is one.
        if (savedInstanceState != null) {
            setStartOrEndPage(savedInstanceState.getBoolean("isStartPage"), savedInstanceState.getInt("position"),
                    (ViewUtils.InstallationType) savedInstanceState.getSerializable("installationType"));
            // getActivity() is already set here, because a fragment is attached before its
            // onCreate runs.
            if (getActivity() instanceof TutorialStartFragmentListener) {
                setListener((TutorialStartFragmentListener) getActivity());
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isStartPage", isStartPage);
        outState.putInt("position", position);
        outState.putSerializable("installationType", currentInstallationType);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tutorial_start, container, false);
        // An end page shows the button and hides the guide; a start page leaves the layout as
        // inflated.
        if (!isStartPage) {
            FloatingActionButton letsGoFAB = (FloatingActionButton) view.findViewById(R.id.lets_go_FAB);
            letsGoFAB.setVisibility(View.VISIBLE);
            letsGoFAB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.tutorialIsOver();
                    }
                }
            });

            LinearLayout background = (LinearLayout) view.findViewById(R.id.boy_guide);
            background.setVisibility(View.GONE);
        }
        TextView title = (TextView) view.findViewById(R.id.tutorial_start_intro);
        // If the inflated layout has no such view, the title step is skipped and nothing else
        // changes.
        if (title != null) {
            // Position 7 shows the end text whatever isStartPage or the installation type is. Any
            // other position picks by installation type; for example, position 0 with UPDATED
            // shows tutorialStartUpdate.
            if (position == 7) {
                title.setText(getString(R.string.tutorialEnd));
            } else {
                // NEW, any other type, or a null value restored from the bundle all fall through
                // to the new-installation text.
                if (currentInstallationType == ViewUtils.InstallationType.UPDATED) {
                    title.setText(getString(R.string.tutorialStartUpdate));
                } else {
                    title.setText(getString(R.string.tutorialStartNew));
                }
            }
        }

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }





    public void onButtonPressed(Uri uri) {

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Its one method is called only from the end page's button, and only when a listener is set.
     */
    public interface TutorialStartFragmentListener {
        void tutorialIsOver();
    }

}
