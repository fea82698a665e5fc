/*
 * Runs real-name checks for several providers through one UserService. doAuthentication sends name
 * and ID number directly as method "id". The other providers take two steps. A get-token call asks
 * the server to open a verification and hands the parsed bean to the view. The matching success
 * method then posts the provider's result: realNameAuth with "aliResult", "tencentResult" or
 * "kuangshiResult", or sendZMCertifyResult for Alipay. Every call goes through request, which
 * composes the retry transformer bound to the view, adds the subscription and sends errors to
 * showErrorCallback.
 */
package com.evmetro.znj.mine.settings.authentication.presenter;

import android.util.Base64;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.mine.settings.authentication.presenter.contract.AuthenticationContract;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class AuthenticationPresenter extends RxPresenter implements AuthenticationContract.Presenter {

    private final AuthenticationContract.View mView;
    /**
     * The service is looked up once, when the presenter is built.
     */
    private final UserService mService = RetrofitManager.getInstance().getUserService();

    public AuthenticationPresenter(AuthenticationContract.View view) {
        mView = view;
    }

    @Override
    public void getData() {
    }

    @Override
    public void doAuthentication(String name, String idNumber) {
        authenticate("id", identity(name, idNumber));
    }

    @Override
    public void doZMAuthentication(String name, String idNumber) {
        request(mService.getZMCertify(name, idNumber).map(RxUtil.transformerJson()), mView::doZMCertifiy);
    }

    @Override
    public void sendZMCertfyResult(String name, String idNumber, String bizNo, boolean passed) {
        Map<String, String> params = identity(name, idNumber);
        params.put("bizNo", bizNo);
        // The flag is sent as the text "true" or "false".
        params.put("passed", String.valueOf(passed));
        request(mService.sendZMCertifyResult(params).map(RxUtil.transformerJson()), mView::launchCZMCertfyResult);
    }

    @Override
    public void getAliRealToken(String name, String idNumber) {
        request(mService.getAliCloudRPToken(name, idNumber).map(RxUtil.transformerJson()), mView::onGetAliCloudRPToken);
    }

    @Override
    public void authRealSuccess(String ticketId) {
        Map<String, String> params = new HashMap<>();
        params.put("ticketId", ticketId);
        authenticate("aliResult", params);
    }

    @Override
    public void getTencentBizToken(String name, String idNumber) {
        request(mService.getTencentBizToken(name, idNumber).map(RxUtil.transformerJson()), mView::onGetTencentBizToken);
    }

    @Override
    public void authTencentAuthSuccess(String orderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        authenticate("tencentResult", params);
    }

    @Override
    public void getKuangShiBizToken(String name, String idNumber) {
        request(mService.getKuangShiBizToken(name, idNumber).map(RxUtil.transformerJson()),
                mView::onGetKuangShiBizToken);
    }

    @Override
    public void authKuangShiAuthSuccess(String name, String idNumber, String bizToken, byte[] megliveData) {
        Map<String, String> params = identity(name, idNumber);
        params.put("bizToken", bizToken);
        // NO_WRAP keeps line breaks out of the encoded liveness data sent as a form value.
        params.put("megliveData", Base64.encodeToString(megliveData, Base64.NO_WRAP));
        authenticate("kuangshiResult", params);
    }

    /**
     * Returns a new mutable map each time, so callers can add their own keys.
     */
    private static Map<String, String> identity(String name, String idNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("idNumber", idNumber);
        return params;
    }

    /** The server's verdict: success opens the result, an error code goes to the screen. */
    private void authenticate(String method, Map<String, String> params) {
        // This uses transformerBaseJson where the token calls use transformerJson, and the view's
        // toResult takes no argument.
        request(mService.realNameAuth(method, params).map(RxUtil.transformerBaseJson()), passed -> mView.toResult());
    }

    private <T> void request(Observable<T> source, Consumer<T> onNext) {
        // The retry transformer is composed before subscribing, and any error the composed stream
        // still emits reaches showErrorCallback.
        addSubscribe(source.compose(RxUtil.<T>transformerRetryWhen(mView)).subscribe(onNext, mView::showErrorCallback));
    }
}
