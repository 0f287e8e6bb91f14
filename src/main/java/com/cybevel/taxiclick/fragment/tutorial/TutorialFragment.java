package com.cybevel.taxiclick.fragment.tutorial;

import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.taximes.R;

/**
 * Builds one page of the help tutorial from the help_drawer_* arrays; the entry shown is chosen by
 * position.
 */
public class TutorialFragment extends Fragment {


    private int position = 0;


    public TutorialFragment() {
        // Required empty public constructor
    }

    /**
     * Must be called before the view is created. The value is kept in the saved state, and it
     * indexes four parallel arrays, so it must be valid in all of them.
     */
    public void setPosition(int position) {
        this.position = position;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page rebuilt by the system (after a rotation) shows its own entry again.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tutorial, container, false);

        TextView textViewTitle = (TextView) view.findViewById(R.id.tutorial_title);
        TextView textViewSubtitle = (TextView) view.findViewById(R.id.tutorial_subtitle);
        TextView textViewDescription = (TextView) view.findViewById(R.id.tutorial_description);
        ImageView icon = (ImageView) view.findViewById(R.id.tutorial_icon);
        // -1 is returned when the entry at position is not a resource reference.
        TypedArray icons = getActivity().getResources().obtainTypedArray(R.array.help_drawer_icons);
        int iconResource = icons.getResourceId(position, -1);
        icons.recycle();
        icon.setImageResource(iconResource);
        textViewTitle.setText(getActivity().getResources().getStringArray(R.array.help_drawer_labels)[position]);
        textViewSubtitle.setText(getActivity().getResources().getStringArray(R.array.help_drawer_sublabels)[position]);
        // Each description entry is a format string, and the app name is its first argument.
        String description = String.format(getActivity().getResources().getStringArray(R.array.help_drawer_descriptions)[position], getResources().getString(R.string.app_name));
        textViewDescription.setText(description);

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

}
