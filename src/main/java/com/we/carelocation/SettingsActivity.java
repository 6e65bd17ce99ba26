/*
 * Hosts the settings screen, which shows title entries in one of two languages, and reports back
 * to the caller whether the language changed. onCreate sets up the toolbar and static fields, then
 * puts the nested preference fragment in the content area. The fragment reads and writes the
 * language code through SharePreference and updates the shared static title view and flag on the
 * activity. Both the back key and the up arrow finish with RESULT_OK and a boolean "result" extra,
 * so the caller can tell whether to redraw in the new language.
 */
package com.we.carelocation;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Static so the nested fragment can set it. It is reset in onCreate so each visit starts
     * false, but not when the activity is re-created, so a change survives a rotation.
     */
    public static boolean languagePreferenceChanged = false;
    /**
     * Static so the nested fragment can retitle the toolbar after a language change; it stays null
     * until loadToolBar has run.
     */
    public static TextView txt_toolbar;
    /**
     * Set in every onCreate from the application context; the fragment builds its store and share
     * links from it.
     */
    public static String  packageName;
    private Context context;
    private Toolbar   mToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settting);

        loadToolBar();
        if (savedInstanceState == null) {
            languagePreferenceChanged = false;
        }
        packageName = getApplicationContext().getPackageName();
        // replace rather than add, so a fragment the framework restores after rotation is swapped
        // out instead of stacked under a second copy.
        getFragmentManager().beginTransaction().replace(R.id.content, new SettingPreferencesFragment()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow ends the screen the same way onBackPressed does, so the caller gets the
        // flag whichever way the user leaves.
        if (item.getItemId() == android.R.id.home) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("result", languagePreferenceChanged);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Must run after setContentView, because it looks up the toolbar in the inflated layout and
     * fills txt_toolbar, which the fragment reads later.
     */
    private void loadToolBar() {
        mToolbar = findViewById(R.id.toolbar);
        txt_toolbar = mToolbar.findViewById(R.id.txt_toolbar);

        // Only code 0 picks the _en title; any other stored code, not just 1, falls through to the
        // _bn title.
        if (SharePreference.getAppLanguage(getApplicationContext()) == 0) {
            txt_toolbar.setText(getResources().getString(R.string.settings_en));
        } else {
            txt_toolbar.setText(getResources().getString(R.string.settings_bn));
        }

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // setDisplayOptions overwrites the whole option mask with home-as-up alone, so the action
        // bar's own title is not shown and the custom TextView serves as the title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
    }

    /**
     * super is not called; the method sets the result and finishes itself so the "result" extra is
     * always attached.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("result", languagePreferenceChanged);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Loads the entries from R.xml.settings, titles them by the stored language code, and serves
     * as the click listener for about, share and feedback and the change listener for language.
     */
    public static class SettingPreferencesFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener,
            Preference.OnPreferenceChangeListener {
        public static final String PREFERENCE_KEY_ABOUT    = "preference_about";
        public static final String PREFERENCE_KEY_SHARE    = "preference_share";
        public static final String PREFERENCE_KEY_FEEDBACK = "preference_feedback";
        public static final String PREFERENCE_KEY_LANGUAGE = "preference_language";
        /**
         * Built anew on each about click by initializeAboutDialog, so it shows whatever language
         * is stored at that moment.
         */
        Dialog     aboutDialog;
        TextView   versionText;
        int        languageValue   = 0;
        String     languageSummary = "";
        private     ListPreference  language;
        private     Preference      about;
        private     Preference      feedback;
        private     Preference      share;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must come before the findPreference calls, which only find keys that have already
            // been inflated from the XML.
            addPreferencesFromResource(R.xml.settings);

            about = findPreference(PREFERENCE_KEY_ABOUT);
            share = findPreference(PREFERENCE_KEY_SHARE);
            feedback = findPreference(PREFERENCE_KEY_FEEDBACK);
            language = (ListPreference) findPreference(PREFERENCE_KEY_LANGUAGE);

            if (SharePreference.getAppLanguage(getContext()) == 0) {
                about.setTitle(getResources().getString(R.string.settings_about_en));
                share.setTitle(getResources().getString(R.string.settings_share_en));
                feedback.setTitle(getResources().getString(R.string.settings_rate_us_en));
                language.setTitle(getResources().getString(R.string.settings_language_title_en));
                language.setSummary(getResources().getString(R.string.settings_language_summery_en));
                // Syncs the list's checked entry with the stored code: 0 checks index 0, and any
                // other code checks index 1.
                language.setValueIndex(0);
            } else {
                about.setTitle(getResources().getString(R.string.settings_about_bn));
                share.setTitle(getResources().getString(R.string.settings_share_bn));
                feedback.setTitle(getResources().getString(R.string.settings_rate_us_bn));
                language.setTitle(getResources().getString(R.string.settings_language_title_bn));
                language.setSummary(getResources().getString(R.string.settings_language_summery_bn));
                language.setValueIndex(1);

            }

            languageValue = SharePreference.getAppLanguage(getContext());
            // Applies the stored code again, which also retitles the toolbar when txt_toolbar
            // already exists.
            changeSettingsLanguage(languageValue);

            // The fragment is passed as the listener, and each callback tells the entries apart by
            // reference.
            about.setOnPreferenceClickListener(this);
            share.setOnPreferenceClickListener(this);
            feedback.setOnPreferenceClickListener(this);
            language.setOnPreferenceChangeListener(this);
        }

        /**
         * The toolbar title follows the stored language, while the entries follow value. Callers
         * must therefore store value first, as onPreferenceChange does. A value other than 0 or 1
         * leaves the entry titles unchanged. A fragment restored after the process died runs
         * before loadToolBar, which then sets the title itself.
         */
        private void changeSettingsLanguage(int value) {
            if (txt_toolbar != null) {
                if (SharePreference.getAppLanguage(getContext()) == 0) {
                    txt_toolbar.setText(getResources().getString(R.string.settings_en));
                } else {
                    txt_toolbar.setText(getResources().getString(R.string.settings_bn));
                }
            }
            // Only 0 and 1 change the entry titles; both branches set the same five texts, one
            // from the _en strings and one from the _bn strings.
            if (value == 0) {
                about.setTitle(getResources().getString(R.string.settings_about_en));
                share.setTitle(getResources().getString(R.string.settings_share_en));
                feedback.setTitle(getResources().getString(R.string.settings_rate_us_en));
                language.setTitle(getResources().getString(R.string.settings_language_title_en));
                language.setSummary(getResources().getString(R.string.settings_language_summery_en));

            } else if (value == 1) {

                about.setTitle(getResources().getString(R.string.settings_about_bn));
                share.setTitle(getResources().getString(R.string.settings_share_bn));
                feedback.setTitle(getResources().getString(R.string.settings_rate_us_bn));
                language.setTitle(getResources().getString(R.string.settings_language_title_bn));
                language.setSummary(getResources().getString(R.string.settings_language_summery_bn));
            }
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            boolean isPreferenceHandled = false;
            // Compared by identity against the fields found in onCreate, so a click on any other
            // entry returns false and is left to default handling.
            if (preference == about) {
                initializeAboutDialog();
                aboutDialog.show();
                isPreferenceHandled = true;
            } else if (preference == share) {
                sharePlayStoreApp();
                isPreferenceHandled = true;
            } else if (preference == feedback) {
                try {
                    // The market: scheme opens the store app if one is installed; if no activity
                    // takes it, the catch opens the same listing over http, normally in a browser.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }
                isPreferenceHandled = true;
            }
            return isPreferenceHandled;
        }

        private void initializeAboutDialog() {
            // Uses the fragment's context, so the dialog belongs to the settings activity window.
            aboutDialog = new Dialog(getContext());
            aboutDialog.setContentView(R.layout.about_dialog_layout);
            TextView tvAboutDialogDescription = aboutDialog.findViewById(R.id.tvAboutDialogDescription);
            aboutDialog.setCancelable(true);
            // Set after setContentView so the window spans the full screen width and takes only
            // the height its content needs.
            aboutDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            versionText = aboutDialog.findViewById(R.id.tvAboutAppVersion);
            if (SharePreference.getAppLanguage(getContext()) == 0) {
                versionText.setText("Version: 2.0");
                tvAboutDialogDescription.setText(getString(R.string.about_text));
            } else {
                versionText.setText("ভার্সনঃ 2.0");
                tvAboutDialogDescription.setText(getString(R.string.about_text_bn));
            }


        }

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            boolean isPreferenceHandled = false;
            if (preference == language) {
                languagePreferenceChanged = true;
                isPreferenceHandled = true;
                // The list hands over its entry value as a String. An empty string is treated as
                // 0, and "1" parses to 1; a non-numeric value would throw NumberFormatException.
                int value = newValue.equals("") ? 0 : Integer.parseInt((String) newValue);
                // Stored before changeSettingsLanguage runs, because that method reads the toolbar
                // language back from storage. For example, choosing "1" stores 1, so both the
                // toolbar and the entries switch to the _bn strings.
                SharePreference.setAppLanguage(getContext(), value);
                changeSettingsLanguage(value);
            }
            return isPreferenceHandled;
        }

        /**
         * Builds one explicit ACTION_SEND intent for each installed activity that accepts plain
         * text, each carrying the same message with the app's store link. The chooser then offers
         * exactly those targets.
         */
        public void sharePlayStoreApp() {
            String shareText = "Very useful application for finding WE care center. Check this app: http://play.google.com/store/apps/details?id=" + packageName;
            List<Intent> targetShareIntents = new ArrayList<Intent>();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // If no activity matches, the list is empty and the method returns without showing
            // anything.
            List<ResolveInfo> resInfos = getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);
            if (!resInfos.isEmpty()) {
                for (ResolveInfo resInfo : resInfos) {
                    // This local packageName shadows the static field inside the loop only;
                    // shareText was built beforehand, so the link still uses the app's own
                    // package.
                    String packageName       = resInfo.activityInfo.packageName;
                    Intent intent            = new Intent();
                    ComponentName component  = new ComponentName(packageName, resInfo.activityInfo.name);
                    intent.setComponent(component);
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, shareText);
                    intent.setPackage(packageName);
                    targetShareIntents.add(intent);
                }
                if (!targetShareIntents.isEmpty()) {
                    // The first intent becomes the chooser's main target and the rest go in as
                    // initial intents; with three matches, one is wrapped and two are passed as
                    // extras.
                    Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "Choose an app to share");
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
                    startActivity(chooserIntent);
                }
            }
        }
    }
}
