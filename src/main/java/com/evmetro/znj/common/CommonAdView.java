package com.evmetro.znj.common;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.lib.utils.ListUtils;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * An ad place: shows the first ad the server has for a module and code, and opens it on a tap.
 * Hidden while there is no ad.
 */
public class CommonAdView extends SimpleDraweeView {

    /** Told of the ads a request brought (possibly none). */
    public interface OnAdLoadListener {
        void onAdLoaded(List<AdInfo> ads);
    }

    private AdInfo mAd;
    private Disposable mRequest;

    public CommonAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (mAd != null && getContext() instanceof Activity) {
                NavigationUtil.toCommonAd((Activity) getContext(), mAd);
            }
        });
    }

    /** Asks for the ads of the place, as the splash does; the listener may be null. */
    public void sendAdRequest(String module, String code, OnAdLoadListener listener) {
        if (mRequest != null) {
            mRequest.dispose();
        }
        mRequest = RetrofitManager.getInstance().getApiService()
                .getAdList(Constants.Url.AD, module, code)
                .map(RxUtil.<List<AdInfo>>transformerJson())
                .compose(RxUtil.<List<AdInfo>>transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<List<AdInfo>>() {
                    @Override
                    public void onNext(List<AdInfo> ads) {
                        show(ListUtils.isEmpty(ads) ? null : ads.get(0));
                        if (listener != null) {
                            listener.onAdLoaded(ads);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No ad to show is no error for the user.
                        show(null);
                    }
                });
    }

    private void show(AdInfo ad) {
        mAd = ad;
        setVisibility(ad == null ? GONE : VISIBLE);
        if (ad != null) {
            setImageURI(ad.getImageUrl());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mRequest != null) {
            mRequest.dispose();
        }
        super.onDetachedFromWindow();
    }
}
