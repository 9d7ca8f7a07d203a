package c.a.a.d.i;

import c.a.a.d.c.c_2;

import java.util.List;

/**
 * Stand-in for AMap's POI search result: the POIs of one page.
 */
public class d_2 {
    private final List<c_2> pois;

    public d_2(List<c_2> pois) {
        this.pois = pois;
    }

    public List<c_2> c() {
        return pois;
    }
}
