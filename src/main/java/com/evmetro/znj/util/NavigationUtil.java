package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.login.LoginActivity;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.interfaces.ICallBack;
import com.evmetro.znj.login.interfaces.OnLoginListener;
import com.evmetro.znj.main.MainActivity;
import com.evmetro.znj.mine.order.commment.PostCommentActivity;
import com.evmetro.znj.mine.order.detail.OrderDetailActivity;
import com.evmetro.znj.mine.refund.RefundActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsDetailActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsSuccessActivity;
import com.evmetro.znj.mine.returngoods.ReGoodsUnsendActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsActivity;
import com.evmetro.znj.mine.returngoods.ReturnGoodsInfo;

/**
 * Opens the app's screens.
 */
public class NavigationUtil {

    public static void toMain(Context context, Bundle extras) {
        Intent intent = new Intent(context, MainActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    /** An ad opens the web page screen on its link. */
    public static void toCommonAd(Activity activity, AdInfo adInfo) {
        toHtml5(activity, adInfo.getLinkUrl(), adInfo.getTitle());
    }

    public static void toHtml5(Context context, String url, String title) {
        Intent intent = new Intent(context, Html5Activity.class);
        intent.putExtra(Html5Activity.INTENT_KEY_URL, url);
        intent.putExtra(Html5Activity.INTENT_KEY_TITLE, title);
        context.startActivity(intent);
    }

    public static void toOrderDetail(Context context, int orderId) {
        context.startActivity(new Intent(context, OrderDetailActivity.class).putExtra(OrderDetailActivity.INTENT_KEY_ORDER_ID, orderId));
    }

    public static void toPostComment(Context context, int orderId) {
        context.startActivity(new Intent(context, PostCommentActivity.class).putExtra(PostCommentActivity.INTENT_KEY_ORDER_ID, orderId));
    }

    /** Returning one product of an order that was sent. */
    public static void toReturnGoods(Context context, int orderId, int productId) {
        context.startActivity(new Intent(context, ReturnGoodsActivity.class)
                .putExtra(ReturnGoodsActivity.INTENT_KEY_ORDER_ID, orderId)
                .putExtra(ReturnGoodsActivity.INTENT_KEY_PRODUCT_ID, productId));
    }

    /** The refund of a paid order whose goods are not sent yet. */
    public static void toReturnGoodsUnsend(Context context, int orderId) {
        context.startActivity(new Intent(context, ReGoodsUnsendActivity.class).putExtra(ReGoodsUnsendActivity.INTENT_KEY_ORDER_ID, orderId));
    }

    public static void toReturnGoodsDetail(Context context, int returnId) {
        context.startActivity(new Intent(context, ReGoodsDetailActivity.class).putExtra(ReGoodsDetailActivity.INTENT_KEY_RETURN_ID, returnId));
    }

    public static void toReturnGoodsSuccess(Context context, ReturnGoodsInfo info) {
        context.startActivity(new Intent(context, ReGoodsSuccessActivity.class).putExtra(ReGoodsSuccessActivity.INTENT_KEY_RETURN, info));
    }

    /** Refunding the balance to the bank card. */
    public static void toRefund(Context context) {
        context.startActivity(new Intent(context, RefundActivity.class));
    }

    /** Opens the login screen; a carrier one-tap login is tried first where the SIM allows it. */
    public static void toLogin(Context context) {
        startLogin(context, false);
    }

    /** Runs the listener at once when logged in, else opens the login and runs it after success. */
    public static void gotoLogin(OnLoginListener listener) {
        if (LoginManager.checkLoginState()) {
            listener.callBack();
            return;
        }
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
        startLogin(null, false);
    }

    /** The login screen on its phone, SMS and password ways only; a null context opens it from the app. */
    public static void toPhoneSmsPwdLogin(Context context) {
        startLogin(context, true);
    }

    private static void startLogin(Context context, boolean phoneSmsPwdOnly) {
        Intent intent = new Intent(ZNJApplication.getInstance().getContext(), LoginActivity.class)
                .putExtra(LoginActivity.INTENT_KEY_PHONE_SMS_PWD, phoneSmsPwdOnly);
        if (context == null) {
            context = ZNJApplication.getInstance().getContext();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
