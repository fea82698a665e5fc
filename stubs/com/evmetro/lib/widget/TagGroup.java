// Stand-in for the maker's com.evmetro.lib (not served): a group of tapable word tags (search
// history, hot words), wrapped into rows.
package com.evmetro.lib.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.lib.utils.DrawableUtils;
import com.evmetro.lib.widget.textview.AwesomeTextView;

import java.util.List;

public class TagGroup extends FlowLayout {

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }

    private OnTagClickListener mListener;

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One tag for each text, in order, in place of those shown. */
    public void setTags(List<String> tags) {
        removeAllViews();
        int gap = DensityUtils.dpToPixel(getContext(), 4);
        for (String tag : tags) {
            TextView view = new TextView(getContext());
            view.setText(tag);
            view.setPadding(gap * 3, gap, gap * 3, gap);
            view.setBackground(DrawableUtils.makeRoundDrawable(Color.WHITE, 0xFFDDDDDD, 1, 12,
                    AwesomeTextView.ViewGroupPosition.SOLO));
            view.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onTagClick(tag);
                }
            });
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(gap, gap, gap, gap);
            addView(view, lp);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mListener = listener;
    }
}
