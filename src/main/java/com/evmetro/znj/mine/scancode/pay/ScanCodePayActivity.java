/*
 * Payment screen for a shop reached by scanning: the user types an amount, picks a payment option
 * and confirms. onCreate builds an MMPay instance and the presenter, sets up the views, then asks
 * the presenter for online payment options, which come back through showOnlinePayOptions. Each
 * edit of the amount field is parsed and passed to totalChange, which recolours the total and
 * enables the confirm button only for a positive amount. Confirming sends the shop id, raw amount
 * text and selected payment option to the presenter. On success the app opens the scan-success
 * screen with the order id and shop image, then finishes.
 */
package com.evmetro.znj.mine.scancode.pay;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.pay.SimplePayCallback;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.pay.entity.ResponseOrderInfo;
import com.evmetro.znj.locallife.shop.ShopInfoBean;
import com.evmetro.znj.main.ui.BaseWithDialogActivity;
import com.evmetro.znj.mine.recharge.PayCategoryLayout;
import com.evmetro.znj.mine.recharge.PaymentInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Tool;
import com.evmetro.znj.util.Util;
import com.njgdmm.lib.mmpay.MMPay;

import java.util.List;

public class ScanCodePayActivity extends BaseWithDialogActivity<ScanCodePayContract.Presenter> implements
        ScanCodePayContract.View {
    @BindView(R.id.toolbar) ToolbarActionbar toolBar;
    @BindView(R.id.scodepay_shop_icon) SimpleDraweeView shopIcon;
    @BindView(R.id.scodepay_shop_name) TextView shopName;
    @BindView(R.id.scodepay_price_edit) EditText payPreiceEdit;
    @BindView(R.id.scodepay_taotal_tv) TextView totalPreice;
    @BindView(R.id.scodepay_rmb_tv) TextView rmbTv;
    @BindView(R.id.scodepay_confirm_tv) TextView confirmButtonTv;
    @BindView(R.id.payment_option_layout) PayCategoryLayout mPayOptions;

    /**
     * Shop taken from the launch intent. onConfirmClick and both success paths read it without a
     * null check, so it must be set before those can run.
     */
    ShopInfoBean bidInfoItem;

    ScanCodePayPresenter mPresenter;
    /**
     * Created in init() and handed to the presenter for the options query and order creation.
     */
    private MMPay sMMPay;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_scancodepay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init() must come before getData(), because getData() uses both mPresenter and sMMPay.
        init();
        initView();
        getData();
    }

    private void init() {
        sMMPay = new MMPay(this);
        this.mPresenter = new ScanCodePayPresenter(this);
    }

    private void getData() {
        mPresenter.queryOnlinePayOptions(sMMPay);
    }

    @Override
    protected void parserIntent() {
        // Requires the launching intent to carry extras. If the parcelable is absent under
        // "key_scanpay_bean", bidInfoItem stays null.
        this.bidInfoItem = getIntent().getExtras().getParcelable("key_scanpay_bean");
    }

    private void initView() {
        toolBar.setTitle(R.string.scancodepay_title);

        // Starting state matches totalChange(0): grey colours, total "0" and a confirm button that
        // cannot be clicked.
        int mthemColor = Util.resolveColor(R.color.bg_color_dddddd_gray);
        rmbTv.setTextColor(mthemColor);
        totalPreice.setTextColor(mthemColor);
        totalPreice.setText("0");
        confirmButtonTv.setBackgroundColor(mthemColor);
        confirmButtonTv.setClickable(false);

        // Guards only the header. If bidInfoItem is null the shop icon and name are simply left
        // unset.
        if (bidInfoItem != null) {
            shopIcon.setImageURI(bidInfoItem.getImgurl());
            shopName.setText(bidInfoItem.getShopName());
        }
        payPreiceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Tool.editZeroLimit runs before the field is read back, so the parse below sees
                // whatever text it leaves in payPreiceEdit.
                Tool.editZeroLimit(s, 2, payPreiceEdit);
                String sum = payPreiceEdit.getText().toString().trim();
                double totalpriceD = 0;
                // An empty field counts as 0, which keeps the button disabled. For example, "12.5"
                // parses to 12.5 and goes to totalChange(12.5).
                if (!TextUtils.isEmpty(sum)) {
                    totalpriceD = Double.parseDouble(sum);
                }
                totalChange(totalpriceD);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void totalChange(double totlepriceD) {
        // The sign of the amount selects every visual state. A value above 0 gives red text, a
        // formatted total and a clickable button. A value of 0 or less gives grey text, "0" and a
        // disabled button.
        int mthemColor = Util.resolveColor(totlepriceD > 0 ? R.color.color_e52f17_red : R.color.bg_color_dddddd_gray);
        rmbTv.setTextColor(mthemColor);
        totalPreice.setTextColor(mthemColor);
        // The double is turned into text with "" + value (12.5 becomes "12.5") before
        // Tool.keepString2Int formats it.
        totalPreice.setText(totlepriceD > 0 ? Tool.keepString2Int("" + totlepriceD) : "0");
        confirmButtonTv.setBackgroundColor(mthemColor);
        confirmButtonTv.setClickable(totlepriceD > 0);
    }

    @OnClick(R.id.scodepay_confirm_tv)
    public void onConfirmClick() {
        // The amount goes to the presenter as trimmed text straight from the field, not as the
        // parsed double.
        mPresenter.createOrderFromServer(sMMPay,
                String.valueOf(bidInfoItem.getShopId()),
                payPreiceEdit.getText().toString().trim(),
                mPayOptions.getPaymentId(),
                mPayOptions.getSeType() );
    }

    @Override
    public void showOnlinePayOptions(List<PaymentInfo> list) {
        mPayOptions.setData(list);
    }

    @Override
    public void onPaySuccessCallback(int orderId) {
        // Success screen receives the order id under "intent_key_order_id" and the shop image
        // under "img_url". This activity then finishes so the user can't go back into it.
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key_order_id", orderId);
        bundle.putString("img_url", bidInfoItem.getImgurl());
        NavigationUtil.toScanSuceess(mContext, bundle);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes the presenter before the base teardown.
        mPresenter.unSubscribe();
        super.onDestroy();
    }


    /**
     * Pay-result callback tied to one order response. On success it opens the same scan-success
     * screen as onPaySuccessCallback, using the order id for the bank from that response, and
     * finishes the activity.
     */
    class PayCallback extends SimplePayCallback {
        ResponseOrderInfo responseItem;

        public PayCallback(ResponseOrderInfo item) {
            this.responseItem = item;
        }

        /**
         * Closes the payment screen whenever the callback reaches its finish step.
         */
        protected void onFinish() {
            ScanCodePayActivity.this.finish();
        }

        @Override
        public void onSuccess() {
            openPayResultActivity();
        }

        private void openPayResultActivity() {
            Bundle bundle = new Bundle();
            bundle.putInt("intent_key_order_id", responseItem.getOrderIdForBank());
            bundle.putString("img_url", bidInfoItem.getImgurl());
            NavigationUtil.toScanSuceess(mContext, bundle);
            ScanCodePayActivity.this.finish();
        }
    }
}
