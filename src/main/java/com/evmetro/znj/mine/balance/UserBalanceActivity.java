/*
 * Shows the signed-in user's balance and opens recharge and refund. Each onResume fetches the
 * balance for LoginManager's uid and keeps it in mBalance, and onPause disposes that request. The
 * eye view's selected state decides whether showBalance writes the three amounts or the hidden
 * placeholder. Toggling the eye redraws from the kept balance without a new request.
 */
package com.evmetro.znj.mine.balance;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.balance.entity.BalanceInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.Tool;

import io.reactivex.disposables.Disposable;

/**
 * The user's balance: total, available and frozen, which the eye shows or masks; recharge and
 * refund from here.
 */
public class UserBalanceActivity extends BaseActivity<Object> {

    BabushkaText mCopyright;
    BabushkaText mTotalAmount;
    BabushkaText mAvailableAmount;
    BabushkaText mFreezeAmount;
    MoneyTextView mCurMonthAmount;
    ImageView mShowOrHide;
    TabLayout mTabLayout;
    ViewPager mPager;
    CommonAdView adView;

    private BalanceInfo mBalance;
    /**
     * Replaced on each onResume and disposed in the matching onPause, so a reply never reaches a
     * paused screen.
     */
    private Disposable mRequest;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_user_balance);
    }

    /** The balance is fetched each time the screen shows, so a recharge made meanwhile shows. */
    @Override
    protected void onResume() {
        super.onResume();
        mRequest = RetrofitManager.getInstance().getUserService().getBalance(LoginManager.getUid())
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<BalanceInfo>() {
                    @Override
                    public void onNext(BalanceInfo balance) {
                        mBalance = balance;
                        showBalance();
                    }
                });
    }

    @Override
    protected void onPause() {
        mRequest.dispose();
        super.onPause();
    }

    private void showBalance() {
        // Selected means masked: when unselected, each amount is shown through Tool.getString;
        // when selected, balance_hidden goes into all three.
        boolean shown = !mShowOrHide.isSelected();
        mTotalAmount.setText(shown ? Tool.getString(mBalance.getTotalAmount()) : getString(R.string.balance_hidden));
        mAvailableAmount.setText(shown ? Tool.getString(mBalance.getAvailableAmount()) : getString(R.string.balance_hidden));
        mFreezeAmount.setText(shown ? Tool.getString(mBalance.getFreezeAmount()) : getString(R.string.balance_hidden));
    }

    void onClickShowOrHideBalance() {
        mShowOrHide.setSelected(!mShowOrHide.isSelected());
        // Before the first reply mBalance is null, so the toggle only flips the eye, and the
        // amounts are written when the data arrives.
        if (mBalance != null) {
            showBalance();
        }
    }

    void onClickRecharge() {
        // -1 is passed while no balance has arrived yet; otherwise the total amount goes along.
        NavigationUtil.toBalanceRecharge(this, mBalance == null ? -1 : mBalance.getTotalAmount());
    }

    void onClickRefund() {
        NavigationUtil.toBalanceRefund(this);
    }
}
