/*
 * Shows a recipient's name, phone and address as three stacked text rows built in code, and a tap
 * on the layout opens address selection with request code 1. The stored address item and the shown
 * text are set separately: setData feeds getAddressId, while setRecipientAddress only changes the
 * rows, so callers keep the two in step.
 */
package com.evmetro.znj.locallife.pay;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.address.AddressItemBean;
import com.evmetro.znj.util.NavigationUtil;

/**
 * Who receives the goods and where; a tap picks another address (request 1 of the screen).
 */
public class RecipientLayout extends LinearLayout {

    private final TextView mName;
    private final TextView mPhone;
    private final TextView mAddress;
    private AddressItemBean mItem;

    public RecipientLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mName = add(context);
        mPhone = add(context);
        mAddress = add(context);
        mAddress.setText(R.string.pay_no_address);
        // Casts the context to Activity, so this view must be created inside an Activity.
        setOnClickListener(v -> NavigationUtil.toSelectAddress((Activity) getContext(), 1));
    }

    private TextView add(Context context) {
        TextView text = new TextView(context);
        addView(text);
        return text;
    }

    public void setData(AddressItemBean item) {
        mItem = item;
    }

    public void setRecipientAddress(AddressItemBean item) {
        mName.setText(item == null ? null : item.getName());
        mPhone.setText(item == null ? null : item.getPhone());
        // A null item clears name and phone and brings back the no-address text.
        mAddress.setText(item == null ? getContext().getString(R.string.pay_no_address) : item.getAddress());
    }

    /** 0 while no address is set. */
    public int getAddressId() {
        return mItem == null ? 0 : mItem.getId();
    }

    /** Only goods that are sent need a recipient. */
    public void showContent(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }
}
