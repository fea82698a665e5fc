/*
 * Connects a UserInfoFragment to the views of its inflated layout and routes taps on those views
 * to the fragment's methods. The constructor finds each view by resource id under the source view
 * and stores typed references in the fragment's fields. For 26 of those views it also attaches a
 * click listener that calls one no-argument method on the fragment, and keeps each such view in a
 * private field here. unbind is meant to run once, after the constructor: it nulls the fragment's
 * fields, detaches every listener, and throws if called again.
 */
package com.evmetro.znj.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.ImageTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.mainpage.widget.GetScrollerVelocityNestedScrollView;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled and whose methods the listeners call; it is set to null on
   * unbind, and that null is the marker that bindings are gone.
   */
  private UserInfoFragment target;

  /**
   * Each of these private View fields holds a view that got a click listener, so unbind can detach
   * it later without a second lookup by id.
   */
  private View userCenterView;

  private View topSettingsView;

  private View hasNotLoginTVView;

  private View avatarView;

  private View nickNameView;

  private View payView;

  private View receiveGoodsView;

  private View evaluationView;

  private View refundView;

  private View queryAllOrdersView;

  private View userInfoRightView;

  private View userInfoCollectionView;

  private View userInfoTopicView;

  private View userInfoMedalView;

  private View userInfoAuctionView;

  private View userInfoBillView;

  private View userInfoTagView;

  private View userInfoInviteView;

  private View userInfoAboutUsView;

  private View userInfoShoppingCartView;

  private View userInfoVouchersContainerView;

  private View userInfoCouponView;

  private View userInfoCatfoodView;

  private View userInfoMsgBoxView;

  private View userInfoRedPacketsView;

  private View userInfoShareView;

  /**
   * All lookups run in the constructor, so a layout missing any of these ids fails here with an
   * IllegalStateException naming the field or method, not later with a NullPointerException inside
   * the fragment.
   */
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    // Reused scratch reference: every view that gets a listener is found once, and the same
    // instance is then cast into the fragment field, kept in a private field and given its
    // listener.
    View view;
    // The quoted text goes into the exception message only; findRequiredViewAsType also fails if
    // the view is not a GetScrollerVelocityNestedScrollView.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.user_info_scroll, "field 'mNestedScrollView'", GetScrollerVelocityNestedScrollView.class);
    target.mTop = Utils.findRequiredView(source, R.id.user_info_top, "field 'mTop'");
    target.mHeader = Utils.findRequiredView(source, R.id.user_info_header, "field 'mHeader'");
    // The plain View type is kept here, so no cast is needed before storing it in mUserCenter.
    view = Utils.findRequiredView(source, R.id.user_info_center, "field 'mUserCenter' and method 'toUserMainPage'");
    target.mUserCenter = view;
    userCenterView = view;
    // Butter Knife's debouncing listener drops a tap that arrives before an earlier tap has
    // finished being handled, which keeps a double tap from opening a screen twice; the anonymous
    // class captures the final target parameter, not the field, so it does not see the null that
    // unbind writes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toUserMainPage();
      }
    });
    // The view is found without a type first because the same instance needs both the ImageView
    // cast for the field and a listener.
    view = Utils.findRequiredView(source, R.id.user_info_top_settings, "field 'mTopSettings' and method 'toSettings'");
    // castView throws if the view under this id is not an ImageView, so a layout change to another
    // widget type fails at bind time.
    target.mTopSettings = Utils.castView(view, R.id.user_info_top_settings, "field 'mTopSettings'", ImageView.class);
    topSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSettings();
      }
    });
    // Views bound only as fields, with no click handling, need no private copy because unbind just
    // nulls the fragment field.
    target.mShoppingCart = Utils.findRequiredViewAsType(source, R.id.user_info_shopping_cart_count, "field 'mShoppingCart'", ImageView.class);
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.user_info_msg, "field 'mMsg'", ImageView.class);
    target.mTopDivider = Utils.findRequiredView(source, R.id.user_info_top_divider, "field 'mTopDivider'");
    // This TextView opens login; the fragment presumably switches it against mHasLoginBox, which
    // is bound right after.
    view = Utils.findRequiredView(source, R.id.user_info_has_not_login, "field 'mHasNotLoginTV' and method 'login'");
    target.mHasNotLoginTV = Utils.castView(view, R.id.user_info_has_not_login, "field 'mHasNotLoginTV'", TextView.class);
    hasNotLoginTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    target.mHasLoginBox = Utils.findRequiredView(source, R.id.user_info_has_login_box, "field 'mHasLoginBox'");
    // Avatar and nickname both call toUserMainPage, as do mUserCenter and the user_info_right
    // view, so four different views lead to the same handler.
    view = Utils.findRequiredView(source, R.id.user_info_avatar, "field 'mAvatar' and method 'toUserMainPage'");
    target.mAvatar = Utils.castView(view, R.id.user_info_avatar, "field 'mAvatar'", SimpleDraweeView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toUserMainPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_nickname, "field 'mNickName' and method 'toUserMainPage'");
    target.mNickName = Utils.castView(view, R.id.user_info_nickname, "field 'mNickName'", TextView.class);
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toUserMainPage();
      }
    });
    // From here to adView, eleven views are bound without listeners: auth and level labels, badge
    // views for the cart, message and topic or medal counts, card and coupon texts, food stamp
    // text and the ad layout.
    target.mAuth = Utils.findRequiredViewAsType(source, R.id.user_info_auth, "field 'mAuth'", AwesomeTextView.class);
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.user_info_level, "field 'mLevel'", AwesomeTextView.class);
    target.mCartNum = Utils.findRequiredViewAsType(source, R.id.user_info_cart_num, "field 'mCartNum'", BadgeView.class);
    target.mMessageNumTips = Utils.findRequiredViewAsType(source, R.id.user_info_message_num_tips, "field 'mMessageNumTips'", BadgeView.class);
    target.mMessageNum = Utils.findRequiredViewAsType(source, R.id.user_info_message_num, "field 'mMessageNum'", BadgeView.class);
    target.mCard = Utils.findRequiredViewAsType(source, R.id.user_info_card, "field 'mCard'", ImageTextView.class);
    target.mCardNum = Utils.findRequiredViewAsType(source, R.id.user_info_card_num, "field 'mCardNum'", TextView.class);
    target.mCouponTips = Utils.findRequiredViewAsType(source, R.id.user_info_coupons_text, "field 'mCouponTips'", TextView.class);
    target.mRedEnvelopeTips = Utils.findRequiredViewAsType(source, R.id.user_info_red_packets_tips, "field 'mRedEnvelopeTips'", AwesomeTextView.class);
    target.mTopicTips = Utils.findRequiredViewAsType(source, R.id.user_info_topic_tips, "field 'mTopicTips'", BadgeView.class);
    target.mMedalTips = Utils.findRequiredViewAsType(source, R.id.user_info_medal_tips, "field 'mMedalTips'", BadgeView.class);
    target.foodStamp = Utils.findRequiredViewAsType(source, R.id.user_info_food_stamp, "field 'foodStamp'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.common_ad_view_layout, "field 'adView'", CommonAdView.class);
    // The id is user_info_waiting_delivery while the field is mPay and the handler is
    // queryWaitPay; those names are used as they stand and must stay matched to the layout id.
    view = Utils.findRequiredView(source, R.id.user_info_waiting_delivery, "field 'mPay' and method 'queryWaitPay'");
    target.mPay = Utils.castView(view, R.id.user_info_waiting_delivery, "field 'mPay'", ImageTextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.queryWaitPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_receive_goods, "field 'mReceiveGoods' and method 'queryWaitReceiveGoods'");
    target.mReceiveGoods = Utils.castView(view, R.id.user_info_receive_goods, "field 'mReceiveGoods'", ImageTextView.class);
    receiveGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.queryWaitReceiveGoods();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_evaluation, "field 'mEvaluation' and method 'toCommentCenter'");
    target.mEvaluation = Utils.castView(view, R.id.user_info_evaluation, "field 'mEvaluation'", ImageTextView.class);
    evaluationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCommentCenter();
      }
    });
    // The refund view's tap goes to onClickAfterSales; the field and handler names differ, so
    // renaming one does not rename the other.
    view = Utils.findRequiredView(source, R.id.user_info_refund, "field 'mRefund' and method 'onClickAfterSales'");
    target.mRefund = Utils.castView(view, R.id.user_info_refund, "field 'mRefund'", ImageTextView.class);
    refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAfterSales();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_query_all_order, "field 'mQueryAllOrders' and method 'queryAllOrder'");
    target.mQueryAllOrders = Utils.castView(view, R.id.user_info_query_all_order, "field 'mQueryAllOrders'", ImageTextView.class);
    queryAllOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.queryAllOrder();
      }
    });
    // From here on, each view has only a click handler and no fragment field, so the fragment
    // cannot reach these views except through its own lookups.
    view = Utils.findRequiredView(source, R.id.user_info_right, "method 'toUserMainPage'");
    userInfoRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toUserMainPage();
      }
    });
    // Each of these blocks follows the same three steps: find the required view, keep it for
    // unbind, attach a listener that calls a single fragment method.
    view = Utils.findRequiredView(source, R.id.user_info_collection, "method 'toMyCollection'");
    userInfoCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_topic, "method 'toMyTopic'");
    userInfoTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyTopic();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_medal, "method 'toMyMedal'");
    userInfoMedalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyMedal();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_auction, "method 'toMyAuction'");
    userInfoAuctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyAuction();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_bill, "method 'toMyBill'");
    userInfoBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyBill();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_tag, "method 'toMyTags'");
    userInfoTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMyTags();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_invite, "method 'toInvite'");
    userInfoInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toInvite();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_about_us, "method 'toAboutUs'");
    userInfoAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAboutUs();
      }
    });
    // user_info_shopping_cart is the clickable container; the separate
    // user_info_shopping_cart_count view bound earlier as mShoppingCart has no listener.
    view = Utils.findRequiredView(source, R.id.user_info_shopping_cart, "method 'toShoppingCart'");
    userInfoShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toShoppingCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_vouchers_container, "method 'toVouchersList'");
    userInfoVouchersContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toVouchersList();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_coupon, "method 'toCouponsList'");
    userInfoCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCouponsList();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_catfood, "method 'toCatFoods'");
    userInfoCatfoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCatFoods();
      }
    });
    // user_info_msg_box handles the tap, while mMsg and the message badges above are only display
    // fields.
    view = Utils.findRequiredView(source, R.id.user_info_msg_box, "method 'toMessageMain'");
    userInfoMsgBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMessageMain();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_red_packets, "method 'toRedEnvelope'");
    userInfoRedPacketsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toRedEnvelope();
      }
    });
    // Last binding; unbind must detach listeners for this and every other stored view, so any
    // block added above needs a matching pair of lines there.
    view = Utils.findRequiredView(source, R.id.user_info_share, "method 'shareNaiNanjing'");
    userInfoShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareNaiNanjing();
      }
    });
  }

  /**
   * Releases the fragment's view references and the listeners so neither the views nor the
   * fragment keep the other alive.
   */
  @Override
  public void unbind() {
    // Reading the field into a local first allows the field to be cleared before the fragment's
    // references are nulled.
    UserInfoFragment target = this.target;
    // A second unbind, or an unbind after a failed one, finds target already null and throws, so
    // callers must call this exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These thirty assignments cover every fragment field the constructor set; a field added to
    // the constructor but not here would keep its view after unbind.
    target.mNestedScrollView = null;
    target.mTop = null;
    target.mHeader = null;
    target.mUserCenter = null;
    target.mTopSettings = null;
    target.mShoppingCart = null;
    target.mMsg = null;
    target.mTopDivider = null;
    target.mHasNotLoginTV = null;
    target.mHasLoginBox = null;
    target.mAvatar = null;
    target.mNickName = null;
    target.mAuth = null;
    target.mLevel = null;
    target.mCartNum = null;
    target.mMessageNumTips = null;
    target.mMessageNum = null;
    target.mCard = null;
    target.mCardNum = null;
    target.mCouponTips = null;
    target.mRedEnvelopeTips = null;
    target.mTopicTips = null;
    target.mMedalTips = null;
    target.foodStamp = null;
    target.adView = null;
    target.mPay = null;
    target.mReceiveGoods = null;
    target.mEvaluation = null;
    target.mRefund = null;
    target.mQueryAllOrders = null;

    // Clearing each listener drops the anonymous class that captured the fragment, so a view that
    // outlives this binding cannot call into a destroyed fragment; this relies on the constructor
    // having set every one of these fields, since any field left null would throw here.
    userCenterView.setOnClickListener(null);
    userCenterView = null;
    topSettingsView.setOnClickListener(null);
    topSettingsView = null;
    hasNotLoginTVView.setOnClickListener(null);
    hasNotLoginTVView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    payView.setOnClickListener(null);
    payView = null;
    receiveGoodsView.setOnClickListener(null);
    receiveGoodsView = null;
    evaluationView.setOnClickListener(null);
    evaluationView = null;
    refundView.setOnClickListener(null);
    refundView = null;
    queryAllOrdersView.setOnClickListener(null);
    queryAllOrdersView = null;
    userInfoRightView.setOnClickListener(null);
    userInfoRightView = null;
    userInfoCollectionView.setOnClickListener(null);
    userInfoCollectionView = null;
    userInfoTopicView.setOnClickListener(null);
    userInfoTopicView = null;
    userInfoMedalView.setOnClickListener(null);
    userInfoMedalView = null;
    userInfoAuctionView.setOnClickListener(null);
    userInfoAuctionView = null;
    userInfoBillView.setOnClickListener(null);
    userInfoBillView = null;
    userInfoTagView.setOnClickListener(null);
    userInfoTagView = null;
    userInfoInviteView.setOnClickListener(null);
    userInfoInviteView = null;
    userInfoAboutUsView.setOnClickListener(null);
    userInfoAboutUsView = null;
    userInfoShoppingCartView.setOnClickListener(null);
    userInfoShoppingCartView = null;
    userInfoVouchersContainerView.setOnClickListener(null);
    userInfoVouchersContainerView = null;
    userInfoCouponView.setOnClickListener(null);
    userInfoCouponView = null;
    userInfoCatfoodView.setOnClickListener(null);
    userInfoCatfoodView = null;
    userInfoMsgBoxView.setOnClickListener(null);
    userInfoMsgBoxView = null;
    userInfoRedPacketsView.setOnClickListener(null);
    userInfoRedPacketsView = null;
    // After this the binding object holds no references to views or to the fragment.
    userInfoShareView.setOnClickListener(null);
    userInfoShareView = null;
  }
}
