/*
 * Loads a voucher order's codes into VouchersListLayout when it opens. On request it asks the
 * server for QR content covering the checked codes. showQrCode renders that content with ZXing
 * into a 480-pixel square bitmap and shows it in a dialog. Both requests are held in one
 * CompositeDisposable, cleared in onDestroy.
 */
package com.evmetro.znj.mine.vouchers;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.evmetro.lib.dialog.DialogPlus;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.LocalLifeService;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * A voucher order's codes (intent_key_order_id): check those to use, and show the shop a QR code
 * the server makes for them.
 */
public class SelectVouchersActivity extends BaseActivity<Object> {

    /**
     * Width and height of the QR bitmap in pixels: 480 × 480 = 230400 pixels.
     */
    private static final int QR_SIZE = 480;

    ToolbarActionbar mToolbar;
    VouchersListLayout mFlexboxLayout;
    Button mBtnQrCode;

    private int mOrderId;
    private final LocalLifeService mService = RetrofitManager.getInstance().getLocalLifeService();
    /**
     * Holds both requests so onDestroy can dispose whichever is still running.
     */
    private final CompositeDisposable mRequests = new CompositeDisposable();

    @Override
    protected void parserIntent() {
        // A missing extra gives order id 0.
        mOrderId = getIntent().getIntExtra("intent_key_order_id", 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_select_vouchers);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.vouchers_title);
        // The response passes through RxUtil's JSON map and retry transformer before the list is
        // filled.
        mRequests.add(mService.queryVouchers(mOrderId)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<VouchersInfo>() {
                    @Override
                    public void onNext(VouchersInfo info) {
                        mFlexboxLayout.setData(info);
                    }
                }));
    }

    void onCreateQrCode() {
        List<String> codes = mFlexboxLayout.getCheckedCodes();
        // With no code checked, a toast is shown and no request is made.
        if (codes.isEmpty()) {
            ToastUtil.showShortToast(R.string.vouchers_none_checked);
            return;
        }
        // Codes are sent comma-joined, e.g. A1 and B2 become "A1,B2".
        mRequests.add(mService.createVouchersQrCode(mOrderId, TextUtils.join(",", codes))
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<String>() {
                    @Override
                    public void onNext(String content) {
                        showQrCode(content);
                    }
                }));
    }

    private void showQrCode(String content) {
        // Row-major: index i is column i % 480 and row i / 480, e.g. 481 is (1, 1).
        int[] pixels = new int[QR_SIZE * QR_SIZE];
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            for (int i = 0; i < pixels.length; i++) {
                pixels[i] = matrix.get(i % QR_SIZE, i / QR_SIZE) ? Color.BLACK : Color.WHITE;
            }
        } catch (WriterException e) {
            ToastUtil.showShortToast(e.getMessage());
            return;
        }
        // RGB_565 suffices, since only black and white pixels are written.
        Bitmap bitmap = Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.RGB_565);
        ImageView image = new ImageView(this);
        image.setImageBitmap(bitmap);
        DialogPlus.newDialog(this).setContentHolder(image).create().show();
    }

    @Override
    protected void onDestroy() {
        // clear disposes every request still pending, so none reaches the destroyed views.
        mRequests.clear();
        super.onDestroy();
    }
}
