/*
 * Hosts one radio fragment in the shared fragment-host layout, chosen from the
 * INTENT_KEY_PROGRAM_ID extra.
 */
package com.evmetro.znj.radio;

import android.os.Bundle;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.radio.bcastlive.BroadCastLiveFragment;
import com.evmetro.znj.radio.formdetail.RadioFormDetailFragment;

public class RadioActivity extends BaseActivity {

    public static final String INTENT_KEY_PROGRAM_ID = "intent_key_program_id";

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_fragment_host);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int programId = getIntent().getIntExtra(INTENT_KEY_PROGRAM_ID, 0);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,
                programId == 0 ? new BroadCastLiveFragment() : RadioFormDetailFragment.newInstance(programId)).commit();
    }
}
