/*
 * Second refund step. It shows the amount and free flag from its arguments, along with the card,
 * poundage, arrival time and phone from RefundActivity's mInfo. On next, it posts the amount, free
 * as 1 or 0, and the texted code to the apply action. The host must be a RefundActivity whose
 * mInfo is already loaded; its OrderRequests carries the request, and on success the whole
 * activity finishes.
 */
package com.evmetro.znj.mine.refund;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/** The refund to confirm. */
public class ConfirmRefundFragment extends Fragment {

    private static final String KEY_AMOUNT = "amount";
    private static final String KEY_FREE = "free";

    BankCardLayout mBankLayout;
    MoneyTextView mRefundAmount;
    MoneyTextView mRefundPoundage;
    TextView mArriveTime;
    PhoneVCodeLayout mPhoneVCodeLayout;

    private Unbinder mUnbinder;

    /**
     * Amount and free flag travel in the arguments Bundle, which the fragment manager restores
     * when it recreates the fragment.
     */
    static ConfirmRefundFragment newInstance(double amount, boolean free) {
        Bundle args = new Bundle();
        args.putDouble(KEY_AMOUNT, amount);
        args.putBoolean(KEY_FREE, free);
        ConfirmRefundFragment fragment = new ConfirmRefundFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_refund, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        RefundInfo info = ((RefundActivity) getActivity()).mInfo;
        double amount = getArguments().getDouble(KEY_AMOUNT);
        mBankLayout.setCard(info.bankName, info.cardNo);
        mRefundAmount.setAmount(amount);
        // Uses the same RefundInfo rule as the first step. For example, 100 at rate 0.006 with
        // free false shows 0.6, and any amount with free true shows 0.
        mRefundPoundage.setAmount(info.getPoundage(amount, getArguments().getBoolean(KEY_FREE)));
        mArriveTime.setText(info.arriveTime);
        mPhoneVCodeLayout.setPhone(info.phone);
        return view;
    }

    void onNextClick() {
        String code = mPhoneVCodeLayout.getCode();
        // Only an empty code is caught here, and in that case no request is sent.
        if (StringUtils.isEmpty(code)) {
            ToastUtil.showShortToast(getString(R.string.refund_code_empty));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("amount", getArguments().getDouble(KEY_AMOUNT));
        params.put("free", getArguments().getBoolean(KEY_FREE) ? 1 : 0);
        params.put("vcode", code);
        RefundActivity activity = (RefundActivity) getActivity();
        // Uses the activity's OrderRequests, so this request is unsubscribed in
        // RefundActivity.onDestroy rather than when the fragment's view goes.
        activity.mRequests.done(RetrofitManager.getInstance().getUserService().postForm("gdmmRefund", "apply", params), ok -> {
            ToastUtil.showShortToast(getString(R.string.refund_success));
            activity.finish();
        });
    }

    @Override
    public void onDestroyView() {
        // Pairs with the bind in onCreateView.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
