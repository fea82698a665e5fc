/*
 * Runs the unlock-pattern setting, switching between a fragment container and a pattern view.
 * onPattern handles every drawn pattern, using mVerifyingOld and mFirstDraw to choose the stage:
 * checking the old pattern, the first new draw, or the confirming draw. A matching second draw
 * stores the hash and brings back the status fragment. The two fragments call back into verifyOld,
 * forgetPattern and showModifyOptions, so they must be hosted here.
 */
package com.evmetro.znj.mine.settings.lockpattern;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.widget.UnLockView;
import com.evmetro.znj.util.NavigationUtil;

/** The unlock-pattern setting: its status, or a new pattern drawn twice. */
public class LockPatternActivity extends BaseActivity {

    /** The code SecurityVerificationActivity checked, passed on under its own key. */
    static final String INTENT_KEY_VERIFIED_CODE = "intent_key_string";

    /**
     * One shared preferences instance holds the stored pattern hash and the phone number.
     */
    private final SharedPreferenceManager mPreferences = SharedPreferenceManager.instance();
    private TextView mTips;
    private UnLockView mPatternView;
    /**
     * True while the next pattern is compared with the stored one, rather than taken as a new
     * draw.
     */
    private boolean mVerifyingOld;
    /**
     * The first of the two new draws; null before it and again after a mismatch.
     */
    private String mFirstDraw;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_lock_pattern);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.lock_pattern_title);
        mTips = findViewById(R.id.lock_pattern_tips);
        mPatternView = findViewById(R.id.lock_pattern_view);
        mPatternView.setOnPatternListener(this::onPattern);
        // Drawing starts at once when no pattern is stored, or when the verification came back
        // with a code; otherwise the status fragment shows.
        if (mPreferences.getPatternSha1() == null || getIntent().getStringExtra(INTENT_KEY_VERIFIED_CODE) != null) {
            drawNew();
        } else {
            show(new LockPatternStatusFragment());
        }
    }

    void showModifyOptions() {
        show(new LockPatternMofifyOptionFragment());
    }

    /**
     * Drawing the old pattern must match before drawNew lets a new one be recorded.
     */
    void verifyOld() {
        mVerifyingOld = true;
        showPattern(R.string.lock_pattern_draw_old);
    }

    /** The phone gets a code; once checked, the verification comes back here to draw a new pattern. */
    void forgetPattern() {
        NavigationUtil.toSecurityVerification(this, mPreferences.getPhone(), "modifyPattern", false,
                LockPatternActivity.class.getName());
        // Closes this instance; the verification starts a fresh one carrying the verified code.
        finish();
    }

    /**
     * Resets both stage fields, so an old half-finished draw cannot be confirmed.
     */
    private void drawNew() {
        mVerifyingOld = false;
        mFirstDraw = null;
        showPattern(R.string.lock_pattern_draw_new);
    }

    private void showPattern(int tips) {
        findViewById(R.id.lock_pattern_container).setVisibility(View.GONE);
        mPatternView.setVisibility(View.VISIBLE);
        mTips.setText(tips);
    }

    /**
     * Hides the pattern view and its tips, then puts the fragment in the container in place of any
     * earlier one.
     */
    private void show(Fragment fragment) {
        mPatternView.setVisibility(View.GONE);
        mTips.setText(null);
        findViewById(R.id.lock_pattern_container).setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.lock_pattern_container, fragment).commit();
    }

    /**
     * sha1 is null for a pattern too short. Example of a new pattern: drawing A stores it as
     * first; drawing A again saves it; drawing B instead clears the first, and both draws start
     * over.
     */
    private void onPattern(String sha1) {
        if (sha1 == null) {
            mTips.setText(R.string.lock_pattern_too_short);
        } else if (mVerifyingOld) {
            if (sha1.equals(mPreferences.getPatternSha1())) {
                drawNew();
            } else {
                mTips.setText(R.string.lock_pattern_wrong_old);
            }
        } else if (mFirstDraw == null) {
            mFirstDraw = sha1;
            mTips.setText(R.string.lock_pattern_draw_again);
        } else if (mFirstDraw.equals(sha1)) {
            mPreferences.setPatternSha1(sha1);
            // A new pattern also removes the stored remaining-unlock count.
            mPreferences.removeRemainUnlockCount();
            show(new LockPatternStatusFragment());
        } else {
            mFirstDraw = null;
            mTips.setText(R.string.lock_pattern_not_same);
        }
    }
}
