/*
 * Shows three medals, default, silver and gold, from the server's list, with the details and price
 * of the selected one, and opens the selected medal on pay. onCreate fetches the list, fills the
 * three names and prices by index, then selects the type given in the intent. select moves the
 * masks and fills the details, and doPay sends whatever type is selected at tap time.
 */
package com.evmetro.znj.mine.medal.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.main.ui.UserRequests;
import com.evmetro.znj.main.userinfo.UserService;
import com.evmetro.znj.mine.medal.model.MedalBean;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

/** A medal (default, silver, gold): what it asks and gives, paid from the balance. */
public class OpenMedalActivity extends BaseActivity {

    /** The medal shown first: 0 default, 1 silver, 2 gold. */
    public static final String KEY_TYPE = "intent_key_medal_type";

    ToolbarActionbar mToolbar;
    FrameLayout mContainerDefault;
    FrameLayout mContainerSilver;
    FrameLayout mContainerGold;
    TextView mDefaultType;
    TextView mDefaultPrice;
    TextView mSilverType;
    TextView mSilverPrice;
    TextView mGoldType;
    TextView mGoldPrice;
    View mDefaultMask;
    View mSilverMask;
    View mGoldMask;
    TextView condition;
    TextView conditionDetail;
    TextView levelUp;
    TextView levelUpDetail;
    TextView limitDate;
    TextView limitDateDetail;
    TextView otherLimit;
    TextView otherLimitDetail;
    TextView price;
    TextView mAvailableBalanceTv;

    private List<MedalBean> mMedals;
    private int mType;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_open_medal);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.user_info_medal);
        // Defaults to the default medal, 0, when the intent has no type.
        mType = getIntent().getIntExtra(KEY_TYPE, 0);
        // Indexes 0 to 2 are read, so the list must hold at least three medals in default, silver,
        // gold order.
        UserRequests.data(UserService::getMedalList, medals -> {
            mMedals = medals;
            TextView[] names = {mDefaultType, mSilverType, mGoldType};
            TextView[] prices = {mDefaultPrice, mSilverPrice, mGoldPrice};
            for (int i = 0; i < names.length; i++) {
                names[i].setText(medals.get(i).name);
                prices[i].setText(getString(R.string.medal_price, medals.get(i).price));
            }
            select(mType);
        });
    }

    /**
     * The masks cover the unselected medals and change even before the list arrives. The details
     * wait for mMedals, which is why the list callback calls select again.
     */
    private void select(int type) {
        mType = type;
        mDefaultMask.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        mSilverMask.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        mGoldMask.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        if (mMedals == null) {
            return;
        }
        MedalBean medal = mMedals.get(type);
        conditionDetail.setText(medal.condition);
        levelUpDetail.setText(medal.levelUp);
        limitDateDetail.setText(medal.limitDate);
        otherLimitDetail.setText(medal.otherLimit);
        price.setText(getString(R.string.medal_price, medal.price));
    }

    void doPay() {
        // Success only shows a toast, and no details are reloaded.
        UserRequests.done(service -> service.openMedal(mType), opened -> ToastUtil.showShortToast(R.string.medal_opened));
    }
}
