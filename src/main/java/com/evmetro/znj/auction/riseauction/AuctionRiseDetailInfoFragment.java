/*
 * Loads a rising auction on each resume and shows its images, countdown, prices, time limit and
 * bids. Bid rows are built in code into a container: at first at most three, and a show-all row,
 * visible only when there are more, redraws every bid. The provider, rule and product-detail taps
 * need the loaded auction and do nothing before it arrives, while bidding needs only the id from
 * the arguments. Both bid buttons are disabled once the auction has ended or the goods are gone.
 */
package com.evmetro.znj.auction.riseauction;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.auction.AuctionTimerTextView;
import com.evmetro.znj.auction.auction.AuctionDetailActivity;
import com.evmetro.znj.auction.model.AuctionBean;
import com.evmetro.znj.auction.model.AuctionOfferBean;
import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;
import com.evmetro.znj.main.ui.UserRequests;
import com.evmetro.znj.util.NavigationUtil;

import java.util.ArrayList;
import java.util.List;

/** A rising auction's goods, prices and bids: the newest bids, all on request. */
public class AuctionRiseDetailInfoFragment extends Fragment {

    /**
     * How many bids are listed before the user asks for all of them.
     */
    private static final int SHOWN_OFFERS = 3;

    SlidingLayout mSlidingLayout;
    AuctionTimerTextView tv_auction_end_time;
    TextView tv_introduce;
    MoneyTextView tv_start_price;
    MoneyTextView tv_add_price;
    TextView tv_auction_time_limit;
    TextView tv_offer_price;
    TextView tv_offer_price2;
    TextView tv_no_price;
    TextView tv_product_gone;
    TextView tv_check_all_offerprice_list;
    LinearLayout ll_all_offer_price;
    LinearLayout ll_show_all_price;

    private AuctionBean mAuction;

    public static AuctionRiseDetailInfoFragment newInstance(int id) {
        AuctionRiseDetailInfoFragment fragment = new AuctionRiseDetailInfoFragment();
        Bundle args = new Bundle();
        // The id is kept in the arguments, which getAuctionId reads back.
        args.putInt(AuctionDetailActivity.KEY_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    private int getAuctionId() {
        return getArguments().getInt(AuctionDetailActivity.KEY_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_auction_rise_detail_info, container, false);
        // The annotated view fields stay null until this binding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means coming back from a bid shows the new list.
        UserRequests.data(service -> service.getRiseAuctionDetail(getAuctionId()), this::showAuction);
    }

    private void showAuction(AuctionBean auction) {
        mAuction = auction;
        // Only picture URLs go to the sliding layout; ad titles and links are dropped.
        List<String> urls = new ArrayList<>();
        for (AdInfo image : auction.images) {
            urls.add(image.getImageUrl());
        }
        mSlidingLayout.setImageUrls(urls);
        tv_auction_end_time.setEndTime(auction.endTime);
        tv_introduce.setText(auction.name);
        tv_start_price.setAmount(auction.startPrice);
        tv_add_price.setAmount(auction.addPrice);
        tv_auction_time_limit.setText(auction.timeLimit);
        // Bidding is open only while the auction has not ended and the goods are not gone.
        boolean open = !auction.ended && !auction.gone;
        tv_offer_price.setEnabled(open);
        tv_offer_price2.setEnabled(open);
        tv_product_gone.setVisibility(auction.gone ? View.VISIBLE : View.GONE);
        List<AuctionOfferBean> offers = auction.offers;
        tv_no_price.setVisibility(offers.isEmpty() ? View.VISIBLE : View.GONE);
        // The label counts every bid, e.g. five bids give a label with 5.
        tv_check_all_offerprice_list.setText(getString(R.string.auction_all_offers, offers.size()));
        // E.g. five bids show three rows plus the show-all row; three bids show all three without
        // it.
        ll_show_all_price.setVisibility(offers.size() > SHOWN_OFFERS ? View.VISIBLE : View.GONE);
        // min keeps subList inside the list when there are fewer than three bids, and an empty
        // list draws no rows.
        showOffers(Math.min(SHOWN_OFFERS, offers.size()));
    }

    private void showOffers(int count) {
        // Clearing first makes a redraw replace the rows rather than add to them.
        ll_all_offer_price.removeAllViews();
        // Rows follow the list from its start, in the order the server sent.
        for (AuctionOfferBean offer : mAuction.offers.subList(0, count)) {
            TextView row = new TextView(getContext());
            row.setText(getString(R.string.auction_offer_row, offer.nickName, offer.price, offer.time));
            ll_all_offer_price.addView(row);
        }
    }

    void offerPrice() {
        NavigationUtil.toAuctionRiseOrder(getActivity(), getAuctionId());
    }

    void offerPrice2() {
        // The second bid button does the same as the first.
        offerPrice();
    }

    void showAllOffer() {
        // The show-all row is visible only after a load, so the auction is set by the time this
        // runs.
        showOffers(mAuction.offers.size());
        ll_show_all_price.setVisibility(View.GONE);
    }

    void toInstitution() {
        if (mAuction != null) {
            NavigationUtil.toAuctionRiseProvider(getActivity(), mAuction.providerId);
        }
    }

    void toRule() {
        if (mAuction != null) {
            NavigationUtil.toHtml5(getActivity(), mAuction.ruleUrl, getString(R.string.auction_rule));
        }
    }

    void toProductDetail() {
        if (mAuction != null) {
            NavigationUtil.toHtml5(getActivity(), mAuction.detailUrl, mAuction.name);
        }
    }
}
