/*
 * Connects SignAdActivity's toolbar, ad image, countdown, sign-in and protocol views to its fields
 * with ButterKnife. Taps on the protocol text, next-ad text, detail text and sign layout go to
 * toSignProtocolActivity, toNextAd, toAdDetail and toSign. Every lookup is required, so a missing
 * id or a wrong view type makes the constructor throw before any later field is set. The four
 * clickable views are also kept in private fields only so that unbind can strip their listeners
 * after nulling every activity field, and unbind works only once.
 */
package com.evmetro.znj.locallife.sign;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class SignAdActivity_ViewBinding implements Unbinder {
  private SignAdActivity target;

  /**
   * Protocol text view, kept so that its listener can be removed in unbind.
   */
  private View signProtocolTvView;

  /**
   * Set from the detail text view, not the next-ad view, even though it is declared before that
   * one.
   */
  private View signToDetailView;

  /**
   * Set from the next-ad text view.
   */
  private View signNextTvView;

  /**
   * Set from the sign layout that acts as the sign-in button.
   */
  private View signAdSignBtnView;

  public SignAdActivity_ViewBinding(SignAdActivity target) {
    // Uses the decor view, so the activity's content must already be set for the required lookups
    // to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public SignAdActivity_ViewBinding(final SignAdActivity target, View source) {
    this.target = target;

    View view;
    target.backIv = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'backIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleTv'", TextView.class);
    target.signPicIv = Utils.findRequiredViewAsType(source, R.id.sign_in_ad_pic_iv, "field 'signPicIv'", SimpleDraweeView.class);
    target.adCheckBoxLl = Utils.findRequiredViewAsType(source, R.id.sign_ad_checkbox_ll, "field 'adCheckBoxLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sign_in_protocol_textview, "field 'signProtocolTv' and method 'toSignProtocolActivity'");
    // castView checks that the view found on the line above is a TextView, and throws with the
    // field name in the message if it is not.
    target.signProtocolTv = Utils.castView(view, R.id.sign_in_protocol_textview, "field 'signProtocolTv'", TextView.class);
    signProtocolTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSignProtocolActivity();
      }
    });
    target.signAdDetail = Utils.findRequiredViewAsType(source, R.id.ll_sign_ad_to_detail, "field 'signAdDetail'", LinearLayout.class);
    // The field and the stored view are the same object, so the click wiring reuses it instead of
    // doing a second lookup.
    view = Utils.findRequiredView(source, R.id.tv_sign_ad_to_next, "field 'signNextTv' and method 'toNextAd'");
    target.signNextTv = Utils.castView(view, R.id.tv_sign_ad_to_next, "field 'signNextTv'", TextView.class);
    signNextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toNextAd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_ad_to_detail, "field 'signToDetail' and method 'toAdDetail'");
    target.signToDetail = Utils.castView(view, R.id.tv_sign_ad_to_detail, "field 'signToDetail'", TextView.class);
    signToDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAdDetail();
      }
    });
    target.sign_ad_countdown_tv = Utils.findRequiredViewAsType(source, R.id.sign_ad_countdown_tv, "field 'sign_ad_countdown_tv'", TextView.class);
    target.signAdCountDown = Utils.findRequiredViewAsType(source, R.id.sign_ad_count_down_layout, "field 'signAdCountDown'", LinearLayout.class);
    target.signHasDoneLl = Utils.findRequiredViewAsType(source, R.id.sign_in_has_done_layout, "field 'signHasDoneLl'", LinearLayout.class);
    target.tv_sign_ad_done = Utils.findRequiredViewAsType(source, R.id.tv_sign_ad_done, "field 'tv_sign_ad_done'", TextView.class);
    target.signAdSignLayout = Utils.findRequiredViewAsType(source, R.id.sign_in_ad_sign_layout, "field 'signAdSignLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sign_in_sign_view, "field 'signAdSignBtn' and method 'toSign'");
    // The sign control is a LinearLayout rather than a Button, so the type check is against
    // LinearLayout.
    target.signAdSignBtn = Utils.castView(view, R.id.sign_in_sign_view, "field 'signAdSignBtn'", LinearLayout.class);
    signAdSignBtnView = view;
    // Because of debouncing, rapid taps on the sign layout within one main-thread pass call toSign
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSign();
      }
    });
    // The protocol check box is bound last and gets no click binding here.
    target.signCheckBox = Utils.findRequiredViewAsType(source, R.id.sign_in_protocol_checkbox, "field 'signCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SignAdActivity target = this.target;
    // A repeat call throws, because target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.titleTv = null;
    target.signPicIv = null;
    target.adCheckBoxLl = null;
    target.signProtocolTv = null;
    target.signAdDetail = null;
    target.signNextTv = null;
    target.signToDetail = null;
    target.sign_ad_countdown_tv = null;
    target.signAdCountDown = null;
    target.signHasDoneLl = null;
    target.tv_sign_ad_done = null;
    target.signAdSignLayout = null;
    target.signAdSignBtn = null;
    target.signCheckBox = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold
    // target.
    signProtocolTvView.setOnClickListener(null);
    signProtocolTvView = null;
    signNextTvView.setOnClickListener(null);
    signNextTvView = null;
    signToDetailView.setOnClickListener(null);
    signToDetailView = null;
    signAdSignBtnView.setOnClickListener(null);
    signAdSignBtnView = null;
  }
}
