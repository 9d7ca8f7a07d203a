/*
 * Returns the x list held by its z field, or null when z is unset.
 */
package com.amap.api.maps.parcel;

import java.util.List;

public class y extends d_2 {
    private z b;

    public List<x> a() {
        if (b != null) {
            return b.c();
        }
        return null;
    }

    protected y(){
        super(null);
    }
}
