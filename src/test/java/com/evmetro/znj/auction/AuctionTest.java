/*
 * Drives the auction screens against the local server's route tables, checking both what each
 * screen shows and what the server recorded. setUp starts the server and logs a user in before
 * every test; auction seeds a listing in UserRoutes.AUCTIONS that the detail screens then load by
 * id. Each step taps a view, takes the screen the tap opened with next, and waits through waitFor,
 * since requests answer on other threads.
 */
package com.evmetro.znj.auction;

import static com.evmetro.znj.AppTestSupport.shownText;
import static com.evmetro.znj.AppTestSupport.waitFor;
import static com.evmetro.znj.main.UserTestSupport.next;
import static com.evmetro.znj.main.UserTestSupport.start;
import static com.evmetro.znj.main.UserTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evmetro.znj.AppTestSupport;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.auction.AuctionDetailActivity;
import com.evmetro.znj.auction.auction.AuctionOrderActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseDetailActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseOrderActivity;
import com.evmetro.znj.auction.riseauction.AuctionRiseProviderActivity;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.main.UserTestSupport;
import com.evmetro.znj.server.LoginRoutes;
import com.evmetro.znj.server.PayRoutes;
import com.evmetro.znj.server.UserRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AuctionTest {

    /**
     * The logged-in account; its uid keys the address and balance tables that the sealed test
     * seeds.
     */
    private LoginRoutes.User user;

    @Before
    public void setUp() {
        AppTestSupport.startServer();
        user = UserTestSupport.login();
    }

    /**
     * Seeds an open listing under id: the end time lies one day (86,400,000 ms) ahead, and rise
     * picks the rising kind over the sealed one.
     */
    private static UserRoutes.Auction auction(int id, boolean rise) {
        UserRoutes.Auction auction = new UserRoutes.Auction();
        auction.id = id;
        auction.rise = rise;
        auction.name = "紫砂壶";
        auction.endTime = System.currentTimeMillis() + 86_400_000L;
        auction.images.add("http://127.0.0.1:18080/pot.png");
        UserRoutes.AUCTIONS.put(id, auction);
        return auction;
    }


    /**
     * Opens the sealed-auction detail screen for the listing stored under id.
     */
    private static AuctionDetailActivity detail(int id) {
        return start(AuctionDetailActivity.class, new Intent().putExtra(AuctionDetailActivity.KEY_ID, id));
    }

    @Test
    public void sealedAuctionBidIsPaidFromTheBalanceAndCanBeTakenBack() {
        // Money trace: a bid of 200 plus the fee of 10 makes 210.00 to pay, so a balance of 500
        // drops to 290, and taking the bid back restores all 500, fee included.
        UserRoutes.Auction auction = auction(101, false);
        auction.fee = 10;
        auction.detail = "<p>宜兴紫砂</p>";
        PayRoutes.Address address = new PayRoutes.Address();
        address.id = 9;
        address.address = "南京市玄武区";
        PayRoutes.ADDRESSES.put(user.uid, Collections.singletonList(address));
        // computeIfAbsent creates the user's balance entry when the table has none yet.
        PayRoutes.BALANCES.computeIfAbsent(user.uid, key -> new PayRoutes.Balance()).availableAmount = 500;

        AuctionDetailActivity detail = detail(101);
        waitFor(() -> shownText(detail).contains("0人出价"));
        tap(detail, R.id.btn_offer);
        AuctionOrderActivity order = next(detail, AuctionOrderActivity.class);
        // With the price field empty, this tap marks the field with an error and opens no screen.
        tap(order, R.id.btn_next);
        assertTrue(((EditText) order.findViewById(R.id.et_offer_price)).getError() != null);
        ((EditText) order.findViewById(R.id.et_offer_price)).setText("200");
        tap(order, R.id.btn_next);
        AuctionPayActivity pay = next(order, AuctionPayActivity.class);
        waitFor(() -> shownText(pay).contains("南京市玄武区"));
        assertTrue(shownText(pay).contains("210.00"));
        tap(pay, R.id.btn_pay);
        // The pay screen finishes itself once the balance payment has gone through.
        waitFor(pay::isFinishing);
        assertEquals(290, PayRoutes.BALANCES.get(user.uid).availableAmount, 0.001);

        AuctionDetailActivity offered = detail(101);
        // The cancel row becoming visible is the sign that the screen has loaded this user's bid.
        waitFor(() -> offered.findViewById(R.id.rel_cancel).getVisibility() == View.VISIBLE);
        assertTrue(shownText(offered).contains("1人出价") && shownText(offered).contains("200.00"));
        tap(offered, R.id.btn_cancel);
        waitFor(() -> offered.findViewById(R.id.btn_offer).getVisibility() == View.VISIBLE);
        assertEquals(500, PayRoutes.BALANCES.get(user.uid).availableAmount, 0.001);
    }

    @Test
    public void risingAuctionBidsAtLeastAStepAboveAndShowsItsInstitution() {
        UserRoutes.Auction auction = auction(102, true);
        auction.startPrice = 100;
        auction.addPrice = 10;
        auction.providerId = 5;
        // Four earlier bids of 100, 110, 120 and 130 with a step of 10 make 140 the lowest allowed
        // next bid.
        for (int i = 0; i < 4; i++) {
            UserRoutes.Offer offer = new UserRoutes.Offer();
            offer.nickName = "买家" + i;
            offer.price = 100 + 10 * i;
            auction.offers.add(offer);
        }
        UserRoutes.Provider provider = new UserRoutes.Provider();
        provider.name = "金陵拍卖行";
        provider.phone = "02588888888";
        provider.address = "南京市鼓楼区";
        UserRoutes.PROVIDERS.put(5, provider);

        AuctionRiseDetailActivity detail = start(AuctionRiseDetailActivity.class, new Intent().putExtra(AuctionDetailActivity.KEY_ID, 102));
        waitFor(() -> shownText(detail).contains("出价记录（4）"));
        ViewGroup offers = detail.findViewById(R.id.ll_all_offer_price);
        // Three bid rows show until the show-all row is tapped, with the last bidder, 买家3, first.
        assertEquals(3, offers.getChildCount());
        assertTrue(shownText(offers).startsWith("买家3"));
        tap(detail, R.id.ll_show_all_price);
        assertEquals(4, offers.getChildCount());

        tap(detail, R.id.tv_offer_price);
        AuctionRiseOrderActivity order = next(detail, AuctionRiseOrderActivity.class);
        // The order screen shows that minimum, 130 + 10 = 140.00.
        waitFor(() -> shownText(order).contains("140.00"));
        EditText price = order.findViewById(R.id.et_user_price);
        // 135 lies under the minimum, so submitting raises a toast and the screen stays open.
        price.setText("135");
        tap(order, R.id.tv_submit_price);
        waitFor(() -> "出价不能低于140.00元".equals(ShadowToast.getTextOfLatestToast()));
        price.setText("150");
        tap(order, R.id.tv_submit_price);
        waitFor(order::isFinishing);
        // The accepted bid of 150 is appended as the fifth offer, index 4, under the user's uid.
        assertEquals(user.uid, auction.offers.get(4).uid);

        tap(detail, R.id.rela_auction_rule);
        // The rules row opens the web page screen.
        assertEquals(Html5Activity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        tap(detail, R.id.rela_product_institution);
        AuctionRiseProviderActivity institution = next(detail, AuctionRiseProviderActivity.class);
        waitFor(() -> shownText(institution).contains("金陵拍卖行"));
        tap(institution, R.id.scancodepay_order_call_ll);
        // The institution's phone row dials through a tel: URI built from the provider's number.
        assertEquals("tel:02588888888", shadowOf(institution).getNextStartedActivity().getDataString());
        tap(institution, R.id.scancodepay_order_addr_ll);
        // The address row opens the location with an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(institution).getNextStartedActivity().getAction());

        tap(detail, R.id.toolbar_right);
        assertEquals(Html5Activity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The toolbar's left button closes the detail screen.
        tap(detail, R.id.toolbar_left);
        assertTrue(detail.isFinishing());
    }
}
