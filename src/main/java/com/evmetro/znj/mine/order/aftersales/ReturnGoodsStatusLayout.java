/*
 * Shows the after-sales state of one product: setData stores the return id, puts the status text
 * on the left button and shows the middle button only while the return is being checked or
 * returned. Cancelling posts that id to the server and, once answered, broadcasts
 * EVENT_ORDER_CHANGED so open order screens reload; querying opens the return's detail. setData
 * must run before either click, since both read the stored id.
 */
package com.evmetro.znj.mine.order.aftersales;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.mine.order.OrderRequests;
import com.evmetro.znj.mine.returngoods.ReturnGoodsInfo;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;

import java.util.Collections;

/** The after-sales state of one ordered product. */
public class ReturnGoodsStatusLayout extends LinearLayout {

    AwesomeTextView mLeftButton;
    AwesomeTextView mMiddleButton;
    AwesomeTextView mRightButton;
    private int mReturnId;

    public ReturnGoodsStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only once inflation has finished, so binding has to wait for this
        // callback.
        ButterKnife.bind(this);
    }

    public void setData(int returnId, int status, String statusText) {
        mReturnId = returnId;
        mLeftButton.setText(statusText);
        mMiddleButton.setVisibility(status == ReturnGoodsInfo.STATUS_CHECKING || status == ReturnGoodsInfo.STATUS_RETURNING
                ? VISIBLE : GONE);
    }

    void onClickCancelReturn() {
        // The view's context must be a BaseActivity, whose loading indicator the request shows;
        // any other context fails the cast.
        new OrderRequests((BaseActivity) getContext()).data(RetrofitManager.getInstance().getUserService()
                        .postReturn("gdmmReturn", "cancel", Collections.<String, Object>singletonMap("returnId", mReturnId)),
                info -> EventBusUtil.postEvent(new EventBean<>(OrderRequests.EVENT_ORDER_CHANGED)));
    }

    void onClickQueryProgress() {
        NavigationUtil.toReturnGoodsDetail(getContext(), mReturnId);
    }
}
