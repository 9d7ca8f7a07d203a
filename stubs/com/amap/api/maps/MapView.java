package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for AMap's map view, a renderer that can't be had here: a plain view that owns one AMap
 * and keeps the last lifecycle call that reached it.
 */
public class MapView extends View {
    private final AMap map = new AMap();
    /** The last lifecycle call: created, resumed, paused or destroyed. */
    public String state;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void a(Bundle savedInstanceState) {
        state = "created";
    }

    public void b() {
        state = "destroyed";
    }

    public void c() {
        state = "paused";
    }

    public void d() {
        state = "resumed";
    }

    public void e(Bundle outState) {
    }
}
