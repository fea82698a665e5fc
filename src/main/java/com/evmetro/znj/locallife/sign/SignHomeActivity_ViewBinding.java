/*
 * Attaches SignHomeActivity's chart, scroll view, title, weather, user, reward and ad views to its
 * fields with ButterKnife. Taps on the sign button, history button, balance text and reward area
 * go to toSignAdActivity, signHistoryClick, toBalance and toSignReward. Every view is required, so
 * the constructor fails fast if the layout lacks an id or holds a view of another type. Only the
 * four clickable views are kept privately; unbind clears the activity fields, then detaches those
 * listeners, and can be called only once.
 */
package com.evmetro.znj.locallife.sign;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.viewgroup.StickScrollView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.CommonAdView;

public class SignHomeActivity_ViewBinding implements Unbinder {
  private SignHomeActivity target;

  /**
   * History button, which has no activity field; this is the only reference kept to it.
   */
  private View signHistoryBtnView;

  /**
   * Sign button, which is also exposed to the activity as signButton.
   */
  private View signButtonView;

  /**
   * Balance text view, held only so that its listener can be removed.
   */
  private View signTobalanceTvView;

  /**
   * Reward area, held only so that its listener can be removed.
   */
  private View signRewardLlView;

  public SignHomeActivity_ViewBinding(SignHomeActivity target) {
    // Looks up views in the decor view, so the activity's layout has to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public SignHomeActivity_ViewBinding(final SignHomeActivity target, View source) {
    this.target = target;

    View view;
    // ChartView and SignTitleLayout come from this same package, which is why they need no import.
    target.signChart = Utils.findRequiredViewAsType(source, R.id.chartview, "field 'signChart'", ChartView.class);
    target.signhomeScrollview = Utils.findRequiredViewAsType(source, R.id.sign_home_scrollview, "field 'signhomeScrollview'", StickScrollView.class);
    target.signTitleLayout = Utils.findRequiredViewAsType(source, R.id.id_sign_title_layout, "field 'signTitleLayout'", SignTitleLayout.class);
    target.weatherDes = Utils.findRequiredViewAsType(source, R.id.sign_weather_des_tv, "field 'weatherDes'", TextView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_header_img, "field 'userImg'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name_img, "field 'userName'", TextView.class);
    target.weatherIcon = Utils.findRequiredViewAsType(source, R.id.sign_weather_ic, "field 'weatherIcon'", SimpleDraweeView.class);
    target.weatherTemp = Utils.findRequiredViewAsType(source, R.id.sign_weather_temp_tv, "field 'weatherTemp'", TextView.class);
    // A single lookup feeds both the signButton field and the toSignAdActivity binding.
    view = Utils.findRequiredView(source, R.id.sign_reward_sign_button, "field 'signButton' and method 'toSignAdActivity'");
    target.signButton = Utils.castView(view, R.id.sign_reward_sign_button, "field 'signButton'", Button.class);
    signButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSignAdActivity();
      }
    });
    target.userBalance = Utils.findRequiredViewAsType(source, R.id.user_balance_tv, "field 'userBalance'", TextView.class);
    target.yesterdayRewardRate = Utils.findRequiredViewAsType(source, R.id.sign_yesterday_reward, "field 'yesterdayRewardRate'", TextView.class);
    target.yesterdayRewardBalance = Utils.findRequiredViewAsType(source, R.id.sign_yesterday_reward_balance, "field 'yesterdayRewardBalance'", TextView.class);
    target.totalReward = Utils.findRequiredViewAsType(source, R.id.sign_total_reward, "field 'totalReward'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.common_ad_view_layout, "field 'adView'", CommonAdView.class);
    view = Utils.findRequiredView(source, R.id.sign_history_btn, "method 'signHistoryClick'");
    signHistoryBtnView = view;
    // The debouncing listener ignores a second tap before the main thread's next pass, so history
    // opens once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.signHistoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_tobalance_tv, "method 'toBalance'");
    signTobalanceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toBalance();
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_reward_ll, "method 'toSignReward'");
    signRewardLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSignReward();
      }
    });
  }

  @Override
  public void unbind() {
    SignHomeActivity target = this.target;
    // A second unbind throws instead of passing quietly, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signChart = null;
    target.signhomeScrollview = null;
    target.signTitleLayout = null;
    target.weatherDes = null;
    target.userImg = null;
    target.userName = null;
    target.weatherIcon = null;
    target.weatherTemp = null;
    target.signButton = null;
    target.userBalance = null;
    target.yesterdayRewardRate = null;
    target.yesterdayRewardBalance = null;
    target.totalReward = null;
    target.adView = null;

    // Clearing the listeners breaks the chain from the views back through the anonymous classes to
    // the activity.
    signButtonView.setOnClickListener(null);
    signButtonView = null;
    signHistoryBtnView.setOnClickListener(null);
    signHistoryBtnView = null;
    signTobalanceTvView.setOnClickListener(null);
    signTobalanceTvView = null;
    signRewardLlView.setOnClickListener(null);
    signRewardLlView = null;
  }
}
