/*
 * Shows an auction provider fetched by the intent id: icon, name, address and an HTML
 * introduction. Once loaded, call opens the dialer with its phone number and toMap opens a map
 * search for its address; both do nothing before the answer arrives.
 */
package com.evmetro.znj.auction.riseauction;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.auction.model.AuctionProviderBean;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.main.ui.UserRequests;
import com.facebook.drawee.view.SimpleDraweeView;

/** The institution behind a rising auction: call it, or find it on the map. */
public class AuctionRiseProviderActivity extends BaseActivity {

    /**
     * Intent key for the provider id; a missing id becomes 0.
     */
    public static final String KEY_PROVIDER_ID = "intent_key_provider_id";

    ToolbarActionbar mTool;
    SimpleDraweeView aution_shop_icon;
    TextView autionr_shop_name;
    TextView autionr_shop_addr_tv;
    WebView webview;

    private AuctionProviderBean mProvider;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_auction_rise_provider);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTool.setTitle(R.string.auction_institution);
        int id = getIntent().getIntExtra(KEY_PROVIDER_ID, 0);
        UserRequests.data(service -> service.getAuctionProvider(id), provider -> {
            // Kept so the call and map actions can read the phone and address later.
            mProvider = provider;
            aution_shop_icon.setImageURI(provider.icon);
            autionr_shop_name.setText(provider.name);
            autionr_shop_addr_tv.setText(provider.address);
            // The introduction is an HTML string, loaded with no base URL.
            webview.loadDataWithBaseURL(null, provider.intro, "text/html", "utf-8", null);
        });
    }

    void call() {
        if (mProvider != null) {
            // ACTION_DIAL only fills in the dialer; the user still places the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mProvider.phone)));
        }
    }

    void toMap() {
        if (mProvider != null) {
            // A geo URI at 0,0 with a q parameter asks a map app to search for the address text,
            // escaped by Uri.encode so spaces and punctuation fit in the URI.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(mProvider.address))));
        }
    }
}
