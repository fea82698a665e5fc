/*
 * Shows one goods' detail and drives buying it. parserIntent reads the goods id, which is 0 when
 * absent. onCreate finds the views, builds a GoodsPresenter for that id, gives it to the bottom
 * bar and asks for the data; the presenter answers through showGoodsDetail, showCollectStatus,
 * showCartCount, showRemind and toConfirmOrder. The chosen product and count (mSelected, mCount)
 * are set by showGoodsDetail and onStandardSelected, and are read by the info layout, the cart,
 * the buy check and the confirm-order bundle. The standard and coupon dialogs do nothing until
 * details have loaded.
 */
package com.evmetro.znj.locallife.productdetail;

import android.os.Bundle;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.locallife.productdetail.above.widget.DiscussLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.ProductInfoLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.SnapUpLayout;
import com.evmetro.znj.locallife.productdetail.coupons.ObtainCouponsListFragment;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.locallife.productdetail.standard.GoodsStandardFragment;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.ArrayList;

/** 商品详情：图片、限时购、商品信息、讨论，顶部操作栏与底部购买栏；规格与现金券以弹框显示 */
public class GoodsDetailActivity extends BaseActivity {

    ActionBarLayout mActionBar;
    SlidingLayout mImages;
    SnapUpLayout mSnapUpLayout;
    ProductInfoLayout mProductInfoLayout;
    DiscussLayout mDiscussLayout;
    GoodsBottombar mBottombar;

    private GoodsPresenter mPresenter;
    private int goodsId;
    private ProductDetailInfo mDetailInfo;
    //选中的规格及购买数量
    private ProductInfo mSelected;
    /**
     * Starts at 1, so buying without opening the standard dialog orders one of the default
     * product.
     */
    private int mCount = 1;

    @Override
    protected void parserIntent() {
        goodsId = getIntent().getIntExtra("intent_key_goods_id", 0);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_goods_detail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar = findViewById(R.id.goods_detail_actionbar);
        mImages = findViewById(R.id.goods_detail_images);
        mSnapUpLayout = findViewById(R.id.goods_detail_snap_up);
        mProductInfoLayout = findViewById(R.id.goods_detail_product_info);
        mDiscussLayout = findViewById(R.id.goods_detail_discuss);
        mBottombar = findViewById(R.id.goods_detail_bottombar);
        // goodsId must already hold the intent's value, since the presenter keeps the id it is
        // given for every later request.
        mPresenter = new GoodsPresenter(this, goodsId);
        mBottombar.setPresenter(mPresenter);
        mPresenter.getData();
    }

    void showGoodsDetail(ProductDetailInfo info) {
        mDetailInfo = info;
        // The default product may be null; then the snap-up panel stays hidden and the buy check
        // sends nothing until a standard is chosen.
        mSelected = info.getDefaultProductInfo();
        mImages.setImageUrls(info.getImages());
        mActionBar.setCartCount(info.getCartCount());
        mBottombar.setGoodsDetailInfo(info);
        mBottombar.showCollectStatus(-1, info.getCollectId());
        // isRushPurchase is asked only after the bottom bar has received this detail.
        boolean showSnapUp = mBottombar.isRushPurchase() && mSelected != null;
        mSnapUpLayout.setVisibility(showSnapUp ? View.VISIBLE : View.GONE);
        if (showSnapUp) {
            mSnapUpLayout.setData(mSelected, info.isRemind());
        }
        mProductInfoLayout.setData(info, mSelected, mCount);
        mDiscussLayout.setDetailInfo(info);
    }

    /** 购买前检查权限：服务端校验库存、抢购时间及密码后，进入确认订单 */
    public void checkpermissionsBeforeShopping() {
        // Without a selected product no request is made.
        if (mSelected != null) {
            mPresenter.checkBuy(mSelected, mCount);
        }
    }

    /**
     * @param type 0 加入购物车及立即购买，1 立即购买，2 加入购物车
     */
    public void showGoodsStandardDialog(int type) {
        if (mDetailInfo != null) {
            GoodsStandardFragment.newInstance(type).show(getSupportFragmentManager(), "standard");
        }
    }

    public void showCouponsDialog() {
        if (mDetailInfo != null) {
            new ObtainCouponsListFragment().show(getSupportFragmentManager(), "coupons");
        }
    }

    public void onStandardSelected(ProductInfo productInfo, int count) {
        mSelected = productInfo;
        mCount = count;
        // Reuses the stored detail, which is already set because the standard dialog opens only
        // after details load.
        mProductInfoLayout.setData(mDetailInfo, mSelected, mCount);
    }

    public void addShoppingCart() {
        // Needs a selected product, because mSelected is read here without a check.
        mPresenter.addShoppingCart(mSelected.getProductId(), mCount);
    }

    void showCollectStatus(int collection, int collectId) {
        mBottombar.showCollectStatus(collection, collectId);
    }

    void showCartCount(int count) {
        mActionBar.setCartCount(count);
    }

    public void setRemind() {
        mPresenter.setRemind();
    }

    void showRemind() {
        // Marks the stored detail too, so the model matches the panel that now shows the reminder
        // as set.
        mDetailInfo.setRemind(true);
        mSnapUpLayout.setData(mSelected, true);
        ToastUtil.showShortToast(R.string.snap_up_remind_success);
    }

    /** 立即购买：所选规格及数量进入确认订单，随带限时购密码和服务端的下单标识 */
    void toConfirmOrder(String sign) {
        ArrayList<OrderInfo> orders = new ArrayList<>();
        // One OrderInfo for the single chosen product, priced from the selected standard and
        // counted by mCount.
        orders.add(new OrderInfo(mDetailInfo.getShopId(), mDetailInfo.getShopName(), mSelected.getProductId(),
                mDetailInfo.getGoodsName(), mCount, mSelected.getPrice()));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("intent_key_order_list", orders);
        bundle.putInt("intent_key_from", 1);
        bundle.putBoolean("intent_key_physical", mDetailInfo.isPhysical());
        // True exactly when the goods are not a rush purchase.
        bundle.putBoolean("intent_key_boolean", !mBottombar.isRushPurchase());
        // The password is passed on in plain text beside the server's sign from checkBuy.
        bundle.putString("intent_key_buy_password", mSelected.getPlaintextPassword());
        bundle.putString("intent_key_buy_sign", sign);
        NavigationUtil.toConfirmOrder(this, bundle);
    }

    public ProductDetailInfo getDetailInfo() {
        return mDetailInfo;
    }

    public ProductInfo getSelected() {
        return mSelected;
    }

    public int getCount() {
        return mCount;
    }

    public GoodsPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onDestroy() {
        // The presenter is unsubscribed before the base class tears the activity down.
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
