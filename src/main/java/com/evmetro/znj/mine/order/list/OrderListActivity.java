/*
 * Lists the user's orders for the tab index given in the intent. load maps the index to a status,
 * fetches the orders and sets a fresh adapter each time, so a reload replaces the whole list, and
 * an EVENT_ORDER_CHANGED on the bus calls load again. load is protected so that a subclass can
 * fetch something else into the same list and still reload on those events. Each row opens its
 * order's detail.
 */
package com.evmetro.znj.mine.order.list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.OrderDetailInfo;
import com.evmetro.znj.mine.order.OrderRequests;
import com.evmetro.znj.util.EventBean;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.Util;

import java.util.List;

/** The user's orders on the tab it is started with. */
public class OrderListActivity extends BaseActivity {

    public static final String INTENT_KEY_INDEX = "intent_key_index";
    /** The state each tab lists: all, unpaid, to be received, done. */
    private static final int[] TAB_STATUS = {-1, OrderDetailInfo.STATUS_UNPAID, OrderDetailInfo.STATUS_SENT, OrderDetailInfo.STATUS_DONE};

    protected final OrderRequests mRequests = new OrderRequests(this);
    protected ToolbarActionbar mToolbar;
    protected RecyclerView mList;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_order_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar = findViewById(R.id.toolbar);
        mList = findViewById(R.id.order_list);
        mList.setLayoutManager(new LinearLayoutManager(this));
        // Runs after mToolbar and mList are found, since load uses both.
        load();
    }

    protected void load() {
        mToolbar.setTitle(R.string.order_list);
        // The index defaults to 0, the all tab, and must be 0 to 3 because it indexes the array
        // directly; for example, 2 lists sent orders.
        int status = TAB_STATUS[getIntent().getIntExtra(INTENT_KEY_INDEX, 0)];
        mRequests.data(RetrofitManager.getInstance().getUserService().getOrderList("gdmmOrder", status, null),
                orders -> mList.setAdapter(new OrdersAdapter(orders)));
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void eventHandle(EventBean bean) {
        if (bean.getEventCode() == OrderRequests.EVENT_ORDER_CHANGED) {
            load();
        }
    }

    @Override
    protected void onDestroy() {
        // Ends a pending load so its result doesn't set an adapter on a destroyed screen.
        mRequests.unSubscribe();
        super.onDestroy();
    }

    static class OrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<OrderDetailInfo> mOrders;

        OrdersAdapter(List<OrderDetailInfo> orders) {
            mOrders = orders;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            OrderDetailInfo order = mOrders.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.order_list_store)).setText(order.storeName);
            ((OrderStatusLabelView) row.findViewById(R.id.order_status_label)).setStatus(order.status);
            ((TextView) row.findViewById(R.id.order_list_amount)).setText(Util.getString(R.string.order_money, order.payAmount));
            // Replaced on each bind, so a recycled row opens the order it now shows.
            row.setOnClickListener(v -> NavigationUtil.toOrderDetail(v.getContext(), order.orderId));
        }

        @Override
        public int getItemCount() {
            return mOrders.size();
        }
    }
}
