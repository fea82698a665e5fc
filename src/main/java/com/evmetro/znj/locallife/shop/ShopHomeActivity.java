/*
 * Shop screen. It reads the shop id from the intent, pages between a hot-goods page and an
 * all-goods page, and loads the shop header once. mShopInfo stays null until the header request
 * returns, and the setting and introduce taps do nothing until then. Search passes the shop id on
 * under the same key it came in with.
 */
package com.evmetro.znj.locallife.shop;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.LocalLifeActivity;
import com.evmetro.znj.locallife.LocalLifePresenter;
import com.evmetro.znj.locallife.productdetail.ActionBarLayout;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/** 店铺主页：店铺信息，店铺首页与全部商品两页 */
public class ShopHomeActivity extends LocalLifeActivity {

    ViewPager mPager;
    TabLayout mTabLayout;
    SimpleDraweeView shopPic;
    BadgeView messagePointBv;
    BadgeView messageNumBv;
    TextView shopName;
    TextView shopGoodsNum;
    TextView shopGoodsSalesNum;
    ImageView mBackIv;
    AwesomeTextView searchTv;
    ImageView settingIv;

    private int shopId;
    private ShopInfoBean mShopInfo;

    @Override
    protected void parserIntent() {
        // A missing extra gives 0, which goes unchanged into the requests.
        shopId = getIntent().getIntExtra("intent_key_store_id", 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_shop_home);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String[] titles = getResources().getStringArray(R.array.shop_home_tabs);
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the hot-goods page and every other position shows all goods. Each
                // page gets the shop id through newInstance, which loadGoods needs in its
                // arguments.
                return ShopHomeFragment.newInstance(position == 0 ? new ShopHomeFragment() : new ShopAllGoodsFragment(), shopId);
            }

            @Override
            public int getCount() {
                // The page count follows the tab titles array.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // The tabs take their labels from getPageTitle.
        mTabLayout.setupWithViewPager(mPager);
        mPresenter.request(LocalLifePresenter.service().getShopInfo(Constants.Url.SHOP_INFO, shopId), this::showShopInfo);
    }

    private void showShopInfo(ShopInfoBean info) {
        // Kept for the setting and introduce taps.
        mShopInfo = info;
        shopPic.setImageURI(info.getImgurl());
        shopName.setText(info.getShopName());
        shopGoodsNum.setText(getString(R.string.shop_goods_num, info.getGoodsNum()));
        shopGoodsSalesNum.setText(getString(R.string.shop_sales_num, info.getSalesNum()));
    }

    public void back() {
        finish();
    }

    public void toSearch() {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_store_id", shopId);
        NavigationUtil.toSearchShop(this, bundle);
    }

    public void setting() {
        if (mShopInfo != null) {
            // The more menu is given the loaded shop name.
            ActionBarLayout.showMoreMenu(settingIv, shopId, mShopInfo.getShopName());
        }
    }

    /** 店铺介绍（简介、地址、电话一栏皆进入） */
    public void shopIntroduceClick(RelativeLayout view) {
        if (mShopInfo != null) {
            NavigationUtil.toHtml5(this, mShopInfo.getIntroduceUrl(), mShopInfo.getShopName());
        }
    }
}
