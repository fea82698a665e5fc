/*
 * Hosts a RedEnvelopeFragment in the red_envelope_fragment container and, on confirm, returns
 * RESULT_OK with the fragment's checked coupons as a parcelable list. The fragment is looked up
 * first, so a recreated activity reuses the one the fragment manager restored rather than adding a
 * second one.
 */
package com.evmetro.znj.mine.redenvelope;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;

/**
 * Picks red envelopes for an order: confirm returns those checked (intent_key_list).
 */
public class RedEnvelopeActivity extends BaseActivity<Object> {

    ToolbarActionbar mToolbar;
    Button mConfirmButton;

    private RedEnvelopeFragment mFragment;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_red_envelope);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.red_envelope_title);
        mFragment = (RedEnvelopeFragment) getSupportFragmentManager().findFragmentById(R.id.red_envelope_fragment);
        if (mFragment == null) {
            mFragment = new RedEnvelopeFragment();
            // commitNow adds the fragment synchronously, so mFragment is attached before
            // onConfirmClick can read its checks.
            getSupportFragmentManager().beginTransaction().add(R.id.red_envelope_fragment, mFragment).commitNow();
        }
    }

    void onConfirmClick() {
        setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("intent_key_list", mFragment.getChecked()));
        finish();
    }
}
