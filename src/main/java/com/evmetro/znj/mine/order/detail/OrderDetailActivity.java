/*
 * Shows one order, whose id comes from the intent, and the actions its state allows. onCreate
 * hides every action button, builds an OrderDetailPresenter and asks it to load. The presenter
 * calls back showContent, which fills the list and reveals the buttons that fit the order's
 * status. Taps go to the presenter's dialogs, payment and dialling or to other screens, and
 * results that change the order (delete, cancel, receipt) are broadcast as EVENT_ORDER_CHANGED.
 * The same event arriving here reloads the order, so this screen keeps up with changes made
 * elsewhere.
 */
package com.evmetro.znj.mine.order.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.mine.order.OrderRequests;
import com.evmetro.znj.mine.order.detail.adapter.PhysicalOrderDetailAdapter;
import com.evmetro.znj.mine.order.detail.presenter.OrderDetailContract;
import com.evmetro.znj.mine.order.detail.presenter.OrderDetailPresenter;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.NavigationUtil;

import java.util.List;

/** An order. */
public class OrderDetailActivity extends BaseActivity<OrderDetailContract.Presenter>
        implements OrderDetailContract.View, View.OnClickListener {

    public static final String INTENT_KEY_ORDER_ID = "intent_key_order_id";
    /**
     * Every action button: each gets this activity as its click listener, and showContent sets the
     * visibility of each one again on every load.
     */
    private static final int[] BUTTONS = {R.id.order_tell, R.id.order_delete, R.id.order_cancel, R.id.order_pay,
            R.id.order_receipt, R.id.order_comment, R.id.order_refund};

    private int mOrderId;
    private OrderDetailPresenter mPresenter;
    private final PhysicalOrderDetailAdapter mAdapter = new PhysicalOrderDetailAdapter();
    /**
     * Null until the first showContent; the tell and pay handlers read it, which works because
     * their buttons stay hidden until then.
     */
    private OrderDetailInfo mInfo;

    @Override
    protected void parserIntent() {
        mOrderId = getIntent().getIntExtra(INTENT_KEY_ORDER_ID, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_order_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.order_detail_title);
        RecyclerView list = findViewById(R.id.order_detail_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        for (int id : BUTTONS) {
            findViewById(id).setOnClickListener(this);
            // shown as the order's state allows, once it is loaded
            show(id, false);
        }
        // mOrderId must already be read from the intent by now, since the presenter is built with
        // it.
        setPresenter(new OrderDetailPresenter(this, mOrderId, this));
        mPresenter.getData();
    }

    @Override
    public void setPresenter(OrderDetailContract.Presenter presenter) {
        // Only an OrderDetailPresenter is accepted, because the click handlers call its dialog
        // methods, which the contract's Presenter doesn't declare.
        mPresenter = (OrderDetailPresenter) presenter;
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void eventHandle(EventBean bean) {
        // After a delete this activity finishes before broadcasting, so its own handler skips
        // reloading the removed order while the order list still reloads.
        if (bean.getEventCode() == OrderRequests.EVENT_ORDER_CHANGED && !isFinishing()) {
            mPresenter.queryOrderDetail();
        }
    }

    @Override
    public void showContent(OrderDetailInfo info) {
        mInfo = info;
        mAdapter.setData(info);
        // For example, an unpaid order shows cancel and pay, plus tell if the store has phone
        // numbers; a done order not yet commented shows delete and comment.
        int status = info.status;
        show(R.id.order_tell, info.storePhones != null && !info.storePhones.isEmpty());
        show(R.id.order_delete, status == OrderDetailInfo.STATUS_DONE || status == OrderDetailInfo.STATUS_CANCELLED);
        show(R.id.order_cancel, status == OrderDetailInfo.STATUS_UNPAID);
        show(R.id.order_pay, status == OrderDetailInfo.STATUS_UNPAID);
        show(R.id.order_receipt, status == OrderDetailInfo.STATUS_SENT);
        show(R.id.order_comment, status == OrderDetailInfo.STATUS_DONE && !info.commented);
        show(R.id.order_refund, status == OrderDetailInfo.STATUS_UNSENT);
    }

    private void show(int id, boolean shown) {
        findViewById(id).setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_tell:
                mPresenter.toTell(this, mInfo.storePhones);
                break;
            case R.id.order_delete:
                mPresenter.showDeleteOrderDialog(this);
                break;
            case R.id.order_cancel:
                mPresenter.showCancelOrderDialogs(this);
                break;
            case R.id.order_pay:
                // past the time to pay (on the server's clock) the order can only be made again
                if (mInfo.payDeadline > 0 && mInfo.payDeadline <= mInfo.serverTime) {
                    mPresenter.showTimeDialog(this);
                } else {
                    // the presenter hands this number on as the id of the order to pay
                    mPresenter.pay(this, String.valueOf(mOrderId), mInfo.paymentMethodId,
                            mInfo.isPhysical(), mInfo.parentOrderSn);
                }
                break;
            case R.id.order_receipt:
                mPresenter.showConfirmReceiptGoodsDialog(this);
                break;
            case R.id.order_comment:
                NavigationUtil.toPostComment(this, mOrderId);
                break;
            case R.id.order_refund:
                NavigationUtil.toReturnGoodsUnsend(this, mOrderId);
                break;
            default:
                break;
        }
    }

    @Override
    public void showDeleteOrderSuccess() {
        finish();
        EventBusUtil.postEvent(new EventBean<>(OrderRequests.EVENT_ORDER_CHANGED));
    }

    @Override
    public void onCancel() {
        // This screen is still open, so its own handler picks up the event and reloads the
        // cancelled order.
        EventBusUtil.postEvent(new EventBean<>(OrderRequests.EVENT_ORDER_CHANGED));
    }

    /** Received goods are commented next. */
    @Override
    public void showConfirmReceiptGoodsSuccess(List<ProductInfo> productInfos) {
        EventBusUtil.postEvent(new EventBean<>(OrderRequests.EVENT_ORDER_CHANGED));
        NavigationUtil.toPostComment(this, mOrderId);
    }

    @Override
    protected void onDestroy() {
        // Ends the presenter's requests so no result reaches the destroyed views.
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
