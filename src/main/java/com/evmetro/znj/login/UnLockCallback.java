package com.evmetro.znj.login;

/** Told by the fingerprint and pattern login screens when the stored user has been unlocked. */
public interface UnLockCallback {

    void onSuccessUnlock();
}
