/*
 * Hosts a single EditMyPageFragment in the fragment container.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;

public class EditMyPageActivity extends BaseActivity {

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_fragment_host);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This adds the fragment only on a fresh start, because after recreation the fragment
        // manager restores the existing one and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new EditMyPageFragment()).commit();
        }
    }
}
