package com.evmetro.znj.login.widget;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.evmetro.znj.R;
import com.evmetro.znj.util.Util;

/** Asks the fingerprint reader for an enrolled finger and tells the listener. */
public class FingerprintVerifier {

    public interface Listener {
        void onVerified();

        void onVerifyFailed(CharSequence tips);
    }

    private CancellationSignal mCancel;

    public void start(Context context, Listener listener) {
        cancel();
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            listener.onVerifyFailed(Util.getString(R.string.fingerprint_unavailable));
            return;
        }
        mCancel = new CancellationSignal();
        manager.authenticate(null, mCancel, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                listener.onVerified();
            }

            @Override
            public void onAuthenticationFailed() {
                listener.onVerifyFailed(Util.getString(R.string.fingerprint_not_match));
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                listener.onVerifyFailed(errString);
            }
        }, null);
    }

    public void cancel() {
        if (mCancel != null) {
            mCancel.cancel();
            mCancel = null;
        }
    }
}
