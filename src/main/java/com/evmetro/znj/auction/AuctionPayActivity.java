package com.evmetro.znj.auction;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.auction.AuctionDetailActivity;
import com.evmetro.znj.auction.auction.AuctionOrderActivity;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.pay.RecipientLayout;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.widget.ClearEditText;
import com.evmetro.znj.mine.address.AddressItemBean;
import com.evmetro.znj.mine.balance.entity.BalanceInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

/**
 * Pays a sealed-auction bid from the balance: the bid and the shipping fee, sent to the address
 * chosen. The bid counts once paid.
 */
public class AuctionPayActivity extends BaseActivity {

    public static final String KEY_PRICE = "intent_key_price";

    ToolbarActionbar mTool;
    RecipientLayout mRecipientLayout;
    TextView tvName;
    MoneyTextView offerPrice;
    RelativeLayout relFee;
    MoneyTextView freePrice;
    View remarkContainer;
    RelativeLayout relNum;
    TextView tvNum;
    TextView availableMoney;
    MoneyTextView payMoney;
    ClearEditText etRemark;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_pay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTool.setTitle(R.string.title_auction_pay);
        tvName.setText(getIntent().getStringExtra(AuctionOrderActivity.KEY_NAME));
        offerPrice.setAmount(getIntent().getDoubleExtra(KEY_PRICE, 0));
        freePrice.setAmount(getIntent().getDoubleExtra(AuctionOrderActivity.KEY_FEE, 0));
        relFee.setVisibility(freePrice.getAmount() > 0 ? View.VISIBLE : View.GONE);
        tvNum.setText("1");
        payMoney.setAmount(offerPrice.getAmount() + freePrice.getAmount());
        RetrofitManager.getInstance().getLocalLifeService().queryDefaultAddress()
                .map(RxUtil.<AddressItemBean>transformerJson())
                .compose(RxUtil.<AddressItemBean>transformerRetryWhen())
                .subscribe(new SimpleDisposableObserver<AddressItemBean>() {
                    @Override
                    public void onNext(AddressItemBean address) {
                        mRecipientLayout.setData(address);
                        mRecipientLayout.setRecipientAddress(address);
                    }
                });
        RetrofitManager.getInstance().getUserService().getBalance(LoginManager.getUid())
                .map(RxUtil.<BalanceInfo>transformerJson())
                .compose(RxUtil.<BalanceInfo>transformerRetryWhen())
                .subscribe(new SimpleDisposableObserver<BalanceInfo>() {
                    @Override
                    public void onNext(BalanceInfo info) {
                        availableMoney.setText(getString(R.string.medal_balance, info.getAvailableAmount()));
                    }
                });
    }

    void pay() {
        RetrofitManager.getInstance().getUserService()
                .payAuctionOffer(getIntent().getIntExtra(AuctionDetailActivity.KEY_ID, 0), offerPrice.getAmount(),
                        mRecipientLayout.getAddressId(), etRemark.getText().toString())
                .map(RxUtil.transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen())
                .subscribe(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean paid) {
                        ToastUtil.showShortToast(R.string.auction_offer_done);
                        finish();
                    }
                });
    }
}
