package com.lanvalor.sdhuamishipper;

import e.b.c.a_2;

/**
 * Application
 */
public final class MapApplication extends a_2 {
    public MapApplication() { }
    public void onCreate() {
        super.onCreate();
        // Configuration is adjusted only after super.onCreate() has run.
        c.h.a.b.a_2 config= c.h.a.a_2.a();
        config.b(true);
        config.a(false);
    }
}
