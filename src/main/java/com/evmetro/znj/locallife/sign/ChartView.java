/*
 * A plain View built from XML attributes that draws nothing beyond what View itself does.
 */
package com.evmetro.znj.locallife.sign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** 签到首页的收益图表区 */
public class ChartView extends View {

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
