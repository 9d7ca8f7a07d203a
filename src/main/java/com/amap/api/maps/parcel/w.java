/*
 * Rebuilds a v from a Parcel by reading values in a fixed sequence and handing each to a setter or
 * field. A Parcel carries no field names, so the reads must keep the exact order and types of the
 * written data; changing one read shifts every later one.
 */
package com.amap.api.maps.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class w implements Parcelable.Creator<v> {

    @Override
    public v createFromParcel(Parcel source) {
        v mOptions = new v();
        mOptions.D((q) source.readParcelable(q.class.getClassLoader()));
        mOptions.L(source.readString());
        mOptions.K(source.readString());
        mOptions.e(source.readFloat(), source.readFloat());
        mOptions.H(source.readInt(), source.readInt());
        // The eight flags are read as one array, and its length must equal the length of the
        // written array.
        final boolean[] flags = new boolean[8];
        source.readBooleanArray(flags);
        mOptions.M(flags[0]);
        mOptions.k(flags[1]);
        mOptions.G(flags[2]);
        mOptions.F(flags[3]);
        mOptions.f(flags[4]);
        mOptions.w(flags[5]);
        mOptions.h(flags[6]);
        mOptions.I(flags[7]);

        mOptions.k = source.readString();
        mOptions.C(source.readInt());
        mOptions.v(source.readArrayList(f_2.class.getClassLoader()));
        mOptions.N(source.readFloat());
        mOptions.d(source.readFloat());
        mOptions.j(source.readInt());
        mOptions.E(source.readFloat());
        mOptions.J(source.readInt(), source.readInt());

        // A null attachment leaves v untouched instead of setting null on it.
        f_2 attachment = source.readParcelable(f_2.class.getClassLoader());
        if (attachment != null) {
            mOptions.u(attachment);
        }
        return mOptions;
    }

    @Override
    public v[] newArray(int size) {
        return new v[size];
    }

}
