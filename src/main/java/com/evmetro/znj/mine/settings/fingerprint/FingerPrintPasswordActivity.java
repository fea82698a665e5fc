/*
 * Shows and changes the fingerprint-login setting kept in SharedPreferenceManager. The toggle's
 * selected state mirrors the stored flag. Turning off is immediate. Turning on starts
 * FingerprintValifyLayout, and this activity, as its listener, stores true only in
 * onValifySuccess.
 */
package com.evmetro.znj.mine.settings.fingerprint;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.settings.widget.FingerprintValifyLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

/** The fingerprint-login setting: on only after a finger is verified. */
public class FingerPrintPasswordActivity extends BaseActivity implements FingerprintValifyLayout.OnValifyListener {

    ToolbarActionbar mToolbar;
    ImageView mToggleButton;

    private FingerprintValifyLayout mValifyLayout;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_finger_print_password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.fingerprint_password_title);
        // Read fresh each time the screen is created, so the toggle matches the stored flag.
        mToggleButton.setSelected(SharedPreferenceManager.instance().isFingerprintLogin());
        // Looked up by id, and registered as the listener before any toggle click can call start.
        mValifyLayout = findViewById(R.id.fingerprint_valify_layout);
        mValifyLayout.setOnValifyListener(this);
    }

    void onToggleClick() {
        // Switching off needs no fingerprint; switching on changes nothing until the verification
        // succeeds.
        if (mToggleButton.isSelected()) {
            SharedPreferenceManager.instance().setFingerprintLogin(false);
            mToggleButton.setSelected(false);
        } else {
            mValifyLayout.start();
        }
    }

    @Override
    public void onValifySuccess() {
        // Stores the flag, updates the toggle and hides the overlay that start made visible.
        SharedPreferenceManager.instance().setFingerprintLogin(true);
        mToggleButton.setSelected(true);
        mValifyLayout.setVisibility(View.GONE);
    }

    /** The setting page itself is the other way: the verification closes, the setting unchanged. */
    @Override
    public void onSwitchValifyWay() {
        mValifyLayout.setVisibility(View.GONE);
    }

    /**
     * Opens the agreement page in the web view screen, titled with the agreement string.
     */
    void toFingerPrintAgreement() {
        NavigationUtil.toHtml5(this, Constants.Agreement.FINGERPRINT, getString(R.string.fingerprint_agreement));
    }
}
