/*
 * Checks a drawn pattern against the stored SHA-1. A match unlocks. Each miss spends one of the
 * stored tries, including a pattern too short to hash. The last miss drops the stored pattern and
 * hands over to the other login way.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.login.widget.UnLockView;

/** Login by the unlock pattern; with no tries left the password login takes over. */
public class UnLockPatternLoginFragment extends BaseUnlockLoginFragment {

    TextView mNickname;
    UnLockView mPatternView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unlock_pattern_login;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mNickname.setText(mPreferences.getNickname());
        mPatternView.setOnPatternListener(this::onPattern);
        return view;
    }

    private void onPattern(String patternSha1) {
        // patternSha1 is null when fewer than four dots were drawn, so such a pattern always
        // counts as a miss.
        if (patternSha1 != null && patternSha1.equals(mPreferences.getPatternSha1())) {
            onUnlocked();
            return;
        }
        // Example: 3 stored tries become 2 and the tip shows 2; at 1 the count becomes 0 and the
        // else branch runs.
        int remain = mPreferences.getRemainUnlockCount() - 1;
        mPreferences.setRemainUnlockCount(remain);
        if (remain > 0) {
            mLoginErrorTips.setText(getString(R.string.lock_pattern_wrong, remain));
        } else {
            mPreferences.removePatternSha1();
            onSwitchLoginWayClick();
        }
    }
}
