/*
 * Binds SplashActivity's countdown text and ad image to its fields by id and routes taps on them
 * to onCountDownClick and adClickListener. Each view is found once, cast to its field type, kept
 * in a field and given a debouncing click listener. unbind reverses all of this and throws if the
 * bindings were already cleared.
 */
package com.evmetro.znj.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View countDownView;
  private View adImageView;

  public SplashActivity_ViewBinding(SplashActivity activity) {
    // The search root is the window's decor view, so the activity's layout must already be set
    // when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.splash_count_down_textview, "field 'mCountDownView' and method 'onCountDownClick'");
    // castView fails with the field description if the view at this id is not a TextView.
    target.mCountDownView = Utils.castView(view, R.id.splash_count_down_textview, "field 'mCountDownView'", TextView.class);
    countDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCountDownClick();
      }
    });
    // The same lookup, cast and listener pattern is applied to the ad image, which is cast to
    // SimpleDraweeView.
    view = Utils.findRequiredView(source, R.id.splash_image, "field 'mAdImage' and method 'adClickListener'");
    target.mAdImage = Utils.castView(view, R.id.splash_image, "field 'mAdImage'", SimpleDraweeView.class);
    adImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adClickListener();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.mCountDownView = null;
    target.mAdImage = null;

    // Listeners are removed so the views stop holding anonymous listeners that reference the
    // activity.
    countDownView.setOnClickListener(null);
    countDownView = null;
    adImageView.setOnClickListener(null);
    adImageView = null;
  }
}
