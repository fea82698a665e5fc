/*
 * Loads a sealed auction by the intent id each time the screen resumes and lays it out: banner
 * images without titles, countdown, counts, HTML detail, and which of the bid, cancel and ended
 * views show. The bid button passes the loaded auction's name and fee to the order screen; cancel
 * asks the server to withdraw the bid and redraws from the auction it returns. Because loading
 * happens in onResume, returning from the order and pay screens shows the new state.
 */
package com.evmetro.znj.auction.auction;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.AdBannerAdapter;
import com.evmetro.znj.advert.PhotoBanner;
import com.evmetro.znj.auction.AuctionTimerTextView;
import com.evmetro.znj.auction.model.AuctionBean;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.main.ui.UserRequests;
import com.evmetro.znj.util.NavigationUtil;

/** A sealed auction: one bid a user, which can be taken back before the end. */
public class AuctionDetailActivity extends BaseActivity {

    /**
     * Intent key for the auction id, also read by the order, pay and rising-auction screens.
     */
    public static final String KEY_ID = "intent_key_id";

    ToolbarActionbar actionbar;
    PhotoBanner adBanner;
    TextView tvName;
    AuctionTimerTextView tvDate;
    TextView offerNum;
    TextView clickNum;
    TextView stock;
    WebView webView;
    TextView btnOffer;
    TextView btnEnd;
    RelativeLayout cancelContainer;
    MoneyTextView myOffer;
    ConstraintLayout endContainer;
    TextView endPrice;

    private int mId;
    private AuctionBean mAuction;
    /**
     * Built with the activity itself, so a tapped page can cast its context to Activity.
     */
    private final AdBannerAdapter mBannerAdapter = new AdBannerAdapter(this);

    @Override
    protected void parserIntent() {
        // Called by BaseActivity.onCreate before the layout is set; a missing id becomes 0.
        mId = getIntent().getIntExtra(KEY_ID, 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionbar.setTitle(R.string.title_auction);
        adBanner.setAdapter(mBannerAdapter);
        // Must follow setAdapter, since setShowTitle casts the pager's current adapter.
        adBanner.setShowTitle(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserRequests.data(service -> service.getAuctionDetail(mId), this::showAuction);
    }

    private void showAuction(AuctionBean auction) {
        mAuction = auction;
        mBannerAdapter.setAdInfos(auction.images);
        adBanner.update();
        tvName.setText(auction.name);
        tvDate.setEndTime(auction.endTime);
        offerNum.setText(getString(R.string.auction_offer_num, auction.offerNum));
        clickNum.setText(getString(R.string.auction_click_num, auction.clickNum));
        stock.setText(getString(R.string.auction_stock, auction.stock));
        // The detail is an HTML string, loaded with no base URL.
        webView.loadDataWithBaseURL(null, auction.detail, "text/html", "utf-8", null);
        // myOffer is 0 without a bid, so any positive amount counts as one. Ended shows only the
        // end views; open with a bid shows cancel; open without one shows the bid button.
        boolean offered = auction.myOffer > 0;
        btnOffer.setVisibility(auction.ended || offered ? View.GONE : View.VISIBLE);
        cancelContainer.setVisibility(!auction.ended && offered ? View.VISIBLE : View.GONE);
        myOffer.setAmount(auction.myOffer);
        btnEnd.setVisibility(auction.ended ? View.VISIBLE : View.GONE);
        endContainer.setVisibility(auction.ended ? View.VISIBLE : View.GONE);
        endPrice.setText(getString(R.string.auction_end_price, auction.endPrice));
    }

    void offer() {
        // Null until the first load returns, so a tap before then does nothing.
        if (mAuction != null) {
            NavigationUtil.toAuctionOrder(this, mId, mAuction.name, mAuction.fee);
        }
    }

    void cancel() {
        UserRequests.data(service -> service.cancelAuctionOffer(mId), this::showAuction);
    }
}
