package com.amap.api.maps.parcel;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for AMap's BitmapDescriptor: the picture of a marker, as a bitmap.
 */
public class f_2 implements Parcelable {
    public final Bitmap bitmap;

    public f_2(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bitmap, flags);
    }

    public static final Creator<f_2> CREATOR = new Creator<f_2>() {
        @Override
        public f_2 createFromParcel(Parcel source) {
            return new f_2(source.readParcelable(Bitmap.class.getClassLoader()));
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };
}
