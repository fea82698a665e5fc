package com.evmetro.znj.locallife.shoppingcart;

import com.evmetro.znj.locallife.LocalLifePresenter;
import com.evmetro.znj.util.Constants;

/**
 * 购物车商品
 */
class CartPresenter extends LocalLifePresenter {

    private final ShoppingCartActivity mView;

    CartPresenter(ShoppingCartActivity view) {
        mView = view;
    }

    @Override
    public void getData() {
        request(service().getShoppingCart(Constants.Url.SHOPPING_CART), mView::showCart);
    }
}
