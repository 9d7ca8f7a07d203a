package c.a.a.b;

import android.location.Location;

/**
 * Stand-in for AMap's location: a fix of the location device (G() 0) with its place name L(), or an
 * error code G() when the device has none.
 */
public class a_2 extends Location {
    private final int errorCode;
    private final String placeName;

    public a_2(double latitude, double longitude, String placeName) {
        super("amap");
        setLatitude(latitude);
        setLongitude(longitude);
        this.errorCode = 0;
        this.placeName = placeName;
    }

    public a_2(int errorCode) {
        super("amap");
        this.errorCode = errorCode;
        this.placeName = "";
    }

    public int G() {
        return errorCode;
    }

    public String L() {
        return placeName;
    }
}
