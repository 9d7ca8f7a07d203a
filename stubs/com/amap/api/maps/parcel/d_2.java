package com.amap.api.maps.parcel;

/**
 * Stand-in for AMap's overlay base: an overlay with its id.
 */
public class d_2 {
    protected final String a;

    public d_2(String id) {
        a = id;
    }
}
