/*
 * Shows the summary of a return or refund request the server has just accepted, and offers two
 * ways out: the order's detail or the main screen. The summary comes from a ReturnGoodsInfo read
 * from the intent into mInfo. The static finishTo gives the screens that ask for a return the
 * consumer for the server's answer. onCreate uses mInfo and the view fields right after
 * super.onCreate, so both must be set by then.
 */
package com.evmetro.znj.mine.returngoods;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderRequests;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.functions.Consumer;

/** A return or refund was asked. */
public class ReGoodsSuccessActivity extends BaseActivity {

    public static final String INTENT_KEY_RETURN = "intent_key_return";

    ToolbarActionbar actionbar;
    SimpleDraweeView headerImg;
    TextView shopName;
    TextView priceTv;
    TextView phoneTv;
    TextView numTv;
    TextView timeTv;
    TextView payTypeTv;

    private ReturnGoodsInfo mInfo;

    /** What a screen that asked a return does with the answer: tell the order screens and end here. */
    static Consumer<ReturnGoodsInfo> finishTo(Activity from) {
        // The order is deliberate: the event goes out first so order lists refresh, then this
        // screen opens with the answer, then the asking screen closes so back does not return to
        // its form.
        return info -> {
            EventBusUtil.postEvent(new EventBean<>(OrderRequests.EVENT_ORDER_CHANGED));
            NavigationUtil.toReturnGoodsSuccess(from, info);
            from.finish();
        };
    }

    @Override
    protected void parserIntent() {
        // The extra must be present, because onCreate reads mInfo's fields with no null check.
        mInfo = (ReturnGoodsInfo) getIntent().getSerializableExtra(INTENT_KEY_RETURN);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_regoods_success);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionbar.setTitle(R.string.regoods_success_title);
        shopName.setText(mInfo.shopName);
        // The amount is a double filled into the order_money string resource, so its format comes
        // from that resource.
        priceTv.setText(getString(R.string.order_money, mInfo.amount));
        phoneTv.setText(mInfo.phone);
        numTv.setText(getString(R.string.regoods_num, mInfo.num));
        timeTv.setText(Util.formatTime(mInfo.createTime));
        payTypeTv.setText(mInfo.payMethod);
    }

    void lookOrder() {
        NavigationUtil.toOrderDetail(this, mInfo.orderId);
        // Finishing means back from the order detail does not come back to this summary.
        finish();
    }

    void backIndex() {
        // No extra is passed to the main screen.
        NavigationUtil.toMain(this, null);
        finish();
    }
}
