// Stand-in for the maker's com.evmetro.lib (not served): a tap on an item of a DialogPlus's list.
package com.evmetro.lib.dialog;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(DialogPlus dialog, Object item, View view, int position);
}
