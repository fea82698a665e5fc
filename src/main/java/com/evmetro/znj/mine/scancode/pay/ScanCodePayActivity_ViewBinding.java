/*
 * Butter Knife binder for ScanCodePayActivity that assigns the toolbar, shop icon and name, amount
 * field, total and currency labels, confirm button and payment-option layout to the activity's
 * @BindView fields. Only the confirm button gets a debounced listener, which calls
 * onConfirmClick(). The activity's own code uses these fields, so binding must finish before its
 * view setup runs. unbind() nulls all eight fields, detaches the listener and throws on a second
 * call.
 */
package com.evmetro.znj.mine.scancode.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;

public class ScanCodePayActivity_ViewBinding implements Unbinder {
    private ScanCodePayActivity target;

    /**
     * Only the confirm button is kept here, because it is the only view whose listener unbind()
     * must remove.
     */
    private View confirmButtonTvView;

    public ScanCodePayActivity_ViewBinding(ScanCodePayActivity target) {
        // Searches the whole window, so R.layout.activity_scancodepay must already be set as the
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public ScanCodePayActivity_ViewBinding(final ScanCodePayActivity target, View source) {
        this.target = target;

        View view;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
        target.shopIcon = Utils.findRequiredViewAsType(source, R.id.scodepay_shop_icon, "field 'shopIcon'", SimpleDraweeView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.scodepay_shop_name, "field 'shopName'", TextView.class);
        // A missing id or a view that is not an EditText makes this throw at bind time, not later
        // during text handling.
        target.payPreiceEdit = Utils.findRequiredViewAsType(source, R.id.scodepay_price_edit, "field 'payPreiceEdit'", EditText.class);
        target.totalPreice = Utils.findRequiredViewAsType(source, R.id.scodepay_taotal_tv, "field 'totalPreice'", TextView.class);
        target.rmbTv = Utils.findRequiredViewAsType(source, R.id.scodepay_rmb_tv, "field 'rmbTv'", TextView.class);
        // The confirm view is fetched once and used both as the confirmButtonTv field and as the
        // click source for onConfirmClick().
        view = Utils.findRequiredView(source, R.id.scodepay_confirm_tv, "field 'confirmButtonTv' and method 'onConfirmClick'");
        target.confirmButtonTv = Utils.castView(view, R.id.scodepay_confirm_tv, "field 'confirmButtonTv'", TextView.class);
        confirmButtonTvView = view;
        // Debounced, so a fast double tap on confirm calls onConfirmClick() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmClick();
            }
        });
        // The payment-option layout must be a PayCategoryLayout, since the activity calls its
        // setData, getPaymentId and getSeType.
        target.mPayOptions = Utils.findRequiredViewAsType(source, R.id.payment_option_layout, "field 'mPayOptions'", PayCategoryLayout.class);
    }

    @Override
    public void unbind() {
        ScanCodePayActivity target = this.target;
        // Unbinding twice throws, because the first call leaves the target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.shopIcon = null;
        target.shopName = null;
        target.payPreiceEdit = null;
        target.totalPreice = null;
        target.rmbTv = null;
        target.confirmButtonTv = null;
        target.mPayOptions = null;

        // Detaching the listener removes the confirm button's reference back to the activity.
        confirmButtonTvView.setOnClickListener(null);
        confirmButtonTvView = null;
    }
}
