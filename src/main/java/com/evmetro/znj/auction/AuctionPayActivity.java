/*
 * Shows the bid and shipping fee passed in the intent, sums them into the amount to pay, and fills
 * the recipient block with the default address fetched on start. pay sends the auction id, the
 * bid, the chosen address id and the remark in one request, then toasts and closes on success. The
 * view fields are bound by BaseActivity.onCreate before the rest of this onCreate runs.
 */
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
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.pay.RecipientLayout;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.login.widget.ClearEditText;
import com.evmetro.znj.main.ui.UserRequests;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;

/** Pays a sealed-auction bid and its shipping fee from the balance. */
public class AuctionPayActivity extends BaseActivity {

    /**
     * Intent key for the bid, read as a double that defaults to 0.
     */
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
        // A missing fee becomes 0, which hides the fee row on the next line.
        freePrice.setAmount(getIntent().getDoubleExtra(AuctionOrderActivity.KEY_FEE, 0));
        relFee.setVisibility(freePrice.getAmount() > 0 ? View.VISIBLE : View.GONE);
        // The quantity is fixed at one.
        tvNum.setText("1");
        // The total shown is bid plus fee, e.g. a bid of 100 and a fee of 8 give 108; the request
        // in pay carries only the bid amount.
        payMoney.setAmount(offerPrice.getAmount() + freePrice.getAmount());
        UserRequests.data(RetrofitManager.getInstance().getLocalLifeService().queryDefaultAddress(), address -> {
            // The address is both stored as the layout's data and shown, so getAddressId in pay
            // can read it.
            mRecipientLayout.setData(address);
            mRecipientLayout.setRecipientAddress(address);
        });
    }

    void pay() {
        // The auction id comes from the intent under AuctionDetailActivity.KEY_ID, and is 0 when
        // absent.
        UserRequests.done(service -> service.payAuctionOffer(getIntent().getIntExtra(AuctionDetailActivity.KEY_ID, 0),
                offerPrice.getAmount(), mRecipientLayout.getAddressId(), etRemark.getText().toString()), paid -> {
            ToastUtil.showShortToast(R.string.auction_offer_done);
            finish();
        });
    }
}
