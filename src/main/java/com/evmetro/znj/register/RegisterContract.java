package com.evmetro.znj.register;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;

public interface RegisterContract {

    interface View extends BaseView<Presenter> {

        /** The code is on its way: the code button waits before it may ask again. */
        void execCountDown();

        void showInviter(InviteInfo inviteInfo);

        /** Registered and logged in. */
        void registerSuccess();
    }

    interface Presenter extends BasePresenter {

        void obtainVerifyCode(String phone);

        void queryInviter(String phone);

        void register(String phone, String verifyCode, int inviterType, String inviterPhone, String password);
    }
}
