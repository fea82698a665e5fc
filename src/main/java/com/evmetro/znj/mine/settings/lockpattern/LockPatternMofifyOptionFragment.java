package com.evmetro.znj.mine.settings.lockpattern;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evmetro.znj.R;

/** How to prove who changes the pattern: drawing the old one, or (forgotten) a code to the phone. */
public class LockPatternMofifyOptionFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lock_pattern_modify_option, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    void onClickRememberPwd() {
        ((LockPatternActivity) getActivity()).verifyOld();
    }

    void onClickForgetUnLockPwd() {
        ((LockPatternActivity) getActivity()).forgetPattern();
    }
}
