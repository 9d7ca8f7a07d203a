package c.a.a.d.c;

/**
 * Stand-in for AMap's POI (PoiItem), as the POI search replacement holds them.
 */
public class c_2 {
    private final String name;
    private final b_2 point;
    private final String adCode;
    private final String province;
    private final String city;
    private final String district;
    private final String address;
    private final String businessArea;

    /** point may be null. */
    public c_2(String name, b_2 point, String adCode, String province, String city, String district,
               String address, String businessArea) {
        this.name = name;
        this.point = point;
        this.adCode = adCode;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
        this.businessArea = businessArea;
    }

    public String a() {
        return adCode;
    }

    public String b() {
        return district;
    }

    public String c() {
        return city;
    }

    public b_2 d() {
        return point;
    }

    public String e() {
        return address;
    }

    public String f() {
        return province;
    }

    public String g() {
        return businessArea;
    }

    public String h() {
        return name;
    }
}
