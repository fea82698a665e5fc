/*
 * Runs the goods detail's top bar and binds the back, cart and more views in onFinishInflate. Back
 * finishes the hosting Activity, and cart hands the opening of the cart to
 * NavigationUtil.gotoLogin. More reads the loaded detail from the hosting GoodsDetailActivity to
 * show a popup menu. showMoreMenu is static and needs only an anchor view and the shop's id and
 * name.
 */
package com.evmetro.znj.locallife.productdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import butterknife.ButterKnife;

import com.evmetro.znj.R;
import com.evmetro.znj.common.popupmenu.TipsLayout;
import com.evmetro.znj.locallife.productdetail.entity.ProductDetailInfo;
import com.evmetro.znj.util.NavigationUtil;

/** 商品详情顶部操作栏：返回、购物车（角标为购物车商品数）、更多 */
public class ActionBarLayout extends FrameLayout {

    TipsLayout mBack;
    TipsLayout mShoppingCart;
    TipsLayout mMore;
    View mActionbarBg;
    View mDivider;

    public ActionBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void onBackClick() {
        ((Activity) getContext()).finish();
    }

    public void onClickShoppingCart() {
        NavigationUtil.gotoLogin(() -> NavigationUtil.toShoppingCart(getContext()));
    }

    public void onMoreClick() {
        // The context must be a GoodsDetailActivity; before details load the info is null and the
        // tap does nothing.
        ProductDetailInfo info = ((GoodsDetailActivity) getContext()).getDetailInfo();
        if (info != null) {
            showMoreMenu(mMore, info.getShopId(), info.getShopName());
        }
    }

    public void setCartCount(int count) {
        mShoppingCart.setTipsCount(count);
    }

    public static void showMoreMenu(View anchor, int shopId, String shopName) {
        Context context = anchor.getContext();
        PopupMenu menu = new PopupMenu(context, anchor);
        menu.getMenu().add(0, 0, 0, R.string.more_menu_home);
        menu.getMenu().add(0, 1, 1, R.string.more_menu_message);
        menu.setOnMenuItemClickListener(item -> {
            // Item 0 opens the main screen; the other item, 1, opens the shop's messages with its
            // id and name through gotoLogin.
            if (item.getItemId() == 0) {
                NavigationUtil.toMain(context, null);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("intent_key_shop_id", shopId);
                bundle.putString("intent_key_shop_name", shopName);
                NavigationUtil.gotoLogin(() -> NavigationUtil.toMessageDetail(context, bundle));
            }
            // Returning true marks the click as handled.
            return true;
        });
        menu.show();
    }
}
