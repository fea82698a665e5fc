/*
 * Runs the launch screen: depending on a saved privacy-agreement flag, it asks the presenter
 * either for the privacy statement or for the splash data, and it starts LoadIntentService in the
 * background. The presenter calls back into the view methods to show the ad image, tick the
 * countdown, hand over the clickable ad, or leave the screen. Every exit path cancels the
 * countdown and finishes this activity. mSplashPresenter is created in onCreate and is used until
 * onDestroy cancels the countdown and unsubscribes.
 */
package com.evmetro.znj.splash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.utils.BarUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.splash.service.LoadIntentService;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

public class SplashActivity extends BaseActivity<SplashContract.Presenter> implements SplashContract.View {

    private final static String TAG = SplashActivity.class.getSimpleName();

    @BindView(R.id.splash_count_down_textview)
    TextView mCountDownView;

    @BindView(R.id.splash_image)
    SimpleDraweeView mAdImage;
    /**
     * Created lazily in onCreate and passed to startService.
     */
    Intent mServiceIntent;

    private SplashPresenter mSplashPresenter;
    /**
     * Set only by bindAdListener; while it is null, taps on the ad image do nothing.
     */
    private AdInfo adInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setFullScreenWindowLayoutInDisplayCutout(this);
        mSplashPresenter = new SplashPresenter(this);
        // Before the user agrees, only the privacy text is requested; splash data is loaded later
        // from the agree button in showPrivacyStatement.
        if (!SharedPreferenceManager.instance().isArgeePrivacyStatement()) {
            mSplashPresenter.getPrivacyInfo();
        } else {
            mSplashPresenter.getData();
        }
        if(mServiceIntent == null){
            mServiceIntent=new Intent(this, LoadIntentService.class);
        }
        // A failure to start the service is printed and swallowed, so the splash flow continues
        // without background loading.
        try {
            startService(mServiceIntent);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void setPresenter(SplashContract.Presenter presenter) {

    }

    @Override
    protected void onDestroy() {
        // Stops the presenter's countdown and subscriptions before the activity is torn down.
        mSplashPresenter.cancelCountDown();
        mSplashPresenter.unSubscribe();
        super.onDestroy();
    }


    @Override
    public void showAdImage(String imageUrl) {
        mAdImage.setImageURI(imageUrl);
    }

    @Override
    public void countdown(long second) {
        if (mCountDownView.getVisibility() != View.VISIBLE) {
            mCountDownView.setVisibility(View.VISIBLE);
        }
        // Clamps the shown value so it never drops below 1; for example, a tick of 0 is displayed
        // as 1.
        second = Math.max(1, second);
        SpannableString spannableString = new SpannableString(getString(R.string.splash_count_down_timer, second));
        // The span covers index 0 to 1 of the formatted resource string, so which character is
        // bolded depends on that string's layout.
        StyleSpan boldSpan=new StyleSpan(Typeface.BOLD);
        //只加粗第一个字符
        spannableString.setSpan(boldSpan,0,1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mCountDownView.setText(spannableString);
    }

    @OnClick(R.id.splash_image)
    void adClickListener() {
        if (adInfo == null) {
            return;
        }
        // The countdown is stopped first so it cannot also trigger navigation; main is then
        // launched before the ad is opened.
        mSplashPresenter.cancelCountDown();
        launchMainOrPatternActivity();
        NavigationUtil.toCommonAd((Activity) mContext, adInfo);

    }

    @Override
    public void bindAdListener(AdInfo adInfo) {
        if (adInfo != null) {
            if (!"1".equals(adInfo.getLinkType())) {
                this.adInfo = adInfo;
            } else {
                if (adInfo.getLinkModid() != 0) {
                    this.adInfo = adInfo;
                }
            }
        }
    }

    @Override
    public void toApplicationGuid() {
        startActivity(new Intent(this, GuideActivity.class));
        mSplashPresenter.cancelCountDown();
        finish();
    }

    @Override
    public void launchMainOrPatternActivity() {
        // The extras from the launching intent are passed on to main.
        NavigationUtil.toMain(this, getIntent().getExtras());
        mSplashPresenter.cancelCountDown();
        finish();
    }

    @OnClick(R.id.splash_count_down_textview)
    public void onCountDownClick() {
        launchMainOrPatternActivity();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void showPrivacyStatement(String statement) {
        // Only the two dialog buttons are handled here. Agree dismisses the dialog, saves true and
        // loads the splash data. Disagree saves false and shows a toast but does not dismiss the
        // dialog in this handler, so the flow does not advance until the user agrees.
        DialogUtil.showPrivacyStatementDialog(mContext, statement, (dialog, view) -> {
            switch (view.getId()) {
                case R.id.dialog_agree_btn:
                    dialog.dismiss();
                    SharedPreferenceManager.instance().setArgeePrivacyStatement(true);
                    mSplashPresenter.getData();
                    break;
                case R.id.dialog_notagree_btn:
                    SharedPreferenceManager.instance().setArgeePrivacyStatement(false);
                    ToastUtil.showShortToast(Util.getString(R.string.privacy_statement_tips));
                    break;
            }
        });
    }
}
