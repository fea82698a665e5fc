/*
 * Binds a voucher-selection activity's toolbar, voucher list layout and QR-code button from the
 * window's decor view. Debounced clicks on that button go to onCreateQrCode. The binding keeps the
 * target and the button view so that unbind can null the activity's view fields and detach the
 * listener. A second unbind call throws.
 */
package com.evmetro.znj.mine.vouchers;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class SelectVouchersActivity_ViewBinding implements Unbinder {
  private SelectVouchersActivity target;

  private View btnQrCodeView;

  public SelectVouchersActivity_ViewBinding(SelectVouchersActivity target) {
    // Lookups run against the decor view, so the activity's content view must already be set, or
    // each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public SelectVouchersActivity_ViewBinding(final SelectVouchersActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.select_vouchers_flexbox_layout, "field 'mFlexboxLayout'", VouchersListLayout.class);
    view = Utils.findRequiredView(source, R.id.select_vouchers_generate_qrcode, "field 'mBtnQrCode' and method 'onCreateQrCode'");
    target.mBtnQrCode = Utils.castView(view, R.id.select_vouchers_generate_qrcode, "field 'mBtnQrCode'", Button.class);
    // Held separately so that unbind can still detach the listener after it has nulled the
    // target's fields.
    btnQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateQrCode();
      }
    });
  }

  @Override
  public void unbind() {
    SelectVouchersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mFlexboxLayout = null;
    target.mBtnQrCode = null;

    btnQrCodeView.setOnClickListener(null);
    btnQrCodeView = null;
  }
}
