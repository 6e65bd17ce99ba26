package com.we.carelocation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;
    private JSONArray locations;

    @Before
    public void start() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        locations = new JSONArray(MainActivity.readAsset(main, "care_locations.json"));
    }

    private View row(int position) {
        return ((RecyclerView) main.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEveryCareLocationOfTheDataFile() throws Exception {
        assertEquals(locations.length(), ((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        for (int i = 0; i < locations.length(); i++) {
            JSONObject location = locations.getJSONObject(i);
            assertEquals("We Care-" + location.getString("location"), text(row(i), R.id.row_txt_areaname));
            assertEquals(location.getString("office_address"), text(row(i), R.id.row_txt_address));
        }
    }

    @Test
    public void pickingBanglaInSettingsRedrawsTheRowsInBangla() throws Exception {
        shadowOf(main).clickMenuItem(R.id.action_settings);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, request.intent).setup().get();
        ListPreference language = (ListPreference) ((PreferenceFragment) settings.getFragmentManager()
                .findFragmentById(R.id.content)).findPreference("preference_language");
        language.getOnPreferenceChangeListener().onPreferenceChange(language, "1");
        settings.onBackPressed();

        shadowOf(main).receiveResult(request.intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u0995\u09c7\u09df\u09be\u09b0 \u09b8\u09c7\u09a8\u09cd\u099f\u09be\u09b0 : " + locations.getJSONObject(0).getString("location"),
                text(row(0), R.id.row_txt_areaname));
    }

    @Test
    public void tappingARowShowsItsDetailsAndTheMapButtonHandsThePlaceToTheMapApp() throws Exception {
        JSONObject location = locations.getJSONObject(1);
        row(1).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), details.getComponent().getClassName());

        MapActivity map = Robolectric.buildActivity(MapActivity.class, details).setup().get();
        View screen = map.findViewById(android.R.id.content);
        assertEquals(location.getString("location"), text(screen, R.id.txt_carename));
        assertEquals(location.getString("office_address"), text(screen, R.id.txt_address));
        assertEquals(location.getString("office_number"), text(screen, R.id.txt_phone));
        assertEquals(location.getString("weeklyhollyday"), text(screen, R.id.txt_holiday));

        map.findViewById(R.id.btn_map).performClick();
        Intent geo = shadowOf(map).getNextStartedActivity();
        String latLon = location.getString("latitude") + "," + location.getString("longitude");
        assertEquals(Intent.ACTION_VIEW, geo.getAction());
        assertEquals("geo:" + latLon + "?q=" + latLon + "(" + location.getString("location") + ")", geo.getDataString());
    }

    @Test
    public void menuOpensTheFeedbackSurvey() {
        shadowOf(main).clickMenuItem(R.id.action_feedback);
        assertEquals(FeedBackJson.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
