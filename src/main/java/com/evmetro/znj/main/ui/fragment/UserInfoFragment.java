package com.evmetro.znj.main.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evmetro.lib.widget.ImageTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.model.AdEnum;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.mainpage.widget.GetScrollerVelocityNestedScrollView;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The user centre, a tab of main: who is logged in, and the entries to the user's screens. An
 * entry that needs an account asks for a login first and opens once it succeeds.
 */
public class UserInfoFragment extends Fragment {

    @BindView(R.id.user_info_scroll)
    GetScrollerVelocityNestedScrollView mNestedScrollView;
    @BindView(R.id.user_info_top)
    View mTop;
    @BindView(R.id.user_info_header)
    View mHeader;
    @BindView(R.id.user_info_center)
    View mUserCenter;
    @BindView(R.id.user_info_top_settings)
    ImageView mTopSettings;
    @BindView(R.id.user_info_shopping_cart_count)
    ImageView mShoppingCart;
    @BindView(R.id.user_info_msg)
    ImageView mMsg;
    @BindView(R.id.user_info_top_divider)
    View mTopDivider;
    @BindView(R.id.user_info_has_not_login)
    TextView mHasNotLoginTV;
    @BindView(R.id.user_info_has_login_box)
    View mHasLoginBox;
    @BindView(R.id.user_info_avatar)
    SimpleDraweeView mAvatar;
    @BindView(R.id.user_info_nickname)
    TextView mNickName;
    @BindView(R.id.user_info_auth)
    AwesomeTextView mAuth;
    @BindView(R.id.user_info_level)
    AwesomeTextView mLevel;
    @BindView(R.id.user_info_cart_num)
    BadgeView mCartNum;
    @BindView(R.id.user_info_message_num_tips)
    BadgeView mMessageNumTips;
    @BindView(R.id.user_info_message_num)
    BadgeView mMessageNum;
    @BindView(R.id.user_info_card)
    ImageTextView mCard;
    @BindView(R.id.user_info_card_num)
    TextView mCardNum;
    @BindView(R.id.user_info_coupons_text)
    TextView mCouponTips;
    @BindView(R.id.user_info_red_packets_tips)
    AwesomeTextView mRedEnvelopeTips;
    @BindView(R.id.user_info_topic_tips)
    BadgeView mTopicTips;
    @BindView(R.id.user_info_medal_tips)
    BadgeView mMedalTips;
    @BindView(R.id.user_info_food_stamp)
    TextView foodStamp;
    @BindView(R.id.common_ad_view_layout)
    CommonAdView adView;
    @BindView(R.id.user_info_waiting_delivery)
    ImageTextView mPay;
    @BindView(R.id.user_info_receive_goods)
    ImageTextView mReceiveGoods;
    @BindView(R.id.user_info_evaluation)
    ImageTextView mEvaluation;
    @BindView(R.id.user_info_refund)
    ImageTextView mRefund;
    @BindView(R.id.user_info_query_all_order)
    ImageTextView mQueryAllOrders;

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_info, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        adView.sendAdRequest(AdEnum.USER_INFO.getModule(), AdEnum.USER_INFO.getCode(), null);
        return view;
    }

    /** Back from a login or another screen: shows who is logged in now. */
    @Override
    public void onResume() {
        super.onResume();
        boolean login = LoginManager.checkLoginState();
        mHasNotLoginTV.setVisibility(login ? View.GONE : View.VISIBLE);
        mHasLoginBox.setVisibility(login ? View.VISIBLE : View.GONE);
        if (login) {
            LoginManager.getUserInfo().subscribe(info -> {
                if (mNickName != null) {
                    mNickName.setText(info.getNickName());
                    mAvatar.setImageURI(info.getHeadImg());
                }
            }, Throwable::printStackTrace);
        }
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.user_info_has_not_login)
    void login() {
        NavigationUtil.toLogin(getActivity());
    }

    @OnClick({R.id.user_info_center, R.id.user_info_avatar, R.id.user_info_nickname, R.id.user_info_right})
    void toUserMainPage() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toUserMainPage(getActivity(), LoginManager.getUid()));
    }

    @OnClick(R.id.user_info_top_settings)
    void toSettings() {
        NavigationUtil.toSettings(getActivity());
    }

    @OnClick(R.id.user_info_shopping_cart)
    void toShoppingCart() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toShoppingCart(getActivity()));
    }

    @OnClick(R.id.user_info_msg_box)
    void toMessageMain() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toMessageMain(getActivity()));
    }

    @OnClick(R.id.user_info_query_all_order)
    void queryAllOrder() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toOrderList(getActivity(), 0, false));
    }

    @OnClick(R.id.user_info_waiting_delivery)
    void queryWaitPay() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toOrderList(getActivity(), 1, false));
    }

    @OnClick(R.id.user_info_receive_goods)
    void queryWaitReceiveGoods() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toOrderList(getActivity(), 2, false));
    }

    @OnClick(R.id.user_info_evaluation)
    void toCommentCenter() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toCommentCenter(getActivity()));
    }

    @OnClick(R.id.user_info_refund)
    void onClickAfterSales() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toAfterSales(getActivity()));
    }

    @OnClick(R.id.user_info_coupon)
    void toCouponsList() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toCouponsList(getActivity()));
    }

    @OnClick(R.id.user_info_vouchers_container)
    void toVouchersList() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toVouchersList(getActivity()));
    }

    @OnClick(R.id.user_info_red_packets)
    void toRedEnvelope() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toRedEnvelope(getActivity()));
    }

    @OnClick(R.id.user_info_catfood)
    void toCatFoods() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toCatFoods(getActivity()));
    }

    @OnClick(R.id.user_info_collection)
    void toMyCollection() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toMyCollection(getActivity()));
    }

    @OnClick(R.id.user_info_topic)
    void toMyTopic() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toMyTopic(getActivity()));
    }

    @OnClick(R.id.user_info_medal)
    void toMyMedal() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toMyMedal(getActivity()));
    }

    @OnClick(R.id.user_info_auction)
    void toMyAuction() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toMyAuction(getActivity()));
    }

    @OnClick(R.id.user_info_bill)
    void toMyBill() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toMyBill(getActivity()));
    }

    @OnClick(R.id.user_info_tag)
    void toMyTags() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toMyTags(getActivity()));
    }

    @OnClick(R.id.user_info_invite)
    void toInvite() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toInvite(getActivity()));
    }

    @OnClick(R.id.user_info_about_us)
    void toAboutUs() {
        NavigationUtil.toAboutUs(getActivity());
    }

    @OnClick(R.id.user_info_share)
    void shareNaiNanjing() {
        NavigationUtil.toShareApp(getActivity());
    }
}
