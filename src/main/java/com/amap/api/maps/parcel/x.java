/*
 * Wraps one string a. Two instances are equal by their strings when both strings are non-null;
 * otherwise equals falls back to object identity.
 */
package com.amap.api.maps.parcel;

public class x {
    private String a = null;

    private x(){}

    public String a() {
        return a;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj instanceof x) {
            x another = (x) obj;
            if (a != null && another.a() != null) {
                return a.equals(another.a());
            }
        } else {
            return false;
        }
        // Reached when either string is null.
        return super.equals(obj);
    }

    public int hashCode() {
        return super.hashCode();
    }
}
