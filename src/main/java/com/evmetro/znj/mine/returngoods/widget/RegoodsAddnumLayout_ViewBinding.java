/*
 * Butter Knife binder that connects a RegoodsAddnumLayout to its subtract button, number field and
 * add button, and sends debounced taps on the two buttons to the layout's sub() and add(). The
 * constructor looks up and assigns every view, so the views must already exist in the search root.
 * unbind() then clears the fields and listeners, and it can run only once.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

public class RegoodsAddnumLayout_ViewBinding implements Unbinder {
    private RegoodsAddnumLayout target;

    /**
     * Raw views that carry click listeners, kept so unbind() can detach those listeners later.
     */
    private View subButtonView;
    private View addButtonTvView;

    public RegoodsAddnumLayout_ViewBinding(RegoodsAddnumLayout target) {
        // Uses the layout itself as the search root, so the three ids are looked up among its own
        // descendants.
        this(target, target);
    }

    public RegoodsAddnumLayout_ViewBinding(final RegoodsAddnumLayout target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the quoted description goes into that
        // error message.
        view = Utils.findRequiredView(source, R.id.subtract_btn_tv, "field 'subButton' and method 'sub'");
        target.subButton = Utils.castView(view, R.id.subtract_btn_tv, "field 'subButton'", AwesomeTextView.class);
        subButtonView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so
        // one quick double tap calls sub() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sub();
            }
        });
        target.numsEdit = Utils.findRequiredViewAsType(source, R.id.regoods_nums_edittext, "field 'numsEdit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_btn_tv, "field 'addButtonTv' and method 'add'");
        target.addButtonTv = Utils.castView(view, R.id.add_btn_tv, "field 'addButtonTv'", AwesomeTextView.class);
        addButtonTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.add();
            }
        });
    }

    @Override
    public void unbind() {
        RegoodsAddnumLayout target = this.target;
        // Reading the target into a local before nulling the field means a second unbind() finds
        // null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subButton = null;
        target.numsEdit = null;
        target.addButtonTv = null;

        // Removing the listeners drops the anonymous classes' reference to the target, so the
        // layout isn't kept alive through its child views.
        subButtonView.setOnClickListener(null);
        subButtonView = null;
        addButtonTvView.setOnClickListener(null);
        addButtonTvView = null;
    }
}
