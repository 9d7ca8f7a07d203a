package com.amap.api.maps.parcel;

/**
 * Stand-in for AMap's overlay options base.
 */
public class c_2 {
}
