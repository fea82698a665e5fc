/*
 * Collects a name and an ID-card number, checks them, then starts one of several real-name
 * verification flows chosen by the integer authType from the launching intent. onNextStep asks the
 * presenter for a flow-specific token or URL. The presenter answers through the view callbacks
 * below, which open a third-party SDK or the Alipay app and pass its outcome back to the
 * presenter. toResult or launchCZMCertfyResult then opens the result screen and finishes with
 * RESULT_OK. The Alipay outcome arrives later as an EventBus event, so it relies on name and
 * identityString still holding the values from the last successful check.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evmetro.lib.http.exception.ApiException;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.settings.authentication.model.AliCloudRPTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.CheckIdCard;
import com.evmetro.znj.mine.settings.authentication.model.KuangShiBizTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.TencentBizTokenBean;
import com.evmetro.znj.mine.settings.authentication.model.ZMCertifiyResult;
import com.evmetro.znj.mine.settings.authentication.model.ZMCertifyBean;
import com.evmetro.znj.mine.settings.authentication.presenter.AuthenticationPresenter;
import com.evmetro.znj.mine.settings.authentication.presenter.contract.AuthenticationContract;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.EventBusUtil;
import com.evmetro.znj.util.KeyboardHelper;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;
import com.megvii.meglive_sdk.manager.MegLiveManager;
import com.njgdmm.lib.aliyun.auth.AlirpSdk;
import com.njgdmm.lib.kuangshi.auth.KuangshiAuth;
import com.njgdmm.lib.tencent.auth.TencentAuth;
import com.webank.facelight.contants.WbFaceError;

import java.net.URLEncoder;
import java.util.List;

/***
 * 人脸识别实名认证
 *
 */
public class FaceIdentifyActivity extends BaseActivity<AuthenticationContract.Presenter> implements AuthenticationContract.View {
    /**
     * Event code that eventHandle matches to receive the Alipay certification result as a JSON
     * string.
     */
    public final static int ZM_RETURN_CODE = 2018;
    @BindView(R.id.toolbar)
    ToolbarActionbar         actionbar;
    @BindView(R.id.id_identify_name_et)
    EditText                 userNameEt;
    @BindView(R.id.face_identify_id_number_et)
    EditText                 idNumEt;
    @BindView(R.id.bind_phone_tv)
    TextView                 bindPhone;
    @BindView(R.id.face_identify_tips)
    AwesomeTextView          tips;
    @BindView(R.id.face_identify_next_step)
    AwesomeTextView          nextStep;
    @BindView(R.id.custom_keyboard)
    KeyboardView             mKeyboardView;
    private AuthenticationPresenter mPresenter;

    private String  tel;
    /**
     * Chooses the title in initView and the request in onNextStep. Values 1, 2, 4, 6 and 7 each
     * start a request. Value 3 and unknown values only get a title, and clicking next then sends
     * nothing.
     */
    private int     authType;
    /**
     * Set by checkUserInput on each valid submit and read again by the asynchronous callbacks and
     * by eventHandle.
     */
    private String  identityString; //身份证号
    private String  name;           //姓名
    private boolean isFromRefund;   //是否从售后跳转
    /**
     * Filled from the Alipay certification response in doZMCertifiy.
     */
    private String bizNo;//支付宝认证业务流水

    @Override
    protected void parserIntent() {
        super.parserIntent();
        // With no extra present, the screen behaves as type 1.
        authType = getIntent().getIntExtra("key_auth_type", 1);
        isFromRefund = getIntent().getBooleanExtra("key_from_refund", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the views are built and unregistered in onDestroy, so eventHandle can
        // receive the Alipay result for as long as the activity exists.
        EventBusUtil.register(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void eventHandle(EventBean bean) {
        switch (bean.getEventCode()) {
            case ZM_RETURN_CODE:
                String jsonResult = (String) bean.getData();
                Log.d("TAG", "STRING ===>" + jsonResult);
                // A payload that does not parse is dropped without telling the user or the
                // presenter.
                ZMCertifiyResult resultObject = Util.convertJsonToObject(jsonResult, ZMCertifiyResult.class);
                if (resultObject == null) {
                    return;
                }
                // If no valid submit happened in this activity instance, name and identityString
                // are still null here.
                mPresenter.sendZMCertfyResult(name, identityString, resultObject.getBiz_no(), resultObject.isPassed());
                break;

            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Watchers are added on start and removed on stop so they are never attached twice.
        userNameEt.addTextChangedListener(textWatcher);
        idNumEt.addTextChangedListener(textWatcher);
    }

    private void initData() {
        mPresenter = new AuthenticationPresenter(this);
        // Gives the MegLive SDK the app's package name before any KuangShi flow can start.
        MegLiveManager.getInstance().setManifestPack(this, "com.evmetro.znj");
    }

    private void initView() {
        // The ID-number field types through the custom keyboard view, not the system keyboard.
        new KeyboardHelper(this, mKeyboardView).attachTo(idNumEt);
        //设置标题
        switch (authType) {
            case 3:
                actionbar.setTitle(R.string.title_tel_identify);
                break;

            case 1:
                actionbar.setTitle(R.string.title_id_identify);
                break;

            case 2:
                actionbar.setTitle(R.string.title_face_identify);
                break;
            case 7:
                actionbar.setTitle(R.string.title_kuangshi_identify);
                break;
            case 6:
                actionbar.setTitle(R.string.title_tencent_identify);
                break;
            case 4:
                actionbar.setTitle(R.string.title_alicloud_rp_identify);
                break;

            default:
                actionbar.setTitle(R.string.title_tel_identify);
                break;
        }
        //手机号
        if (LoginManager.checkLoginState()) {
            LoginManager.getUserInfo()
                    .subscribe(userInfo -> {
                        tel = userInfo.getPhone();
                        bindPhone.setText(tel);
                    }, Throwable::printStackTrace);
        } else {
            finish();
        }
        //提示
        SpannableStringBuilder builder = new SpannableStringBuilder(tips.getText().toString());
        ForegroundColorSpan labelSpan = new ForegroundColorSpan(Util.resolveColor(R.color.app_label_3));
        builder.setSpan(labelSpan, 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tips.setText(builder);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_face_identify);
    }

    @OnClick(R.id.face_identify_next_step)
    public void onNextStep() {
        // Besides validating, this call stores name and identityString for the presenter calls
        // below.
        if (!checkUserInput()) {
            return;
        }

        switch (authType) {
            case 1:
                mPresenter.doAuthentication(name, identityString);
                break;

            case 2:
                mPresenter.doZMAuthentication(name, identityString);
                break;

            case 7:
                mPresenter.getKuangShiBizToken(name, identityString);
                break;

            case 6:
                mPresenter.getTencentBizToken(name, identityString);
                break;

            case 4:
                mPresenter.getAliRealToken(name, identityString);
                break;

            // Type 3 and unknown types end up here and send no request.
            default:
                break;
        }
    }

    private boolean checkUserInput() {
        name = userNameEt.getText().toString();
        // An empty name only moves focus to the name field; no message is shown.
        if (TextUtils.isEmpty(name)) {
            userNameEt.requestFocus();
            return false;
        }
        identityString = idNumEt.getText().toString();
        // An upper-cased copy is validated, while identityString keeps the text exactly as typed.
        CheckIdCard check = new CheckIdCard(identityString.toUpperCase());
        if (!check.validate()) {
            ToastUtil.showErrorWithMsg(Util.getString(R.string.toast_id_error));
            return false;
        }
        return true;
    }

    @Override
    public void showErrorCallback(Throwable e) {
        if (e instanceof ApiException) {
            int code = ((ApiException) e).getCode();
            Log.d("TAG", "CODE===>" + code);
            // These three codes open the result screen with the code. Only 11002 also closes this
            // screen, so after 11001 or 11003 the user can try again. Any other failure falls
            // through to the base handling.
            if (code == 11001 || code == 11002 || code == 11003) {
                NavigationUtil.realNameAuthenticationResult(this, code);
                if (code == 11002) {
                    finish();
                }
            } else {
                super.showErrorCallback(e);
            }
        } else {
            super.showErrorCallback(e);
        }
    }

    @Override
    public void toResult() {
        // On success the result screen opens, and RESULT_OK tells the caller that verification
        // finished.
        NavigationUtil.realNameAuthenticationResult(this, true, isFromRefund);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onStop() {
        userNameEt.removeTextChangedListener(textWatcher);
        idNumEt.removeTextChangedListener(textWatcher);
        super.onStop();
    }

    /**
     * One watcher serves both fields, so editing either one filters the name again and re-checks
     * the button state.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String tempName = userNameEt.getText().toString();
            // When the filter changes the name, the watcher is removed around setText so that
            // setText does not call back into it. The caret then moves to the end. For example, if
            // the filter drops one character from a 3-character name, the field holds 2 characters
            // and the caret sits at 2.
            String modifyName = Tool.filterCharByZw(tempName);
            if (!tempName.equals(modifyName)) {
                userNameEt.removeTextChangedListener(this);
                userNameEt.setText(modifyName);
                userNameEt.addTextChangedListener(this);
                userNameEt.setSelection(modifyName.length());
            }
            // Only emptiness is checked here; the ID number is validated when next is clicked.
            boolean isEnabled = !TextUtils.isEmpty(userNameEt.getText().toString()) && !TextUtils.isEmpty(idNumEt.getText().toString());
            if (isEnabled) {
                nextStep.setEnabled(true);
            } else {
                nextStep.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void doZMCertifiy(ZMCertifyBean bean) {
        // The biz number is kept, and the returned URL is opened in the Alipay app.
        bizNo = bean.getBizNo();
        doVerify(bean.getUrl());
    }

    @Override
    public void launchCZMCertfyResult(int statusCode) {
        // The status code from the server decides what the result screen shows.
        NavigationUtil.realNameAuthenticationResult(this, statusCode, true, isFromRefund);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onGetAliCloudRPToken(final AliCloudRPTokenBean data) {

        // The passed flag is not examined here; the ticket id is always reported, and the server
        // decides the outcome.
        AlirpSdk.start(data.getToken(), this, passed -> {
            mPresenter.authRealSuccess(data.getTicketId());
        });
    }

    @Override
    public void onGetTencentBizToken(final TencentBizTokenBean data) {
        // Opens the face service with the order data from the presenter and the logged-in uid as a
        // string. Both callbacks report the order number.
        TencentAuth.openCloudFaceService(this, "YOUR_TENCENT_APP_ID", "YOUR_TENCENT_LICENSE"
                , data.getBizSeqNo(), data.getOrderNo(), data.getSign(), data.getFaceId(), data.getNonce(), String.valueOf(LoginManager.getUid()),
                new TencentAuth.ITencentAuthCallback() {
                    @Override
                    public void onLoginSuccess() {
                        //已经登录成功了,这里只是表示已经完成验证，是否成功，以服务器返回为准。
                        mPresenter.authTencentAuthSuccess(data.getOrderNo());
                    }

                    @Override
                    public void onLoginFailed(WbFaceError error) {
                        //登录失败,这里只是表示没有完成验证，是否成功，以服务器返回为准。
                        mPresenter.authTencentAuthSuccess(data.getOrderNo());
                    }
                });
    }

    @Override
    public void onGetKuangShiBizToken(KuangShiBizTokenBean bean) {
        // The token is captured so the success callback can send it back with the returned bytes
        // and the stored name and ID.
        final String token = bean.getBiz_token();
        KuangshiAuth.start(this, token, new KuangshiAuth.IKuangshiAuthCallback() {
            @Override
            public void onSuccess(byte[] bytes) {
                mPresenter.authKuangShiAuthSuccess(name, identityString, token, bytes);
            }
        });
    }

    private void doVerify(String verify_url) {
        // The certification URL is percent-encoded into the url parameter, so its own '?' and '&'
        // do not split the outer query.
        if (hasApplication()) {
            Intent action = new Intent(Intent.ACTION_VIEW);
            StringBuilder build = new StringBuilder();
            build.append("alipays://platformapi/startapp?");
            build.append("appId=20000067&url=");
            build.append(URLEncoder.encode(verify_url));
            Uri uri = Uri.parse(build.toString());
            action.setData(uri);
            startActivity(action);
        } else {
            // If no app handles the scheme, a dialog offers to open the download page in a browser
            // instead.
            new AlertDialog.Builder(this)
                    .setMessage("是否下载并安装支付宝完成认证?")
                    .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent action = new Intent(Intent.ACTION_VIEW);
                            action.setData(Uri.parse("https://m.alipay.com"));
                            startActivity(action);
                        }
                    }).setNegativeButton("算了", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    private boolean hasApplication() {
        PackageManager manager = getPackageManager();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse("alipays://"));
        // True when at least one activity resolves a VIEW intent for the alipays scheme.
        List<ResolveInfo> list = manager.queryIntentActivities(action, PackageManager.GET_RESOLVED_FILTER);
        return list != null && list.size() > 0;
    }
}
