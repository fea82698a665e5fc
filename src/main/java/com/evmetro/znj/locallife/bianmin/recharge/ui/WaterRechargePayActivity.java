/*
 * Shows the amount owed on one water, electricity or gas account and pays it. parserIntent reads
 * the type, account, group and account id. onCreate builds the MMPay instance, sets the texts and
 * the verify-code dialog, then creates the presenter, which queries the account state and the
 * payment options. The PayView callbacks receive the results: the show methods switch between four
 * panels so that one is visible at a time. Paying runs the goods check, then checkOrderSuccess
 * places the order, and onCreateOrderSuccess leads to paySuccess, which opens the result screen
 * and finishes. A confirmed verify code re-enters the same goods check.
 */
package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmetro.lib.dialog.DialogPlus;
import com.evmetro.lib.pay.SimplePayCallback;
import com.evmetro.lib.utils.DrawableUtils;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.bianmin.recharge.model.AccountStateAndBalanceInfo;
import com.evmetro.znj.locallife.bianmin.recharge.model.AccountStateBean;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.RechargePresenter;
import com.evmetro.znj.locallife.bianmin.recharge.presenter.contract.RechargeContract;
import com.evmetro.znj.locallife.pay.VerifyCodeLayout;
import com.evmetro.znj.locallife.pay.entity.ResponseCreateOrderItem;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo;
import com.evmetro.znj.main.ui.BaseWithDialogActivity;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.mine.recharge.PaymentInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;
import com.njgdmm.lib.mmpay.MMPay;

import java.util.ArrayList;
import java.util.List;

public class WaterRechargePayActivity extends BaseWithDialogActivity<RechargeContract.Presenter> implements
        RechargeContract.PayView {
    @BindView(R.id.toolbar)
    ToolbarActionbar mToolbar;
    @BindView(R.id.water_recharge_ready_to_pay_box)
    View mReadyToPay;
    @BindView(R.id.water_recharge_no_to_pay)
    View mNoPay;
    @BindView(R.id.water_recharge_out_of_service) //服务暂未开通
    View mNoService;
    @BindView(R.id.water_recharge_no_account_box)
    View mNoAccount;
    @BindView(R.id.water_recharge_none_account)
    TextView mNoPayAccountTextView;
    @BindView(R.id.water_recharge_type_image)
    ImageView mTypeImage;
    @BindView(R.id.water_recharge_type_text)
    TextView mTypeText;
    @BindView(R.id.water_recharge_type_kind)
    TextView mTypeKind;
    @BindView(R.id.water_recharge_none_type_text)
    TextView mNoneTypeText;
    @BindView(R.id.water_recharge_none_type_kind)
    TextView mNoneTypeKind;
    @BindView(R.id.water_recharge_pay_num)
    TextView mPayNum;
    @BindView(R.id.water_recharge_account)
    TextView mAccount;
    @BindView(R.id.water_recharge_error_image)
    ImageView mErrorImage;
    @BindView(R.id.water_recharge_error_msg)
    TextView mErrorMsg;

    @BindView(R.id.payment_option_layout)
    PayCategoryLayout mPayOptions;

    /**
     * mType picks the texts in setTitleAndTypeText and is passed to the presenter and the result
     * bundle. Values other than 1 to 3 leave the layout's own texts in place.
     */
    private int mType; // 类型(1:水，2：电，3:气)

    private String account;
    private String groupId;
    private int accountId;
    private RechargePresenter mPresenter;
    /**
     * Created in onCreate before initData, because both queryOnlinePayOptions and orderWaterEtc
     * receive it.
     */
    private MMPay sMMPay;
    private double mAvailableBalance = 0.00;
    /**
     * Assigned only in showValueToPay, and orderWaterEtc sends it as the amount, so an order
     * placed before account state arrives carries 0.0.
     */
    private Double moneyToPay = 0.0;
    /**
     * Built once in setupVerifyCodeLayout and shown again on each showVerifyCodeDialog call.
     */
    private DialogPlus mDialogPlus;
    private VerifyCodeLayout mVerifyCodeLayout;

    @Override
    protected void setContentView() {
        setContentView(R.layout.layout_water_recharge_pay);
    }

    @Override
    protected void parserIntent() {
        super.parserIntent();
        Bundle bundle = getIntent().getExtras();
        // Without extras, only mType is set, to 1. account and groupId stay null and accountId
        // stays 0, not the -1 default used when extras exist.
        if (null != bundle) {
            mType = bundle.getInt("key_recharge_type", 1);
            account = StringUtils.trimSpace(bundle.getString("key_recharge_account"));
            groupId = bundle.getString("key_recharge_group_id");
            accountId = bundle.getInt("key_account_id", -1);
            // finish() only schedules the close, so onCreate still runs and still queries with
            // this type.
            if (mType < 1) {
                finish();
            }
        } else {
            mType = 1;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This order matters: initView uses views the base onCreate must already have set up, and
        // initData's presenter calls need sMMPay.
        sMMPay = new MMPay(this);
        initView();
        initData();
    }

    private void initData() {
        // mPresenter is assigned only here. The dialog listeners and the pay button all call it,
        // so none of them may fire before this line.
        mPresenter = new RechargePresenter(this, mType);
        mPresenter.queryAccountState(accountId, account, groupId);
        mPresenter.queryOnlinePayOptions(sMMPay);
    }

    private void initView() {
        setTitleAndTypeText();
        setupVerifyCodeLayout();
    }

    private void setupVerifyCodeLayout() {
        // Inflated without a parent because DialogPlus places it as its content holder.
        mVerifyCodeLayout = (VerifyCodeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_verify_code, null);
        mDialogPlus = DialogPlus.newDialog(this).setContentHolder(mVerifyCodeLayout).create();
        // The countdown is cancelled before dismissing, so the timer does not keep running behind
        // a hidden dialog.
        mVerifyCodeLayout.findViewById(R.id.dialog_close_imageview).setOnClickListener(v -> {
            mVerifyCodeLayout.cancelCountDown();
            mDialogPlus.dismiss();
        });
        mVerifyCodeLayout.setObtainVCodeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.obtainVerifyCode();
            }
        });
        mVerifyCodeLayout.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is read before the dialog closes. The outcome arrives later through
                // checkVerifyCodeSuccess.
                mPresenter.checkVerifyCode(mVerifyCodeLayout.getVerifyCode());
                mVerifyCodeLayout.cancelCountDown();
                mDialogPlus.dismiss();
            }
        });
    }

    private void setTitleAndTypeText() {
        // Each case fills both the has-account panel and the no-account panel, so whichever panel
        // a later show method reveals already matches the type.
        switch (mType) {
            case 1:
                mToolbar.setTitle(R.string.bianmin_water_recharge);
                mTypeImage.setImageResource(R.drawable.ic_shuifei_jiaona);
                mTypeText.setText(R.string.bianmin_owned_water);
                mTypeKind.setText(R.string.bianmin_water_recharge);
                DrawableUtils.setTextViewTopDrawable(mNoneTypeText, R.drawable.ic_shuifei_jiaona);
                mNoneTypeKind.setText(R.string.bianmin_water_recharge);
                break;
            case 2:
                mToolbar.setTitle(R.string.bianmin_electric_recharge);
                mTypeImage.setImageResource(R.drawable.ic_dianfei_jiaona);
                mTypeText.setText(R.string.bianmin_owned_electric);
                mTypeKind.setText(R.string.bianmin_electric_recharge);
                DrawableUtils.setTextViewTopDrawable(mNoneTypeText, R.drawable.ic_dianfei_jiaona);
                mNoneTypeKind.setText(R.string.bianmin_electric_recharge);
                break;
            case 3:
                mToolbar.setTitle(R.string.bianmin_gas_recharge);
                mTypeImage.setImageResource(R.drawable.ic_ranqi_jiaona);
                mTypeText.setText(R.string.bianmin_owned_gas);
                mTypeKind.setText(R.string.bianmin_gas_recharge);
                DrawableUtils.setTextViewTopDrawable(mNoneTypeText, R.drawable.ic_ranqi_jiaona);
                mNoneTypeKind.setText(R.string.bianmin_gas_recharge);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.water_recharge_pay_now)
    void waterRechargePayNow() {
        checkPriceAndSendVcodeBeforeOrder();
    }

    private void checkPriceAndSendVcodeBeforeOrder() {
        checkGoodsAndPay();
    }

    private void checkGoodsAndPay() {
        // Every argument is fixed except mType. If the check passes, checkOrderSuccess places the
        // order.
        mPresenter.checkGoodsBeforeOrderForWaterEtc(1, mType, "SHUIDIANMEI", 0, 0);
    }

    @Override
    public void checkOrderSuccess() {
        // The order uses the payment currently selected in mPayOptions and the amount from the
        // last showValueToPay, with an empty string as the last argument.
        mPresenter.orderWaterEtc(sMMPay, mPayOptions.getPaymentId(),
                mType, account, groupId, moneyToPay, "");
    }

    @Override
    protected void onRetryInputPayPwd() {
        // A retry places the order again with the same values and skips the goods check.
        checkOrderSuccess();
    }

    @Override
    public void paySuccess(ResponseOrderInfo responseItem) {
        hideLoading();
        Bundle bundle = new Bundle();
        bundle.putInt("key_pay_type_native_int", mType);
        // The amount shown on the result screen comes from the order response, not from
        // moneyToPay.
        bundle.putString("intent_key_amount", Tool.getString(responseItem.getAmountAll()));
        ArrayList<String> keys = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        // Titles and values are paired by index, so both lists must keep the same length and
        // order; there are four of each here.
        keys.add("缴费项目");
        keys.add("户号");
        keys.add("支付时间");
        keys.add("订单号");
        values.add(mTypeKind.getText().toString());
        values.add(account);
        // Only the first order in the list is read. Its add time is turned into a string and
        // formatted as yyyy-MM-dd HH:mm.
        values.add(TimeUtils.formatTime(String.valueOf(responseItem.getOrderInfoList().get(0)
                .getAddTime()), "yyyy-MM-dd HH:mm"));
        values.add(responseItem.getOrderInfoList().get(0).getOrderSn());
        bundle.putStringArrayList("key_pay_result_title", keys);
        bundle.putStringArrayList("key_pay_result_detail", values);

        NavigationUtil.toRechargePayResult(this, bundle);
        // Finishing means going back from the result screen does not return to this payment page.
        finish();
    }

    @Override
    public void showPayingIndicator() {
        // mProgressUtil comes from the base class and is checked for null before use.
        if (null != mProgressUtil) {
            mProgressUtil.showProgress(this, false);
        }
    }

    @Override
    public void hidePayingIndicator() {
        if (null != mProgressUtil) {
            mProgressUtil.dismiss();
        }
    }

    @Override
    public void checkVerifyCodeSuccess() {
        checkGoodsAndPay();
    }

    @Override
    public void showVerifyCodeDialog() {
        mDialogPlus.show();
    }

    public void showOutOfService() {
        // All four panels are checked here, while the other show methods check only mReadyToPay.
        // The binding sets and clears the panels together, so one check stands for all.
        if (null == mReadyToPay
                || null == mNoPay
                || null == mNoService
                || null == mNoAccount) {
            return;
        }
        mReadyToPay.setVisibility(View.GONE);
        mNoPay.setVisibility(View.GONE);
        mNoService.setVisibility(View.VISIBLE);
        mNoAccount.setVisibility(View.GONE);
    }

    @Override
    public void showOutOfServiceEtc(int code, String msg) {
        if (null == mErrorImage) {
            return;
        }
        // The panel switch happens first. The image is then reset to the default each time, so an
        // earlier 13001 image does not stay when a different code arrives.
        showOutOfService();
        mErrorImage.setImageResource(R.drawable.ic_cat);
        if (code == 13001) {
            mErrorImage.setImageResource(R.drawable.ic_no_service);
        }
        mErrorMsg.setText(msg);
    }

    @Override
    public void showWithoutAccount() {
        if (null == mReadyToPay) {
            return;
        }
        mReadyToPay.setVisibility(View.GONE);
        mNoPay.setVisibility(View.GONE);
        mNoService.setVisibility(View.GONE);
        mNoAccount.setVisibility(View.VISIBLE);
    }

    private void showHasAccount() {
        if (null == mReadyToPay) {
            return;
        }
        mReadyToPay.setVisibility(View.VISIBLE);
        mNoPay.setVisibility(View.GONE);
        mNoService.setVisibility(View.GONE);
        mNoAccount.setVisibility(View.GONE);
    }

    private void showNoValueToPay() {
        if (null == mReadyToPay) {
            return;
        }
        mReadyToPay.setVisibility(View.GONE);
        mNoPay.setVisibility(View.VISIBLE);
        mNoService.setVisibility(View.GONE);
        mNoAccount.setVisibility(View.GONE);
    }

    @Override
    public void showValueToPay(AccountStateAndBalanceInfo accountStateAndBalanceInfo) {
        if (null == mPayNum) {
            return;
        }
        AccountStateBean accountStateBean = accountStateAndBalanceInfo.getAccountStateBean();
        boolean hasValue = false;
        try {
            // A money value of "35.50" becomes 35.5, which is above 0, so the has-account panel
            // shows. "0" shows the no-pay panel. An unparsable string also ends there, and
            // moneyToPay keeps its previous value.
            moneyToPay = Double.valueOf(accountStateBean.getMoney());
            if (moneyToPay > 0) {
                hasValue = true;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (hasValue) {
            showHasAccount();
            // The amount is formatted by Tool.getString and placed into the amount_str template.
            mPayNum.setText(Util.getString(R.string.amount_str, Tool.getString(moneyToPay.doubleValue())));
            mAccount.setText(accountStateBean.getAccountName());
        } else {
            showNoValueToPay();
            mNoPayAccountTextView.setText(accountStateBean.getAccountName());
        }
    }

    @Override
    public void showOnlinePayOptions(List<PaymentInfo> paymentInfo) {
        // The list goes straight to the option layout, whose selection getPaymentId later reads
        // when the order is placed.
        mPayOptions.setData(paymentInfo);
    }

    @Override
    public void onCreateOrderSuccess(ResponseCreateOrderItem orderCreationResult, int orderType) {
        ResponseOrderInfo responseItem = orderCreationResult.getOrderInfo();
        // When the response has no order info, the method returns: no result screen opens and the
        // activity stays as it is.
        if (responseItem == null) {
            return;
        } else {
            paySuccess(responseItem);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that comes before initData has assigned the presenter.
        // The presenter is released before the base teardown.
        if (null != mPresenter) {
            mPresenter.unSubscribe();
        }
        super.onDestroy();
    }

    class PayCallback extends SimplePayCallback {
        ResponseOrderInfo responseItem;

        public PayCallback(ResponseOrderInfo responseItem) {
            this.responseItem = responseItem;
        }

        @Override
        public void onSuccess() {
            paySuccess(responseItem);
        }

        protected void onFinish() {
        }
    }
}
