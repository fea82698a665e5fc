package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

/**
 * The payment methods to choose from, one radio button each; none is chosen at first.
 */
public class PayCategoryLayout extends RadioGroup {

    public PayCategoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<PaymentInfo> items) {
        removeAllViews();
        for (PaymentInfo item : items) {
            RadioButton button = new RadioButton(getContext());
            button.setId(View.generateViewId());
            button.setText(item.getPayName());
            button.setTag(item);
            addView(button);
        }
    }

    private PaymentInfo getChecked() {
        View checked = findViewById(getCheckedRadioButtonId());
        return checked == null ? null : (PaymentInfo) checked.getTag();
    }

    /** The chosen method's id, or -1 while none is chosen. */
    public int getPaymentId() {
        PaymentInfo checked = getChecked();
        return checked == null ? -1 : checked.getPayId();
    }

    /** The device pay type of the chosen method; null unless it is the phone maker's pay. */
    public String getSeType() {
        PaymentInfo checked = getChecked();
        return checked == null ? null : checked.getAndroidPaySeType();
    }
}
