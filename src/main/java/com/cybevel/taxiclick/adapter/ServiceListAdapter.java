/*
 * Lists TripViewModel trips as RecyclerView rows, followed by one extra footer row. getItemCount
 * reports the trip count plus one, and getItemViewType marks the position equal to the trip count
 * as type 0. createHolder inflates company_drawer_header for that type and service_drawer_row
 * otherwise, and wraps both in ServiceViewHolder. populateHolder blanks the footer title or fills
 * a trip row with its addresses, pickup date and time, a status-coloured watch frame, a map ribbon
 * and two action icons. The editionMode flag decides whether the action icons are visible, and
 * taps are reported through ServiceActionListener.
 */
package com.cybevel.taxiclick.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cybevel.taximes.R;
import com.cybevel.taxiclick.model.TripViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ServiceListAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;

    private Context context;

    /**
     * When true, bound rows show both action icons; it is read only during binding, so a change
     * applies to rows as they are next bound.
     */
    private boolean editionMode = false;
    /**
     * Receives every row tap and is called without a null check, so it must be set whenever rows
     * can be tapped.
     */
    private ServiceActionListener listener;


    /**
     * Stays empty if the constructor gets a null context, which leaves only the footer row.
     */
    List<TripViewModel> items = Collections.emptyList();







    /**
     * With a null context nothing is stored: items stays empty, and inflater, listener and
     * editionMode keep their defaults.
     */
    public ServiceListAdapter(Context context,List<TripViewModel> elements, boolean state, ServiceActionListener listener) {

        if(context!=null) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            items = elements;
            this.editionMode = state;
            this.listener = listener;
        }

    }



    public ServiceViewHolder createHolder(ViewGroup parent, int viewType) {

        View view;
        ServiceViewHolder holder = null;
        // Type 0 comes from getItemViewType only at position items.size(); any other type gets the
        // trip row layout.
        if (viewType == 0) { //this view is the footer row of the list
            view = inflater.inflate(R.layout.company_drawer_header, parent, false);

            holder = new ServiceViewHolder(view);


        }
        else {
            view = inflater.inflate(R.layout.service_drawer_row, parent, false);
            holder = new ServiceViewHolder(view);


        }

        return holder;

    }



    /**
     * One holder type serves both layouts; findViewById returns null for an id the inflated layout
     * lacks, so a layout only needs the views that its row type's binding touches.
     */
    class ServiceViewHolder extends RecyclerView.ViewHolder  {

        TextView month;
        TextView title;
        TextView titleSingle;


        TextView day;
        TextView year;
        TextView hour;
        TextView minute;

        TextView startText;
        TextView startEndTextStart;
        TextView startEndTextEnd;


        LinearLayout watchFrame;
        RelativeLayout startLayout;
        LinearLayout startEndLayout;
        FrameLayout lineFrame;
        LinearLayout cellFrame;

        ImageView icon;
        ImageView actionImage;
        ImageView actionImage2;
        ImageView ribbon;




        public ServiceViewHolder(View itemView) {
            super(itemView);

            this.month =(TextView)itemView.findViewById(R.id.services_list_month);
            this.day =(TextView)itemView.findViewById(R.id.services_list_day);
            this.year =(TextView)itemView.findViewById(R.id.services_list_year);
            this.hour =(TextView)itemView.findViewById(R.id.services_list_time_hour);
            this.minute =(TextView)itemView.findViewById(R.id.services_list_time_minute);

            startText = (TextView)itemView.findViewById(R.id.services_list_start_text);

            startEndTextStart = (TextView)itemView.findViewById(R.id.services_list_start_end_text_start);
            startEndTextEnd = (TextView)itemView.findViewById(R.id.services_list_start_end_text_end);


            watchFrame = (LinearLayout)itemView.findViewById(R.id.services_list_frame_watch);

            startLayout = (RelativeLayout)itemView.findViewById(R.id.services_list_start);
            startEndLayout = (LinearLayout)itemView.findViewById(R.id.services_list_start_end);

            lineFrame = (FrameLayout)itemView.findViewById(R.id.line_frame);
            cellFrame = (LinearLayout)itemView.findViewById(R.id.services_cell_frame);

            // Unlike the other lookups, this id comes from the support design library's R class
            // rather than the app's.
            title = (TextView)itemView.findViewById(android.support.design.R.id.title);
            titleSingle = (TextView)itemView.findViewById(R.id.title_single);
            icon = (ImageView)itemView.findViewById(R.id.icon_image);
            actionImage = (ImageView)itemView.findViewById(R.id.services_list_action_img);
            actionImage2 = (ImageView)itemView.findViewById(R.id.services_list_action_img2);
            ribbon = (ImageView)itemView.findViewById(R.id.map_showing_ribbon);

        }



    }


    /**
     * Footer and trip rows share this method, and isFooterPosition picks the branch. Every
     * visibility and listener is reset on each call because holders are recycled.
     */
    public void populateHolder(ServiceViewHolder holder, final int position) {




        if(isFooterPosition(position)) {

            // Only the title is touched for the footer, so the footer layout must contain that id.
            holder.title.setText("");


        }
        else {

            final TripViewModel element = this.items.get(position);


            // Exactly one of the two address layouts is visible: pickup and destination together
            // when a destination exists, otherwise the pickup alone.
            if(element.hasDestination()) {

                holder.startLayout.setVisibility(View.GONE);
                holder.startEndLayout.setVisibility(View.VISIBLE);

                holder.startEndTextStart.setText(element.getPickupAddress());
                holder.startEndTextEnd.setText(element.getDestinationAddress());
            }
            else {
                holder.startLayout.setVisibility(View.VISIBLE);
                holder.startEndLayout.setVisibility(View.GONE);
                holder.startText.setText(element.getPickupAddress());

            }


            // getPickupDate is cast to long and read as epoch milliseconds, then broken into
            // fields in the device's default time zone.
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis((long) element.getPickupDate());

            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            int minute = cal.get(Calendar.MINUTE);
            int hour = cal.get(Calendar.HOUR_OF_DAY);

            holder.day.setText(Integer.toString(day));

            // MMM gives the default locale's short month name, which is upper-cased below; in
            // English a March pickup shows MAR.
            SimpleDateFormat month_date = new SimpleDateFormat("MMM", Locale.getDefault());
            String month_name = month_date.format(new Date(year,month,day));

            holder.month.setText(month_name.toUpperCase());
            holder.year.setText(Integer.toString(year));
            // Pads to two digits: minute 5 shows 05 and minute 42 stays 42. The hour line does the
            // same, so 9 shows 09 and 21 stays 21.
            holder.minute.setText((minute < 10 ? "0" : "") + Integer.toString(minute));
            holder.hour.setText(hour < 10 ?  "0" + Integer.toString(hour) : Integer.toString(hour));

            // Visibility of both action icons depends on editionMode alone; their image and click
            // behaviour are set further down by status.
            holder.actionImage.setVisibility(this.editionMode? View.VISIBLE : View.GONE);
            holder.actionImage2.setVisibility(this.editionMode? View.VISIBLE : View.GONE);




            // watch frame colour follows the trip status code
            switch (element.getStatusCode()) {

                case 955:
                    holder.watchFrame.setBackgroundResource(R.drawable.watch_android_frame_green);
                    break;

                case 956: case 960:
                    holder.watchFrame.setBackgroundResource(R.drawable.watch_android_frame_red);

                    break;

                case 0:
                    holder.watchFrame.setBackgroundResource(R.drawable.watch_android_frame_gray);

                    break;

                case 951:
                    holder.watchFrame.setBackgroundResource(R.drawable.watch_android_frame_gray);

                    break;


                // Any status code not listed above, for example 952, gets the orange frame.
                default:
                    holder.watchFrame.setBackgroundResource(R.drawable.watch_android_frame_orange);


            }



            // Reset to hidden before the check so that a recycled holder does not keep a ribbon
            // from another trip.
            holder.ribbon.setVisibility(View.GONE);
            if(element.isMapShowing()) {
                holder.ribbon.setVisibility(View.VISIBLE);
            }



            // Tapping the address text or the cell asks the listener to leave edition mode; this
            // is wired even when editionMode is already false.
            holder.startText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.cancelEditionMode();

                }
            });
            holder.cellFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.cancelEditionMode();

                }
            });




            holder.actionImage.setOnClickListener(null);
            // Statuses 955, 956 and 960, the ones with green or red frames, get the delete icon
            // and report isCancel false. Every other status, including 0 and 951, gets the cancel
            // icon and reports true.
            if (element.getStatusCode() != 955 && element.getStatusCode() != 956 && element.getStatusCode() != 960) {
                holder.actionImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cancel));
                holder.actionImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the bind-time index captured by the anonymous listener, so
                        // the click reports the row as it was when bound.
                        listener.showDialogMessage(position,true);

                    }
                });
            } else {
                holder.actionImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.delete));
                holder.actionImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.showDialogMessage(position,false);

                    }
                });
            }


            // The second action icon repeats the first one's rule exactly, so both show the same
            // icon and send the same isCancel value.
            holder.actionImage2.setOnClickListener(null);
            if (element.getStatusCode() != 955 && element.getStatusCode() != 956 && element.getStatusCode() != 960) {

                holder.actionImage2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.cancel));
                holder.actionImage2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.showDialogMessage(position, true);

                    }
                });
            } else {
                holder.actionImage2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.delete));
                holder.actionImage2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.showDialogMessage(position,false);

                    }
                });
            }



            // The separator line is shown on every trip row except index 0, and hidden on all rows
            // below API 21 (Lollipop).
            holder.lineFrame.setVisibility(View.VISIBLE);

            if(position==0) {
                holder.lineFrame.setVisibility(View.GONE);
            }
            if(Build.VERSION.SDK_INT<Build.VERSION_CODES.LOLLIPOP) {
                holder.lineFrame.setVisibility(View.GONE);
            }




        }
    }

    /**
     * Only stores the flag; visible rows show or hide their icons after the caller triggers a
     * rebind, such as notifyDataSetChanged.
     */
    public void setEditionMode(boolean state) {
        this.editionMode = state;
    }




    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder builds a ServiceViewHolder for both view types.
        populateHolder((ServiceViewHolder) holder,position);
    }


    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        return  createHolder(viewGroup, viewType);
    }

    @Override
    public int getItemCount() {

        // With three trips the list has four rows and the footer sits at position 3; an empty list
        // still shows the footer alone.
        return  items.size() + 1; // Extra space for the footer
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 marks the footer, matching the branch in createHolder.
        if (isFooterPosition(position)) {
            return 0;
        }

        return 1;
    }


    /**
     * The footer index equals the trip count, one past the last trip; with no trips, position 0 is
     * the footer.
     */
    public boolean isFooterPosition(int position) {
        return position == items.size();
    }



    /**
     * showDialogMessage receives the tapped row's position and whether the cancel icon (true) or
     * the delete icon (false) was tapped. cancelEditionMode comes from taps on the address text or
     * the cell frame.
     */
    public interface ServiceActionListener {
        public void showDialogMessage(int position, boolean isCancel);
        public void cancelEditionMode();
    }


}
