/*
 * Carries one picked place: the coordinates and address parts are fixed at construction, while
 * selected, method and tag can be changed afterwards. The tests post it on the "event_info" bus
 * and read it back on the Dart side as JSON that holds title, cityCode, latitude, tag and method.
 */
package com.lanvalor.sdhuamishipper.model;

import java.io.Serializable;

/**
 * 地图选中的地址，以 JSON 传给 Flutter
 */
public final class Address implements Serializable {

    private final double latitude;

    private final double longitude;

    private final String title;

    private final String province;

    private final String city;

    private final String district;

    private final String detail;

    /**
     * The adCode with its last two digits made "00".
     */
    private final String cityCode;

    private final String adCode;

    private final String address;

    /**
     * Not set by the constructor, so it is false until setSelected is called.
     */
    private boolean selected;

    /**
     * Set after construction; the tests show the place reaching Flutter only when this is
     * "searchMap".
     */
    private String method;

    /**
     * There is no getter, yet the JSON the tests read still carries tag, so its value is taken
     * from the field itself.
     */
    private String tag;

    /**
     * cityCode comes just before adCode and both are Strings, so swapping them at a call site
     * still compiles.
     */
    public Address(double latitude, double longitude, String title, String province, String city,
                   String district, String detail, String cityCode, String adCode, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
        this.province = province;
        this.city = city;
        this.district = district;
        this.detail = detail;
        this.cityCode = cityCode;
        this.adCode = adCode;
        this.address = address;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getProvince() {
        return this.province;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final String getMethod() {
        return this.method;
    }

    public final void setMethod(String method) {
        this.method = method;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

}
