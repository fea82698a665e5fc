/*
 * Pairs the splash screen's view and presenter. The presenter tells the view to show an ad, show
 * the countdown, open the guide or main, or show the privacy statement. The view asks the
 * presenter for the statement or to stop the countdown.
 */
package com.evmetro.znj.splash;

import com.evmetro.lib.base.BasePresenter;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.advert.model.AdInfo;

public interface SplashContract {

    interface View extends BaseView<Presenter> {

        void showAdImage(String imageUrl);

        void countdown(long second);

        void bindAdListener(AdInfo adInfo);

        void toApplicationGuid();

        void launchMainOrPatternActivity();

        void showPrivacyStatement(String statement);
    }

    interface Presenter extends BasePresenter {

        void getPrivacyInfo();

        void cancelCountDown();
    }
}
