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

/**
 * A sealed auction: each user bids once, and may take the bid back before it ends; when it ends
 * the highest bid is shown.
 */
public class AuctionDetailActivity extends BaseActivity {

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
    private final AdBannerAdapter mBannerAdapter = new AdBannerAdapter(this);

    @Override
    protected void parserIntent() {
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
        adBanner.setShowTitle(false);
    }

    /** Back from bidding: the auction as it stands now. */
    @Override
    protected void onResume() {
        super.onResume();
        UserRequests.data(service -> service.getAuctionDetail(mId), this::showAuction);
    }

    private void showAuction(AuctionBean auction) {
        mAuction = auction;
        mBannerAdapter.setAdInfos(auction.getImages());
        adBanner.update();
        tvName.setText(auction.getName());
        tvDate.setEndTime(auction.getEndTime());
        offerNum.setText(getString(R.string.auction_offer_num, auction.getOfferNum()));
        clickNum.setText(getString(R.string.auction_click_num, auction.getClickNum()));
        stock.setText(getString(R.string.auction_stock, auction.getStock()));
        webView.loadDataWithBaseURL(null, auction.getDetail(), "text/html", "utf-8", null);
        boolean offered = auction.getMyOffer() > 0;
        btnOffer.setVisibility(auction.isEnded() || offered ? View.GONE : View.VISIBLE);
        cancelContainer.setVisibility(!auction.isEnded() && offered ? View.VISIBLE : View.GONE);
        myOffer.setAmount(auction.getMyOffer());
        btnEnd.setVisibility(auction.isEnded() ? View.VISIBLE : View.GONE);
        endContainer.setVisibility(auction.isEnded() ? View.VISIBLE : View.GONE);
        endPrice.setText(getString(R.string.auction_end_price, auction.getEndPrice()));
    }

    void offer() {
        if (mAuction != null) {
            NavigationUtil.toAuctionOrder(this, mId, mAuction.getName(), mAuction.getFee());
        }
    }

    void cancel() {
        UserRequests.data(service -> service.cancelAuctionOffer(mId), this::showAuction);
    }
}
