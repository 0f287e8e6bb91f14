/*
 * Shows a flat list of LocationItem entries as country rows, all with one layout. bindHolder puts
 * the primary text in the title and the secondary text in the dial code. The icon shows only when
 * RealmHelper.isUserCountry matches the item's tertiary text. The divider is hidden at position 1,
 * at the last position, and on every row below Lollipop.
 */
package com.cybevel.taxiclick.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.taxiclick.model.LocationItem;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taximes.R;

import java.util.Collections;
import java.util.List;

public class CountryDrawerAdapter extends RecyclerView.Adapter<CountryDrawerAdapter.CountryViewHolder>  {

    private LayoutInflater inflater;
    private Context context;
    List<LocationItem> items = Collections.emptyList();


    /**
     * The list is kept by reference and getItemCount reads its size each time, so changes to it
     * need a notify call on this adapter to show.
     */
    public CountryDrawerAdapter(Context context, List<LocationItem> data) {
        this.context=context;
        this.inflater = LayoutInflater.from(context);
        items = data;

    }
    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public CountryViewHolder createHolder(ViewGroup parent, int viewType){
        CountryViewHolder holder=null;
        View view = inflater.inflate(R.layout.register_countries_drawer_row, parent, false);
        holder = new CountryViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(CountryViewHolder holder, int position) {

        // The size check guards the get call; since getItemCount equals items.size, normal binds
        // always pass it.
        if(items.size()>position) {
            LocationItem current = items.get(position);
            holder.title.setText(current.getPrimaryText());
            holder.dialCode.setText(current.getSecondaryText());
            int iconRes = current.getIconRes();
            if (iconRes > 0) {
                holder.icon.setImageResource(iconRes);
            }
            // The icon is hidden first so a recycled row that showed it for the user's country
            // does not keep it for another country.
            holder.icon.setVisibility(View.GONE);
            if (RealmHelper.isUserCountry(context, current.getTertiaryText())){
                holder.icon.setVisibility(View.VISIBLE);
            }

        }

        holder.lineFrame.setVisibility(View.VISIBLE);
        // With 10 items the line is hidden at positions 1 and 9 and shown elsewhere; with 2 items
        // both tests hit position 1.
        if(position==1 || position==items.size()-1){
            holder.lineFrame.setVisibility(View.GONE);
        }

        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP) {
            holder.lineFrame.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class CountryViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView dialCode;
        ImageView icon;
        FrameLayout lineFrame;

        public CountryViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(android.support.design.R.id.title);
            dialCode= (TextView) itemView.findViewById(R.id.dial_code);
            icon = (ImageView) itemView.findViewById(R.id.icon_image);
            lineFrame=(FrameLayout)itemView.findViewById(R.id.line_frame);
        }
    }

}
