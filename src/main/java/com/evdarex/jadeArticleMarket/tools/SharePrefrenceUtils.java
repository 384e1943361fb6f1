/*
 * Thin wrapper over one private SharedPreferences file. Every write calls commit, which saves
 * synchronously before returning, and each call is its own separate edit.
 */
package com.evdarex.jadeArticleMarket.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SharePrefrenceUtils {
    private SharedPreferences sharedPreferences;
    private final static String SP_NAME = "365english";

    /**
     * A null or empty spName falls back to the shared default file name.
     */
    protected SharePrefrenceUtils(Context context, String spName) {
        this.sharedPreferences = context.getSharedPreferences(TextUtils.isEmpty(spName) ? SP_NAME : spName, Context.MODE_PRIVATE);
    }

    protected SharePrefrenceUtils(Context context) {
        this.sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    protected void putString(String key, String value) {
        // Each put opens and commits its own edit, so writing several keys means several separate
        // disk writes.
        sharedPreferences.edit().putString(key, value).commit();
    }

    protected String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }


    protected void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).commit();
    }

    protected int getInt(String key) {
        // A missing key reads as 0.
        return sharedPreferences.getInt(key, 0);
    }

    

    protected String getString(String key) {
        // A missing key reads as an empty string rather than null.
        return sharedPreferences.getString(key, "");
    }

    protected void setBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    protected boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void clear() {
        // Removes every key in this file, which includes the token and all flags.
        sharedPreferences.edit().clear().commit();
    }
}
