/*
 * A ToolbarActionbar built from XML attributes that adds nothing to it; the sign-in home uses it
 * as its title bar.
 */
package com.evmetro.znj.locallife.sign;

import android.content.Context;
import android.util.AttributeSet;

import com.evmetro.znj.common.ToolbarActionbar;

/** 签到首页标题栏：返回与标题 */
public class SignTitleLayout extends ToolbarActionbar {

    public SignTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
