/*
 * Binds help entries into one row layout that holds two alternative sections: an icon line, and a
 * title with a subtitle. bindHolder picks the section by position and writes the label into both
 * titles, so whichever section is shown already has text. It shows the divider only under position
 * 3, closing off the icon rows.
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

import com.cybevel.taxiclick.model.ListEntry;
import com.cybevel.taximes.R;

import java.util.Collections;
import java.util.List;

public class HelpDrawerAdapter extends RecyclerView.Adapter<HelpDrawerAdapter.HelpViewHolder> {

    private static final String TAG = HelpDrawerAdapter.class.getSimpleName();

    private LayoutInflater inflater;
    private Context context;
    List<ListEntry> items = Collections.emptyList();
    public int viewMode=0;


    public HelpDrawerAdapter(Context context,List<ListEntry> data) {
        this.context=context;
        this.inflater = LayoutInflater.from(context);
        // The list is held by reference and must not be null, since getItemCount calls size on it.
        items = data;
    }
    @Override
    public HelpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public HelpViewHolder createHolder(ViewGroup parent, int viewType){
        HelpViewHolder holder=null;
        View view = inflater.inflate(R.layout.help_drawer_row, parent, false);
        holder = new HelpViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HelpViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(HelpViewHolder holder, int position) {
        // The first four rows show an icon line, the rest show a title with a subtitle
        ListEntry current = items.get(position);
        holder.title.setText(current.getLabel());
        holder.titleImage.setText(current.getLabel());
        int iconRes = current.getIcon();

        // A non-positive icon id sets nothing, so the image from any earlier bind stays in place.
        if (iconRes > 0) {
            holder.icon.setImageResource(iconRes);
        }

        // The line is reset to GONE on every bind so recycled holders don't keep a divider; only
        // position 3 turns it back on.
        holder.lineFrame.setVisibility(View.GONE);
        if (position<4){
            if(position==3)
                holder.lineFrame.setVisibility(View.VISIBLE);
            holder.imageLine.setVisibility(View.VISIBLE);
            holder.twoLines.setVisibility(View.GONE);
        }else{
            // The subtitle is only set for two-line rows; icon rows keep any old subtitle text,
            // hidden along with its section.
            holder.subtitle.setText(current.getDetail());
            holder.imageLine.setVisibility(View.GONE);
            holder.twoLines.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class HelpViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView titleImage;
        TextView subtitle;
        ImageView icon;
        FrameLayout lineFrame;
        LinearLayout twoLines;
        LinearLayout imageLine;

        public HelpViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.help_row_title);
            subtitle= (TextView) itemView.findViewById(R.id.help_row_subtitle);
            titleImage= (TextView) itemView.findViewById(R.id.help_title_image);
            icon = (ImageView) itemView.findViewById(R.id.help_icon_image);
            lineFrame=(FrameLayout)itemView.findViewById(R.id.help_line_frame);
            twoLines=(LinearLayout) itemView.findViewById(R.id.help_two_lines);
            imageLine=(LinearLayout) itemView.findViewById(R.id.help_image_line);
        }
    }

}
