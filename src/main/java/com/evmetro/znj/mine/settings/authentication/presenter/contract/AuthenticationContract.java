/*
 * Declares the screen and presenter contract for real-name authentication. The presenter either
 * checks a name and ID number directly, or fetches a token or bean that a face SDK needs and hands
 * it to the view through one of the face callbacks. Once the SDK finishes, the view reports its
 * result identifier back through the matching success or result method. The view gives defaults
 * for setPresenter and for every face callback, so a screen must supply only showErrorCallback and
 * toResult.
 */
package com.evmetro.znj.mine.settings.authentication.presenter.contract;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.mine.settings.authentication.model.AliCloudRPTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.KuangShiBizTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.TencentBizTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.ZMCertifyBean;

/** Real-name authentication: by ID number, or by a face SDK the server checks. */
public interface AuthenticationContract {

    interface View extends BaseView<Presenter> {

        /** The screens make their presenter themselves. */
        @Override
        default void setPresenter(Presenter presenter) {
        }

        /**
         * The one error path for all requests; a screen may check the ApiException code and show
         * its own text.
         */
        void showErrorCallback(Throwable e);

        /**
         * Called when authentication is accepted, so the screen can move on to the result page.
         */
        void toResult();

        // The face verifications; a screen that only checks the ID number has none.
        default void doZMCertifiy(ZMCertifyBean bean) {
        }

        default void launchCZMCertfyResult(int statusCode) {
        }

        default void onGetAliCloudRPToken(AliCloudRPTokenBean data) {
        }

        default void onGetTencentBizToken(TencentBizTokenBean data) {
        }

        default void onGetKuangShiBizToken(KuangShiBizTokenBean bean) {
        }
    }

    interface Presenter extends BasePresenter {

        /**
         * A direct check of name and ID number, with no face SDK; RealNameAuthenticationActivity
         * uses only this one.
         */
        void doAuthentication(String name, String idNumber);

        void doZMAuthentication(String name, String idNumber);

        /**
         * Sends back the outcome of a certification started with doZMAuthentication; passed tells
         * whether it succeeded.
         */
        void sendZMCertfyResult(String name, String idNumber, String bizNo, boolean passed);

        void getAliRealToken(String name, String idNumber);

        void authRealSuccess(String ticketId);

        void getTencentBizToken(String name, String idNumber);

        void authTencentAuthSuccess(String orderNo);

        void getKuangShiBizToken(String name, String idNumber);

        /**
         * Unlike the other success calls, this one takes the name and ID number again, plus raw
         * bytes alongside the token.
         */
        void authKuangShiAuthSuccess(String name, String idNumber, String bizToken, byte[] megliveData);
    }
}
