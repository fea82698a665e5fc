/*
 * Handles the two network steps of password retrieval: requesting a code for a phone number, then
 * checking the code the user typed. Both run through addSubscribe and report to the view given at
 * construction.
 */
package com.evmetro.znj.login.retrieve;

import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.presenter.VerifyCodePresenter;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

public class RetrievePwdPresenter extends VerifyCodePresenter
        implements RetrievePwdContract.Presenter {
    /**
     * Fetched once in the constructor from the RetrofitManager singleton.
     */
    private final ApiService mApiService;
    RetrievePwdContract.View mView;

    public RetrievePwdPresenter(RetrievePwdContract.View view) {
        mView = view;
        mApiService = RetrofitManager.getInstance().getApiService();
    }

    @Override
    public void obtainVerifyCode(String phone) {
        // Sends the phone and 530 to the retrieval URL and maps the JSON into RetrieveInfo; its
        // content is passed only to super.onNext before the view is told.
        addSubscribe(mApiService
                .obtainVerifyCodeByRetrievePwd(Constants.Url.RETRIEVE_PWD, phone, 530)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<RetrieveInfo>() {
                    @Override
                    public void onNext(RetrieveInfo retrieveInfo) {
                        super.onNext(retrieveInfo);
                        mView.obtainVerifyCodeSuccessCallback();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Default error handling runs first, then the view gets its own failure
                        // callback, unlike the other chains in this document that rely on the
                        // default alone.
                        super.onError(e);
                        mView.obtainVerifyCodeErrorCallback();
                    }
                }));
    }

    @Override
    public void checkVerifyCode(String phone, String verifyCode) {
        // Checks the code with type "findPwd" and passes mView into checkVCode. The emitted
        // Boolean is ignored, and any emission triggers the callback.
        addSubscribe(super.checkVCode(Constants.Url.CHECK_VERIFY_CODE, phone, verifyCode, "findPwd", mView)
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        mView.checkVerifyCodeCallback();
                    }
                }));
    }
}
