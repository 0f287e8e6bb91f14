/*
 * Builds a drawer list of companies in sections marked by header rows. The section sizes come from
 * CompanyRepository.getNearCompanies on every call, not from the list passed in. isHeaderPosition
 * decides which positions are headers, getItemViewType turns that into view type 0 or 1, and
 * createHolder inflates the header or row layout to match. bindHolder then fills titles from the
 * items list by the same position, hides the icon for unsubscribed companies and decides where the
 * divider line shows.
 */
package com.cybevel.taxiclick.adapter;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.taxiclick.model.CompanyMarker;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.utils.LifeApp;
import com.cybevel.taxiclick.utils.DebugLog;
import com.cybevel.taximes.R;

import java.util.Collections;
import java.util.List;

public class CompanyDrawerAdapter extends RecyclerView.Adapter<CompanyDrawerAdapter.CompanyViewHolder> {

    private LayoutInflater inflater;
    /**
     * items is indexed directly by adapter position, headers included, so it needs entries at
     * header positions too. A header position past its size binds an empty title, and a row
     * position past its size leaves the row content as it was.
     */
    List<CompanyMarker> items = Collections.emptyList();
    private boolean loaded =false;

    public CompanyDrawerAdapter(List<CompanyMarker> data, boolean loaded) {
        // The inflater is taken from the application context, not from the parent view's context.
        this.inflater = LayoutInflater.from(LifeApp.getAppContext());
        this.items = data;
        this.loaded=true;
    }

    @Override
    public CompanyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public CompanyViewHolder createHolder(ViewGroup parent, int viewType){
        CompanyViewHolder holder=null;
        // View type 0 is what getItemViewType returns for header positions; any other value gets
        // the row layout.
        if(viewType==0){
            View view = inflater.inflate(R.layout.company_drawer_header, parent, false);
            holder = new CompanyViewHolder(view);
        }else{
            View view = inflater.inflate(R.layout.company_drawer_row, parent, false);
            holder = new CompanyViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(CompanyViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(CompanyViewHolder holder, int position) {

        if(isHeaderPosition(position)){
            if(items.size()>position) {
                CompanyMarker current = items.get(position);
                holder.title.setText(current.getTitle());
            }else{
                holder.title.setText("");
            }
            DebugLog.logError("ADAPTER","CASE 1");
        }else{
            if(items.size()>position) {
                CompanyMarker current = items.get(position);
                holder.title.setText(current.getTitle());
                // An icon id of zero or below sets no image, so a recycled row keeps the image
                // from its earlier bind.
                int iconRes = current.getIconResId();
                if (iconRes > 0) {
                    holder.icon.setImageResource(iconRes);
                }
                // The icon is only shown for subscribed locations, and getCompany() must not be
                // null here.
                if (!current.getCompany().isSubscribed()) {
                    holder.icon.setVisibility(View.GONE);
                    DebugLog.logError("ADAPTER","IS NOT SUBSCRIBED "+current.getCompany().getCompany_configuration_id());
                } else {
                    holder.icon.setVisibility(View.VISIBLE);
                    DebugLog.logError("ADAPTER","IS SUBSCRIBED "+current.getCompany().getCompany_configuration_id());
                }
            }
        }

        // The line is reset to VISIBLE first because holders are recycled and may still be GONE
        // from a previous bind.
        holder.lineFrame.setVisibility(View.VISIBLE);
        // With 3 near companies companiesSize becomes 4, so the line is hidden at position 1
        // (first row under the top header) and position 5 (first row under the header at 4). With
        // none, it stays 0 and both tests hit position 1.
        int companiesSize=CompanyRepository.getNearCompanies(true).length;
        if(companiesSize>0)companiesSize++;
        if(position==1 || position==companiesSize+1){
            holder.lineFrame.setVisibility(View.GONE);
        }

        // Below Lollipop the divider is hidden on every row, overriding the checks above.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP) {
            holder.lineFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position)?0:1;
    }

    @Override
    public int getItemCount() {
        // One header is added when there are near companies, and both branches below add one more
        // row. Example: 3 near companies give 3 + 1 + 1 = 5 items; none gives 1.
        int companiesSize=CompanyRepository.getNearCompanies(true).length;
        if(companiesSize>0)companiesSize++;

        if(loaded) {
            companiesSize++;
        }else {
            companiesSize++;
        }


        return companiesSize;
    }

    /**
     * Headers sit at 0, at the near count plus its header, and at that plus the far count plus its
     * header; an empty section adds nothing. Example: near 3, far 2 gives headers at 0, 4 and 7.
     * With both empty all three tests are 0, so only position 0 is a header.
     */
    public boolean isHeaderPosition(int position){
        int nearOptions=CompanyRepository.getNearCompanies(true).length;
        int farOptions=CompanyRepository.getNearCompanies(false).length;
        if(nearOptions>0)nearOptions++;
        if(farOptions>0)farOptions++;

        if(position==0 || position==nearOptions ||position==nearOptions+farOptions ){
            return true;
        }else{
            return false;
        }
    }

    /**
     * bindHolder uses title and lineFrame on both layouts but icon only on rows, so those ids must
     * exist in the matching layout.
     */
    class CompanyViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView titleSingle;
        ImageView icon;
        FrameLayout lineFrame;

        public CompanyViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(android.support.design.R.id.title);
            titleSingle= (TextView) itemView.findViewById(R.id.title_single);
            icon = (ImageView) itemView.findViewById(R.id.icon_image);
            lineFrame=(FrameLayout)itemView.findViewById(R.id.line_frame);
        }
    }

}
