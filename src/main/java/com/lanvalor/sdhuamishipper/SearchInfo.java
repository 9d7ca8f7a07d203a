/*
 * Holds the tag and method that Gson fills from a Flutter message; absent fields stay null.
 */
package com.lanvalor.sdhuamishipper;

/**
 * 地图地址传参
 */
public final class SearchInfo {

    private String tag;

    private String method;

    public final String getMethod() {
        return this.method;
    }

    public final String getTag() {
        return this.tag;
    }

}
