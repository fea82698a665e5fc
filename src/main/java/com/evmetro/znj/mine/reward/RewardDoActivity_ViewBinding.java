/*
 * Butter Knife binder for RewardDoActivity that finds the toolbar, head image, name and content
 * labels, food-stamp grid and counters, and the reward button, and assigns each one to the
 * activity's fields. Only the reward button gets a debounced click listener, which calls
 * toReward(). unbind() nulls every field, detaches that listener and refuses a second call.
 */
package com.evmetro.znj.mine.reward;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class RewardDoActivity_ViewBinding implements Unbinder {
    private RewardDoActivity target;

    /**
     * The reward button is the only view kept here, because it is the only one with a listener to
     * remove in unbind().
     */
    private View rewardDoBtnTvView;

    public RewardDoActivity_ViewBinding(RewardDoActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set, or each
        // required lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    public RewardDoActivity_ViewBinding(final RewardDoActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, so a layout change that drops or retypes one of these ids fails at bind time.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
        target.reward_head_image = Utils.findRequiredViewAsType(source, R.id.reward_head_image, "field 'reward_head_image'", SimpleDraweeView.class);
        target.reward_user_name = Utils.findRequiredViewAsType(source, R.id.reward_user_name, "field 'reward_user_name'", TextView.class);
        target.reward_content_label_tv = Utils.findRequiredViewAsType(source, R.id.reward_content_label_tv, "field 'reward_content_label_tv'", TextView.class);
        target.reward_content_tv = Utils.findRequiredViewAsType(source, R.id.reward_content_tv, "field 'reward_content_tv'", TextView.class);
        target.gv_reward_foodstamps = Utils.findRequiredViewAsType(source, R.id.gv_reward_foodstamps, "field 'gv_reward_foodstamps'", GridView.class);
        target.foodstamps_count_tv = Utils.findRequiredViewAsType(source, R.id.foodstamps_count_tv, "field 'foodstamps_count_tv'", TextView.class);
        target.foodstamps_select_tv = Utils.findRequiredViewAsType(source, R.id.foodstamps_select_tv, "field 'foodstamps_select_tv'", TextView.class);
        // This view is both stored in reward_do_btn_tv and wired to toReward(), which is why it is
        // fetched as a plain View first and cast afterwards.
        view = Utils.findRequiredView(source, R.id.reward_do_btn_tv, "field 'reward_do_btn_tv' and method 'toReward'");
        target.reward_do_btn_tv = Utils.castView(view, R.id.reward_do_btn_tv, "field 'reward_do_btn_tv'", TextView.class);
        rewardDoBtnTvView = view;
        // Debounced, so a rapid double tap calls toReward() once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toReward();
            }
        });
    }

    @Override
    public void unbind() {
        RewardDoActivity target = this.target;
        // Guards against unbinding twice: after the first call the target is null and this throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.reward_head_image = null;
        target.reward_user_name = null;
        target.reward_content_label_tv = null;
        target.reward_content_tv = null;
        target.gv_reward_foodstamps = null;
        target.foodstamps_count_tv = null;
        target.foodstamps_select_tv = null;
        target.reward_do_btn_tv = null;

        // Detaching the listener breaks the button's reference back to the activity through the
        // anonymous class.
        rewardDoBtnTvView.setOnClickListener(null);
        rewardDoBtnTvView = null;
    }
}
