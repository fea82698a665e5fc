/*
 * Shows the cover, title and description of a radio programme passed as a Serializable extra under
 * INTENT_KEY_PROGRAM; the close control finishes the screen.
 */
package com.evmetro.znj.radio.bcastlive.infomation;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.radio.RadioProgram;
import com.facebook.drawee.view.SimpleDraweeView;

public class PostInfoActivity extends BaseActivity {

    public static final String INTENT_KEY_PROGRAM = "intent_key_program";

    SimpleDraweeView mItemFmImage;
    TextView mTvInfoTitle;
    TextView mTvInfoDes;
    ImageView mIvClose;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_post_info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the extra: the programme's fields are read straight away.
        RadioProgram program = (RadioProgram) getIntent().getSerializableExtra(INTENT_KEY_PROGRAM);
        mItemFmImage.setImageURI(program.getImage());
        mTvInfoTitle.setText(program.getTitle());
        mTvInfoDes.setText(program.getDesc());
    }

    void onViewFinishClick() {
        finish();
    }
}
