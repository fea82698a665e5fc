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

import java.util.ArrayList;
import java.util.List;

/**
 * The user's orders on the tab it is started with; an order opens its detail.
 */
public class OrderListActivity extends BaseActivity {

    public static final String INTENT_KEY_INDEX = "intent_key_index";
    /** The state each tab lists: all, unpaid, to be received, done. */
    private static final int[] TAB_STATUS = {-1, OrderDetailInfo.STATUS_UNPAID, OrderDetailInfo.STATUS_SENT, OrderDetailInfo.STATUS_DONE};

    private final OrderRequests mRequests = new OrderRequests(this);
    private final List<OrderDetailInfo> mOrders = new ArrayList<>();
    private RecyclerView mList;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_order_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.order_list);
        mList = findViewById(R.id.order_list);
        mList.setLayoutManager(new LinearLayoutManager(this));
        mList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_order_list, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                OrderDetailInfo order = mOrders.get(position);
                ((TextView) holder.itemView.findViewById(R.id.order_list_store)).setText(order.getStoreName());
                ((OrderStatusLabelView) holder.itemView.findViewById(R.id.order_status_label)).setStatus(order.getStatus());
                ((TextView) holder.itemView.findViewById(R.id.order_list_amount))
                        .setText(Util.getString(R.string.order_money, order.getPayAmount()));
                holder.itemView.setOnClickListener(v -> NavigationUtil.toOrderDetail(v.getContext(), order.getOrderId()));
            }

            @Override
            public int getItemCount() {
                return mOrders.size();
            }
        });
        load();
    }

    private void load() {
        int status = TAB_STATUS[getIntent().getIntExtra(INTENT_KEY_INDEX, 0)];
        mRequests.data(RetrofitManager.getInstance().getUserService().getOrderList("gdmmOrder", status, null), orders -> {
            mOrders.clear();
            mOrders.addAll(orders);
            mList.getAdapter().notifyDataSetChanged();
        });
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
        mRequests.unSubscribe();
        super.onDestroy();
    }
}
