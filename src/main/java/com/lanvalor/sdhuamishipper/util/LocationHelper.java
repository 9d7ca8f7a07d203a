/*
 * Holds a single location client in a static field. start builds a new client on every call and
 * stores it, and stop halts the stored client and clears it.
 */
package com.lanvalor.sdhuamishipper.util;

import android.content.Context;

import c.a.a.b.b_2;
import c.a.a.b.d_2;

/**
 * 高德定位
 */
public final class LocationHelper {

    private static b_2 client;

    /**
     * Starts one location client that reports to listener.
     */
    public static void start(Context context, d_2 listener) {
        client = new b_2();
        client.setLocationListener(listener);
        client.startLocation();
    }

    public static void stop() {
        if (client != null) {
            client.stopLocation();
            // Cleared so that a second stop, or a stop before any start, does nothing.
            client = null;
        }
    }

}
