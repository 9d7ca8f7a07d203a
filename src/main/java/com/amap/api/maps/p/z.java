package com.amap.api.maps.p;

import java.util.List;

public class z extends c_2 implements Cloneable {

    public List<x> c(){
        throw null;
    }
}
