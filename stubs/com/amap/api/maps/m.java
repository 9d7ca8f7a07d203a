package com.amap.api.maps;

import android.content.Context;

/**
 * Stand-in for AMap's map initializer: the map's privacy shown (l) and agreed (k), kept in the app's
 * preferences as the SDK keeps them.
 */
public class m {
    public static final String PREFS = "amap_privacy";

    public static void l(Context context, boolean contains, boolean shown) {
        context.getSharedPreferences(PREFS, 0).edit().putBoolean("map_shown", contains && shown).apply();
    }

    public static void k(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, 0).edit().putBoolean("map_agreed", agreed).apply();
    }
}
