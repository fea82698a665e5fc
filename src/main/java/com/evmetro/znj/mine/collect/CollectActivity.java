/*
 * Only gives BaseActivity the activity_collect layout; the screen has no other logic.
 */
package com.evmetro.znj.mine.collect;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;

/** Shows the user's collections. */
public class CollectActivity extends BaseActivity {

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_collect);
    }
}
