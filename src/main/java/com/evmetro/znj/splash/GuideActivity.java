package com.evmetro.znj.splash;

import android.app.Activity;
import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.util.NavigationUtil;

/**
 * Shown on the first run only; entering marks the guide as seen and opens main.
 */
public class GuideActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.guide_enter).setOnClickListener(v -> {
            SharedPreferenceManager.instance().setShowedGuide(true);
            NavigationUtil.toMain(this, null);
            finish();
        });
    }
}
