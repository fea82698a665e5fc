/*
 * Reads and writes the app's settings, login state and user profile in the private preferences
 * file znj_preferences through the single shared instance. Each getter returns a fixed default
 * when its key is absent, and the remove methods delete a key so that its default shows again.
 * Every write uses apply, so it is in memory at once and stored to disk later.
 */
package com.evmetro.znj.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmetro.znj.ZNJApplication;

/**
 * The app's own settings, kept in one SharedPreferences file.
 */
public class SharedPreferenceManager {

    /**
     * Renaming this file or any key below would make stored values unreadable, and the getters
     * would fall back to their defaults.
     */
    private static final String PREF_NAME = "znj_preferences";
    private static final String KEY_AGREE_PRIVACY = "agree_privacy_statement";
    private static final String KEY_SHOWED_GUIDE = "showed_guide";
    private static final String KEY_SENSITIVE_WORD_MAX_ID = "sensitive_word_max_id";
    private static final String KEY_UID = "uid";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_HAS_PAY_PASSWORD = "has_pay_password";
    private static final String KEY_HEAD_IMG_URL = "head_img_url";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_PATTERN_SHA1 = "pattern_sha1";
    private static final String KEY_REMAIN_UNLOCK_COUNT = "remain_unlock_count";
    private static final String KEY_FINGERPRINT_LOGIN = "fingerprint_login";
    private static final String KEY_REAL_NAME_AUTHORITY_STATE = "real_name_authority_state";
    private static final String KEY_AUTH_INFO = "auth_info";

    /**
     * Created eagerly when the class loads; the preferences themselves are looked up on each
     * access.
     */
    private static final SharedPreferenceManager sInstance = new SharedPreferenceManager();

    private SharedPreferenceManager() {
    }

    public static SharedPreferenceManager instance() {
        return sInstance;
    }

    /**
     * Uses the application's context, so the file is the same whichever screen calls.
     * ZNJApplication must already be set up before any accessor runs.
     */
    private SharedPreferences prefs() {
        return ZNJApplication.getInstance().getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean isArgeePrivacyStatement() {
        // False until setArgeePrivacyStatement(true) is called.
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
        // 0 when no id has been stored yet.
        return prefs().getInt(KEY_SENSITIVE_WORD_MAX_ID, 0);
    }

    public void setSensitiveWordMaxId(int maxId) {
        prefs().edit().putInt(KEY_SENSITIVE_WORD_MAX_ID, maxId).apply();
    }

    /** Searched keywords, the newest first, one a line. */
    public String getSearchHistory() {
        // This key is written inline, not kept as a constant like the others, so both methods must
        // keep the same text. An empty string means no history.
        return prefs().getString("search_history", "");
    }

    public void setSearchHistory(String history) {
        prefs().edit().putString("search_history", history).apply();
    }

    private void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    public int getUid() {
        // -1 stands for no stored uid, which is also the state after removeUid.
        return prefs().getInt(KEY_UID, -1);
    }

    public void setUid(int uid) {
        prefs().edit().putInt(KEY_UID, uid).apply();
    }

    public void removeUid() {
        // Deletes the key, so the next getUid returns -1 again.
        remove(KEY_UID);
    }

    public String getPhone() {
        // null when no phone is stored or after removePhone.
        return prefs().getString(KEY_PHONE, null);
    }

    public void setPhone(String phone) {
        prefs().edit().putString(KEY_PHONE, phone).apply();
    }

    public void removePhone() {
        remove(KEY_PHONE);
    }

    public boolean getHasPayPassword() {
        // false when the key is absent.
        return prefs().getBoolean(KEY_HAS_PAY_PASSWORD, false);
    }

    public void setHasPaypassword(boolean has) {
        prefs().edit().putBoolean(KEY_HAS_PAY_PASSWORD, has).apply();
    }

    public void removeHasPayPassword() {
        remove(KEY_HAS_PAY_PASSWORD);
    }

    public String getHeadImgUrl() {
        // Both the head image and the nickname default to null and have no remove method here.
        return prefs().getString(KEY_HEAD_IMG_URL, null);
    }

    public void setHeadImgUrl(String url) {
        prefs().edit().putString(KEY_HEAD_IMG_URL, url).apply();
    }

    public String getNickname() {
        return prefs().getString(KEY_NICKNAME, null);
    }

    public void setNickname(String nickname) {
        prefs().edit().putString(KEY_NICKNAME, nickname).apply();
    }

    /** SHA-1 of the unlock pattern; null when none is set. */
    public String getPatternSha1() {
        // Holds only the digest, never the pattern itself; removing it returns null again.
        return prefs().getString(KEY_PATTERN_SHA1, null);
    }

    public void setPatternSha1(String sha1) {
        prefs().edit().putString(KEY_PATTERN_SHA1, sha1).apply();
    }

    public void removePatternSha1() {
        remove(KEY_PATTERN_SHA1);
    }

    /** Pattern tries left before the pattern login gives way to the password. */
    public int getRemainUnlockCount() {
        // Defaults to 5 tries, so removeRemainUnlockCount resets the counter to 5.
        return prefs().getInt(KEY_REMAIN_UNLOCK_COUNT, 5);
    }

    public void setRemainUnlockCount(int count) {
        prefs().edit().putInt(KEY_REMAIN_UNLOCK_COUNT, count).apply();
    }

    public void removeRemainUnlockCount() {
        remove(KEY_REMAIN_UNLOCK_COUNT);
    }

    public boolean isFingerprintLogin() {
        // false until it is turned on.
        return prefs().getBoolean(KEY_FINGERPRINT_LOGIN, false);
    }

    public void setFingerprintLogin(boolean on) {
        prefs().edit().putBoolean(KEY_FINGERPRINT_LOGIN, on).apply();
    }

    public void removeRealNameAuthorityState() {
        // Only removal is offered for this key and the next one; nothing here reads or writes
        // them.
        remove(KEY_REAL_NAME_AUTHORITY_STATE);
    }

    public void removeAuthInfo() {
        remove(KEY_AUTH_INFO);
    }
}
