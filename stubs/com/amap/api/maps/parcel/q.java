package com.amap.api.maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for AMap's LatLng: b the latitude, c the longitude; equal by value.
 */
public class q implements Parcelable {
    public final double b;
    public final double c;

    /**
     * Both values are kept as given; AMap's LatLng clamps latitude to -90..90 and wraps longitude
     * into -180..180.
     */
    public q(double latitude, double longitude) {
        b = latitude;
        c = longitude;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof q && ((q) obj).b == b && ((q) obj).c == c;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(b) * 31 + Double.hashCode(c);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(b);
        dest.writeDouble(c);
    }

    public static final Creator<q> CREATOR = new Creator<q>() {
        @Override
        public q createFromParcel(Parcel source) {
            return new q(source.readDouble(), source.readDouble());
        }

        @Override
        public q[] newArray(int size) {
            return new q[size];
        }
    };
}
