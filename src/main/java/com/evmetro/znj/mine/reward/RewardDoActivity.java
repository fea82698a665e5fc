/*
 * Shows the author's head, name and post content from intent extras, offers fixed food-stamp
 * amounts in a grid, and sends a reward for the chosen amount. Tapping a cell stores its amount,
 * shows it and enables the reward button, which starts disabled. toReward sends the author's uid,
 * the post id and mAmount; on success it shows a toast and closes the screen.
 */
package com.evmetro.znj.mine.reward;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.main.ui.UserRequests;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/** Rewards a post's author with some of the user's food stamps. */
public class RewardDoActivity extends BaseActivity {

    public static final String KEY_UID = "intent_key_uid";
    public static final String KEY_NAME = "intent_key_name";
    public static final String KEY_HEAD = "intent_key_head";
    public static final String KEY_POST_ID = "intent_key_id";
    public static final String KEY_CONTENT = "intent_key_content";
    /**
     * The values are boxed as Integer so the ArrayAdapter can list them, and a grid position
     * indexes straight back into this same array.
     */
    private static final Integer[] AMOUNTS = {1, 5, 10, 20, 50, 100};

    ToolbarActionbar toolBar;
    SimpleDraweeView reward_head_image;
    TextView reward_user_name;
    TextView reward_content_label_tv;
    TextView reward_content_tv;
    GridView gv_reward_foodstamps;
    TextView foodstamps_count_tv;
    TextView foodstamps_select_tv;
    TextView reward_do_btn_tv;

    /**
     * Stays 0 until a cell is tapped.
     */
    private int mAmount;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_reward_do);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.title_reward);
        reward_head_image.setImageURI(getIntent().getStringExtra(KEY_HEAD));
        reward_user_name.setText(getIntent().getStringExtra(KEY_NAME));
        reward_content_tv.setText(getIntent().getStringExtra(KEY_CONTENT));
        gv_reward_foodstamps.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, AMOUNTS));
        gv_reward_foodstamps.setOnItemClickListener((parent, view, position, id) -> {
            // The position maps directly to an amount because the adapter shows AMOUNTS in order:
            // position 2 gives 10.
            mAmount = AMOUNTS[position];
            foodstamps_select_tv.setText(getString(R.string.reward_selected, mAmount));
            reward_do_btn_tv.setEnabled(true);
        });
        // Disabled until a cell is picked, so no reward goes out with an amount of 0 from this
        // screen's own flow.
        reward_do_btn_tv.setEnabled(false);
    }

    void toReward() {
        // The uid defaults to 0 when the extra is missing; the post id is read as a string, not an
        // int.
        int uid = getIntent().getIntExtra(KEY_UID, 0);
        UserRequests.done(service -> service.reward(uid, getIntent().getStringExtra(KEY_POST_ID), mAmount), done -> {
            ToastUtil.showShortToast(R.string.reward_done);
            finish();
        });
    }
}
