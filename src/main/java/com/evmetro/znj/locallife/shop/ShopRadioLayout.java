package com.evmetro.znj.locallife.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmetro.znj.R;

/**
 * 商品排序：综合、销量、价格
 */
public class ShopRadioLayout extends RadioGroup {

    public interface OnSortChangedListener {
        void onSortChanged(int sort);
    }

    private OnSortChangedListener listener;

    public ShopRadioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] names = getResources().getStringArray(R.array.goods_sort);
        for (int i = 0; i < names.length; i++) {
            final int sort = i;
            RadioButton button = new RadioButton(context);
            button.setText(names[i]);
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSortChanged(sort);
                }
            });
            addView(button);
            button.setChecked(i == 0);
        }
    }

    public void setOnSortChangedListener(OnSortChangedListener listener) {
        this.listener = listener;
    }
}
