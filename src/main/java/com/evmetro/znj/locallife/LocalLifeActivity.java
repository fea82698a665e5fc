package com.evmetro.znj.locallife;

import com.evmetro.znj.common.BaseActivity;

/**
 * A local-life screen with its presenter, whose requests end with the screen.
 */
public abstract class LocalLifeActivity extends BaseActivity {

    protected final LocalLifePresenter mPresenter = new LocalLifePresenter();

    @Override
    protected void onDestroy() {
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
