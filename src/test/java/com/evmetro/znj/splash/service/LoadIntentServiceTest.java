/*
 * Tests LoadIntentService's onHandleIntent against the local test server. Each test sets the
 * server's answers through StartRoutes' shared static fields (latestVersion, SENSITIVE_WORDS,
 * PARAMS) and may seed stored words or a saved max id. It then runs the handler and polls the
 * "znj_records" preferences until the expected result appears. Two paths are covered: saving or
 * deleting the app version, and reloading the word list in full or only past the saved max id,
 * depending on the needClear parameter.
 */
package com.evmetro.znj.splash.service;

import static com.evmetro.znj.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.evmetro.znj.AppTestSupport;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.db.RealmHelper;
import com.evmetro.znj.server.StartRoutes;
import com.evmetro.znj.splash.SensitiveWord;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadIntentServiceTest {

    private LoadIntentService service;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        service = Robolectric.buildService(LoadIntentService.class).create().get();
        // Every test starts with the same three words, ids 1 to 3, so a full reload yields all
        // three and a max id of 3.
        synchronized (StartRoutes.SENSITIVE_WORDS) {
            StartRoutes.SENSITIVE_WORDS.clear();
            StartRoutes.SENSITIVE_WORDS.put(1, "赌博");
            StartRoutes.SENSITIVE_WORDS.put(2, "诈骗");
            StartRoutes.SENSITIVE_WORDS.put(3, "传销");
        }
    }

    private static SharedPreferences records() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("znj_records", Context.MODE_PRIVATE);
    }

    private static String storedWords() {
        // With the key absent, the "[]" default parses to an empty array, and the result is an
        // empty string.
        SensitiveWord[] words = new Gson().fromJson(records().getString("sensitive_words", "[]"), SensitiveWord[].class);
        List<String> names = new ArrayList<>();
        for (SensitiveWord w : words) {
            names.add(w.getName());
        }
        return String.join(",", names);
    }

    /**
     * A null value removes the parameter, so the route answers without it; any other value is
     * served as given.
     */
    private static void needClear(String value) {
        synchronized (StartRoutes.PARAMS) {
            if (value == null) {
                StartRoutes.PARAMS.remove("sensitiveWord/needClear");
            } else {
                StartRoutes.PARAMS.put("sensitiveWord/needClear", value);
            }
        }
    }

    @Test
    public void newVersionIsSavedWithThisPackageAndDeletedWhenNoneIsNewer() {
        StartRoutes.latestVersion = new Gson().fromJson("{\"versionName\":\"6.0\",\"versionCode\":600}", StartRoutes.Version.class);
        needClear("0");
        service.onHandleIntent(new Intent());
        // The handler's results are polled rather than read at once, since the stored values can
        // appear after onHandleIntent returns.
        waitFor(() -> records().contains("app_version"));
        JsonObject saved = new Gson().fromJson(records().getString("app_version", null), JsonObject.class);
        assertEquals(600, saved.get("versionCode").getAsInt());
        assertEquals("com.evmetro.znj", saved.get("packageName").getAsString());

        StartRoutes.latestVersion = null; // the server answers code 200: nothing newer
        service.onHandleIntent(new Intent());
        waitFor(() -> !records().contains("app_version"));
    }

    @Test
    public void valueOneReloadsAllWordsAfterClearingTheList() {
        // The old word must vanish from the result, which shows the list was cleared before the
        // three server words were saved.
        RealmHelper.insertSensitiveWordList(new ArrayList<>(Arrays.asList(word("旧词"))));
        SharedPreferenceManager.instance().setSensitiveWordMaxId(2);
        needClear("1");
        service.onHandleIntent(new Intent());
        waitFor(() -> storedWords().equals("赌博,诈骗,传销"));
        assertEquals(3, SharedPreferenceManager.instance().getSensitiveWordMaxId());
    }

    @Test
    public void missingParameterMeansFullReloadToo() {
        RealmHelper.insertSensitiveWordList(new ArrayList<>(Arrays.asList(word("旧词"))));
        needClear(null); // ServerException with code 200
        service.onHandleIntent(new Intent());
        waitFor(() -> storedWords().equals("赌博,诈骗,传销"));
    }

    @Test
    public void otherValueLoadsOnlyPastTheSavedMaxId() {
        RealmHelper.insertSensitiveWordList(new ArrayList<>(Arrays.asList(word("赌博"), word("诈骗"))));
        // Ids 1 and 2 are already held, so loading past max id 2 adds only id 3, giving all three
        // names and a max id of 3.
        SharedPreferenceManager.instance().setSensitiveWordMaxId(2);
        needClear("0");
        service.onHandleIntent(new Intent());
        waitFor(() -> storedWords().equals("赌博,诈骗,传销"));
        assertEquals(3, SharedPreferenceManager.instance().getSensitiveWordMaxId());
    }

    private static SensitiveWord word(String name) {
        SensitiveWord word = new SensitiveWord();
        word.setName(name);
        return word;
    }
}
