package c.a.a.d.c;

/**
 * Stand-in for AMap's search point (LatLonPoint): a() the latitude, b() the longitude.
 */
public class b_2 {
    private final double latitude;
    private final double longitude;

    public b_2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double a() {
        return latitude;
    }

    public double b() {
        return longitude;
    }
}
