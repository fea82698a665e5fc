/*
 * Shows an order's status as text by using the status number as an index into the
 * order_status_labels string array, so the number must lie within that array's bounds.
 */
package com.evmetro.znj.mine.order.list;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evmetro.znj.R;

public class OrderStatusLabelView extends AppCompatTextView {

    public OrderStatusLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatus(int status) {
        setText(getResources().getStringArray(R.array.order_status_labels)[status]);
    }
}
