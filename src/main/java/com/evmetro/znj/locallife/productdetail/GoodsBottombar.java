/*
 * Runs the bottom bar of a goods detail screen: it shows collect, add-to-cart, buy-now and store
 * actions, and it enables or hides them from the current ProductDetailInfo. setGoodsDetailInfo
 * stores the detail and calls showContent, which sets each action's visibility, text, color and
 * clickability from stock, status and the time window. The click handlers wrap their work in a
 * NavigationUtil.gotoLogin callback, then pass it to the hosting GoodsDetailActivity or to the
 * GoodsPresenter, whose collect results return through showCollectStatus. Buy-now on a rush
 * purchase that has a buy password opens a password dialog, and that dialog's confirm listener
 * continues to the permission check.
 */
package com.evmetro.znj.locallife.productdetail;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.dialog.DialogPlus;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.login.interfaces.OnLoginListener;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

public class GoodsBottombar extends LinearLayout {
    /**
     * Paint for the one-pixel top border drawn in dispatchDraw.
     */
    private Paint mPaint;

    private GoodsPresenter mPresenter;
    private ProductDetailInfo detailInfo;
    /**
     * Positive once the goods are collected; only showCollectStatus sets it, and onCollectClick
     * passes it back to cancelCollection.
     */
    private int collectId;

    /**
     * ButterKnife.bind fills these in onFinishInflate; they stay null until then, so the update
     * methods must not run any earlier.
     */
    TextImageView mCollectTextView;
    TextImageView mAddShoppingCart;
    TextImageView mBuyNow;
    TextView mGoodsStatusTextView;

    /**
     * Inflated once with no parent and reused for every password dialog, so the password and click
     * view set on it last are the ones in effect.
     */
    private BuyPasswordLayout mBuyPwdView;
    private DialogPlus mDialogPlus;

    public GoodsBottombar(Context context) {
        this(context, null);
    }

    public GoodsBottombar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsBottombar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Util.resolveColor(R.color.bg_color_e1e1e1_white));
        mPaint.setStrokeWidth(1);
        mBuyPwdView = (BuyPasswordLayout)LayoutInflater.from(getContext()).inflate(R.layout.dialog_buy_password, null);
        // On confirm, the listener dismisses the open dialog and copies the entered plaintext
        // password into the default ProductInfo. It then continues to the same permission check as
        // the path with no password.
        mBuyPwdView.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogPlus != null) {
                    mDialogPlus.dismiss();
                }
                if (detailInfo != null) {
                    ProductInfo productInfo = detailInfo.getDefaultProductInfo();
                    if (productInfo != null) {
                        productInfo.setPlaintextPassword(mBuyPwdView.getPlaintextPassword());
                    }
                }

                checkpermissionsBeforeShopping();
            }
        });
    }

    /**
     * 购买前检查权限
     */
    public void checkpermissionsBeforeShopping(){
        ((GoodsDetailActivity)getContext()).checkpermissionsBeforeShopping();
    }

    /**
     * Nothing happens without detail info. Inside the login callback, a rush purchase is refused
     * with a toast before its start time or at or after its end time. With start 100 and end 200,
     * time 99 shows not started and 200 shows removed. At 150 it opens the password dialog when a
     * buy password is set and otherwise goes straight to the permission check. Other goods open
     * the activity's standard dialog with 1.
     */
    public void onClickBuyNow() {
        if (getDetailInfo() == null) return;

        NavigationUtil.gotoLogin(new OnLoginListener() {
            @Override
            public void callBack() {
                ProductInfo productInfo = detailInfo.getDefaultProductInfo();
                if (productInfo == null) return;

                String pwd = productInfo.getBuyPassword();
                //限时购且设置了密码时，需要输入密码才能购买
                if (isRushPurchase()) {
                    if (productInfo.getStartTime() > productInfo.getSystemTime()) {
                        ToastUtil.showShortToast(R.string.product_detail_no_start);
                        return;
                    }

                    if (productInfo.getEndTime() <= productInfo.getSystemTime()) {
                        ToastUtil.showShortToast(R.string.product_detail_removed);
                        return;
                    }

                    if (!StringUtils.isEmpty(pwd)) {
                        showBuyPasswordDialog(mBuyNow, pwd);
                        return;
                    }

                    checkpermissionsBeforeShopping();
                } else {
                    ((GoodsDetailActivity)getContext()).showGoodsStandardDialog(1);
                }
            }
        });
    }

    /**
     * Stores the expected password and the clicked view on the shared password layout before
     * showing it. It keeps the returned dialog so the confirm listener can dismiss it.
     */
    private void showBuyPasswordDialog(View clickView, String strPwd) {
        mBuyPwdView.setBuyPassword(strPwd);
        mBuyPwdView.setClickView(clickView);
        mDialogPlus = DialogUtil.showBuyPasswordDialog((BaseActivity)getContext(), mBuyPwdView);
    }

    /**
     * Returns silently, before any login step, when there is no default product or its stock is
     * zero or below; otherwise the login callback opens the standard dialog with 2.
     */
    public void onClickShoppingCart() {
        if (detailInfo == null) return;

        ProductInfo productInfo = detailInfo.getDefaultProductInfo();
        if (productInfo == null || productInfo.getStock() <= 0) return;

        NavigationUtil.gotoLogin(new OnLoginListener() {
            @Override
            public void callBack() {
                ((GoodsDetailActivity)getContext()).showGoodsStandardDialog(2);
            }
        });
    }

    /**
     * Does nothing until a presenter is set; with no detail info, getGoodsId yields -1, so no add
     * request is made.
     */
    public void onCollectClick() {
        if (mPresenter == null) return;

        NavigationUtil.gotoLogin(new OnLoginListener() {
            @Override
            public void callBack() {
                if (collectId > 0) { //已经收藏
                    mPresenter.cancelCollection(collectId);
                } else {//没有收藏
                    int goodsId = getGoodsId();
                    if (goodsId > 0) {
                        mPresenter.addCollection(goodsId);
                    }
                }
            }
        });
    }

    public void onStoreClick(){
        if (getDetailInfo() == null) return;

        Bundle bundle = new Bundle();
        // Passes the shop id to the shop home screen under this bundle key.
        bundle.putInt("intent_key_store_id", detailInfo.getShopId());
        NavigationUtil.toShopHome(getContext(), bundle);
    }

    /**
     * Records the new collect id, picks a toast from the collection flag and swaps the icon. For
     * example, (0, 57) toasts success and shows the pressed icon, and (1, 0) toasts cancel and
     * shows the plain icon. (0, 0) shows the plain icon with no toast.
     */
    public void showCollectStatus(int collection, int collectId) {
        this.collectId = collectId;
        if (collection == 0 && collectId > 0) {
            ToastUtil.showShortToast(R.string.collect_success);
        }
        if (collection == 1) {
            ToastUtil.showShortToast(R.string.collect_cancel_success);
        }
        Drawable drawable = Util.getDrawable(collectId > 0 ? R.drawable.ic_collection_press : R.drawable.ic_collection);
        mCollectTextView.setTopDrawable(drawable);
    }

    public void showContent() {
        if (detailInfo == null) return;

        ProductInfo productInfo = detailInfo.getDefaultProductInfo();
        if (productInfo == null) return;

        // Out of stock takes priority over every other state: the status text is hidden,
        // add-to-cart shows the unclickable no-stock label, and buy-now is hidden.
        if (productInfo.getStock() <= 0) {
            updateGoodsStatus(false, R.string.product_detail_removed);
            updateAddCartStatus(true, false, R.string.product_detail_no_stock, R.color.font_color_white);
            updateBuyNowStatus(false, true, R.color.font_color_white);
            return;
        }

        boolean isInvalid = productInfo.getStatus() == 2;
        // Equal times count as not expired here, while the rush-purchase window below already
        // leaves out the end time itself.
        boolean isExpired = productInfo.getSystemTime() > productInfo.getEndTime();

        if (isInvalid || isExpired) { //商品失效 或者 商品过期
            if(isInvalid){
                updateGoodsStatus(true, R.string.product_detail_removed);
            }else{
                updateGoodsStatus(true, R.string.product_detail_expired);
            }

            // Rush purchases never show add-to-cart; here buy-now stays visible but can't be
            // clicked and is shown in red.
            if (isRushPurchase()) {//限时购
                updateAddCartStatus(false, false, R.string.product_detail_add_shopping_cart, R.color.color_ffdd33_yellow);
                updateBuyNowStatus(true, false, R.color.color_ff7664_red);
            } else {//普通商品
                updateAddCartStatus(true, false, R.string.product_detail_add_shopping_cart, R.color.color_ffdd33_yellow);
                updateBuyNowStatus(true, false, R.color.color_ff7664_red);
            }
        } else {//有效商品
            updateGoodsStatus(false, R.string.product_detail_removed);

            if (isRushPurchase()) {//限时购
                updateAddCartStatus(false, false, R.string.product_detail_add_shopping_cart, R.color.color_ffdd33_yellow);
                // Buying is allowed only from start up to, but not including, end. With start 100
                // and end 200, time 150 enables it in white, while 99 or 200 leave it visible,
                // unclickable and red.
                boolean isEnabledBuy = productInfo.getSystemTime() >= productInfo.getStartTime()
                        && productInfo.getSystemTime() < productInfo.getEndTime();

                updateBuyNowStatus(true, isEnabledBuy, isEnabledBuy ? R.color.font_color_white : R.color.color_ff7664_red);
            } else {//普通商品
                updateAddCartStatus(true, true, R.string.product_detail_add_shopping_cart, R.color.font_color_white);
                updateBuyNowStatus(true, true, R.color.font_color_white);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so the top border line lies over them across the full width.
        canvas.drawLine(0, 0, getWidth(), 0, mPaint);
    }

    /**
     * 更新商品状态
     *
     * @param isVisibility 是否显示
     * @param resId        字符资源id
     */
    public void updateGoodsStatus(boolean isVisibility, int resId) {
        // The text is set even when the view is hidden.
        mGoodsStatusTextView.setVisibility(isVisibility ? VISIBLE : GONE);
        mGoodsStatusTextView.setText(resId);
    }

    /**
     * 更新加入购物车状态
     *
     * @param isVisibility 是否显示
     * @param isClickable  是否可以点击
     * @param resId        字符资源id
     * @param colorId      字体颜色id
     */
    public void updateAddCartStatus(boolean isVisibility, boolean isClickable, int resId, int colorId) {
        mAddShoppingCart.setVisibility(isVisibility ? VISIBLE : GONE);
        mAddShoppingCart.setText(resId);
        mAddShoppingCart.setTextColor(Util.resolveColor(colorId));
        mAddShoppingCart.setClickable(isClickable);
    }

    /**
     * 更新立即购买状态
     *
     * @param isVisibility 是否显示
     * @param isClickable  是否可以点击
     * @param colorId      字体颜色id
     */
    public void updateBuyNowStatus(boolean isVisibility, boolean isClickable, int colorId) {
        mBuyNow.setVisibility(isVisibility ? VISIBLE : GONE);
        mBuyNow.setTextColor(Util.resolveColor(colorId));
        mBuyNow.setClickable(isClickable);
    }

    public boolean isRushPurchase() {
        if (detailInfo == null) return false;

        //分类 18 为限时购
        return detailInfo.getCatId() == 18;
    }

    private int getGoodsId() {
        if (detailInfo != null) {
            return detailInfo.getGoodsId();
        }
        return -1;
    }

    public ProductDetailInfo getDetailInfo() {
        return detailInfo;
    }

    /**
     * showContent runs at once, so this must be called only after inflation has bound the views.
     */
    public void setGoodsDetailInfo(ProductDetailInfo gdi) {
        this.detailInfo = gdi;
        showContent();
    }

    public void setPresenter(GoodsPresenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    public int getCollectId() {
        return collectId;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the child views and click handlers, so the bar must be inflated from a layout that
        // contains all of their ids.
        ButterKnife.bind(this);
    }
}
