/*
 * Pairs the retrieve-password screen with its presenter. The presenter sends the code request and
 * the check, and answers through the view's three callbacks.
 */
package com.evmetro.znj.login.retrieve;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;

public interface RetrievePwdContract {

    interface View extends BaseView<Presenter> {

        void obtainVerifyCodeSuccessCallback();

        void obtainVerifyCodeErrorCallback();

        /** The "findPwd" code is right: on to the next step. */
        void checkVerifyCodeCallback();
    }

    interface Presenter extends BasePresenter {

        void obtainVerifyCode(String phone);

        void checkVerifyCode(String phone, String verifyCode);
    }
}
