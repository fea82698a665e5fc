/*
 * Lets the user pick or type a recharge amount and a payment method, then submits a recharge
 * payment through BalanceRechargePresenter. onCreate sets up the toolbar, wires the listeners
 * (creating the MMPay instance and the throttled submit stream), fills the profile header, and
 * only then creates the presenter and asks for payment options. That order matters because getData
 * passes mmPay, which bindListener creates. The preset options and the text field both write into
 * mRechargeAmount, which is the one value that is checked and submitted. The presenter calls back
 * showAccountBalance, showRechargeOptions and onPaySuccessCallback, and onDestroy disposes the
 * click stream and unsubscribes the presenter.
 */
package com.evmetro.znj.mine.recharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.utils.ListUtils;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.main.model.AdEnum;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;
import com.njgdmm.lib.mmpay.MMPay;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.PublishProcessor;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 账户余额充值页面。
 */
public class BalanceRechargeActivity extends BaseActivity<BalanceRechargeContract.Presenter>
        implements BalanceRechargeContract.View {

    /**
     * Assigned in getData rather than at construction; the submit consumer and onDestroy both
     * dereference it.
     */
    private BalanceRechargePresenter mPresenter;
    MMPay mmPay;
    /**
     * Balance handed over in the intent, or -1 when the extra is absent; that sentinel makes
     * getData fetch the balance from the server.
     */
    private double totalAmount;
    @BindView(R.id.toolbar) ToolbarActionbar mToolbar;
    @BindView(R.id.recharge_nickname) TextView mNickName;
    @BindView(R.id.recharge_balance_amount) MoneyTextView mBalanceAmount;
    @BindView(R.id.recharge_head_img) SimpleDraweeView mAvatar;
    @BindView(R.id.recharge_amount_option_layout) AmountOptionLayout mAmountOptionsLayout;
    @BindView(R.id.recharge_payments_layout) PayCategoryLayout mPaymentsLayout;
    @BindView(R.id.recharge_total_amount) MoneyTextView mRechargeAmount;
    @BindView(R.id.recharge_confirm_pay) Button mSubmitButton;
    @BindView(R.id.recharge_money_edit_text) MoneyEditText mMoneyEditText;
    /**
     * Submit clicks are pushed here, and throttleFirst keeps only the first click in each
     * one-second window. For example, clicks at 0 ms and 400 ms send one request, and a click at
     * 1200 ms sends another.
     */
    private PublishProcessor<View> publishProcessor;//取消连续点击
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolbar();
        bindListener();
        setUpView();
        getData();
    }

    @Override
    protected void parserIntent() {
        // The -1 default lets getData tell "no balance passed" apart from a real balance of 0.
        totalAmount = getIntent().getDoubleExtra("intent_key_balance_amount", -1);
    }

    private void setUpToolbar() {
        mToolbar.setTitle(R.string.recharge);
        mToolbar.setAdViewVisible(true);
        mToolbar.sendAdRequest(AdEnum.CHONGZHI_INDEX.getModule(), AdEnum.CHONGZHI_INDEX.getCode(), null);
        // The keyboard is hidden first so the tips dialog isn't shown under the soft input.
        mToolbar.setUpRigthIcon(R.drawable.reward_help_icon, (v)-> {
            Util.hideSoftInputFromWindow(BalanceRechargeActivity.this);
            DialogUtil.showRechargeTipsDialog(BalanceRechargeActivity.this);
        });
    }

    private void bindListener() {
        // Must exist before getData runs, because fetchPayWayOptions queries it, and before any
        // submit reaches the consumer.
        mmPay = new MMPay(this);
        publishProcessor = PublishProcessor.create();
        // The handle is kept so onDestroy can stop the stream.
        mDisposable = publishProcessor.throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Validation runs after throttling, so an invalid click still uses up its
                        // one-second window.
                        if (!verifyData()) {
                            return;
                        }
                        // The amount comes from mRechargeAmount, so whichever input changed it
                        // last decides what is paid.
                        mPresenter.submitRechargePayRequest(mmPay,
                                mPaymentsLayout.getPaymentId(),
                                mPaymentsLayout.getSeType(),
                                mRechargeAmount.getAmount());
                    }
                });
        // A preset pick overwrites the typed text; an amount of 0 or less clears the field instead
        // of showing "0".
        mAmountOptionsLayout.setOnAmountChangeListener(amount -> {
            Util.hideSoftInputFromWindow(BalanceRechargeActivity.this);
            mRechargeAmount.setAmount(amount);
            mMoneyEditText.setText(amount <= 0 ? null : Tool.getString(amount));
        });
        // Typing updates the total and asks the option layout to check the preset matching the
        // typed amount.
        mMoneyEditText.setInputAmountChangeListener(amount -> {
            mRechargeAmount.setAmount(amount);
            mAmountOptionsLayout.setCheckedMoneyTextView(amount);
        });
    }

    private void setUpView() {
        SharedPreferenceManager sharedPreferenceManager = SharedPreferenceManager.instance();
        mNickName.setText(sharedPreferenceManager.getNickname());
        mAvatar.setImageURI(sharedPreferenceManager.getHeadImgUrl());
        // Clamps the -1 sentinel, so a missing extra shows 0 until showAccountBalance supplies the
        // fetched value.
        mBalanceAmount.setAmount(Math.max(totalAmount, 0));
    }

    private void getData() {
        mPresenter = new BalanceRechargePresenter(this);
        mPresenter.fetchPayWayOptions(mmPay);
        // The server is only queried when no balance came in the intent.
        if (totalAmount < 0) {
            mPresenter.queryAccountBalance();
        }
    }

    /**
     * 显示账户信息
     */
    @Override
    public void showAccountBalance(double totalAmount) {
        mBalanceAmount.setAmount(totalAmount);
    }

    /**
     * 显示支付方式选项。
     */
    @Override
    public void showRechargeOptions(List<PaymentInfo> items) {
        // When ListUtils reports the list empty, the payment layout keeps whatever it showed
        // before.
        if (!ListUtils.isEmpty(items)) {
            mPaymentsLayout.setData(items);
        }
    }

    /**
     * 支付成功。通过 setResult 把结果回传给上个页面并关闭当前页面。
     */
    @Override public void onPaySuccessCallback() {
        Intent intent = new Intent();
        // The caller can read this boolean extra from the RESULT_OK intent to learn that the
        // recharge succeeded.
        intent.putExtra("intent_key_boolean", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 支付数据校验。
     */
    private boolean verifyData() {
        // The checks run in order. An amount of 0 or less means nothing was chosen; 0.5 passes the
        // first check but fails the 1-unit minimum; a payment id of -1 means no method is
        // selected.
        if (mRechargeAmount.getAmount() <= 0) {
            ToastUtil.showShortToast(R.string.recharge_no_selected_amount_option);
            return false;
        }
        if (mRechargeAmount.getAmount() < 1) {
            ToastUtil.showShortToast(R.string.recharge_min_amount);
            return false;
        }
        if (mPaymentsLayout.getPaymentId() == -1) {
            ToastUtil.showShortToast(R.string.recharge_no_selected_payment);
            return false;
        }

        return true;
    }

    @OnClick(R.id.recharge_confirm_pay) public void onSubmit() {
        // The click goes through the processor instead of straight to the presenter, so the
        // one-second throttle applies.
        publishProcessor.onNext(mSubmitButton);
    }

    @OnClick(R.id.recharge_container) public void onClickRootPanel() {
        // Tapping the page background dismisses the soft keyboard.
        Util.hideSoftInputFromWindow(this);
    }

    @Override protected void setContentView() {
        setContentView(R.layout.activity_userbalance_recharge);
    }

    @Override
    protected void onDestroy() {
        // The click stream is disposed before the presenter cancels its own requests.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
