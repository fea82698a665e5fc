package com.evmetro.znj;

import com.facebook.soloader.SoLoader;

/** The host's part: Fresco's native loader can't run on the JVM, so it is put in test mode first. */
public class TestZNJApplication extends ZNJApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
