/*
 * A popup that shows one tip text below an anchor view, centred on the anchor horizontally.
 */
package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public class DropDownTipWindow extends PopupWindow {

    public DropDownTipWindow(Context context, CharSequence tip) {
        TextView text = new TextView(context);
        text.setText(tip);
        setContentView(text);
        setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    public void showDropDownCenterWindow(View anchor, int width) {
        setWidth(width);
        // Example: an anchor 300 wide and a popup 200 wide give an x offset of 50, so both share a
        // centre; a wider popup gets a negative offset.
        showAsDropDown(anchor, (anchor.getWidth() - width) / 2, 0);
    }
}
