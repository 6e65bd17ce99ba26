package com.we.carelocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FeedBackJsonTest {

    private JSONArray questions;
    private RecyclerView questionList;

    @Before
    public void readSurvey() throws Exception {
        FeedBackJson.ansHasmap.clear();
        questions = new JSONObject(MainActivity.readAsset(RuntimeEnvironment.getApplication(), "survey.json"))
                .getJSONArray("SurvayQuestionInfoLists");
    }

    private void openSurvey(int language) {
        SharePreference.setAppLanguage(RuntimeEnvironment.getApplication(), language);
        FeedBackJson survey = Robolectric.buildActivity(FeedBackJson.class).setup().get();
        questionList = (RecyclerView) survey.findViewById(R.id.recycler_view_question);
    }

    private View question(int position) {
        return questionList.findViewHolderForAdapterPosition(position).itemView;
    }

    private View option(int question, int position) {
        RecyclerView options = (RecyclerView) question(question).findViewById(R.id.event_recycler_view_child);
        return options.findViewHolderForAdapterPosition(position).itemView;
    }

    private boolean checked(int question, int position) {
        return ((RadioButton) option(question, position).findViewById(R.id.row_radio_option)).isChecked();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheQuestionsAndOptionsInTheStoredLanguage() throws Exception {
        String[][] keys = {{"QName", "QResponseName"}, {"QNameBn", "QResponseNameBn"}};
        for (int language = 0; language < 2; language++) {
            openSurvey(language);
            assertEquals(questions.length(), questionList.getAdapter().getItemCount());
            for (int q = 0; q < questions.length(); q++) {
                JSONObject question = questions.getJSONObject(q);
                assertEquals(question.getString(keys[language][0]), text(question(q), R.id.event_list_parent_date));
                JSONArray answers = question.getJSONArray("AnswerLists");
                for (int a = 0; a < answers.length(); a++) {
                    assertEquals(answers.getJSONObject(a).getString(keys[language][1]), text(option(q, a), R.id.event_list_event_name));
                }
            }
        }
    }

    /**
     * In English, answers stored by an earlier visit show checked and outrank the option of
     * response id "2".
     */
    @Test
    public void reopeningTheEnglishSurveyShowsTheStoredAnswers() throws Exception {
        for (int q = 0; q < 2; q++) {
            JSONObject answer = questions.getJSONObject(q).getJSONArray("AnswerLists").getJSONObject(2);
            FeedBackJson.ansHasmap.put(answer.getString("QuestionId"), answer.getString("ServiceQResponseId"));
        }
        openSurvey(0);
        for (int q = 0; q < questions.length(); q++) {
            for (int a = 0; a < questions.getJSONObject(q).getJSONArray("AnswerLists").length(); a++) {
                assertEquals(q < 2 && a == 2, checked(q, a));
            }
        }
    }

    /**
     * Opens with only the option of response id "2" checked in English and none in Bengali. Taps
     * option 1 of question 0 by its radio, then option 2 by its row: each time only the tapped
     * radio of that question is checked, question 1 keeps none, and the answer is stored.
     */
    @Test
    public void tappingAnOptionChecksItAloneAndStoresTheAnswer() throws Exception {
        JSONArray answers = questions.getJSONObject(0).getJSONArray("AnswerLists");
        for (int language = 0; language < 2; language++) {
            FeedBackJson.ansHasmap.clear();
            openSurvey(language);
            for (int a = 0; a < answers.length(); a++) {
                assertEquals(language == 0 && answers.getJSONObject(a).getString("ServiceQResponseId").equals("2"), checked(0, a));
            }
            for (int tapped = 1; tapped <= 2; tapped++) {
                View option = option(0, tapped);
                (tapped == 1 ? option.findViewById(R.id.row_radio_option) : option).performClick();
                shadowOf(Looper.getMainLooper()).idle();

                for (int a = 0; a < answers.length(); a++) {
                    assertEquals(a == tapped, checked(0, a));
                }
                for (int a = 0; a < questions.getJSONObject(1).getJSONArray("AnswerLists").length(); a++) {
                    assertFalse(checked(1, a));
                }
                JSONObject answer = answers.getJSONObject(tapped);
                assertEquals(1, FeedBackJson.ansHasmap.size());
                assertEquals(answer.getString("ServiceQResponseId"), FeedBackJson.ansHasmap.get(answer.getString("QuestionId")));
            }
        }
    }
}
