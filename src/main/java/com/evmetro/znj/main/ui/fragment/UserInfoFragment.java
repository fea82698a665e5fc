/*
 * Shows who is logged in and opens the user's screens. The layout and its ad are set up once in
 * onCreateView. The login state is read again on each onResume, so coming back from the login
 * screen shows the profile. Most entries hand their navigation to NavigationUtil.gotoLogin as work
 * that needs a logged-in user; login, settings, about and share open directly.
 */
package com.evmetro.znj.main.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.ImageTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.model.AdEnum;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.mainpage.widget.GetScrollerVelocityNestedScrollView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/** The user centre, a tab of main: who is logged in, and the entries to the user's screens. */
public class UserInfoFragment extends Fragment {

    /**
     * Read only after ButterKnife.bind in onCreateView: adView is used there, and the login boxes,
     * nickname and avatar in onResume.
     */
    GetScrollerVelocityNestedScrollView mNestedScrollView;
    View mTop;
    View mHeader;
    View mUserCenter;
    ImageView mTopSettings;
    ImageView mShoppingCart;
    ImageView mMsg;
    View mTopDivider;
    TextView mHasNotLoginTV;
    View mHasLoginBox;
    SimpleDraweeView mAvatar;
    TextView mNickName;
    AwesomeTextView mAuth;
    AwesomeTextView mLevel;
    BadgeView mCartNum;
    BadgeView mMessageNumTips;
    BadgeView mMessageNum;
    ImageTextView mCard;
    TextView mCardNum;
    TextView mCouponTips;
    AwesomeTextView mRedEnvelopeTips;
    BadgeView mTopicTips;
    BadgeView mMedalTips;
    TextView foodStamp;
    CommonAdView adView;
    ImageTextView mPay;
    ImageTextView mReceiveGoods;
    ImageTextView mEvaluation;
    ImageTextView mRefund;
    ImageTextView mQueryAllOrders;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_info, container, false);
        // Binding must come before the ad request, which uses adView.
        ButterKnife.bind(this, view);
        // Sent once per view, for the user-centre banner place, with null as the third argument.
        adView.sendAdRequest(AdEnum.USER_INFO.getModule(), AdEnum.USER_INFO.getCode(), null);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Exactly one of the two boxes shows: the not-logged-in text or the profile box.
        boolean login = LoginManager.checkLoginState();
        mHasNotLoginTV.setVisibility(login ? View.GONE : View.VISIBLE);
        mHasLoginBox.setVisibility(login ? View.VISIBLE : View.GONE);
        if (login) {
            // The nickname and avatar are filled when the profile arrives; an error is only
            // printed and leaves the previous text in place.
            LoginManager.getUserInfo().subscribe(info -> {
                mNickName.setText(info.getNickName());
                mAvatar.setImageURI(info.getHeadImg());
            }, Throwable::printStackTrace);
        }
    }

    void login() {
        // Opens the login screen directly, with no work handed over to run after it.
        NavigationUtil.toLogin(getActivity());
    }

    void toUserMainPage() {
        // The uid is read inside the lambda, so it is taken when the work runs, after a login if
        // one was needed.
        NavigationUtil.gotoLogin(() -> NavigationUtil.toMyPage(getActivity(), LoginManager.getUid()));
    }

    void toSettings() {
        // Settings open without a login check.
        NavigationUtil.toSettings(getActivity());
    }

    void toShoppingCart() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toShoppingCart(getActivity()));
    }

    void toMessageMain() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toMessageMain(getActivity()));
    }

    void queryAllOrder() {
        // The second argument picks the list: 0 here, 1 in queryWaitPay and 2 in
        // queryWaitReceiveGoods.
        NavigationUtil.gotoLogin(() -> NavigationUtil.toOrderList(getActivity(), 0));
    }

    void queryWaitPay() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toOrderList(getActivity(), 1));
    }

    void queryWaitReceiveGoods() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toOrderList(getActivity(), 2));
    }

    void toCommentCenter() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toCommentCenter(getActivity()));
    }

    void onClickAfterSales() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toAfterSales(getActivity()));
    }

    void toCouponsList() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toCouponsList(getActivity()));
    }

    void toVouchersList() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toVouchersList(getActivity()));
    }

    void toRedEnvelope() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toRedEnvelope(getActivity()));
    }

    void toCatFoods() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toCatFoods(getActivity()));
    }

    void toMyCollection() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toMyCollection(getActivity()));
    }

    void toMyTopic() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toMyTopic(getActivity()));
    }

    void toMyMedal() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toMyMedal(getActivity()));
    }

    void toMyAuction() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toMyAuction(getActivity()));
    }

    void toMyBill() {
        // The bill entry opens the balance screen.
        NavigationUtil.gotoLogin(() -> NavigationUtil.toUserBalance(getActivity()));
    }

    void toMyTags() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toMyTags(getActivity()));
    }

    void toInvite() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toInvite(getActivity()));
    }

    void toAboutUs() {
        // Needs no login.
        NavigationUtil.toAboutUs(getActivity());
    }

    void shareNaiNanjing() {
        // Shares the app's own page, titled with the app name and described by a string resource.
        DialogUtil.showShareDialog(getActivity(), Constants.UserPage.APP, getString(R.string.app_name),
                getString(R.string.user_info_share_desc));
    }
}
