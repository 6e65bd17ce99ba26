/*
 * Builds a two-level survey list. Each row shows one question's getQNameBn text and hosts a nested
 * vertical RecyclerView that lists that question's answers through OptionListChildAdapterBN. The
 * row count and every bind read eventInformation.getSurvayQuestionInfoLists() at the time of the
 * call. Changes to that list appear only after the adapter is notified.
 */
package com.we.carelocation.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.we.carelocation.R;
import com.we.carelocation.dtos.SurvayQuestionDTO;
import com.we.carelocation.dtos.SurvayQuestionInfoDTO;

public class QuestionListParentAdapterBN extends RecyclerView.Adapter<QuestionListParentAdapterBN.MyViewHolder> {
    private Activity activity;
    private SurvayQuestionDTO eventInformation;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView event_list_parent_date;
        public RecyclerView event_recycler_view_child;
        public LinearLayout row_linlay_question;

        public MyViewHolder(View view) {
            super(view);
            event_list_parent_date = view.findViewById(R.id.event_list_parent_date);
            event_recycler_view_child = view.findViewById(R.id.event_recycler_view_child);
            row_linlay_question = view.findViewById(R.id.row_linlay_question);
        }
    }

    public QuestionListParentAdapterBN(SurvayQuestionDTO eventInformation, Activity activity) {
        this.eventInformation = eventInformation;
        this.activity = activity;
    }

    @Override
    public QuestionListParentAdapterBN.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.question_list_parent_item, parent, false);
        return new QuestionListParentAdapterBN.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(QuestionListParentAdapterBN.MyViewHolder holder, final int position) {
        // The position indexes straight into the question list, so it must be below getItemCount.
        final SurvayQuestionInfoDTO eventDates = eventInformation.getSurvayQuestionInfoLists().get(position);

        holder.event_list_parent_date.setText(eventDates.getQNameBn());

        // Each bind creates a new LayoutManager. A LayoutManager can belong to only one
        // RecyclerView, and a recycled holder's nested list gets a fresh one here.
        LinearLayoutManager hs_linearLayout = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);

        holder.event_recycler_view_child.setLayoutManager(hs_linearLayout);
        // Tells the nested list that its size does not change with its adapter's contents.
        holder.event_recycler_view_child.setHasFixedSize(true);
        // Each bind gets a new child adapter whose selection starts at -1. A question scrolled out
        // and back shows no checked option, even though its answer stays in
        // FeedBackJson.ansHasmap.
        OptionListChildAdapterBN eventListChildAdapter = new OptionListChildAdapterBN(activity, eventInformation.getSurvayQuestionInfoLists().get(position).getAnswerLists());
        holder.event_recycler_view_child.setAdapter(eventListChildAdapter);


    }

    @Override
    public int getItemCount() {
        return eventInformation.getSurvayQuestionInfoLists().size();
    }
}
