/*
 * Binds the expired red-envelope query button into the fragment on top of the base recycler-view
 * fragment binding, and forwards its taps to onClickQueryExpiredRedEnvelope. The parent
 * constructor binds first, and unbind clears this level before handing off to the parent.
 */
package com.evmetro.znj.mine.redenvelope;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseRecyclerViewFragment_ViewBinding;

public class RedEnvelopeFragment_ViewBinding extends BaseRecyclerViewFragment_ViewBinding {
  private RedEnvelopeFragment target;

  private View queryExpiredView;

  public RedEnvelopeFragment_ViewBinding(final RedEnvelopeFragment target, View source) {
    // The parent's required lookups run here, so a layout missing a base view throws before this
    // class binds anything.
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.red_envelope_button, "field 'mBtnQueryExpired' and method 'onClickQueryExpiredRedEnvelope'");
    target.mBtnQueryExpired = Utils.castView(view, R.id.red_envelope_button, "field 'mBtnQueryExpired'", Button.class);
    queryExpiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQueryExpiredRedEnvelope();
      }
    });
  }

  @Override
  public void unbind() {
    RedEnvelopeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnQueryExpired = null;

    queryExpiredView.setOnClickListener(null);
    queryExpiredView = null;

    // The parent is called last and releases the base fragment's views, with its own separate
    // already-cleared check.
    super.unbind();
  }
}
