/*
 * Saves the upgrade info, regions, sensitive words and the user as Gson JSON under fixed keys, and
 * commits each write synchronously. Sensitive words build up across inserts by reading, appending
 * and rewriting the list; every other save replaces its key.
 */
package com.evmetro.znj.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.login.entity.DbUserInfo;
import com.evmetro.znj.mine.address.bean.AdressBean;
import com.evmetro.znj.splash.SensitiveWord;
import com.evmetro.znj.upgrade.UpgradeInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's local records, each kept as JSON in one SharedPreferences file.
 */
public class RealmHelper {

    static final String PREF_NAME = "znj_records";
    static final String KEY_APP_VERSION = "app_version";
    static final String KEY_SENSITIVE_WORDS = "sensitive_words";
    static final String KEY_REGIONS = "regions";
    static final String KEY_USER_INFO = "user_info";

    private static final Gson GSON = new Gson();

    /**
     * Looked up on each call from the application context, so the class keeps no state except its
     * Gson instance.
     */
    private static SharedPreferences records() {
        return ZNJApplication.getInstance().getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void saveAppVersionInfo(UpgradeInfo info) {
        records().edit().putString(KEY_APP_VERSION, GSON.toJson(info)).commit();
    }

    public static void deleteAppVersionInfo() {
        records().edit().remove(KEY_APP_VERSION).commit();
    }

    /**
     * Synchronized together with the delete, so two inserts cannot both read the old list and lose
     * each other's words. Example: with [a] stored, inserting [b, c] gives [a, b, c], and
     * duplicates are kept.
     */
    public static synchronized void insertSensitiveWordList(List<SensitiveWord> words) {
        List<SensitiveWord> all = GSON.fromJson(records().getString(KEY_SENSITIVE_WORDS, "[]"),
                new TypeToken<ArrayList<SensitiveWord>>() { }.getType());
        all.addAll(words);
        records().edit().putString(KEY_SENSITIVE_WORDS, GSON.toJson(all)).commit();
    }

    public static synchronized void deleteSensitiveWordList() {
        records().edit().remove(KEY_SENSITIVE_WORDS).commit();
    }

    public static void saveRegionList(List<AdressBean> regions) {
        records().edit().putString(KEY_REGIONS, GSON.toJson(regions)).commit();
    }

    public static void insertUserInfo(DbUserInfo info) {
        records().edit().putString(KEY_USER_INFO, GSON.toJson(info)).commit();
    }

    /** The stored user, or null when logged out. */
    public static DbUserInfo getUserInfo() {
        // With no stored user the string is null, and Gson returns null for a null string, which
        // gives the logged-out result.
        return GSON.fromJson(records().getString(KEY_USER_INFO, null), DbUserInfo.class);
    }

    public static void deleteUserInfo() {
        records().edit().remove(KEY_USER_INFO).commit();
    }
}
