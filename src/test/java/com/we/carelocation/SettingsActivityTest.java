package com.we.carelocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private ActivityController<SettingsActivity> controller;
    private SettingsActivity settings;

    @Before
    public void openSettings() {
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        settings = controller.get();
    }

    private Preference preference(String key) {
        return ((PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.content)).findPreference(key);
    }

    private void click(String key) {
        Preference preference = preference(key);
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
    }

    private String text(int id) {
        return app.getString(id);
    }

    @Test
    public void pickingBanglaStoresItRetitlesTheScreenAndBackReportsTheChange() {
        ListPreference language = (ListPreference) preference("preference_language");
        assertEquals(text(R.string.settings_en), SettingsActivity.txt_toolbar.getText().toString());
        assertEquals(text(R.string.settings_about_en), preference("preference_about").getTitle());

        assertTrue(language.getOnPreferenceChangeListener().onPreferenceChange(language, "1"));

        assertEquals(1, SharePreference.getAppLanguage(app));
        assertEquals(text(R.string.settings_bn), SettingsActivity.txt_toolbar.getText().toString());
        assertEquals(text(R.string.settings_about_bn), preference("preference_about").getTitle());
        assertEquals(text(R.string.settings_share_bn), preference("preference_share").getTitle());
        assertEquals(text(R.string.settings_rate_us_bn), preference("preference_feedback").getTitle());
        assertEquals(text(R.string.settings_language_title_bn), language.getTitle());
        assertEquals(text(R.string.settings_language_summery_bn), language.getSummary());

        controller.recreate();
        settings = controller.get();
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("result", false));
    }

    @Test
    public void opensInTheStoredBanglaAndUpWithoutAPickReportsNoChange() {
        SharePreference.setAppLanguage(app, 1);
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListPreference language = (ListPreference) preference("preference_language");
        assertEquals(text(R.string.settings_bn), SettingsActivity.txt_toolbar.getText().toString());
        assertEquals(text(R.string.settings_share_bn), preference("preference_share").getTitle());
        assertEquals("বাংলা", language.getEntry());

        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertFalse(shadowOf(settings).getResultIntent().getBooleanExtra("result", true));
    }

    @Test
    public void opensAgainFromTheSavedStateAfterTheProcessDied() {
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        SettingsActivity.txt_toolbar = null;
        settings = Robolectric.buildActivity(SettingsActivity.class).setup(state).get();
        assertEquals(text(R.string.settings_en), SettingsActivity.txt_toolbar.getText().toString());
        assertEquals(text(R.string.settings_about_en), preference("preference_about").getTitle());
    }

    @Test
    public void aboutShowsTheVersionAndTheTextOfTheStoredLanguage() {
        click("preference_about");
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals("Version: 2.0", ((TextView) about.findViewById(R.id.tvAboutAppVersion)).getText().toString());
        assertEquals(text(R.string.about_text), ((TextView) about.findViewById(R.id.tvAboutDialogDescription)).getText().toString());

        SharePreference.setAppLanguage(app, 1);
        click("preference_about");
        about = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) about.findViewById(R.id.tvAboutAppVersion)).getText().toString().endsWith("2.0"));
        assertEquals(text(R.string.about_text_bn), ((TextView) about.findViewById(R.id.tvAboutDialogDescription)).getText().toString());
    }

    private void installApp(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void shareOffersEveryTextAppInAChooserAndNothingWithoutOne() {
        click("preference_share");
        assertNull(shadowOf(settings).getNextStartedActivity());

        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        installApp(send, "com.example.mail");
        installApp(send, "com.example.chat");
        click("preference_share");

        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent first = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Intent second = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals("com.example.mail", first.getPackage());
        assertEquals("com.example.chat", second.getPackage());
        for (Intent share : new Intent[]{first, second}) {
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
        }
        assertFalse(first.getStringExtra(Intent.EXTRA_TEXT).isEmpty());
        assertEquals(first.getStringExtra(Intent.EXTRA_TEXT), second.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateUsOpensTheMarketAndTheWebPageWithoutAMarketApp() {
        Uri market = Uri.parse("market://details?id=" + app.getPackageName());
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        installApp(new Intent(Intent.ACTION_VIEW, web), "com.example.browser");

        click("preference_feedback");
        assertEquals(web, shadowOf(settings).getNextStartedActivity().getData());

        installApp(new Intent(Intent.ACTION_VIEW, market), "com.example.store");
        click("preference_feedback");
        assertEquals(market, shadowOf(settings).getNextStartedActivity().getData());
    }
}
