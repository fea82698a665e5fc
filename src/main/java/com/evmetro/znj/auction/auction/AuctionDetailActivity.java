package com.evmetro.znj.auction.auction;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.AdBannerAdapter;
import com.evmetro.znj.advert.PhotoBanner;
import com.evmetro.znj.auction.AuctionTimerTextView;
import com.evmetro.znj.auction.model.AuctionBean;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/**
 * A sealed auction: each user bids once, and may take the bid back before it ends; when it ends
 * the highest bid is shown.
 */
public class AuctionDetailActivity extends BaseActivity {

    public static final String KEY_ID = "intent_key_id";

    @BindView(R.id.toolbar)
    ToolbarActionbar actionbar;
    @BindView(R.id.ad_banner)
    PhotoBanner adBanner;
    @BindView(R.id.tv_auction_name)
    TextView tvName;
    @BindView(R.id.tv_auction_end_time)
    AuctionTimerTextView tvDate;
    @BindView(R.id.tv_offer_num)
    TextView offerNum;
    @BindView(R.id.tv_click_num)
    TextView clickNum;
    @BindView(R.id.tv_stock)
    TextView stock;
    @BindView(R.id.wv_auction_detail)
    WebView webView;
    @BindView(R.id.btn_offer)
    TextView btnOffer;
    @BindView(R.id.btn_end)
    TextView btnEnd;
    @BindView(R.id.rel_cancel)
    RelativeLayout cancelContainer;
    @BindView(R.id.tv_my_offer)
    MoneyTextView myOffer;
    @BindView(R.id.linear_end)
    ConstraintLayout endContainer;
    @BindView(R.id.tv_end_price)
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
        RetrofitManager.getInstance().getUserService().getAuctionDetail(mId)
                .map(RxUtil.<AuctionBean>transformerJson())
                .compose(RxUtil.<AuctionBean>transformerRetryWhen())
                .subscribe(new SimpleDisposableObserver<AuctionBean>() {
                    @Override
                    public void onNext(AuctionBean auction) {
                        showAuction(auction);
                    }
                });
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

    @OnClick(R.id.btn_offer)
    void offer() {
        if (mAuction != null) {
            NavigationUtil.toAuctionOrder(this, mId, mAuction.getName(), mAuction.getFee());
        }
    }

    @OnClick(R.id.btn_cancel)
    void cancel() {
        RetrofitManager.getInstance().getUserService().cancelAuctionOffer(mId)
                .map(RxUtil.<AuctionBean>transformerJson())
                .compose(RxUtil.<AuctionBean>transformerRetryWhen())
                .subscribe(new SimpleDisposableObserver<AuctionBean>() {
                    @Override
                    public void onNext(AuctionBean auction) {
                        showAuction(auction);
                    }
                });
    }
}
