/*
 * Shows the server's cart in a pull-to-refresh list where tapping a row toggles that line's
 * selection. It keeps the total and the select-all box in step with the selection, and turns the
 * selected lines into orders for the confirm-order screen. Loading runs getData, then the
 * presenter request, then showCart, which refills the adapter and recomputes the sum. Every
 * selection change also ends in showSum. The selection is stored on the CartInfo items the adapter
 * holds, so a refresh that replaces the list replaces those flags too.
 */
package com.evmetro.znj.locallife.shoppingcart;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.evmetro.lib.widget.RoundCheckBox;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.LocalLifeActivity;
import com.evmetro.znj.locallife.LocalLifePresenter;
import com.evmetro.znj.locallife.TextListAdapter;
import com.evmetro.znj.locallife.shoppingcart.widget.PullToRefreshSwipeLayoutInRecyclerView;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;

import java.util.ArrayList;
import java.util.List;

/** 购物车：选择商品（可全选），合计金额，去结算 */
public class ShoppingCartActivity extends LocalLifeActivity {

    PullToRefreshSwipeLayoutInRecyclerView mPullToRefreshRecyclerView;
    RoundCheckBox mSelectAllChk;
    TextView mPayIt;
    ToolbarActionbar mToolbar;
    View mBottomBox;
    TextView mSum;
    TextView mSumTv;
    TextView rmb;

    private TextListAdapter<CartInfo> mAdapter;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_shopping_cart);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.product_detail_cart);
        // Each row is a checked text line showing shop, goods, standard, formatted price and
        // quantity, ticked from the item's own flag. A click flips that flag, redraws only this
        // row and recomputes the total.
        mAdapter = new TextListAdapter<>(android.R.layout.simple_list_item_multiple_choice, (row, item, position) -> {
            row.setText(getString(R.string.shopping_cart_item, item.getShopName(), item.getGoodsName(), item.getStandardName(),
                    Tool.getString(item.getPrice()), item.getNum()));
            ((CheckedTextView) row).setChecked(item.isSelected());
            row.setOnClickListener(v -> {
                item.setSelected(!item.isSelected());
                mAdapter.notifyItemChanged(position);
                showSum();
            });
        });
        mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
        // Pulling down reloads through the same getData as the first load.
        mPullToRefreshRecyclerView.setOnRefreshListener(this::getData);
        mSelectAllChk.setOnClickListener(v -> doToggleAllSelectButton());
        getData();
    }

    private void getData() {
        mPresenter.request(LocalLifePresenter.service().getShoppingCart(Constants.Url.SHOPPING_CART), this::showCart);
    }

    private void showCart(List<CartInfo> list) {
        // Called on every answer, including the first load, so a pull-to-refresh spinner always
        // stops.
        mPullToRefreshRecyclerView.onRefreshComplete();
        mAdapter.setData(list);
        // An empty cart hides the bottom bar with the total and the pay button.
        mBottomBox.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        showSum();
    }

    /**
     * Builds a fresh list on each call by scanning the adapter's items in order. An empty cart
     * gives an empty list.
     */
    private List<CartInfo> getSelectedList() {
        List<CartInfo> selected = new ArrayList<>();
        for (CartInfo item : mAdapter.items) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    private void showSum() {
        double sum = 0;
        for (CartInfo item : getSelectedList()) {
            // Each selected line adds price times quantity; for example, price 12.5 with quantity
            // 2 adds 25.
            sum += item.getPrice() * item.getNum();
        }
        mSum.setText(Tool.getString(sum));
        // The non-empty check matters: in an empty cart 0 selected equals 0 items, which would
        // otherwise tick select-all.
        mSelectAllChk.setChecked(!mAdapter.items.isEmpty() && getSelectedList().size() == mAdapter.items.size());
    }

    public void doToggleAllSelectButton() {
        // If any item is unselected, everything gets selected; if all are selected, everything is
        // cleared. For example, 2 of 3 selected gives 2 < 3, so all three are selected, while 3 of
        // 3 clears them all.
        boolean selectAll = getSelectedList().size() < mAdapter.items.size();
        for (CartInfo item : mAdapter.items) {
            item.setSelected(selectAll);
        }
        // A full redraw is used because every row's tick may have changed.
        mAdapter.notifyDataSetChanged();
        showSum();
    }

    public void payIt() {
        List<CartInfo> selected = getSelectedList();
        // With nothing selected the user gets a toast and no order screen opens.
        if (selected.isEmpty()) {
            ToastUtil.showShortToast(R.string.shopping_cart_none_selected);
            return;
        }
        ArrayList<OrderInfo> orders = new ArrayList<>();
        // Becomes true if any selected line is physical, so one physical item marks the whole
        // order.
        boolean physical = false;
        for (CartInfo item : selected) {
            orders.add(new OrderInfo(item.getShopId(), item.getShopName(), item.getProductId(), item.getGoodsName(), item.getNum(), item.getPrice()));
            physical |= item.isPhysical();
        }
        Bundle bundle = new Bundle();
        // The bundle carries the order list, origin code 2, the physical flag and a true boolean
        // under the keys the confirm-order screen reads.
        bundle.putParcelableArrayList("intent_key_order_list", orders);
        bundle.putInt("intent_key_from", 2);
        bundle.putBoolean("intent_key_physical", physical);
        bundle.putBoolean("intent_key_boolean", true);
        NavigationUtil.toConfirmOrder(this, bundle);
    }
}
