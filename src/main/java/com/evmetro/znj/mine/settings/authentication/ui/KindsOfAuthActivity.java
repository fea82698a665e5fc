package com.evmetro.znj.mine.settings.authentication.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmetro.lib.widget.DividerLinearLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.NavigationUtil;

/**
 * The ways to authenticate one's real name; each opens face identify with its auth type, and a
 * finished authentication closes this list too.
 */
public class KindsOfAuthActivity extends BaseActivity {

    private static final int REQUEST_AUTH = 1;

    @BindView(R.id.toolbar)
    ToolbarActionbar mActionbar;
    @BindView(R.id.auth_alipay_face)
    View auth_alipay_face;
    @BindView(R.id.auth_alipay_face_text)
    TextView auth_alipay_face_text;
    @BindView(R.id.auth_id)
    View auth_id;
    @BindView(R.id.auth_tel_text)
    TextView auth_id_text;
    @BindView(R.id.auth_alicloud_rp)
    View auth_alicloud_rp;
    @BindView(R.id.auth_alicloud_rp_text)
    TextView auth_alicloud_rp_text;
    @BindView(R.id.auth_tencent)
    View auth_tencent;
    @BindView(R.id.auth_tencent_text)
    TextView auth_tencent_text;
    @BindView(R.id.auth_kuangshi)
    View auth_kuangshi;
    @BindView(R.id.auth_kuangshi_text)
    TextView auth_kuangshi_text;
    @BindView(R.id.kinds_list)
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

    @OnClick(R.id.auth_id)
    void authWithId() {
        NavigationUtil.toFaceIdentify(this, 1, REQUEST_AUTH);
    }

    @OnClick(R.id.auth_alipay_face)
    void authWithAlipayFace() {
        NavigationUtil.toFaceIdentify(this, 2, REQUEST_AUTH);
    }

    @OnClick(R.id.auth_alicloud_rp)
    void authAliCloudRP() {
        NavigationUtil.toFaceIdentify(this, 4, REQUEST_AUTH);
    }

    @OnClick(R.id.auth_tencent)
    void authTencent() {
        NavigationUtil.toFaceIdentify(this, 6, REQUEST_AUTH);
    }

    @OnClick(R.id.auth_kuangshi)
    void authKuangShi() {
        NavigationUtil.toFaceIdentify(this, 7, REQUEST_AUTH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AUTH && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
