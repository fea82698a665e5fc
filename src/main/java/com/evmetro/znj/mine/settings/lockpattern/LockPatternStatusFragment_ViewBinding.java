/*
 * Binds LockPatternStatusFragment's toggle image and modify button, and routes their clicks to
 * onCloseLockPattern and onModifyPatternClick. Views are found under the supplied source view,
 * since no activity-window constructor exists. unbind nulls the fragment's two fields, then
 * detaches both listeners, and throws if it has already run.
 */
package com.evmetro.znj.mine.settings.lockpattern;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class LockPatternStatusFragment_ViewBinding implements Unbinder {
  private LockPatternStatusFragment target;

  private View toggleView;

  private View modifyView;

  public LockPatternStatusFragment_ViewBinding(final LockPatternStatusFragment target,
      View source) {
    this.target = target;

    View view;
    // A tap on the toggle always calls onCloseLockPattern, whatever state the toggle shows.
    view = Utils.findRequiredView(source, R.id.toggle_pattern, "field 'mToggleButton' and method 'onCloseLockPattern'");
    target.mToggleButton = Utils.castView(view, R.id.toggle_pattern, "field 'mToggleButton'", ImageView.class);
    toggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseLockPattern();
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pattern, "field 'mModifyButton' and method 'onModifyPatternClick'");
    // castView throws if the modify_pattern view is not a TextImageView.
    target.mModifyButton = Utils.castView(view, R.id.modify_pattern, "field 'mModifyButton'", TextImageView.class);
    modifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onModifyPatternClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be nulled first, so a repeat call fails at the guard.
    LockPatternStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToggleButton = null;
    target.mModifyButton = null;

    toggleView.setOnClickListener(null);
    toggleView = null;
    modifyView.setOnClickListener(null);
    modifyView = null;
  }
}
