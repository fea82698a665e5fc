package com.evmetro.znj.locallife.sign;

import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.locallife.LocalLifePresenter;
import com.evmetro.znj.main.model.AdEnum;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 签到：签到情况、签到广告、签到
 */
class SignPresenter extends LocalLifePresenter {

    void getSignInfo(Consumer<SignInfo> onInfo) {
        request(service().getSignInfo(Constants.Url.SIGN_HOME), onInfo);
    }

    void getSignAds(Consumer<List<AdInfo>> onAds) {
        request(RetrofitManager.getInstance().getApiService()
                .getAdList(Constants.Url.AD, AdEnum.SIGN_AD.getModule(), AdEnum.SIGN_AD.getCode()), onAds);
    }

    void sign(Consumer<SignInfo> onSigned) {
        request(service().sign(Constants.Url.SIGN), onSigned);
    }
}
