package com.evmetro.znj.register;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;

/** Hosts the registration; it ends with RESULT_OK once the new user is registered and logged in. */
public class RegisterActivity extends BaseActivity {

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.register_container, new RegisterFragment()).commit();
        }
    }
}
