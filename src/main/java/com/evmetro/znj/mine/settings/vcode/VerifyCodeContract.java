package com.evmetro.znj.mine.settings.vcode;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;

public interface VerifyCodeContract {

    interface View extends BaseView<Presenter> {

        /** The screen makes its presenter itself. */
        @Override
        default void setPresenter(Presenter presenter) {
        }

        void onSendVerifyCodeCallback();

        void onCheckVerfiyCodeSuccess();
    }

    interface Presenter extends BasePresenter {

        void obtainVerifyCode(String phone, String type);

        void obtainVerifyCode(String phone, String type, int appType);

        /** Checks the last code texted to the phone, whatever its type. */
        void checkVerifyCode(String phone, String vCode);

        void checkVerifyCode(String phone, String vCode, String type);
    }
}
