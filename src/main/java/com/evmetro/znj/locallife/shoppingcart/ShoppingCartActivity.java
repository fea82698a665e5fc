package com.evmetro.znj.locallife.shoppingcart;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.evmetro.lib.widget.RoundCheckBox;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.shoppingcart.widget.PullToRefreshSwipeLayoutInRecyclerView;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车：选择商品（可全选），合计金额，去结算
 */
public class ShoppingCartActivity extends BaseActivity {

    PullToRefreshSwipeLayoutInRecyclerView mPullToRefreshRecyclerView;
    RoundCheckBox mSelectAllChk;
    TextView mPayIt;
    ToolbarActionbar mToolbar;
    View mBottomBox;
    TextView mSum;
    TextView mSumTv;
    TextView rmb;

    private final List<CartInfo> mCartList = new ArrayList<>();
    private final CartPresenter mPresenter = new CartPresenter(this);
    private RecyclerView.Adapter mAdapter;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_shopping_cart);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.shopping_cart_title);
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                CartInfo item = mCartList.get(position);
                CheckedTextView view = (CheckedTextView) holder.itemView;
                view.setText(getString(R.string.shopping_cart_item, item.getShopName(), item.getGoodsName(), item.getStandardName(),
                        Tool.getString(item.getPrice()), item.getNum()));
                view.setChecked(item.isSelected());
                view.setOnClickListener(v -> {
                    item.setSelected(!item.isSelected());
                    notifyItemChanged(position);
                    showSum();
                });
            }

            @Override
            public int getItemCount() {
                return mCartList.size();
            }
        };
        mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
        mPullToRefreshRecyclerView.setOnRefreshListener(mPresenter::getData);
        mSelectAllChk.setOnClickListener(v -> doToggleAllSelectButton());
        mPresenter.getData();
    }

    void showCart(List<CartInfo> list) {
        mPullToRefreshRecyclerView.onRefreshComplete();
        mCartList.clear();
        mCartList.addAll(list);
        mAdapter.notifyDataSetChanged();
        mBottomBox.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        showSum();
    }

    private List<CartInfo> getSelectedList() {
        List<CartInfo> selected = new ArrayList<>();
        for (CartInfo item : mCartList) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    private void showSum() {
        double sum = 0;
        for (CartInfo item : getSelectedList()) {
            sum += item.getPrice() * item.getNum();
        }
        mSum.setText(Tool.getString(sum));
        mSelectAllChk.setChecked(!mCartList.isEmpty() && getSelectedList().size() == mCartList.size());
    }

    /** 全选或全不选 */
    public void doToggleAllSelectButton() {
        boolean selectAll = getSelectedList().size() < mCartList.size();
        for (CartInfo item : mCartList) {
            item.setSelected(selectAll);
        }
        mAdapter.notifyDataSetChanged();
        showSum();
    }

    /** 去结算：以选中的商品进入确认订单 */
    public void payIt() {
        List<CartInfo> selected = getSelectedList();
        if (selected.isEmpty()) {
            ToastUtil.showShortToast(R.string.shopping_cart_none_selected);
            return;
        }
        // TODO confirm order (pay)
    }

    @Override
    protected void onDestroy() {
        mPresenter.unSubscribe();
        super.onDestroy();
    }
}
