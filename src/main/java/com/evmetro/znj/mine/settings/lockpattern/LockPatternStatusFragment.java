/*
 * Shows whether an unlock pattern is set, meaning a hash is stored in SharedPreferenceManager. The
 * toggle's selected state follows that, and the modify button shows only while it is on. Closing
 * removes the hash here; modifying asks the host LockPatternActivity for its options.
 */
package com.evmetro.znj.mine.settings.lockpattern;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;

/** Whether the unlock pattern is on (the toggle, selected while on), with the way to change it. */
public class LockPatternStatusFragment extends Fragment {

    ImageView mToggleButton;
    TextImageView mModifyButton;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lock_pattern_status, container, false);
        ButterKnife.bind(this, view);
        // On exactly while a pattern hash is stored, the same test LockPatternActivity makes at
        // start.
        showOn(SharedPreferenceManager.instance().getPatternSha1() != null);
        return view;
    }

    private void showOn(boolean on) {
        mToggleButton.setSelected(on);
        // With no pattern there is nothing to modify, so the button hides.
        mModifyButton.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    void onCloseLockPattern() {
        // Removing the hash switches the pattern off everywhere that checks it.
        SharedPreferenceManager.instance().removePatternSha1();
        showOn(false);
    }

    /**
     * The host must be LockPatternActivity, or the cast fails.
     */
    void onModifyPatternClick() {
        ((LockPatternActivity) getActivity()).showModifyOptions();
    }
}
