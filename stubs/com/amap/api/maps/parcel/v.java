package com.amap.api.maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Stand-in for AMap's MarkerOptions: a marker's settings. writeToParcel writes exactly what w, its
 * CREATOR, reads, in that order and those types.
 */
public class v implements Parcelable {
    public static final Parcelable.Creator<v> CREATOR = new w();

    private q position;
    private String title;
    private String snippet;
    /**
     * Unset, the anchor stays 0, 0 and alpha 0 here; MarkerOptions starts with anchor 0.5, 1 and
     * alpha 1.
     */
    private float anchorU;
    private float anchorV;
    private int offsetX;
    private int offsetY;
    /** The switches that w reads as one array, set by M, k, G, F, f, w, h and I in that order. */
    private final boolean[] flags = new boolean[8];
    public String k;
    private int period;
    private ArrayList<f_2> icons = new ArrayList<>();
    private float zIndex;
    private float alpha;
    private int displayLevel;
    private float rotateAngle;
    private int pixelX;
    private int pixelY;
    private f_2 icon;

    /**
     * Setters return nothing here, while MarkerOptions' setters return the options for chaining.
     */
    public void D(q position) {
        this.position = position;
    }

    public void L(String title) {
        this.title = title;
    }

    public void K(String snippet) {
        this.snippet = snippet;
    }

    public void e(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public void H(int x, int y) {
        offsetX = x;
        offsetY = y;
    }

    public void M(boolean on) {
        flags[0] = on;
    }

    public void k(boolean on) {
        flags[1] = on;
    }

    public void G(boolean on) {
        flags[2] = on;
    }

    public void F(boolean on) {
        flags[3] = on;
    }

    public void f(boolean on) {
        flags[4] = on;
    }

    public void w(boolean on) {
        flags[5] = on;
    }

    public void h(boolean on) {
        flags[6] = on;
    }

    public void I(boolean on) {
        flags[7] = on;
    }

    public void C(int period) {
        this.period = period;
    }

    public void v(ArrayList<f_2> icons) {
        this.icons = icons;
    }

    public void N(float zIndex) {
        this.zIndex = zIndex;
    }

    public void d(float alpha) {
        this.alpha = alpha;
    }

    public void j(int displayLevel) {
        this.displayLevel = displayLevel;
    }

    public void E(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public void J(int x, int y) {
        pixelX = x;
        pixelY = y;
    }

    public void u(f_2 icon) {
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(position, flags);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeFloat(anchorU);
        dest.writeFloat(anchorV);
        dest.writeInt(offsetX);
        dest.writeInt(offsetY);
        dest.writeBooleanArray(this.flags);
        dest.writeString(k);
        dest.writeInt(period);
        dest.writeList(icons);
        dest.writeFloat(zIndex);
        dest.writeFloat(alpha);
        dest.writeInt(displayLevel);
        dest.writeFloat(rotateAngle);
        dest.writeInt(pixelX);
        dest.writeInt(pixelY);
        dest.writeParcelable(icon, flags);
    }
}
