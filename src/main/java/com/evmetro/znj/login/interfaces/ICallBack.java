package com.evmetro.znj.login.interfaces;

/** What waits for a login, kept by LoginManager. */
public interface ICallBack {

    void onPostExecute();

    void onCancelled();
}
