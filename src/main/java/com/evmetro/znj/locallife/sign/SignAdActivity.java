/*
 * Loads the sign-in adverts and shows one at a time, with a next button when there are several and
 * a link to the current advert's detail. Signing requires the protocol box to be ticked. A
 * successful sign request hides the sign area and shows the reward earned. mAds and mAdIndex are
 * the shared state: the advert request fills mAds, showAd reads the picture at mAdIndex, and
 * toNextAd advances that index.
 */
package com.evmetro.znj.locallife.sign;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.locallife.LocalLifeActivity;
import com.evmetro.znj.locallife.LocalLifePresenter;
import com.evmetro.znj.main.model.AdEnum;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/** 签到广告页：看广告（可换一个、看详情），同意签到协议后签到 */
public class SignAdActivity extends LocalLifeActivity {

    ImageView backIv;
    TextView titleTv;
    SimpleDraweeView signPicIv;
    LinearLayout adCheckBoxLl;
    TextView signProtocolTv;
    LinearLayout signAdDetail;
    TextView signNextTv;
    TextView signToDetail;
    TextView sign_ad_countdown_tv;
    LinearLayout signAdCountDown;
    LinearLayout signHasDoneLl;
    TextView tv_sign_ad_done;
    LinearLayout signAdSignLayout;
    LinearLayout signAdSignBtn;
    CheckBox signCheckBox;

    /**
     * Filled once by the advert request; mAdIndex starts at 0 and points into this list.
     */
    private final List<AdInfo> mAds = new ArrayList<>();
    private int mAdIndex;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_sign_ad);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(R.string.sign_title);
        mPresenter.request(RetrofitManager.getInstance().getApiService()
                .getAdList(Constants.Url.AD, AdEnum.SIGN_AD.getModule(), AdEnum.SIGN_AD.getCode()), ads -> {
            // Appends the answer, then shows the advert at the current index.
            mAds.addAll(ads);
            showAd();
        });
    }

    private void showAd() {
        // The detail area needs at least one advert, and the next button needs more than one.
        signAdDetail.setVisibility(mAds.isEmpty() ? View.GONE : View.VISIBLE);
        signNextTv.setVisibility(mAds.size() > 1 ? View.VISIBLE : View.GONE);
        if (!mAds.isEmpty()) {
            signPicIv.setImageURI(mAds.get(mAdIndex).getImageUrl());
        }
    }

    public void toNextAd() {
        // Wraps around to the start; with 3 adverts, index 2 becomes (2 + 1) % 3 = 0.
        mAdIndex = (mAdIndex + 1) % mAds.size();
        showAd();
    }

    public void toAdDetail() {
        // Opens the detail of the advert currently shown.
        NavigationUtil.toCommonAd(this, mAds.get(mAdIndex));
    }

    public void toSign() {
        // An unticked protocol box stops here with a toast, and no request is sent.
        if (!signCheckBox.isChecked()) {
            ToastUtil.showShortToast(R.string.sign_protocol_unchecked);
            return;
        }
        mPresenter.request(LocalLifePresenter.service().sign(Constants.Url.SIGN), info -> {
            signAdSignLayout.setVisibility(View.GONE);
            signHasDoneLl.setVisibility(View.VISIBLE);
            // The reward from the sign answer is formatted by Tool.getString into the done
            // message.
            tv_sign_ad_done.setText(getString(R.string.sign_done, Tool.getString(info.getReward())));
        });
    }

    public void toSignProtocolActivity() {
        // The protocol page's address is the configured server base URL plus a fixed path.
        NavigationUtil.toHtml5(this, getString(R.string.server_base_url) + "h5/sign/protocol.html", getString(R.string.sign_protocol));
    }
}
