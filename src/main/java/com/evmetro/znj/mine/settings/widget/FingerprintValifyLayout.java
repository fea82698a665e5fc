/*
 * An overlay that verifies the logged-in user's fingerprint. It shows the stored avatar and phone
 * number above a fingerprint button. Starting opens the dialog and runs FingerprintVerifier; on
 * success the dialog closes before the listener hears. Cancelling, tapping beside the dialog, or
 * switching the way all stop the verifier and hide the dialog. Only a switch or a success tells
 * the listener.
 */
package com.evmetro.znj.mine.settings.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.widget.FingerprintVerifier;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

/** Fingerprint verification of the user logged in here. */
public class FingerprintValifyLayout extends FrameLayout {

    /**
     * Set by the host; its two methods are the only way the overlay reports back.
     */
    public interface OnValifyListener {
        void onValifySuccess();

        void onSwitchValifyWay();
    }

    ToolbarActionbar mToolbar;
    SimpleDraweeView mAvatar;
    TextView mPhone;
    PlaceHolderTextView mLoginErrorTips;
    TextImageView mFingerprintTextView;
    TextView mSwithValifyWay;
    LinearLayout mDialogLayout;
    FrameLayout mDialogContainer;

    /**
     * One verifier for the layout's whole life; each start and cancel acts on it.
     */
    private final FingerprintVerifier mVerifier = new FingerprintVerifier();
    /**
     * Must be set before start or any click, since the callbacks use it without a null check.
     */
    private OnValifyListener mListener;

    /**
     * Avatar and phone are read once from preferences, here at construction.
     */
    public FingerprintValifyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_fingerprint_valify, this, true);
        ButterKnife.bind(this);
        mToolbar.setTitle(R.string.fingerprint_verify_title);
        mAvatar.setImageURI(SharedPreferenceManager.instance().getHeadImgUrl());
        mPhone.setText(Tool.getPhone(SharedPreferenceManager.instance().getPhone()));
    }

    public void setOnValifyListener(OnValifyListener listener) {
        mListener = listener;
    }

    void onClickValifyFingerprint() {
        mDialogContainer.setVisibility(VISIBLE);
        // The verifier writes its errors into mLoginErrorTips; on success the dialog is closed
        // before the listener runs.
        mVerifier.start(getContext(), mLoginErrorTips, () -> {
            onCancel();
            mListener.onValifySuccess();
        });
    }

    void switchValifyWay() {
        // Stops the scan before handing over, so it does not keep listening behind the other way.
        onCancel();
        mListener.onSwitchValifyWay();
    }

    /** A tap beside the dialog box closes it, as its cancel does. */
    void onClickDialogContainer() {
        onCancel();
    }

    void onCancel() {
        // Hides only the dialog; the overlay itself stays as it was.
        mVerifier.cancel();
        mDialogContainer.setVisibility(GONE);
    }

    /**
     * Makes the overlay visible and opens the fingerprint dialog at once.
     */
    public void start() {
        setVisibility(VISIBLE);
        onClickValifyFingerprint();
    }
}
