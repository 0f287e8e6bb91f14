/*
 * Lists ListEntry rows in the help_drawer_row layout, always in its single-line image form, with a
 * check mark on selected entries. RecyclerView calls onCreateViewHolder, which hands off to
 * createHolder to inflate a row and cache its views in a HelpDrawerViewHolder. onBindViewHolder
 * then passes that holder to bindRow, which reads the entry at the position from helpItems. The
 * list is the one handed to the constructor, and getItemCount reads its size on every call.
 */
package com.cybevel.taxiclick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.taximes.R;
import com.cybevel.taxiclick.model.ListEntry;

import java.util.Collections;
import java.util.List;

public class CheckRowAdapter extends RecyclerView.Adapter {

    /**
     * Built once from the constructor's context and reused to inflate every row.
     */
    private LayoutInflater inflater;

    private Context context;
    private static final String TAG = CheckRowAdapter.class.getSimpleName();

    public int selected = 0;


    /**
     * Holds the caller's own list reference, so any change to that list shows here after a notify
     * call.
     */
    List<ListEntry> helpItems = Collections.emptyList();


    /**
     * A null context is not checked here, unlike ServiceListAdapter.
     */
    public CheckRowAdapter(Context context,List<ListEntry> elements) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        // elements must not be null, since getItemCount and bindRow call into it directly.
        this.helpItems = elements;
    }


    /**
     * Passing false keeps the row unattached: RecyclerView attaches it itself, and parent only
     * supplies the layout params. viewType is ignored because there is a single row type.
     */
    public HelpDrawerViewHolder createHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.help_drawer_row, parent, false);

        HelpDrawerViewHolder holder = new HelpDrawerViewHolder(view);

        return holder;


    }


    /**
     * Looks up each view by id once per row, so binding never searches the tree. The row holds
     * both a two-line block and an image line, and bindRow decides which one shows.
     */
    class HelpDrawerViewHolder extends RecyclerView.ViewHolder  {

        TextView title;
        TextView subtitle;
        TextView titleImage;

        FrameLayout lineFrame;
        LinearLayout twoLines;
        LinearLayout imageLine;

        ImageView iconImage;
        ImageView checkImage;


        public HelpDrawerViewHolder(View itemView) {
            super(itemView);

            title = (TextView)itemView.findViewById(R.id.help_row_title);
            subtitle = (TextView)itemView.findViewById(R.id.help_row_subtitle);

            titleImage = (TextView)itemView.findViewById(R.id.help_title_image);

            iconImage = (ImageView)itemView.findViewById(R.id.help_icon_image);
            checkImage = (ImageView)itemView.findViewById(R.id.help_check_image);

            lineFrame = (FrameLayout)itemView.findViewById(R.id.help_line_frame);
            twoLines = (LinearLayout)itemView.findViewById(R.id.help_two_lines);
            imageLine = (LinearLayout)itemView.findViewById(R.id.help_image_line);
        }



    }


    /**
     * Always uses the single-line image layout and hides the separator. The check mark follows the
     * entry's selected flag.
     */
    public void bindRow(HelpDrawerViewHolder holder, final int position) {


        // RecyclerView passes a position from 0 to getItemCount() - 1.
        final ListEntry element = this.helpItems.get(position);


        // Only the image line's text is set; title and subtitle are left as they are.
        holder.titleImage.setText(element.getLabel());


        int icon = element.getIcon();

        // Only positive resource ids are applied; otherwise the image view keeps whatever it
        // already shows.
        if(icon>0) {
            holder.iconImage.setImageResource(icon);

        }

        // Visibility is set on every bind, because a recycled holder may arrive from any earlier
        // row.
        holder.twoLines.setVisibility(View.GONE);
        holder.imageLine.setVisibility(View.VISIBLE);

        holder.lineFrame.setVisibility(View.GONE);


        // Set both ways each time so a recycled row never keeps the previous entry's check mark.
        holder.checkImage.setVisibility(element.isSelected() ? View.VISIBLE : View.GONE);




    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            // The cast holds because onCreateViewHolder only ever makes HelpDrawerViewHolder
            // instances.
            HelpDrawerViewHolder viewHolder = (HelpDrawerViewHolder) holder;

        bindRow(viewHolder, position);
    }







    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {


            // createHolder returns the same row kind for any viewType.
            return  createHolder(viewGroup, viewType);

    }

    /**
     * There is no footer, so there is exactly one row per entry.
     */
    @Override
    public int getItemCount() {

        return  helpItems.size();
    }

}
