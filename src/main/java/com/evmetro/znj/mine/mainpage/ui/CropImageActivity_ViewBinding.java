/*
 * Wires a CropImageActivity to its layout: it looks up the ClipImageLayout into the activity's
 * field and routes taps on the cancel and choose views to doCancel and doChoose. All binding
 * happens in the constructor, and unbind reverses it exactly once.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.mainpage.widget.ClipImageLayout;

public class CropImageActivity_ViewBinding implements Unbinder {
  private CropImageActivity target;

  private View cancelBtn;

  private View chooseBtn;

  /**
   * Searches the window's decor view, so the activity's content must already be set, or the
   * required lookups throw.
   */
  public CropImageActivity_ViewBinding(CropImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CropImageActivity_ViewBinding(final CropImageActivity target, View source) {
    this.target = target;

    View view;
    target.mClipImageLayout = Utils.findRequiredViewAsType(source, R.id.clipImageLayout, "field 'mClipImageLayout'", ClipImageLayout.class);
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'doCancel'");
    cancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.chooseBtn, "method 'doChoose'");
    chooseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doChoose();
      }
    });
  }

  /**
   * A second call throws because target is cleared first; removing the listeners stops the views
   * from holding the activity through the anonymous click classes.
   */
  @Override
  public void unbind() {
    CropImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClipImageLayout = null;

    cancelBtn.setOnClickListener(null);
    cancelBtn = null;
    chooseBtn.setOnClickListener(null);
    chooseBtn = null;
  }
}
