/*
 * Keeps a list of x, exposed directly through c.
 */
package com.amap.api.maps.parcel;

import java.util.ArrayList;
import java.util.List;

public class z extends c_2 implements Cloneable {
    private final List<x> items = new ArrayList<>();

    /**
     * Returns the live list itself, so callers' edits change this z.
     */
    public List<x> c(){
        return items;
    }
}
