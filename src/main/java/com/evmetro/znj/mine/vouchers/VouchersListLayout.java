/*
 * Shows a voucher order's goods name and end time, then adds one CheckBox per code. A header mark,
 * selected, means every box is checked. Each box's change listener keeps that mark in step.
 * onCheckedAll flips it and applies it to every box. getCheckedCodes lets the activity read the
 * checked codes.
 */
package com.evmetro.znj.mine.vouchers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A voucher order's goods and end time over its voucher codes, each checkable, and one mark that
 * checks them all or none.
 */
public class VouchersListLayout extends LinearLayout {

    ImageView mCheckBox;
    TextView mGoodsName;
    PlaceHolderTextView mEndTime;

    /**
     * The code boxes in display order; the mark compares against its size.
     */
    private final List<CheckBox> mCodes = new ArrayList<>();

    public VouchersListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_vouchers_list, this);
        ButterKnife.bind(this);
    }

    public void setData(VouchersInfo info) {
        mGoodsName.setText(info.getGoodsName());
        // The end time is formatted as yyyy-MM-dd from its number turned to a string.
        mEndTime.setText(getContext().getString(R.string.vouchers_end_time,
                TimeUtils.formatTime(String.valueOf(info.getEndTime()), "yyyy-MM-dd")));
        for (String code : info.getCodes()) {
            CheckBox box = new CheckBox(getContext());
            box.setText(code);
            // Re-derives the mark on each change: selected only when every box is checked, e.g. 3
            // of 3 but not 2 of 3.
            box.setOnCheckedChangeListener((view, checked) -> mCheckBox.setSelected(getCheckedCodes().size() == mCodes.size()));
            mCodes.add(box);
            addView(box);
        }
    }

    /**
     * Returns the checked box texts in display order; empty when none is checked.
     */
    public List<String> getCheckedCodes() {
        List<String> codes = new ArrayList<>();
        for (CheckBox box : mCodes) {
            if (box.isChecked()) {
                codes.add(box.getText().toString());
            }
        }
        return codes;
    }

    void onCheckedAll() {
        // Flips the mark and applies it to each box; the last setSelected covers an empty list,
        // where no listener fires.
        boolean all = !mCheckBox.isSelected();
        for (CheckBox box : mCodes) {
            box.setChecked(all);
        }
        mCheckBox.setSelected(all);
    }
}
