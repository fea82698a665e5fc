package com.evmetro.znj.login.interfaces;

/**
 * What waits for a login, kept by LoginManager: told once the login succeeds, or that the user
 * backed out of the login screen.
 */
public interface ICallBack {

    void onPostExecute();

    void onCancelled();
}
