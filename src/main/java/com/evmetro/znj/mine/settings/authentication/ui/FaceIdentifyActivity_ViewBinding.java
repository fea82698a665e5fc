/*
 * Binds the views of FaceIdentifyActivity onto its fields and sends taps on the next-step view to
 * onNextStep. unbind clears all seven fields and the listener. Each required lookup throws if its
 * id is missing or has another type.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

/***
 * 人脸识别实名认证
 *
 */
public class FaceIdentifyActivity_ViewBinding implements Unbinder {
  private FaceIdentifyActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's nextStep field has been set to
   * null.
   */
  private View nextStepView;

  public FaceIdentifyActivity_ViewBinding(FaceIdentifyActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public FaceIdentifyActivity_ViewBinding(final FaceIdentifyActivity target, View source) {
    this.target = target;

    View view;
    target.actionbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'actionbar'", ToolbarActionbar.class);
    target.userNameEt = Utils.findRequiredViewAsType(source, R.id.id_identify_name_et, "field 'userNameEt'", EditText.class);
    target.idNumEt = Utils.findRequiredViewAsType(source, R.id.face_identify_id_number_et, "field 'idNumEt'", EditText.class);
    target.bindPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_tv, "field 'bindPhone'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.face_identify_tips, "field 'tips'", AwesomeTextView.class);
    view = Utils.findRequiredView(source, R.id.face_identify_next_step, "field 'nextStep' and method 'onNextStep'");
    target.nextStep = Utils.castView(view, R.id.face_identify_next_step, "field 'nextStep'", AwesomeTextView.class);
    nextStepView = view;
    // Debounced, so a burst of taps calls onNextStep once and starts only one verification
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextStep();
      }
    });
    target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.custom_keyboard, "field 'mKeyboardView'", KeyboardView.class);
  }

  @Override
  public void unbind() {
    FaceIdentifyActivity target = this.target;
    // A second call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionbar = null;
    target.userNameEt = null;
    target.idNumEt = null;
    target.bindPhone = null;
    target.tips = null;
    target.nextStep = null;
    target.mKeyboardView = null;

    // Removing the listener lets the view stop holding the target after the binding is released.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
