/*
 * Shows a list of ListEntry items as RecyclerView rows with a label, a detail subtitle and an
 * optional icon. onCreateViewHolder hands off to createHolder, which inflates help_drawer_row and
 * wraps it in a HelpRowViewHolder that looks up its child views once. onBindViewHolder casts the
 * holder and hands off to bindRow, which fills it from the entry at that position. The list given
 * to the constructor is held by reference, so the item count follows its current size. Every row
 * shows the two-line block with the image line hidden, and a separator frame appears only at
 * positions 2 and 5.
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

public class HelpRowAdapter extends RecyclerView.Adapter {

    /**
     * Built once from the constructor's context and reused for every inflated row.
     */
    private LayoutInflater inflater;
    private Context context;
    private static final String TAG = HelpRowAdapter.class.getSimpleName();
    public int selected = 0;
    /**
     * Replaced by the constructor argument, which must be non-null because getItemCount calls size
     * on it.
     */
    List<ListEntry> helpItems = Collections.emptyList();


    public HelpRowAdapter(Context context,List<ListEntry> elements) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.helpItems = elements;
    }


    /**
     * Inflates the same row layout as CheckRowAdapter but shows its two-line variant.
     */
    public HelpRowViewHolder createHolder(ViewGroup parent, int viewType) {
        // Passing parent lets the row's layout params resolve against the RecyclerView, while
        // attachToRoot false leaves attaching the row to the RecyclerView itself.
        View view = inflater.inflate(R.layout.help_drawer_row, parent, false);
        HelpRowViewHolder holder = new HelpRowViewHolder(view);
        return holder;


    }


    /**
     * Caches the row's child views so that binding a recycled row needs no further findViewById
     * lookups.
     */
    class HelpRowViewHolder extends RecyclerView.ViewHolder  {
        TextView title;
        TextView subtitle;
        TextView titleImage;
        FrameLayout lineFrame;
        LinearLayout twoLines;
        LinearLayout imageLine;
        ImageView iconImage;


        public HelpRowViewHolder(View itemView) {
            super(itemView);

            title = (TextView)itemView.findViewById(R.id.help_row_title);
            subtitle = (TextView)itemView.findViewById(R.id.help_row_subtitle);

            titleImage = (TextView)itemView.findViewById(R.id.help_title_image);

            iconImage = (ImageView)itemView.findViewById(R.id.help_icon_image);
            lineFrame = (FrameLayout)itemView.findViewById(R.id.help_line_frame);
            twoLines = (LinearLayout)itemView.findViewById(R.id.help_two_lines);
            imageLine = (LinearLayout)itemView.findViewById(R.id.help_image_line);
        }



    }


    /**
     * Visibilities are set on every bind because holders are recycled and would otherwise keep the
     * state of the row they last showed.
     */
    public void bindRow(HelpRowViewHolder holder, final int position) {


        final ListEntry element = this.helpItems.get(position);


        holder.title.setText(element.getLabel());
        // titleImage gets the same label, though its imageLine container is hidden below.
        holder.titleImage.setText(element.getLabel());


        int icon = element.getIcon();

        // Only positive ids are applied; 0 is never a valid Android resource id and marks an entry
        // without an icon.
        if(icon>0) {
            holder.iconImage.setImageResource(icon);

        }

        // Hidden first so that a holder reused from position 2 or 5 does not keep its separator.
        holder.lineFrame.setVisibility(View.GONE);

        holder.subtitle.setText(element.getDetail());

        holder.imageLine.setVisibility(View.GONE);
        holder.twoLines.setVisibility(View.VISIBLE);


        // These are fixed indexes: with eight entries, only the third and sixth rows (indexes 2
        // and 5) show the frame, whatever their content.
        if (position == 2 || position == 5) {
            holder.lineFrame.setVisibility(View.VISIBLE);

        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because createHolder is the only source of holders for this adapter.
        HelpRowViewHolder viewHolder = (HelpRowViewHolder) holder;
        bindRow(viewHolder, position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return  createHolder(viewGroup, viewType);
    }

    @Override
    public int getItemCount() {
        return  helpItems.size();
    }

}
