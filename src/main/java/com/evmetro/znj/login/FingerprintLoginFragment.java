/*
 * The fingerprint unlock way. It shows the stored phone, formatted by Tool.getPhone, under the
 * avatar. A click starts a FingerprintVerifier that writes errors into the base's error tips and
 * calls onUnlocked on success. The verifier is cancelled when the view is destroyed.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.login.widget.FingerprintVerifier;
import com.evmetro.znj.util.Tool;

/** Login by fingerprint, offered once fingerprint login is turned on in the settings. */
public class FingerprintLoginFragment extends BaseUnlockLoginFragment {

    TextView mPhone;
    TextImageView mFingerprintTextView;

    private final FingerprintVerifier mVerifier = new FingerprintVerifier();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fingerprint_login;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mPhone.setText(Tool.getPhone(mPreferences.getPhone()));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the base teardown, so a pending check is stopped together with the view
        // it reports to.
        mVerifier.cancel();
        super.onDestroyView();
    }

    void onClickFingerprintAuth() {
        // Each click starts a new check with the same verifier.
        mVerifier.start(getActivity(), mLoginErrorTips, this::onUnlocked);
    }
}
