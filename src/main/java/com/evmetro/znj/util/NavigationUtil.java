/*
 * Builds an explicit Intent for one screen, puts the values that screen reads as extras under its
 * keys, and starts it from the given Context or Activity. Where the caller needs an answer, it
 * passes an Activity and a request code, and the screen's result comes back to that Activity's
 * onActivityResult. User-centre entries either open a screen directly or append a page name to
 * Constants.UserPage.H5 and open it through toHtml5. The login paths share startLogin, and
 * gotoLogin hands LoginManager a callback to run once login succeeds.
 */
package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.auction.AuctionPayActivity;
import com.evmetro.znj.auction.auction.AuctionDetailActivity;
import com.evmetro.znj.auction.auction.AuctionOrderActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseOrderActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseProviderActivity;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargeGroupChooseActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargePayActivity;
import com.evmetro.znj.locallife.pay.PayResultActivity;
import com.evmetro.znj.mine.address.AddressActivity;
import com.evmetro.znj.mine.recharge.BalanceRechargeActivity;
import com.evmetro.znj.mine.redenvelope.RedEnvelopeActivity;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.locallife.message.IMessageDetailActivity;
import com.evmetro.znj.locallife.pay.PayActivity;
import com.evmetro.znj.locallife.productdetail.GoodsDetailActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.locallife.sign.SignAdActivity;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.community.forum.ForumDetailActivity;
import com.evmetro.znj.community.forum.GoodsAllDiscussActivity;
import com.evmetro.znj.community.forum.PostNewForumActivity;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.interfaces.ICallBack;
import com.evmetro.znj.login.interfaces.OnLoginListener;
import com.evmetro.znj.login.retrieve.ResetPasswordActivity;
import com.evmetro.znj.login.retrieve.RetrievePasswordActivity;
import com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity;
import com.evmetro.znj.register.RegisterActivity;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.mine.order.commment.PostCommentActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailActivity;
import com.evmetro.znj.mine.order.detail.PaySuccessActivity;
import com.evmetro.znj.mine.order.list.OrderListActivity;
import com.evmetro.znj.mine.refund.RefundActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsDetailActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsSuccessActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsUnsendActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsInfo;
import com.evmetro.znj.mine.balance.UserBalanceActivity;
import com.evmetro.znj.mine.collect.CollectActivity;
import com.evmetro.znj.mine.invite.ui.CopyLinkActivity;
import com.evmetro.znj.mine.invite.ui.InviteDetailActivity;
import com.evmetro.znj.mine.medal.ui.OpenMedalActivity;
import com.evmetro.znj.mine.settings.authentication.ui.FaceIdentifyActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthActivity;
import com.evmetro.znj.mine.settings.authentication.ui.KindsOfAuthResultActivity;
import com.evmetro.znj.mine.tag.ui.TagApplicationActivity;
import com.evmetro.znj.search.ui.SearchHomeActivity;
import com.evmetro.znj.search.ui.SearchShopActivity;
import com.evmetro.znj.mine.mainpage.ui.MyPageActivity;
import com.evmetro.znj.news.NewsChinaDetailActivity;
import com.evmetro.znj.news.NewsDetailActivity;
import com.evmetro.znj.news.search.NewsSearchActivity;
import com.evmetro.znj.radio.RadioActivity;
import com.evmetro.znj.radio.RadioProgram;
import com.evmetro.znj.radio.allhear.AllReturnHearActivity;
import com.evmetro.znj.radio.bcastlive.infomation.PostInfoActivity;

/**
 * Opens the app's screens.
 */
public class NavigationUtil {

    public static void toMain(Context context, Bundle extras) {
        Intent intent = new Intent(context, MainActivity.class);
        // Null extras give a plain main screen; toLocalLife relies on this by passing null.
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    /** An ad opens the web page screen on its link. */
    public static void toCommonAd(Activity activity, AdInfo adInfo) {
        // The ad's link and title go straight to toHtml5, so the web page screen shows the ad's
        // own title.
        toHtml5(activity, adInfo.getLinkUrl(), adInfo.getTitle());
    }

    public static void toHtml5(Context context, String url, String title) {
        Intent intent = new Intent(context, Html5Activity.class);
        // The web page screen reads the address and title under its own keys; both are passed as
        // given, with no checks here.
        intent.putExtra(Html5Activity.INTENT_KEY_URL, url);
        intent.putExtra(Html5Activity.INTENT_KEY_TITLE, title);
        context.startActivity(intent);
    }

    /** Face identify with an auth type: 1 ID, 2 Alipay face, 4 Alibaba Cloud, 6 Tencent, 7 KuangShi. */
    public static void toFaceIdentify(Activity activity, int authType, int requestCode) {
        // The auth type goes under the literal key "key_auth_type". The outcome comes back to this
        // activity's onActivityResult with requestCode.
        Intent intent = new Intent(activity, FaceIdentifyActivity.class).putExtra("key_auth_type", authType);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The result of a refused authentication, by the server's error code. */
    public static void realNameAuthenticationResult(Activity activity, int code) {
        // A refused attempt passes the server's code with both flags false, so the result screen
        // treats it as neither fresh nor started from a refund.
        realNameAuthenticationResult(activity, code, false, false);
    }

    /** The result of an authentication the server took now. */
    public static void realNameAuthenticationResult(Activity activity, boolean first, boolean fromRefund) {
        // Passes code 1 and keeps the caller's flags, so a success reaches the same result screen
        // as a refusal does.
        realNameAuthenticationResult(activity, 1, first, fromRefund);
    }

    /** Code 1 is a success; first marks an authentication just made. */
    public static void realNameAuthenticationResult(Activity activity, int code, boolean first, boolean fromRefund) {
        // All three extras are always set, so the result screen never falls back to its own
        // defaults for code, first or fromRefund.
        activity.startActivity(new Intent(activity, KindsOfAuthResultActivity.class)
                .putExtra(KindsOfAuthResultActivity.KEY_CODE, code)
                .putExtra(KindsOfAuthResultActivity.KEY_FIRST, first)
                .putExtra(KindsOfAuthResultActivity.KEY_FROM_REFUND, fromRefund));
    }

    // The user centre's entries; a page the app holds no screen for opens in the web page screen.
    private static void toUserScreen(Context context, Class<?> screen) {
        // Starts the screen with no extras, so only screens that need no input are opened this
        // way.
        context.startActivity(new Intent(context, screen));
    }

    private static void toUserPage(Context context, String page, int title) {
        // The page name is appended to the base, so "settings.html" opens Constants.UserPage.H5 +
        // "settings.html". The title resource is resolved to text at call time.
        toHtml5(context, Constants.UserPage.H5 + page, Util.getString(title));
    }

    public static void toSettings(Context context) {
        toUserPage(context, "settings.html", R.string.user_info_settings);
    }

    public static void toAboutUs(Context context) {
        toUserPage(context, "aboutUs.html", R.string.user_info_about_us);
    }

    public static void toCatFoods(Context context) {
        toUserPage(context, "foodStamps.html", R.string.user_info_food_stamp);
    }

    public static void toMyAuction(Context context) {
        toUserPage(context, "myAuction.html", R.string.user_info_auction);
    }

    public static void toMessageMain(Context context) {
        toUserPage(context, "messages.html", R.string.user_info_message);
    }

    public static void toCommentCenter(Context context) {
        toUserPage(context, "commentCenter.html", R.string.user_info_comment);
    }

    public static void toAfterSales(Context context) {
        toUserPage(context, "afterSales.html", R.string.user_info_after_sales);
    }

    public static void toCouponsList(Context context) {
        toUserPage(context, "coupons.html", R.string.user_info_coupons);
    }

    public static void toVouchersList(Context context) {
        toUserPage(context, "vouchers.html", R.string.user_info_vouchers);
    }

    public static void toRedEnvelope(Context context) {
        // Opened with no request code, so no picked envelopes come back; toSelectRedEnvelope opens
        // the same screen for a result.
        toUserScreen(context, RedEnvelopeActivity.class);
    }

    public static void toMyTopic(Context context) {
        toUserPage(context, "topics.html", R.string.user_info_topic);
    }

    public static void toMyCollection(Context context) {
        toUserScreen(context, CollectActivity.class);
    }

    public static void toMyMedal(Context context) {
        toUserScreen(context, OpenMedalActivity.class);
    }

    public static void toMyTags(Context context) {
        toUserScreen(context, TagApplicationActivity.class);
    }

    public static void toInvite(Context context) {
        toUserScreen(context, InviteDetailActivity.class);
    }

    public static void toCopyLink(Context context) {
        toUserScreen(context, CopyLinkActivity.class);
    }

    public static void toAuctionOrder(Context context, int id, String name, double fee) {
        // The auction id goes under AuctionDetailActivity's key, which the order, pay and
        // rising-order screens all read. Name and fee go under the order screen's keys.
        context.startActivity(new Intent(context, AuctionOrderActivity.class).putExtra(AuctionDetailActivity.KEY_ID, id)
                .putExtra(AuctionOrderActivity.KEY_NAME, name).putExtra(AuctionOrderActivity.KEY_FEE, fee));
    }

    public static void toAuctionPay(Context context, int id, String name, double price, double fee) {
        // The pay screen reads name and fee under the order screen's keys and only the price under
        // its own, so these key sets must stay in step.
        context.startActivity(new Intent(context, AuctionPayActivity.class).putExtra(AuctionDetailActivity.KEY_ID, id)
                .putExtra(AuctionOrderActivity.KEY_NAME, name).putExtra(AuctionPayActivity.KEY_PRICE, price)
                .putExtra(AuctionOrderActivity.KEY_FEE, fee));
    }

    public static void toAuctionRiseOrder(Context context, int id) {
        // The rising-price order needs only the auction id, under the same detail-screen key.
        context.startActivity(new Intent(context, AuctionRiseOrderActivity.class).putExtra(AuctionDetailActivity.KEY_ID, id));
    }

    public static void toAuctionRiseProvider(Context context, int providerId) {
        context.startActivity(new Intent(context, AuctionRiseProviderActivity.class)
                .putExtra(AuctionRiseProviderActivity.KEY_PROVIDER_ID, providerId));
    }

    public static void toOrderDetail(Context context, int orderId) {
        // The order id is an int; the detail screen loads the rest itself.
        context.startActivity(new Intent(context, OrderDetailActivity.class).putExtra(OrderDetailActivity.INTENT_KEY_ORDER_ID, orderId));
    }

    public static void toPostComment(Context context, int orderId) {
        // The comment screen takes only the order id, so it works out the order's products itself.
        context.startActivity(new Intent(context, PostCommentActivity.class).putExtra(PostCommentActivity.INTENT_KEY_ORDER_ID, orderId));
    }

    /** Returning one product of an order that was sent. */
    public static void toReturnGoods(Context context, int orderId, int productId) {
        // Both ids are needed, because a return covers one product of the order, not the whole
        // order.
        context.startActivity(new Intent(context, ReturnGoodsActivity.class)
                .putExtra(ReturnGoodsActivity.INTENT_KEY_ORDER_ID, orderId)
                .putExtra(ReturnGoodsActivity.INTENT_KEY_PRODUCT_ID, productId));
    }

    /** The refund of a paid order whose goods are not sent yet. */
    public static void toReturnGoodsUnsend(Context context, int orderId) {
        // Only the order id is passed, because an unsent order is refunded as a whole.
        context.startActivity(new Intent(context, ReGoodsUnsendActivity.class).putExtra(ReGoodsUnsendActivity.INTENT_KEY_ORDER_ID, orderId));
    }

    public static void toReturnGoodsDetail(Context context, int returnId) {
        // Opened by return id, not order id, since one order can hold several returns.
        context.startActivity(new Intent(context, ReGoodsDetailActivity.class).putExtra(ReGoodsDetailActivity.INTENT_KEY_RETURN_ID, returnId));
    }

    public static void toReturnGoodsSuccess(Context context, ReturnGoodsInfo info) {
        // The whole info object travels as one extra, which Java allows only because
        // ReturnGoodsInfo fits a Parcelable or Serializable putExtra overload.
        context.startActivity(new Intent(context, ReGoodsSuccessActivity.class).putExtra(ReGoodsSuccessActivity.INTENT_KEY_RETURN, info));
    }

    public static void toGoodsDetail(Context context, int goodsId) {
        // The key is a literal string, so it must match the one GoodsDetailActivity reads.
        context.startActivity(new Intent(context, GoodsDetailActivity.class).putExtra("intent_key_goods_id", goodsId));
    }

    /** A shop's home: intent_key_store_id. */
    public static void toShopHome(Context context, Bundle bundle) {
        // All the caller's bundle entries are copied into the intent, so the key names are the
        // caller's to get right.
        context.startActivity(new Intent(context, ShopHomeActivity.class).putExtras(bundle));
    }

    public static void toShoppingCart(Context context) {
        context.startActivity(new Intent(context, ShoppingCartActivity.class));
    }

    /** Goods of a zone (intent_key_zone_id, _name) or found by intent_key_keyword (in intent_key_store_id). */
    public static void toGoodsList(Context context, Bundle bundle) {
        // One screen serves two uses, chosen by which keys the bundle holds: a zone's goods, or a
        // keyword search that may be limited to one store.
        context.startActivity(new Intent(context, GoodsListActivity.class).putExtras(bundle));
    }

    /** The messages with a shop: intent_key_shop_id, intent_key_shop_name. */
    public static void toMessageDetail(Context context, Bundle bundle) {
        context.startActivity(new Intent(context, IMessageDetailActivity.class).putExtras(bundle));
    }

    public static void toSearchHome(Context context) {
        context.startActivity(new Intent(context, SearchHomeActivity.class));
    }

    /** The search in a shop: intent_key_store_id. */
    public static void toSearchShop(Context context, Bundle bundle) {
        context.startActivity(new Intent(context, SearchShopActivity.class).putExtras(bundle));
    }

    public static void toSignAd(Context context) {
        context.startActivity(new Intent(context, SignAdActivity.class));
    }

    public static void toUserBalance(Context context) {
        context.startActivity(new Intent(context, UserBalanceActivity.class));
    }

    /** Confirm order: intent_key_order_list, and intent_key_from 1 for buying now, 2 from the cart. */
    public static void toConfirmOrder(Context context, Bundle bundle) {
        // The confirm-order screen is PayActivity; the bundle's intent_key_from tells it whether
        // the list came from buy-now or from the cart.
        context.startActivity(new Intent(context, PayActivity.class).putExtras(bundle));
    }

    public static void toForumDetail(Context context, int postId) {
        // The post id goes under the literal key "forum_post_id".
        context.startActivity(new Intent(context, ForumDetailActivity.class).putExtra("forum_post_id", postId));
    }

    public static void toForumModuleDetail(Context context, String forumId) {
        // Here the forum id is a String, unlike the int ids used elsewhere.
        context.startActivity(new Intent(context, ForumModuleDetailActivity.class).putExtra("intent_key_forum_id", forumId));
    }

    public static void toGoodsAllDiscuss(Context context, Bundle args) {
        context.startActivity(new Intent(context, GoodsAllDiscussActivity.class).putExtras(args));
    }

    /** The new-post screen, with the forum (and goods) it goes to in args. */
    public static void toPostNewForum(Context context, Bundle args) {
        Intent intent = new Intent(context, PostNewForumActivity.class).putExtras(args);
        // From an Activity, the screen starts for a result with request code 1, so the caller
        // hears about the new post in onActivityResult. From any other Context it starts plainly
        // and no result comes back.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1);
        } else {
            context.startActivity(intent);
        }
    }

    /** Opens the login screen; a carrier one-tap login is tried first where the SIM allows it. */
    public static void toLogin(Context context) {
        // false keeps every login way available.
        startLogin(context, false);
    }

    /** Runs the listener at once when logged in, else opens the login and runs it after success. */
    public static void gotoLogin(OnLoginListener listener) {
        // When already logged in, the listener runs at once on the calling thread and no screen
        // opens.
        if (LoginManager.checkLoginState()) {
            listener.callBack();
            return;
        }
        // LoginManager holds this callback until the login screen reports success or cancellation;
        // only success runs the listener.
        LoginManager.setCallBack(new ICallBack() {
            @Override
            public void onPostExecute() {
                listener.callBack();
            }

            @Override
            public void onCancelled() {
                // backing out of the login leaves the work undone
            }
        });
        // There is no caller context here, so the login starts from the application context in a
        // new task.
        startLogin(null, false);
    }

    /** The login screen on its phone, SMS and password ways only; a null context opens it from the app. */
    public static void toPhoneSmsPwdLogin(Context context) {
        startLogin(context, true);
    }

    private static void startLogin(Context context, boolean phoneSmsPwdOnly) {
        // The intent is built on the application context; the target component is the same
        // whichever context later starts it.
        Intent intent = new Intent(ZNJApplication.getInstance().getContext(), LoginActivity.class)
                .putExtra(LoginActivity.INTENT_KEY_PHONE_SMS_PWD, phoneSmsPwdOnly);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so both
        // the context swap and the flag are required here.
        if (context == null) {
            context = ZNJApplication.getInstance().getContext();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The programme on air. */
    public static void toRadioLive(Context context) {
        context.startActivity(new Intent(context, RadioActivity.class));
    }

    public static void toRadioFormDetail(Context context, int programId) {
        // The same screen as toRadioLive, with a programme id added so it shows that programme.
        context.startActivity(new Intent(context, RadioActivity.class).putExtra(RadioActivity.INTENT_KEY_PROGRAM_ID, programId));
    }

    public static void toAllReturnHear(Context context) {
        context.startActivity(new Intent(context, AllReturnHearActivity.class));
    }

    public static void toRadioPostInfo(Context context, RadioProgram program) {
        // The programme object travels whole as one extra to the screen that posts information
        // about it.
        context.startActivity(new Intent(context, PostInfoActivity.class).putExtra(PostInfoActivity.INTENT_KEY_PROGRAM, program));
    }

    public static void toNewsDetail(Context context, int newsId) {
        context.startActivity(new Intent(context, NewsDetailActivity.class).putExtra(NewsDetailActivity.INTENT_KEY_NEWS_ID, newsId));
    }

    public static void toNewsChinaDetail(Context context, String url, String title) {
        // The URL and title go under NewsChinaDetailActivity's own keys, not the web page screen's
        // keys.
        context.startActivity(new Intent(context, NewsChinaDetailActivity.class)
                .putExtra(NewsChinaDetailActivity.INTENT_KEY_URL, url).putExtra(NewsChinaDetailActivity.INTENT_KEY_TITLE, title));
    }

    public static void toNewsSearch(Context context) {
        context.startActivity(new Intent(context, NewsSearchActivity.class));
    }

    /** A user's page (one's own without a uid). */
    public static void toMyPage(Context context, int uid) {
        // The uid is always put; the page screen decides from its value whose page to show.
        context.startActivity(new Intent(context, MyPageActivity.class).putExtra(MyPageActivity.INTENT_KEY_UID, uid));
    }

    /** Real-name authentication: its kinds, each leading to face identify. */
    public static void toRealNameAuthentication(Context context) {
        context.startActivity(new Intent(context, KindsOfAuthActivity.class));
    }

    /** Registration; the login screen hears when it has logged the new user in. */
    public static void toRegister(Activity activity) {
        // Uses LoginActivity.REQUEST_REGISTER, so only the login screen's onActivityResult is set
        // up to handle this result.
        activity.startActivityForResult(new Intent(activity, RegisterActivity.class), LoginActivity.REQUEST_REGISTER);
    }

    public static void toRetrievePassword(Context context) {
        context.startActivity(new Intent(context, RetrievePasswordActivity.class));
    }

    public static void toResetPassword(Context context, String phone, String vcode) {
        // Carries the phone and the already checked code, so the reset screen can send them
        // without asking again.
        context.startActivity(new Intent(context, ResetPasswordActivity.class)
                .putExtra(ResetPasswordActivity.INTENT_KEY_PHONE, phone)
                .putExtra(ResetPasswordActivity.INTENT_KEY_VCODE, vcode));
    }

    /**
     * A code of the type texted to the phone; once checked, the screen named goes on with the
     * same extras and the code. fromModifyPwd: a "findPwd" code.
     */
    public static void toSecurityVerification(Context context, String phone, String type, boolean fromModifyPwd, String targetClassName) {
        // The next screen is given as a class name string, and the verification screen starts it
        // once the code is checked. The extras use literal keys that screen reads.
        context.startActivity(new Intent(context, SecurityVerificationActivity.class)
                .putExtra("intent_key_phone", phone)
                .putExtra("intent_key_type", type)
                .putExtra("intent_key_boolean", fromModifyPwd)
                .putExtra("intent_key_string", targetClassName));
    }

    /** balance: the balance shown, or -1 for the recharge screen to fetch it. */
    public static void toBalanceRecharge(Activity activity, double balance) {
        // Passing -1 asks the recharge screen to fetch the balance itself; any other value is
        // shown as given.
        activity.startActivity(new Intent(activity, BalanceRechargeActivity.class).putExtra("intent_key_balance_amount", balance));
    }

    /** Refunding the balance to the bank card. */
    public static void toBalanceRefund(Context context) {
        context.startActivity(new Intent(context, RefundActivity.class));
    }

    /** Answers the picked address as intent_key_adddress_item. */
    public static void toSelectAddress(Activity activity, int requestCode) {
        // The picked address comes back to onActivityResult under intent_key_adddress_item,
        // matched by requestCode.
        activity.startActivityForResult(new Intent(activity, AddressActivity.class), requestCode);
    }

    /** Answers the red envelopes checked, as intent_key_list. */
    public static void toSelectRedEnvelope(Activity activity, int requestCode) {
        // The same screen as toRedEnvelope, but started for a result so the checked envelopes come
        // back under intent_key_list.
        activity.startActivityForResult(new Intent(activity, RedEnvelopeActivity.class), requestCode);
    }

    public static void toRechargePayResult(Context context, Bundle bundle) {
        // Both this and toScanSuceess open PayResultActivity; which result it shows depends only
        // on the bundle.
        context.startActivity(new Intent(context, PayResultActivity.class).putExtras(bundle));
    }

    public static void toScanSuceess(Context context, Bundle bundle) {
        context.startActivity(new Intent(context, PayResultActivity.class).putExtras(bundle));
    }

    public static void toWaterRechargePay(Context context, Bundle bundle) {
        context.startActivity(new Intent(context, WaterRechargePayActivity.class).putExtras(bundle));
    }

    public static void toWaterRechargeGroupChoose(Activity activity, int requestCode) {
        // The chosen group comes back to onActivityResult with requestCode.
        activity.startActivityForResult(new Intent(activity, WaterRechargeGroupChooseActivity.class), requestCode);
    }

    /** The project holds no screen to add a group of bill accounts: its web page. */
    public static void toWaterRechargeGroupAdd(Context context) {
        // Built on server_base_url, not on Constants.UserPage.H5, so this page lives apart from
        // the user-centre pages.
        toHtml5(context, Util.getString(R.string.server_base_url) + Constants.Url.BILL_GROUP_ADD, Util.getString(R.string.bianmin_add_group));
    }

    /** The paid goods' result: intent_key_parnet_order_sn. */
    public static void toPaySuccess(Context context, Bundle bundle) {
        context.startActivity(new Intent(context, PaySuccessActivity.class).putExtras(bundle));
    }

    /** The paid vouchers' result: intent_key_parnet_order_sn. */
    public static void toPaySuccessVoucher(Context context, Bundle bundle) {
        // The same screen as toPaySuccess, with the voucher flag added on top of the caller's
        // bundle.
        context.startActivity(new Intent(context, PaySuccessActivity.class).putExtras(bundle)
                .putExtra(PaySuccessActivity.INTENT_KEY_VOUCHER, true));
    }

    /** The orders on a tab: 0 all, 1 unpaid, 2 to be received, 3 done. */
    public static void toOrderList(Context context, int index) {
        // The index picks the starting tab, so 1 opens the unpaid orders.
        context.startActivity(new Intent(context, OrderListActivity.class).putExtra(OrderListActivity.INTENT_KEY_INDEX, index));
    }

    public static void toOrderList(Context context, int index, boolean unpaid) {
        toOrderList(context, index);
    }

    // Screens of other parts of the app, until those parts hold them.

    public static void toLocalLife(Context context) {
        // Local life is reached through the main screen with no extras.
        toMain(context, null);
    }
}
