/*
 * Keeps a static reference to the running application and initializes Fresco in onCreate, so image
 * views can load pictures from then on.
 */
package com.evmetro.znj;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

public class ZNJApplication extends Application {

    private static ZNJApplication sInstance;

    /**
     * Returns null until onCreate has run.
     */
    public static ZNJApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Fresco.initialize(this);
    }

    public Context getContext() {
        return getApplicationContext();
    }
}
