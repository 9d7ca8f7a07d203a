package com.amap.api.maps;

/**
 * Stand-in for AMap's map controls settings: each control is on until it is set, and keeps its setting.
 */
public class UiSettings {
    public boolean a = true, c = true, d = true, f = true, g = true;

    public void a(boolean on) {
        a = on;
    }

    public void c(boolean on) {
        c = on;
    }

    public void d(boolean on) {
        d = on;
    }

    public void f(boolean on) {
        f = on;
    }

    public void g(boolean on) {
        g = on;
    }
}
