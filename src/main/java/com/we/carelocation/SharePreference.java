/*
 * Provides static get/set pairs over one private SharedPreferences file holding login, customer,
 * warranty and language values. Each call opens the file by name from the given context, so no
 * instance or caching is involved. The getters return a fixed default when a key has never been
 * written, and the setters commit at once. SettingsActivity reads and writes the int language code
 * here, and its screens use that code to choose between the _en and _bn strings.
 */
package com.we.carelocation;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreference {

    /**
     * Every key in this class lives in this one file, opened with MODE_PRIVATE so it belongs to
     * the app alone.
     */
    private static final String PREFS_FILE_NAME        = "AppPreferences";
    private static final String IS_LOG_IN              = "islogin";
    private static final String USER_NAME              = "user_name";
    private static final String USER_ID                = "user_id";
    private static final String USER_PASSWORD          = "user_password";
    private static final String ACCESSTOKEN            = "accesstoken";
    private static final String USER_FULL_NAME         = "user_full_name";
    private static final String USER_CATAGORY          = "user_catagory";
    /**
     * Holds an int, not a String, so it must be read with getInt; reading it as a String would
     * throw ClassCastException.
     */
    private static final String APP_LANGUAGE           = "language";
    private static final String WARRANTY_STATUS        = "warranty_status";
    private static final String WARRANTY_NAME          = "warranty_name";
    private static final String WARRANTY_MOBILE        = "wrranty_mobile";
    private static final String WARRANTY_ADDRESS       = "warranty_address";
    private static final String WARRANTY_REGISTER_DATE = "warranty_register_date";


    /**
     * Returns "0" until setIslogIn has written a value, so a fresh install reads as "0".
     */
    public static String getIslogIn(Context con) {
        SharedPreferences settings = con.getSharedPreferences(SharePreference.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getString(SharePreference.IS_LOG_IN, "0");
    }

    public static void setIslogIn(Context con, String islogin) {
        SharedPreferences settings           = con.getSharedPreferences(SharePreference.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor      = settings.edit();
        editor.putString(SharePreference.IS_LOG_IN, islogin);
        // commit writes synchronously and returns a boolean that is dropped here; every setter in
        // this class follows the same pattern, so a failed write goes unnoticed.
        editor.commit();
    }

    public static String getCustomerName(Context con) {
        SharedPreferences settings = con.getSharedPreferences(SharePreference.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getString(SharePreference.USER_FULL_NAME, "");
    }

    public static void setCustomerName(Context con, String username) {
        SharedPreferences settings           = con.getSharedPreferences(SharePreference.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor      = settings.edit();
        editor.putString(SharePreference.USER_FULL_NAME, username);
        editor.commit();
    }

    /**
     * Reads the value stored under the USER_ID key, and setCustomerPhoneno writes to that same
     * key.
     */
    public static String getCustomerPhoneno(Context con) {
        SharedPreferences settings = con.getSharedPreferences(SharePreference.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getString(SharePreference.USER_ID, "");
    }

    public static void setCustomerPhoneno(Context con, String user_id) {
        SharedPreferences settings           = con.getSharedPreferences(SharePreference.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor      = settings.edit();
        editor.putString(SharePreference.USER_ID, user_id);
        editor.commit();
    }

    /**
     * Reads the value stored under the USER_PASSWORD key, and setCustomerEmail writes to that same
     * key.
     */
    public static String getCustomerEmail(Context con) {
        SharedPreferences settings = con.getSharedPreferences(SharePreference.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getString(SharePreference.USER_PASSWORD, "");
    }

    public static void setCustomerEmail(Context con, String userCode) {
        SharedPreferences settings           = con.getSharedPreferences(SharePreference.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor      = settings.edit();
        editor.putString(SharePreference.USER_PASSWORD, userCode);
        editor.commit();
    }

    /**
     * Returns false when no warranty status has been stored.
     */
    public static boolean getWarrantyStatus(Context con) {
        SharedPreferences settings = con.getSharedPreferences(SharePreference.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(SharePreference.WARRANTY_STATUS, false);
    }

    public static void setWarrantyStatus(Context con, boolean status) {
        SharedPreferences settings           = con.getSharedPreferences(SharePreference.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor      = settings.edit();
        editor.putBoolean(SharePreference.WARRANTY_STATUS, status);
        editor.commit();
    }

    /**
     * The string warranty getters below all return an empty string when their key is absent.
     */
    public static String getWarrantyName(Context con) {
        SharedPreferences settings = con.getSharedPreferences(SharePreference.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getString(SharePreference.WARRANTY_NAME, "");
    }

    public static void setWarrantyName(Context con, String customerName) {
        SharedPreferences settings           = con.getSharedPreferences(SharePreference.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor      = settings.edit();
        editor.putString(SharePreference.WARRANTY_NAME, customerName);
        editor.commit();
    }

    public static String getWarrantyMobile(Context con) {
        SharedPreferences settings = con.getSharedPreferences(SharePreference.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getString(SharePreference.WARRANTY_MOBILE, "");
    }

    public static void setWarrantyMobile(Context con, String mobile) {
        SharedPreferences settings           = con.getSharedPreferences(SharePreference.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor      = settings.edit();
        editor.putString(SharePreference.WARRANTY_MOBILE, mobile);
        editor.commit();
    }

    public static String getWarrantyAddress(Context con) {
        SharedPreferences settings = con.getSharedPreferences(SharePreference.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getString(SharePreference.WARRANTY_ADDRESS, "");
    }

    public static void setWarrantyAddress(Context con, String address) {
        SharedPreferences settings           = con.getSharedPreferences(SharePreference.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor      = settings.edit();
        editor.putString(SharePreference.WARRANTY_ADDRESS, address);
        editor.commit();
    }

    public static String getWarrantyDate(Context con) {
        SharedPreferences settings = con.getSharedPreferences(SharePreference.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getString(SharePreference.WARRANTY_REGISTER_DATE, "");
    }

    public static void setWarrantyDate(Context con, String date) {
        SharedPreferences settings           = con.getSharedPreferences(SharePreference.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor      = settings.edit();
        editor.putString(SharePreference.WARRANTY_REGISTER_DATE, date);
        editor.commit();
    }


    /**
     * Returns 0 when nothing is stored, so a fresh install shows the _en strings in
     * SettingsActivity until the user picks another entry.
     */
    public static int getAppLanguage(Context con) {
        SharedPreferences settings = con.getSharedPreferences(SharePreference.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        return settings.getInt(SharePreference.APP_LANGUAGE, 0);
    }

    /**
     * No range check: any int is stored, and callers treat every nonzero code as the second
     * language.
     */
    public static void setAppLanguage(Context con, int language) {
        SharedPreferences settings           = con.getSharedPreferences(SharePreference.PREFS_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor      = settings.edit();
        editor.putInt(SharePreference.APP_LANGUAGE, language);
        editor.commit();
    }


}
