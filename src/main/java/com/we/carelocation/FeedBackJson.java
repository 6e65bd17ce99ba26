package com.we.carelocation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.we.carelocation.adapter.QuestionListParentAdapterBN;
import com.we.carelocation.adapter.QuestionListParentAdapterEN;
import com.we.carelocation.dtos.SurvayOptionDTO;
import com.we.carelocation.dtos.SurvayQuestionDTO;
import com.we.carelocation.dtos.SurvayQuestionInfoDTO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;

/**
 * The feedback survey of assets/survey.json, with English or Bengali names by the stored
 * language.
 */
public class FeedBackJson extends AppCompatActivity {

    /**
     * The chosen answers, question id to response id, written by the option adapters.
     */
    public static HashMap<String, String> ansHasmap = new HashMap<String, String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        RecyclerView recyclerView = findViewById(R.id.recycler_view_question);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SurvayQuestionDTO survayQuestion = loadSurvey();
        if (SharePreference.getAppLanguage(getApplicationContext()) == 0) {
            recyclerView.setAdapter(new QuestionListParentAdapterEN(survayQuestion, this));
        } else {
            recyclerView.setAdapter(new QuestionListParentAdapterBN(survayQuestion, this));
        }
    }

    private SurvayQuestionDTO loadSurvey() {
        SurvayQuestionDTO survayQuestion = new SurvayQuestionDTO();
        try {
            JSONArray questions = new JSONObject(MainActivity.readAsset(this, "survey.json")).getJSONArray("SurvayQuestionInfoLists");
            for (int i = 0; i < questions.length(); i++) {
                JSONObject question = questions.getJSONObject(i);
                SurvayQuestionInfoDTO questionInfo = new SurvayQuestionInfoDTO();
                questionInfo.setQName(question.optString("QName"));
                questionInfo.setQNameBn(question.optString("QNameBn"));
                JSONArray answers = question.getJSONArray("AnswerLists");
                for (int j = 0; j < answers.length(); j++) {
                    JSONObject answer = answers.getJSONObject(j);
                    SurvayOptionDTO option = new SurvayOptionDTO();
                    option.setQuestionId(answer.optString("QuestionId"));
                    option.setServiceQResponseId(answer.optString("ServiceQResponseId"));
                    option.setQResponseName(answer.optString("QResponseName"));
                    option.setQResponseNameBn(answer.optString("QResponseNameBn"));
                    questionInfo.getAnswerLists().add(option);
                }
                survayQuestion.getSurvayQuestionInfoLists().add(questionInfo);
            }
        } catch (IOException | JSONException e) {
            Log.e("FeedBackJson", "survey.json could not be read", e);
        }
        return survayQuestion;
    }
}
