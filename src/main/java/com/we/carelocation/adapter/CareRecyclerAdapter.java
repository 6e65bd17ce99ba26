/*
 * Shows one row per CareLocationDTO, giving the location name and office address, and opens
 * MapActivity with that location's details when a row is tapped. onCreateViewHolder inflates
 * row_care_location and the holder looks up its three views once. onBindViewHolder then fills them
 * from feedList at the requested position. The caller's list is stored by reference, not copied,
 * so getItemCount and each bind see whatever that list holds when the RecyclerView asks.
 */
package com.we.carelocation.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.we.carelocation.MapActivity;
import com.we.carelocation.R;
import com.we.carelocation.SharePreference;
import com.we.carelocation.dtos.CareLocationDTO;

import java.util.ArrayList;

public class CareRecyclerAdapter extends RecyclerView.Adapter<CareRecyclerAdapter.NewReleasesItemViewHolder> {

    /**
     * Public and shared with the caller. Adding to or removing from it shows on screen only after
     * the adapter is notified.
     */
    public ArrayList<CareLocationDTO> feedList;
    private Context context;
    private LayoutInflater inflater;

    private Animation animation;

    public CareRecyclerAdapter(ArrayList<CareLocationDTO> feedList, Context context) {
        this.feedList = feedList;
        this.context = context;
    }

    @Override
    public NewReleasesItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, and false leaves attaching the
        // row to the RecyclerView itself.
        View v = LayoutInflater.from(context).inflate(R.layout.row_care_location, parent, false);
        NewReleasesItemViewHolder viewHolder = new NewReleasesItemViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NewReleasesItemViewHolder holder, final int position) {
        // This lookup sits outside the try, so a position past the end of feedList throws out of
        // this method rather than being swallowed.
        final CareLocationDTO itemFeed = feedList.get(position);
        try {
            // A stored language value of 0 gets the "We Care-" prefix. Any other value gets the
            // escaped prefix on the next line.
            if (SharePreference.getAppLanguage(context) == 0) {
                holder.row_txt_areaname.setText("We Care-" + itemFeed.getLocation());
            }else{
                holder.row_txt_areaname.setText("\u0995\u09c7\u09df\u09be\u09b0 \u09b8\u09c7\u09a8\u09cd\u099f\u09be\u09b0 : "+ itemFeed.getLocation());
            }
            holder.row_txt_address.setText(itemFeed.getOffice_address());

            // A new listener is set on every bind and captures this row's itemFeed. A recycled
            // holder therefore always opens the item it currently shows.
            holder.row_linlay_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, MapActivity.class);
                    // These extra keys are the names the receiving activity has to look up.
                    intent.putExtra("carename", itemFeed.getLocation());
                    intent.putExtra("address", itemFeed.getOffice_address());
                    intent.putExtra("phone", itemFeed.getOffice_number());
                    intent.putExtra("holiday", itemFeed.getWeeklyhollyday());
                    intent.putExtra("lat", itemFeed.getLatitude());
                    intent.putExtra("lon", itemFeed.getLongitude());
                    context.startActivity(intent);
                }
            });

        } catch (Exception v) {

        }
    }

    @Override
    public int getItemCount() {
        return feedList.size();
    }

    public class NewReleasesItemViewHolder extends RecyclerView.ViewHolder {

        public TextView row_txt_address;
        public TextView row_txt_areaname;

        private LinearLayout row_linlay_main;

        public NewReleasesItemViewHolder(View itemView) {
            super(itemView);
            // The lookups run once per holder, so binding does not search the view tree again.
            row_txt_address = itemView.findViewById(R.id.row_txt_address);
            row_txt_areaname = itemView.findViewById(R.id.row_txt_areaname);
            row_linlay_main = itemView.findViewById(R.id.row_linlay_main);
        }
    }

}
