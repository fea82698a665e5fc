/*
 * Runs one fingerprint session at a time, cancelling any earlier one, and reports into the tips
 * view; only a match runs the given action.
 */
package com.evmetro.znj.login.widget;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.TextView;

import com.evmetro.znj.R;

/** Asks the fingerprint reader for an enrolled finger; the tips view tells the user how it goes. */
public class FingerprintVerifier {

    private CancellationSignal mCancel;

    public void start(Context context, TextView tips, Runnable onVerified) {
        cancel();
        tips.setText(R.string.fingerprint_verify_tips);
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        // With no service, no reader or no enrolled finger, the tip says so and no session starts,
        // so onVerified never runs.
        if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            tips.setText(R.string.fingerprint_unavailable);
            return;
        }
        mCancel = new CancellationSignal();
        // Uses no crypto object and no flags; the signal is kept so that cancel can stop this
        // session.
        manager.authenticate(null, mCancel, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                onVerified.run();
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that does not match leaves the session open for another try; an error,
                // below, shows the platform's own message instead.
                tips.setText(R.string.fingerprint_not_match);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                tips.setText(errString);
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
