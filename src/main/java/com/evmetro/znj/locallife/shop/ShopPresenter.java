package com.evmetro.znj.locallife.shop;

import com.evmetro.znj.locallife.LocalLifePresenter;
import com.evmetro.znj.util.Constants;

/**
 * 店铺信息
 */
class ShopPresenter extends LocalLifePresenter {

    private final ShopHomeActivity mView;
    private final int shopId;

    ShopPresenter(ShopHomeActivity view, int shopId) {
        mView = view;
        this.shopId = shopId;
    }

    @Override
    public void getData() {
        request(service().getShopInfo(Constants.Url.SHOP_INFO, shopId), mView::showShopInfo);
    }
}
