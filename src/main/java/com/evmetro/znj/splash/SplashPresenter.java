/*
 * If the guide has not been seen yet, getData only sends the view to the guide. Otherwise it
 * requests the splash ads, shows and wires the first one if there is one, and starts the countdown
 * at once without waiting for them, so main opens on time whether the ads load, come back empty or
 * fail. getPrivacyInfo fetches the privacy statement on its own. Network requests go through
 * addSubscribe, while the countdown is kept apart in mCountDown so that cancelCountDown can stop
 * it alone.
 */
package com.evmetro.znj.splash;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.utils.ListUtils;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.main.model.AdEnum;
import com.evmetro.znj.mine.help.HelpInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.HelpParam;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Loads the splash: the guide on the first run, otherwise the splash ad and a countdown that ends
 * in main.
 */
public class SplashPresenter extends RxPresenter implements SplashContract.Presenter {

    static final int COUNT_DOWN_SECONDS = 3;

    private final SplashContract.View mView;
    private Disposable mCountDown;

    public SplashPresenter(SplashContract.View view) {
        mView = view;
    }

    @Override
    public void getPrivacyInfo() {
        // Uses the same JSON unwrapping and retry transformers as the ad request; the view gets
        // only the statement's value text.
        addSubscribe(RetrofitManager.getInstance().getUserService()
                .getHelpInfo("gdmmParams", HelpParam.PRIVACY_STATEMENT.getModule(), HelpParam.PRIVACY_STATEMENT.getCode())
                .map(RxUtil.<HelpInfo>transformerJson())
                .compose(RxUtil.<HelpInfo>transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<HelpInfo>() {
                    @Override
                    public void onNext(HelpInfo info) {
                        mView.showPrivacyStatement(info.getValue());
                    }
                }));
    }

    @Override
    public void getData() {
        if (!SharedPreferenceManager.instance().isShowedGuide()) {
            mView.toApplicationGuid();
            return;
        }
        addSubscribe(RetrofitManager.getInstance().getApiService()
                .getAdList(Constants.Url.AD, AdEnum.SPLASH.getModule(), AdEnum.SPLASH.getCode())
                .map(RxUtil.<List<AdInfo>>transformerJson())
                .compose(RxUtil.<List<AdInfo>>transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<List<AdInfo>>() {
                    @Override
                    public void onNext(List<AdInfo> ads) {
                        // Only the first ad is shown and wired; an empty list leaves the splash
                        // without an ad.
                        if (!ListUtils.isEmpty(ads)) {
                            mView.showAdImage(ads.get(0).getImageUrl());
                            mView.bindAdListener(ads.get(0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Without an ad the countdown still leads to main.
                    }
                }));
        // The countdown starts alongside the ad request, not after it.
        startCountDown();
    }

    private void startCountDown() {
        // Ticks COUNT_DOWN_SECONDS, ..., 1 a second apart, then opens main one second later.
        mCountDown = Observable.intervalRange(0, COUNT_DOWN_SECONDS + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // intervalRange(0, 4, 0, 1 s) emits 0 at once and then 1, 2 and 3 a second
                    // apart; ticks 0 to 2 show 3, 2 and 1, and tick 3 opens main about three
                    // seconds after the start.
                    if (tick < COUNT_DOWN_SECONDS) {
                        mView.countdown(COUNT_DOWN_SECONDS - tick);
                    } else {
                        mView.launchMainOrPatternActivity();
                    }
                });
    }

    @Override
    public void cancelCountDown() {
        if (mCountDown != null) {
            // Disposing drops every tick not yet delivered, so main is not opened from here;
            // before the countdown starts, or on the guide path, mCountDown is null and nothing
            // happens.
            mCountDown.dispose();
        }
    }
}
