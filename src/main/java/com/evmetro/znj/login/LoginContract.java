package com.evmetro.znj.login;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;

/** The login screen and the presenter its login ways share. */
public interface LoginContract {

    interface View extends BaseView<Presenter> {

        void showLoginSuccess();

        /** A password login refused because the phone is shared by several accounts (code 2017). */
        void onFailureForLoginMultipleAccounts();

        void onSwitchLoginWay(boolean isSmsLogin);
    }

    /** The SMS login way. */
    interface PhoneSmsView extends BaseView<Presenter> {

        void showNewUser(boolean isNewUser);
    }

    /** The SMS confirmation asked for a password login from a phone shared by several accounts. */
    interface IllegalPhoneView extends BaseView<Presenter> {

        void sendVerifyCodeSuccess();
    }

    interface Presenter extends BasePresenter {

        void getUserInfo();

        void obtainVerifyCode(String phone, String type);

        void obtainVerifyCodeBySmsLogin(String type, String phone);

        void submitLoginRequest(String username, String password);

        /** SMS login: the phone, its code and an optional invitation code. */
        void submitLoginRequest(String username, String password, String smsCode);

        void submitLoginRequest2(String phone, String password, String smsCode);
    }
}
