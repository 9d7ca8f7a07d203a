package com.autonavi.amap.mapcore;

/**
 * Stand-in for AMap's DPoint: a point of two doubles (a the latitude, b the longitude); equal by value.
 */
public class c_2 {
    public double a;
    public double b;

    public c_2(double a, double b) {
        this.a = a;
        this.b = b;
    }

    public static c_2 b(double a, double b) {
        return new c_2(a, b);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof c_2 && ((c_2) obj).a == a && ((c_2) obj).b == b;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(a) * 31 + Double.hashCode(b);
    }
}
