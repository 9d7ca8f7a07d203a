package com.amap.api.maps;

import com.amap.api.maps.parcel.q;
import com.amap.api.maps.parcel.v;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's map, which draws nothing here: it keeps the camera (target, zoom) and the
 * markers, so a look at it shows where the map is and what it shows.
 */
public class AMap {
    private final UiSettings uiSettings = new UiSettings();
    public q target;
    public float zoom;
    public final List<v> markers = new ArrayList<>();

    public UiSettings c() {
        return uiSettings;
    }

    /** Moves the camera. */
    public void d(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
    }

    /** Adds a marker. */
    public void a(v options) {
        markers.add(options);
    }

    /** Clears the markers. */
    public void b() {
        markers.clear();
    }
}
