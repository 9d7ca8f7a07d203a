/*
 * Sets LiveEventBus options at startup so that observers receive events even while inactive and
 * stored events are not cleared automatically.
 */
package com.lanvalor.sdhuamishipper;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Config;

import e.b.c.a_2;

/**
 * Application
 */
public final class MapApplication extends a_2 {
    public MapApplication() { }
    public void onCreate() {
        super.onCreate();
        Config config= LiveEventBus.config();
        config.lifecycleObserverAlwaysActive(true);
        config.autoClear(false);
    }
}
