package com.evmetro.znj.locallife.productdetail.entity;

import com.evmetro.lib.utils.ListUtils;

import java.util.List;

/**
 * A goods item as its detail screen shows it: the shop it belongs to, its category, its standards
 * and whether the user has collected it (collectId > 0).
 */
public class ProductDetailInfo {

    private int goodsId;
    private int shopId;
    private int catId;
    private String goodsName;
    private List<String> images;
    private List<ProductInfo> productList;
    private int collectId;

    public int getGoodsId() {
        return goodsId;
    }

    public int getShopId() {
        return shopId;
    }

    public int getCatId() {
        return catId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public List<String> getImages() {
        return images;
    }

    public List<ProductInfo> getProductList() {
        return productList;
    }

    public int getCollectId() {
        return collectId;
    }

    /** The standard shown before the user picks one: the first. */
    public ProductInfo getDefaultProductInfo() {
        return ListUtils.isEmpty(productList) ? null : productList.get(0);
    }
}
