/*
 * Radio group with one button per standard; tapping a button reports that standard to the
 * listener.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;

import java.util.List;

/** 商品规格：每个规格一项，选中一项 */
public class GoodsStandardLayout extends RadioGroup {

    public interface OnStandardSelectedListener {
        void onSelected(ProductInfo productInfo);
    }

    public GoodsStandardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<ProductInfo> list, ProductInfo selected, OnStandardSelectedListener listener) {
        // Clears the earlier buttons so that repeated calls do not stack them.
        removeAllViews();
        for (ProductInfo productInfo : list) {
            RadioButton button = new RadioButton(getContext());
            button.setText(productInfo.getStandardName());
            button.setOnClickListener(v -> listener.onSelected(productInfo));
            addView(button);
            // Compared by reference, so selected shows checked only if it is the same object as an
            // entry in the list.
            button.setChecked(productInfo == selected);
        }
    }
}
