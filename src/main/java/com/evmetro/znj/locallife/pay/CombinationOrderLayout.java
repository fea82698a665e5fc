/*
 * Builds one goods line and one note field per order row, and answers the confirm screen's
 * questions about totals and notes. The orders list and the note fields are kept parallel, index
 * for index, and setData rebuilds both together. It must therefore run before the getters that
 * read the first row.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.Tool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The goods being bought, one row each with a note to the shop, and their totals.
 */
public class CombinationOrderLayout extends LinearLayout {

    private List<OrderInfo> mOrders = new ArrayList<>();
    private final List<EditText> mNotes = new ArrayList<>();

    public CombinationOrderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<OrderInfo> orders) {
        // Null becomes an empty list, leaving the layout empty and both totals at 0.
        mOrders = orders == null ? new ArrayList<>() : orders;
        removeAllViews();
        // Cleared along with the views so that note i keeps matching order i.
        mNotes.clear();
        for (OrderInfo order : mOrders) {
            TextView goods = new TextView(getContext());
            goods.setText(getContext().getString(R.string.pay_order_goods, order.getShopName(), order.getProductName(),
                    Tool.getString(order.getPrice()), order.getProductNum()));
            addView(goods);
            EditText note = new EditText(getContext());
            note.setHint(R.string.pay_order_note);
            mNotes.add(note);
            addView(note);
        }
    }

    public double getTotalAmount() {
        double amount = 0;
        for (OrderInfo order : mOrders) {
            // Price times count per row, e.g. 3.5 × 2 plus 10 × 1 gives 17.0.
            amount += order.getPrice() * order.getProductNum();
        }
        return amount;
    }

    public double getTotalLogisticsAmount() {
        double amount = 0;
        for (OrderInfo order : mOrders) {
            // The fee is added once per row, not multiplied by the count.
            amount += order.getLogisticsFee();
        }
        return amount;
    }

    /** A direct purchase holds one row: its goods, count and note. */
    public int getProductId() {
        // Reads only the first row, and throws on an empty list.
        return mOrders.get(0).getProductId();
    }

    public int getProductNum() {
        return mOrders.get(0).getProductNum();
    }

    public String getNoteStr() {
        return mNotes.get(0).getText().toString().trim();
    }

    /** The notes of a cart order, by shop. */
    public Map<String, String> getNoteMap() {
        Map<String, String> notes = new HashMap<>();
        for (int i = 0; i < mOrders.size(); i++) {
            String note = mNotes.get(i).getText().toString().trim();
            if (!note.isEmpty()) {
                // Keyed by shop id as text, with empty notes left out; two rows of the same shop
                // keep the later note, e.g. shop 7 with notes a then b gives {7: b}.
                notes.put(String.valueOf(mOrders.get(i).getShopId()), note);
            }
        }
        return notes;
    }
}
