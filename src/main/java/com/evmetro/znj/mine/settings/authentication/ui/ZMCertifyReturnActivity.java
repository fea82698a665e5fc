package com.evmetro.znj.mine.settings.authentication.ui;

import android.app.Activity;
import android.os.Bundle;

import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;

/** Alipay's return to the app after its certification: hands the result to the face check. */
public class ZMCertifyReturnActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.postEvent(new EventBean<>(FaceIdentifyActivity.ZM_RETURN_CODE, getIntent().getData().getQueryParameter("biz_content")));
        finish();
    }
}
