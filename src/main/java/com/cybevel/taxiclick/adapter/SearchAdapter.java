/*
 * Binds search results for cities, streets and history to rows, and turns a tap on a row's arrow
 * into an EventBus event. bindHolder stores coordinates in the icon and arrow view tags and the
 * city id in the title tag. The click listener reads the title text and those tags back when it
 * fires. The event depends on SearchFragment.isCitySearching at click time: a CitySelectedEvent
 * with the title, or a SuggestionSelectedEvent with title, latitude and longitude. Items not from
 * history get a clock icon when RealmHelper finds their id already registered.
 */
package com.cybevel.taxiclick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.taxiclick.events.CitySelectedEvent;
import com.cybevel.taxiclick.events.SuggestionSelectedEvent;
import com.cybevel.taxiclick.fragment.search.SearchFragment;
import com.cybevel.taxiclick.model.SearchItem;
import com.cybevel.taxiclick.model.StreetResult;
import com.cybevel.taxiclick.utils.LifeApp;
import com.cybevel.taxiclick.utils.DebugLog;
import com.cybevel.taxiclick.utils.RealmHelper;
import com.cybevel.taximes.R;

import java.util.List;

/**
 * Search result list. The last row uses the footer layout, and a click on a row's arrow posts a
 * selection event.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {

    private SearchCallback callback;
    private LayoutInflater inflater;
    private Context context;
    /**
     * The list must be non-null; getItemCount and isFooterPosition read its size directly.
     */
    List<SearchItem> items;

    public SearchAdapter(Context context, List<SearchItem> data, SearchCallback callback) {
        // A null context falls back to LifeApp.getAppContext().
        if (context == null) context = LifeApp.getAppContext();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        items = data;
        this.callback = callback;

    }
    /**
     * Returns the live list, not a copy, so callers that change it must notify the adapter.
     */
    public final List<SearchItem> getItems() {
        return items;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public SearchViewHolder createHolder(ViewGroup parent, int viewType) {
        SearchViewHolder holder = null;
        // View type 0 marks the footer. Both layouts use the same holder, so the footer layout
        // needs the ids bindHolder reads.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.search_drawer_footer, parent, false);
            holder = new SearchViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.search_drawer_row, parent, false);
            holder = new SearchViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(final SearchViewHolder holder, int position) {
        // The outer try catches any failure while binding, logs it and leaves the row partly bound
        // instead of crashing the list.
        try {
            final SearchItem item = items.get(position);

            holder.title.setText(item.getTitle());
            holder.subtitle.setText(item.getSubtitle());
            // City items tag the icon with latitude, the arrow with longitude and the title with
            // the city id.
            if (item.getCityResult() != null) {
                try {
                    holder.icon.setTag(item.getCityResult().getLatitude());
                    holder.actionIcon.setTag(item.getCityResult().getLongitude());
                    holder.title.setTag(item.getCityResult().getCity_id());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Street items overwrite the tags with the street coordinates. Without a street result
            // the city coordinates are set again, and a missing city result throws inside the
            // inner try, where it is only printed.
            if (item.getStreetResult()==null){
                try {
                    holder.icon.setTag(item.getCityResult().getLatitude());
                    holder.actionIcon.setTag(item.getCityResult().getLongitude());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            else {
                holder.icon.setTag(item.getStreetResult().getLatitude());
                holder.actionIcon.setTag(item.getStreetResult().getLongitude());
            }

            // A non-positive icon id keeps the previous image.
            int iconRes = item.getIconRes();
            if (iconRes > 0) {
                holder.icon.setImageResource(iconRes);
            }
            // A new listener is attached on every bind. It reads the holder's views at click time,
            // so it uses whatever item the holder shows then.
            holder.actionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (SearchFragment.isCitySearching()) {
                        DebugLog.logError("Catched", "Adapter0");
                        org.greenrobot.eventbus.EventBus.getDefault().post(new CitySelectedEvent(holder.title.getText().toString()));
                    } else {
                        DebugLog.logError("Catched", "Adapter1");
                        // The casts need the tags to be Double or null; a tag of any other type
                        // throws ClassCastException inside the click.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new SuggestionSelectedEvent(holder.title.getText().toString(),
                                (Double) holder.icon.getTag(), (Double) holder.actionIcon.getTag()));
                    }
                }
            });

            // History items skip the lookup. Others build an id: the city id for cities, or the
            // street cart id, building number and city id joined by hyphens, so street 12,
            // building 5, city 7 give 12-5-7.
            if(!item.isHistory()) {
                String id;
                if(item.isCity())
                    id=item.getCityResult().getCity_id();
                else {
                    StreetResult street = item.getStreetResult();
                    id = street.getStreet_cart_id()+"-"+street.getBuilding_num()+"-"+street.getCity_id();
                }
                // A registered id swaps in the clock drawable, replacing the icon set above.
                if (RealmHelper.isHistoryRegistered(context, id, item.isCity()))
                    holder.icon.setImageResource(R.drawable.clock);
            }

        } catch (Exception e) {
            DebugLog.logError(SearchAdapter.class.getSimpleName(), "Failed to parse JSON due to: " + e);
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isFooterPosition(position) ? 0 : 1;
    }

    /**
     * Only the last index is the footer; an empty list has none, since -1 matches no position.
     */
    public boolean isFooterPosition(int position) {
        if (position == items.size() - 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This itemView field shadows the one RecyclerView.ViewHolder already declares and points at
     * the same view.
     */
    class SearchViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView subtitle;
        ImageView icon;
        FrameLayout lineFrame;
        ImageView actionIcon;
        View itemView;
        public SearchViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            title = (TextView) itemView.findViewById(R.id.search_row_title);
            subtitle = (TextView) itemView.findViewById(R.id.search_row_subtitle);
            icon = (ImageView) itemView.findViewById(R.id.icon_image);
            lineFrame = (FrameLayout) itemView.findViewById(R.id.line_frame);
            actionIcon = (ImageView) itemView.findViewById(R.id.search_list_action_autocomplete);
        }
    }
    /**
     * SearchCallback declares no methods; the constructor stores an instance of it.
     */
    public interface SearchCallback {

    }
}
