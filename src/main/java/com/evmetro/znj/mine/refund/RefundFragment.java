/*
 * First refund step. It shows the card, balance and free times from the activity's mInfo, and
 * recomputes the refund way and poundage from the typed amount and the free flag. On next, it
 * checks that the amount lies in (0, balance] and that the agreement box is ticked, then moves to
 * the confirm step with the amount and the free flag. The free way is chosen at start whenever
 * free times remain, and the way dialog can switch it.
 */
package com.evmetro.znj.mine.refund;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evmetro.lib.dialog.DialogPlus;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ZNJEditTextListener;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

import java.util.List;

/** The refund's amount, up to the balance, and its way. */
public class RefundFragment extends Fragment {

    BankCardLayout mBankCardContainer;
    MoneyTextView mMaxRefundAmount;
    AmountEditText mEditText;
    RefundFreeTimesLayout mFreeRefundCount;
    TextImageView mRefundWay;
    MoneyTextView mRefundPoundageFee;
    ImageView mCheckbox;
    TextView mRefundTips;

    private Unbinder mUnbinder;
    private RefundInfo mInfo;
    private boolean mFree;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refund, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mInfo = ((RefundActivity) getActivity()).mInfo;
        // Starts free whenever any free times are left. For example, freeTimes 2 gives poundage 0
        // until the normal way is chosen.
        mFree = mInfo.freeTimes > 0;
        mBankCardContainer.setCard(mInfo.bankName, mInfo.cardNo);
        mMaxRefundAmount.setAmount(mInfo.balance);
        mFreeRefundCount.setTimes(mInfo.freeTimes);
        mRefundTips.setText(mInfo.arriveTime);
        // The agreement box is just the view's selected flag, toggled on each tap and read in
        // onNextClick.
        mCheckbox.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        new ZNJEditTextListener(new ZNJEditTextListener.ZNJWatcher() {
            @Override
            public void onEditTextInput(List<EditText> mAllEditText) {
                // Each input reported for mEditText reruns showWay, so the poundage follows the
                // typed amount.
                showWay();
            }

            @Override
            public void onTextChanged(List<EditText> mAllEditText, boolean isFilled) {
            }
        }, mEditText);
        // Fills the way and poundage before any input. With the field empty, getAmount is 0, so
        // the poundage shows 0.
        showWay();
        return view;
    }

    private void showWay() {
        mRefundWay.setText(mFree ? R.string.refund_way_free : R.string.refund_way_normal);
        // For example, an amount of 250 at rate 0.004, not free, gives Math.round(100.0) / 100.0 =
        // 1.0.
        mRefundPoundageFee.setAmount(mInfo.getPoundage(mEditText.getAmount(), mFree));
    }

    void onClickRefundWay() {
        RefundWayOptionsLayout options = (RefundWayOptionsLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.layout_refund_way_options, null);
        // The dialog is created before setData because the choice callback needs it to dismiss.
        DialogPlus dialog = DialogPlus.newDialog(getContext()).setContentHolder(options).create();
        // The current way is pre-checked, and the free option is enabled only while free times
        // remain. A choice updates the way, reruns showWay and closes the dialog.
        options.setData(mFree, mInfo.freeTimes > 0, free -> {
            mFree = free;
            showWay();
            dialog.dismiss();
        });
        dialog.show();
    }

    void onNextClick() {
        double amount = mEditText.getAmount();
        // With a balance of 80, both 0 and 80.01 are rejected while 80 passes. The amount is
        // checked before the agreement box.
        if (amount <= 0 || amount > mInfo.balance) {
            ToastUtil.showShortToast(getString(R.string.refund_amount_error));
        } else if (!mCheckbox.isSelected()) {
            ToastUtil.showShortToast(getString(R.string.refund_protocol_unchecked));
        } else {
            ((RefundActivity) getActivity()).toConfirm(amount, mFree);
        }
    }

    void onRefundProtocolClick() {
        NavigationUtil.toHtml5(getContext(), getString(R.string.server_base_url) + "agreement/refund.html", getString(R.string.refund_protocol));
    }

    /** A tap beside the amount puts the keyboard away. */
    void onClickPanel() {
        Util.hideSoftInputFromWindow(getActivity());
    }

    void onTelClick() {
        // ACTION_DIAL opens the dialer with mInfo.tel filled in and doesn't place the call itself.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mInfo.tel)));
    }

    @Override
    public void onDestroyView() {
        // Pairs with the bind in onCreateView.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
