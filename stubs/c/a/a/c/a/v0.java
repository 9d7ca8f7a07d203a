package c.a.a.c.a;

import com.autonavi.amap.mapcore.c_2;

/**
 * Stand-in for AMap's geometry helper.
 */
public class v0 {
    /** The bearing in degrees, 0 to 360 clockwise from north, from one point to the other. */
    public static float d(c_2 from, c_2 to) {
        double lat1 = Math.toRadians(from.a);
        double lat2 = Math.toRadians(to.a);
        double dLng = Math.toRadians(to.b - from.b);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (float) ((Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0);
    }
}
