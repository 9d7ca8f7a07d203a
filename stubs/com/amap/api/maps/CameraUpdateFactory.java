package com.amap.api.maps;

import com.amap.api.maps.parcel.q;

/**
 * Stand-in for AMap's camera update factory.
 */
public class CameraUpdateFactory {
    /** A camera update to target at zoom. */
    public static CameraUpdate b(q target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
