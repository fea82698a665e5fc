package com.evmetro.znj.locallife.twolevel;

import com.evmetro.znj.locallife.LocalLifePresenter;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.util.Constants;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 商品列表：某店铺、某专区或某关键字（searchType 2 为按店铺名搜索）的商品，sort 1 按销量、2 按价格
 */
public class GoodsListPresenter extends LocalLifePresenter {

    public void getGoodsList(int shopId, int zoneId, String keyword, int searchType, int sort, Consumer<List<ProductInfo>> onList) {
        request(service().getGoodsList(Constants.Url.GOODS_LIST, shopId, zoneId, keyword, searchType, sort), onList);
    }
}
