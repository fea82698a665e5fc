/*
 * Issues the goods detail's server calls, each through service() with a Constants.Url path, and
 * passes each result to a GoodsDetailActivity callback. request is used where the callback reads a
 * returned value, and post where the callback ignores it. Only getCoupons sends its result to a
 * consumer the caller gives instead of to the view.
 */
package com.evmetro.znj.locallife.productdetail;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.LocalLifePresenter;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.mine.coupons.entity.CouponsInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

/** The goods detail's requests. */
public class GoodsPresenter extends LocalLifePresenter {

    private final GoodsDetailActivity mView;
    private final int goodsId;

    GoodsPresenter(GoodsDetailActivity view, int goodsId) {
        mView = view;
        this.goodsId = goodsId;
    }

    @Override
    public void getData() {
        request(service().getGoodsDetail(Constants.Url.GOODS_DETAIL, goodsId), mView::showGoodsDetail);
    }

    public void addCollection(int goodsId) {
        request(service().addCollection(Constants.Url.ADD_COLLECTION, goodsId),
                result -> mView.showCollectStatus(0, result.get("collectId")));
    }

    public void cancelCollection(int collectId) {
        post(service().cancelCollection(Constants.Url.CANCEL_COLLECTION, collectId), ok -> mView.showCollectStatus(1, 0));
    }

    void addShoppingCart(int productId, int num) {
        // The reply is the updated cart count, shown on the action bar after a success toast.
        request(service().addShoppingCart(Constants.Url.ADD_SHOPPING_CART, productId, num), count -> {
            ToastUtil.showShortToast(R.string.product_detail_add_cart_success);
            mView.showCartCount(count);
        });
    }

    /** The server checks stock, sale time and the rush purchase's password, and signs the purchase. */
    void checkBuy(ProductInfo productInfo, int num) {
        // The returned sign is carried into the confirm-order bundle.
        request(service().checkBuy(Constants.Url.GOODS_CHECK_BUY, productInfo.getProductId(), num, productInfo.getPlaintextPassword()),
                result -> mView.toConfirmOrder(result.get("sign")));
    }

    void setRemind() {
        post(service().setRemind(Constants.Url.GOODS_REMIND, goodsId), ok -> mView.showRemind());
    }

    public void getCoupons(Consumer<List<CouponsInfo>> onCoupons) {
        request(service().getOfferedCoupons(Constants.Url.OFFERED_COUPONS), onCoupons);
    }
}
