package com.amap.api.maps;

import com.amap.api.maps.parcel.q;

/**
 * Stand-in for AMap's camera update: where the camera goes, and at which zoom.
 */
public class CameraUpdate {
    final q target;
    final float zoom;

    CameraUpdate(q target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
