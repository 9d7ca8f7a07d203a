package c.a.a.b;

/**
 * Stand-in for AMap's location listener: s gets each location the client reports.
 */
public interface d_2 {
    void s(a_2 location);
}
