/*
 * Binds navigation drawer entries into one row layout whose style is chosen by the public viewMode
 * field. In mode 0 the divider is hidden at positions 1, 2, 4 and 5, and entries with a negative
 * icon id switch to a single-title style. Also in mode 0, position 3 is retitled with the company
 * of the stored session. It finds that company by matching the session's company id against
 * CompanyRepository.getNearCompanies(false), read again on each bind. In mode 1 every row only
 * gets its divider shown.
 */
package com.cybevel.taxiclick.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.ListEntry;
import com.cybevel.taxiclick.model.session.CompanyWrapper;
import com.cybevel.taxiclick.data.CompanyRepository;
import com.cybevel.taxiclick.utils.LifeApp;
import com.cybevel.taximes.R;

import java.util.Collections;
import java.util.List;

public class NavDrawerAdapter extends RecyclerView.Adapter<NavDrawerAdapter.NavViewHolder> {

    private static final String TAG = NavDrawerAdapter.class.getSimpleName();

    private LayoutInflater inflater;
    private Context context;
    List<ListEntry> items = Collections.emptyList();
    /**
     * 0 selects the full menu style and 1 the divider-only style; any other value skips all
     * visibility changes. Changing it needs a notify call before bound rows update.
     */
    public int viewMode=0;


    public NavDrawerAdapter(Context context, List<ListEntry> data) {
        this.context=context;
        this.inflater = LayoutInflater.from(context);
        items = data;
    }
    @Override
    public NavViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public NavViewHolder createHolder(ViewGroup parent, int viewType){
        NavViewHolder holder=null;
        View view = inflater.inflate(R.layout.nav_drawer_row, parent, false);
        holder = new NavViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(NavViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(NavViewHolder holder, int position) {
        // Both titles get the label; which one is visible is decided in the mode 0 branch below.
        ListEntry current = items.get(position);
        holder.title.setText(current.getLabel());
        holder.titleSingle.setText(current.getLabel());
        int iconRes = current.getIcon();

        if (iconRes > 0) {
            holder.icon.setImageResource(iconRes);
        }
        switch (viewMode){
            case 0:
                switch (position){
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                        holder.lineFrame.setVisibility(View.GONE);
                        break;
                    case 3:
                        // Row that calls the company of the current session
                        Company companies[] = CompanyRepository.getNearCompanies(false);
                        // The session company may be null, in which case nothing matches and the
                        // row gets the no-company text.
                        CompanyWrapper companySession = LifeApp.loadCurrentCompany();
                        Company company = null;
                        // Any exception during the search, such as from a null array, is printed
                        // and leaves company null.
                        try {
                            for (Company c : companies) {
                                if (companySession != null && TextUtils.equals(c.getCompany_id(), companySession.getCompanyId())) {
                                    company =c;
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String companyName = "";
                        if(company!=null){
                            companyName=company.getDescription_company();
                        }
                        // This overwrites the label set above; with a match the title reads the
                        // call string, a space and the company description.
                        if(company==null) {
                            holder.title.setText(context.getResources().getString(R.string.MN_no_company));
                            holder.lineFrame.setVisibility(View.VISIBLE);
                        }else{
                            holder.title.setText(context.getResources().getString(R.string.MN_call)+" "+companyName);
                            holder.lineFrame.setVisibility(View.VISIBLE);
                        }
                    // Case 3 has no break and falls into default, which sets the divider visible
                    // again.
                    default:
                        holder.lineFrame.setVisibility(View.VISIBLE);
                        break;
                }
                // Visibility is reset on every mode 0 bind because rows are recycled. Only a
                // negative icon id selects the single-title style: -1 hides the icon and title and
                // shows titleSingle, while 0 keeps the two-part style with no image set.
                holder.icon.setVisibility(View.VISIBLE);
                holder.title.setVisibility(View.VISIBLE);
                holder.titleSingle.setVisibility(View.GONE);
                if(iconRes<0) {
                    holder.icon.setVisibility(View.GONE);
                    holder.title.setVisibility(View.GONE);
                    holder.titleSingle.setVisibility(View.VISIBLE);
                }
                break;
            // Mode 1 only touches the divider; icon and title visibility stay as the recycled view
            // left them.
            case 1:
                switch (position){
                    default:
                        holder.lineFrame.setVisibility(View.VISIBLE);
                        break;
                }
                break;

        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class NavViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView titleSingle;
        ImageView icon;
        FrameLayout lineFrame;

        public NavViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(android.support.design.R.id.title);
            titleSingle= (TextView) itemView.findViewById(R.id.title_single);
            icon = (ImageView) itemView.findViewById(R.id.icon_image);
            lineFrame=(FrameLayout)itemView.findViewById(R.id.line_frame);
        }
    }

}
