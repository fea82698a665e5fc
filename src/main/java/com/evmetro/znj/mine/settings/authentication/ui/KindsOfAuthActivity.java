/*
 * Lists the ways to authenticate and opens the face identify screen in a different mode for each:
 * 1, 2, 4, 6 or 7. Every way uses the same request code. A RESULT_OK coming back under that code
 * finishes this list, so a success closes both screens.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.DividerLinearLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.NavigationUtil;

/** The ways to authenticate; each opens face identify, and a success closes this list too. */
public class KindsOfAuthActivity extends BaseActivity {

    /**
     * One code is shared by every way, so onActivityResult only learns that some way succeeded,
     * never which one.
     */
    private static final int REQUEST_AUTH = 1;

    ToolbarActionbar mActionbar;
    View auth_alipay_face;
    TextView auth_alipay_face_text;
    View auth_id;
    TextView auth_id_text;
    View auth_alicloud_rp;
    TextView auth_alicloud_rp_text;
    View auth_tencent;
    TextView auth_tencent_text;
    View auth_kuangshi;
    TextView auth_kuangshi_text;
    DividerLinearLayout kindsList;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_kinds_of_auth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionbar.setTitle(R.string.title_kinds_of_auth);
    }

    /**
     * The number given to toFaceIdentify selects the way on the identify screen; here 1 means the
     * ID-number check.
     */
    void authWithId() {
        NavigationUtil.toFaceIdentify(this, 1, REQUEST_AUTH);
    }

    void authWithAlipayFace() {
        NavigationUtil.toFaceIdentify(this, 2, REQUEST_AUTH);
    }

    void authAliCloudRP() {
        NavigationUtil.toFaceIdentify(this, 4, REQUEST_AUTH);
    }

    void authTencent() {
        NavigationUtil.toFaceIdentify(this, 6, REQUEST_AUTH);
    }

    void authKuangShi() {
        NavigationUtil.toFaceIdentify(this, 7, REQUEST_AUTH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a back press out of identify, leaves the list open for another
        // choice.
        if (requestCode == REQUEST_AUTH && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
