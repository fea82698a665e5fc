package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evmetro.znj.advert.model.AdInfo;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.main.MainActivity;

/**
 * Opens the app's screens.
 */
public class NavigationUtil {

    public static void toMain(Context context, Bundle extras) {
        Intent intent = new Intent(context, MainActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    /** An ad opens the web page screen on its link. */
    public static void toCommonAd(Activity activity, AdInfo adInfo) {
        toHtml5(activity, adInfo.getLinkUrl(), adInfo.getTitle());
    }

    public static void toHtml5(Context context, String url, String title) {
        Intent intent = new Intent(context, Html5Activity.class);
        intent.putExtra(Html5Activity.INTENT_KEY_URL, url);
        intent.putExtra(Html5Activity.INTENT_KEY_TITLE, title);
        context.startActivity(intent);
    }
}
