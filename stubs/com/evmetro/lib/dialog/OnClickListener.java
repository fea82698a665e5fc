// Stand-in for the maker's com.evmetro.lib (not served): a click inside a DialogPlus.
package com.evmetro.lib.dialog;

import android.view.View;

public interface OnClickListener {

    void onClick(DialogPlus dialog, View view);
}
