package com.evmetro.znj.main;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;

/**
 * The app's main screen, opened when the splash ends.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_main);
    }
}
