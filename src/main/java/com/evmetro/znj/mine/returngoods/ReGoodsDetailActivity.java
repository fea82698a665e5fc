/*
 * Shows one return request by its id and, while the goods are being sent back, takes the courier
 * and tracking code to post. The detail is loaded in onCreate, and every reply, including the one
 * to the courier post, goes through show. show picks the visible sections from the status and
 * refills the texts, progress lines and logistics steps. A successful courier post also sends an
 * order-changed event. All requests share mRequests, which onDestroy unsubscribes.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderRequests;
import com.evmetro.znj.mine.order.logistics.VerticalStepView;
import com.evmetro.znj.mine.returngoods.widget.RegoodsStepView;
import com.evmetro.znj.mine.returngoods.widget.ScrollEditText;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.Map;

public class ReGoodsDetailActivity extends BaseActivity {

    public static final String INTENT_KEY_RETURN_ID = "intent_key_return_id";

    ToolbarActionbar toolbarActionbar;
    LinearLayout checkingLayout;
    LinearLayout returningLayout;
    RegoodsStepView stepView;
    SimpleDraweeView regoodsImg;
    TextView regoodsTitle;
    TextView regoodsNum;
    TextView detailReasonTv;
    LinearLayout progressContainer;
    LinearLayout imgsContainer;
    TextView imgTimeTv;
    LinearLayout logisticsInfoLayout;
    LinearLayout submitInfoLayout;
    TextView sureButton;
    TextView selectExpress;
    EditText codeEdit;
    ScrollEditText remarkEdit;
    TextView wordNumTv;
    VerticalStepView mVerticalStepView;
    LinearLayout nameLayout;
    TextView logisticsName;
    LinearLayout codeLayout;
    TextView logisticsSnCode;
    LinearLayout remarkLayout;
    TextView logisticsRemrak;

    private final OrderRequests mRequests = new OrderRequests(this);
    private int mReturnId;

    @Override
    protected void parserIntent() {
        // A missing extra gives 0, which is then sent as the return id.
        mReturnId = getIntent().getIntExtra(INTENT_KEY_RETURN_ID, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_regoods_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarActionbar.setTitle(R.string.regoods_progress);
        imgsContainer.setVisibility(View.GONE);
        mRequests.data(RetrofitManager.getInstance().getUserService().getReturnDetail("gdmmReturn", "detail", mReturnId), this::show);
    }

    private void show(ReturnGoodsInfo info) {
        int status = info.status;
        // Any status above STATUS_REFUNDED falls back to step 0.
        stepView.setStep(status <= ReturnGoodsInfo.STATUS_REFUNDED ? status : 0);
        checkingLayout.setVisibility(status == ReturnGoodsInfo.STATUS_CHECKING ? View.VISIBLE : View.GONE);
        // agreed covers every status from STATUS_RETURNING to STATUS_REFUNDED. Within that range,
        // the courier form shows only for STATUS_RETURNING itself, and the sent logistics only for
        // the later statuses.
        boolean agreed = status >= ReturnGoodsInfo.STATUS_RETURNING && status <= ReturnGoodsInfo.STATUS_REFUNDED;
        returningLayout.setVisibility(agreed ? View.VISIBLE : View.GONE);
        submitInfoLayout.setVisibility(status == ReturnGoodsInfo.STATUS_RETURNING ? View.VISIBLE : View.GONE);
        logisticsInfoLayout.setVisibility(agreed && status != ReturnGoodsInfo.STATUS_RETURNING ? View.VISIBLE : View.GONE);
        regoodsTitle.setText(info.productName);
        regoodsNum.setText(getString(R.string.regoods_num, info.num));
        detailReasonTv.setText(info.reason);
        imgTimeTv.setText(Util.formatTime(info.createTime));
        // Cleared first because show also runs after a courier post, and the lines would otherwise
        // be added a second time.
        progressContainer.removeAllViews();
        for (String line : info.progress) {
            TextView lineView = new TextView(this);
            lineView.setText(line);
            progressContainer.addView(lineView);
        }
        // setSteps adds each entry at the top, so the last entry of info.logistics is shown first.
        mVerticalStepView.setSteps(info.logistics);
        logisticsName.setText(info.expressName);
        logisticsSnCode.setText(info.expressCode);
        logisticsRemrak.setText(info.remark);
        // The remark row is hidden when the remark is null or empty.
        remarkLayout.setVisibility(StringUtils.isEmpty(info.remark) ? View.GONE : View.VISIBLE);
    }

    void selectExpress() {
        // The courier list is fetched again on each tap. Picking an entry only fills
        // selectExpress, whose text sureRegoods then checks and posts.
        mRequests.data(RetrofitManager.getInstance().getUserService().getExpressList("gdmmExpress"),
                names -> DialogUtil.showListDialog(this, names, (dialog, item, view, position) -> selectExpress.setText(item.toString())));
    }

    void sureRegoods() {
        // Both checks run before params are built, so an empty courier or tracking code sends
        // nothing.
        if (StringUtils.isEmpty(selectExpress.getText())) {
            ToastUtil.showShortToast(getString(R.string.regoods_express_empty));
            return;
        }
        if (StringUtils.isEmpty(codeEdit.getText().toString().trim())) {
            ToastUtil.showShortToast(getString(R.string.regoods_express_code_empty));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("returnId", mReturnId);
        params.put("expressName", selectExpress.getText().toString());
        params.put("expressCode", codeEdit.getText().toString().trim());
        // The remark is sent untrimmed and may be empty.
        params.put("remark", remarkEdit.getText().toString());
        mRequests.data(RetrofitManager.getInstance().getUserService().postReturn("gdmmReturn", "express", params), info -> {
            // The reply is a ReturnGoodsInfo and is redrawn through show, just like the first
            // load.
            show(info);
            // Posted only after a successful post, for whatever listens for EVENT_ORDER_CHANGED.
            EventBusUtil.postEvent(new EventBean<>(OrderRequests.EVENT_ORDER_CHANGED));
        });
    }

    @Override
    protected void onDestroy() {
        // Drops any reply still pending so show never runs on a destroyed activity.
        mRequests.unSubscribe();
        super.onDestroy();
    }
}
