/*
 * A RecyclerView adapter over its own copy of a product list. setData replaces the whole copy and
 * redraws every row. Each row shows the product's image, name and formatted price, and a tap opens
 * the goods detail for that product's goods id.
 */
package com.evmetro.znj.locallife.twolevel;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/** 商品列表项：图片、名称、价格，点击进入商品详情 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.Holder> {

    /**
     * The adapter's own list: setData copies the caller's items into it, so later changes to the
     * caller's list show only after another setData.
     */
    private final List<ProductInfo> mList = new ArrayList<>();

    public void setData(List<ProductInfo> list) {
        mList.clear();
        mList.addAll(list);
        // A full redraw is used because the whole list has been replaced.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout parameters but not attached, because
        // RecyclerView attaches rows itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ProductInfo productInfo = mList.get(position);
        holder.image.setImageURI(productInfo.getImgUrl());
        holder.name.setText(productInfo.getGoodsName());
        holder.price.setText(Tool.getString(productInfo.getPrice()));
        // The click uses the product bound at this position, and a recycled row gets a new
        // listener on each bind.
        holder.itemView.setOnClickListener(v -> NavigationUtil.toGoodsDetail(v.getContext(), productInfo.getGoodsId()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the three row views once per inflated row, so binding does not search the layout
     * again.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final SimpleDraweeView image;
        final TextView name;
        final TextView price;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_goods_image);
            name = itemView.findViewById(R.id.item_goods_name);
            price = itemView.findViewById(R.id.item_goods_price);
        }
    }
}
