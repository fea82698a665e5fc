package com.evmetro.znj.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmetro.znj.ZNJApplication;

/**
 * The app's own settings, kept in one SharedPreferences file.
 */
public class SharedPreferenceManager {

    private static final String PREF_NAME = "znj_preferences";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy_statement";
    private static final String KEY_SHOWED_GUIDE = "showed_guide";
    private static final String KEY_SENSITIVE_WORD_MAX_ID = "sensitive_word_max_id";

    private static final SharedPreferenceManager sInstance = new SharedPreferenceManager();

    private SharedPreferenceManager() {
    }

    public static SharedPreferenceManager instance() {
        return sInstance;
    }

    private SharedPreferences prefs() {
        return ZNJApplication.getInstance().getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean isArgeePrivacyStatement() {
        return prefs().getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public void setArgeePrivacyStatement(boolean agree) {
        prefs().edit().putBoolean(KEY_AGREE_PRIVACY, agree).apply();
    }

    public boolean isShowedGuide() {
        return prefs().getBoolean(KEY_SHOWED_GUIDE, false);
    }

    public void setShowedGuide(boolean showed) {
        prefs().edit().putBoolean(KEY_SHOWED_GUIDE, showed).apply();
    }

    public int getSensitiveWordMaxId() {
        return prefs().getInt(KEY_SENSITIVE_WORD_MAX_ID, 0);
    }

    public void setSensitiveWordMaxId(int maxId) {
        prefs().edit().putInt(KEY_SENSITIVE_WORD_MAX_ID, maxId).apply();
    }

    /** Searched keywords, the newest first, one a line. */
    public String getSearchHistory() {
        return prefs().getString("search_history", "");
    }

    public void setSearchHistory(String history) {
        prefs().edit().putString("search_history", history).apply();
    }
}
