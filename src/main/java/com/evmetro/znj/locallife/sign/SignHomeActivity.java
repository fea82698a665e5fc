/*
 * Shows the daily sign-in home: the sign button, the balance and an advert slot. The advert is
 * requested once on creation. The sign state and balance are fetched again on every resume, so
 * returning from the sign-in advert screen updates the button and the balance. Once signed, the
 * button is disabled and relabelled.
 */
package com.evmetro.znj.locallife.sign;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.lib.viewgroup.StickScrollView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.locallife.LocalLifeActivity;
import com.evmetro.znj.locallife.LocalLifePresenter;
import com.evmetro.znj.main.model.AdEnum;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

/** 每日签到首页：今日是否已签到，余额，签到广告位 */
public class SignHomeActivity extends LocalLifeActivity {

    ChartView signChart;
    StickScrollView signhomeScrollview;
    SignTitleLayout signTitleLayout;
    TextView weatherDes;
    SimpleDraweeView userImg;
    TextView userName;
    SimpleDraweeView weatherIcon;
    TextView weatherTemp;
    Button signButton;
    TextView userBalance;
    TextView yesterdayRewardRate;
    TextView yesterdayRewardBalance;
    TextView totalReward;
    CommonAdView adView;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_sign_home);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signTitleLayout.setTitle(R.string.sign_title);
        adView.sendAdRequest(AdEnum.SIGN_HOME.getModule(), AdEnum.SIGN_HOME.getCode(), null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on resume rather than on create, so a sign made on the advert screen shows up on
        // return.
        mPresenter.request(LocalLifePresenter.service().getSignInfo(Constants.Url.SIGN_HOME), this::showSignInfo);
    }

    private void showSignInfo(SignInfo info) {
        // A signed day disables the button, leaving the advert screen reachable only while
        // unsigned.
        signButton.setEnabled(!info.isSigned());
        signButton.setText(info.isSigned() ? R.string.sign_signed : R.string.sign_to_sign);
        userBalance.setText(Tool.getString(info.getBalance()));
    }

    public void toSignAdActivity() {
        NavigationUtil.toSignAd(this);
    }

    public void signHistoryClick() {
        // The history and reward pages are H5 pages under the server base URL, each shown with its
        // own title.
        NavigationUtil.toHtml5(this, getString(R.string.server_base_url) + "h5/sign/history.html", getString(R.string.sign_history));
    }

    public void toBalance() {
        NavigationUtil.toUserBalance(this);
    }

    public void toSignReward() {
        NavigationUtil.toHtml5(this, getString(R.string.server_base_url) + "h5/sign/reward.html", getString(R.string.sign_reward));
    }
}
