/*
 * Lists the answer options of one survey question as single-choice radio rows labelled with
 * getQResponseName. The checked row follows selectedPosition, as in the other option adapter.
 * Binding also restores the choice: an option whose response id matches the answer stored for its
 * question in FeedBackJson.ansHasmap is checked. If the question has no stored answer, the option
 * with response id "2" is checked. Taps store the tapped position, redraw the list, and write the
 * option's response id into that shared map.
 */
package com.we.carelocation.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.we.carelocation.FeedBackJson;
import com.we.carelocation.R;
import com.we.carelocation.dtos.SurvayOptionDTO;
import com.we.carelocation.dtos.SurvayQuestionInfoDTO;

import java.util.ArrayList;

public class OptionListChildAdapterEN extends RecyclerView.Adapter<OptionListChildAdapterEN.MyViewHolder> {
    private Activity activity;
    private ArrayList<SurvayOptionDTO> eventsArrayList;
    private SurvayQuestionInfoDTO eventInformation;


    private int selectedPosition = -1;
    boolean found = false;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView event_list_event_name;
        public LinearLayout row_linlay_main;
        public RadioButton row_radio_option;

        public MyViewHolder(View view) {
            super(view);
            event_list_event_name = view.findViewById(R.id.event_list_event_name);
            row_linlay_main = view.findViewById(R.id.row_linlay_main);
            row_radio_option = view.findViewById(R.id.row_radio_option);
        }
    }

    public OptionListChildAdapterEN(Activity activity, ArrayList<SurvayOptionDTO> eventsArrayList) {
        this.eventsArrayList = eventsArrayList;
        this.activity = activity;
    }

    @Override
    public OptionListChildAdapterEN.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.option_list_child_item, parent, false);

        return new OptionListChildAdapterEN.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OptionListChildAdapterEN.MyViewHolder holder, final int position) {
        final SurvayOptionDTO events = eventsArrayList.get(position);
        holder.event_list_event_name.setText(events.getQResponseName());

        // This is set first from selectedPosition. The restore and default steps below may then
        // check this row and move selectedPosition to it.
        holder.row_radio_option.setChecked(position == selectedPosition);
        holder.row_radio_option.setTag(position);
        holder.row_linlay_main.setTag(position);

        Log.d(">>>>", "" + events.getServiceQResponseId());
        // Re-check this option if it was already stored as the answer to its question
        if (FeedBackJson.ansHasmap.size() != 0) {

            // Returns null when this question has no stored answer yet, which skips the restore
            // step.
            String answer = FeedBackJson.ansHasmap.get(events.getQuestionId());
            if (answer != null) {
                // The comparison ignores case. If question "5" holds "3", the option with id "3"
                // is checked and selectedPosition becomes its position.
                if (answer.equalsIgnoreCase(events.getServiceQResponseId())) {
                    holder.row_radio_option.setTag(position);
                    holder.row_linlay_main.setTag(position);
                    holder.row_radio_option.setChecked(true);
                    // This is assigned while the list is binding, with no refresh. Rows bound
                    // earlier in the same pass keep the checked state they already drew.
                    selectedPosition = position;


                } else {
                    holder.row_radio_option.setTag(position);
                    holder.row_linlay_main.setTag(position);
                }

            }

        }


        // Response id "2" is the default while its question has no stored answer. The list is
        // laying out here, so the selection is set without a refresh.
        if ("2".equals(events.getServiceQResponseId()) && !FeedBackJson.ansHasmap.containsKey(events.getQuestionId())) {

            holder.row_radio_option.setChecked(true);
            selectedPosition = position;
        }


        holder.row_radio_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the restore path, a tap redraws every row so the old choice is cleared.
                itemCheckChanged(v);

                // This overwrites any earlier answer for the same question, which is what the next
                // bind restores.
                FeedBackJson.ansHasmap.put(events.getQuestionId(), events.getServiceQResponseId());
            }
        });

        holder.row_linlay_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemCheckChanged(view);
                FeedBackJson.ansHasmap.put(events.getQuestionId(), events.getServiceQResponseId());
            }
        });


    }

    @Override
    public int getItemCount() {
        return eventsArrayList.size();
    }


    private void itemCheckChanged(View v) {
        // The tag is the position stored at bind time, set on both the radio and the row.
        selectedPosition = (int) v.getTag();
        notifyDataSetChanged();
    }

    /**
     * Returns String.valueOf of the chosen option, or "" when nothing is selected. It also shows
     * that text in a toast.
     */
    public String getSelectedItem() {
        String s = "";
        if (selectedPosition != -1) {
            Toast.makeText(activity, "Selected Item : " + eventsArrayList.get(selectedPosition), Toast.LENGTH_SHORT).show();
            s = String.valueOf(eventsArrayList.get(selectedPosition));
        }
        return s;
    }
}
