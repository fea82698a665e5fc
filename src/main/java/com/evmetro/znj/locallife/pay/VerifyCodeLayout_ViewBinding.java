/*
 * Binds VerifyCodeLayout's close icon, tips text, code input, re-obtain link and confirm button,
 * and routes two of them to handlers. Taps on the re-obtain link call onClickObtainVCode and taps
 * on confirm call onConfirmClick. The single-argument constructor searches the layout itself, so
 * its children must be inflated first. unbind clears all five fields and both listeners, and a
 * second call throws.
 */
package com.evmetro.znj.locallife.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;

public class VerifyCodeLayout_ViewBinding implements Unbinder {
  private VerifyCodeLayout target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View obtainVerifyCodeView;

  /**
   * Same role for the confirm button.
   */
  private View confirmButtonView;

  public VerifyCodeLayout_ViewBinding(VerifyCodeLayout target) {
    this(target, target);
  }

  public VerifyCodeLayout_ViewBinding(final VerifyCodeLayout target, View source) {
    this.target = target;

    View view;
    // The close icon is bound as a field but gets no listener here, so any close behaviour must be
    // attached by the layout itself.
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.dialog_close_imageview, "field 'mCloseButton'", ImageView.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.dialog_tips, "field 'mTips'", BabushkaText.class);
    target.mInputVCodeEditText = Utils.findRequiredViewAsType(source, R.id.dialog_input_verify_code, "field 'mInputVCodeEditText'", EditText.class);
    // The view must exist and be an AwesomeTextView, or binding fails immediately with this
    // description.
    view = Utils.findRequiredView(source, R.id.dialog_reobtain_verify_code, "field 'mObtainVerifyCode' and method 'onClickObtainVCode'");
    target.mObtainVerifyCode = Utils.castView(view, R.id.dialog_reobtain_verify_code, "field 'mObtainVerifyCode'", AwesomeTextView.class);
    obtainVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickObtainVCode();
      }
    });
    // Confirm taps are debounced, so rapid repeat taps do not reach onConfirmClick again.
    view = Utils.findRequiredView(source, R.id.dialog_confirm_button, "field 'mConfirmButton' and method 'onConfirmClick'");
    target.mConfirmButton = Utils.castView(view, R.id.dialog_confirm_button, "field 'mConfirmButton'", AwesomeTextView.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyCodeLayout target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mCloseButton = null;
    target.mTips = null;
    target.mInputVCodeEditText = null;
    target.mObtainVerifyCode = null;
    target.mConfirmButton = null;

    // Removing both listeners drops their references to the layout along with the stored views.
    obtainVerifyCodeView.setOnClickListener(null);
    obtainVerifyCodeView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
