/*
 * Checks a typed rush-purchase password against the expected value given to setBuyPassword: the
 * input is trimmed, passed through MMTools.encryption and compared for equality. On a match it
 * calls the listener with the view given to setClickView, not the confirm button. Empty input or a
 * mismatch only shows a toast.
 */
package com.evmetro.znj.locallife.productdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.util.ToastUtil;
import com.njgdmm.lib.tools.MMTools;

/** 限时购密码输入框：输入与商品密码（摘要）相符时，以点击的购买按钮回调 */
public class BuyPasswordLayout extends LinearLayout {

    EditText mInputPwdEditText;
    Button mConfirmButton;

    private String buyPassword;
    private View clickView;
    private OnClickListener clickListener;

    public BuyPasswordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void onConfirmClick() {
        String pwd = getPlaintextPassword();
        if (StringUtils.isEmpty(pwd)) {
            ToastUtil.showShortToast(R.string.buy_password_empty);
        } else if (!MMTools.encryption(pwd).equals(buyPassword)) {
            ToastUtil.showShortToast(R.string.buy_password_error);
        } else if (clickListener != null) {
            clickListener.onClick(clickView);
        }
    }

    public String getPlaintextPassword() {
        return mInputPwdEditText.getText().toString().trim();
    }

    public void setBuyPassword(String buyPassword) {
        this.buyPassword = buyPassword;
        // Clears the input whenever a new expected value arrives, so an old entry is not checked
        // against it.
        mInputPwdEditText.setText("");
    }

    public void setClickView(View clickView) {
        this.clickView = clickView;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
