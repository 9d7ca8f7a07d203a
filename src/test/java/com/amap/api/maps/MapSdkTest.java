/*
 * Robolectric tests of classes in the map SDK packages, run under Robolectric so that Parcel and
 * Bitmap work: the expected answers of a_2's a, b and c on short point lists, a Parcel round trip
 * of v, equality of x, and z's item list. ROUTE is the only shared data. marshall and
 * throughParcel each obtain their own Parcel and recycle it.
 */
package com.amap.api.maps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.util.Pair;

import com.amap.api.maps.parcel.f_2;
import com.amap.api.maps.parcel.q;
import com.amap.api.maps.parcel.v;
import com.amap.api.maps.parcel.x;
import com.amap.api.maps.parcel.y;
import com.amap.api.maps.parcel.z;
import com.amap.api.maps.q.a_2;
import com.autonavi.amap.mapcore.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The map SDK code of the first commit: route matching, marker options through a Parcel, ids, overlays. */
@RunWith(RobolectricTestRunner.class)
public class MapSdkTest {
    /**
     * Three points that form two legs: leg 0 runs from (0,0) to (2,0) and leg 1 from (2,0) to
     * (2,2).
     */
    private static final List<q> ROUTE = Arrays.asList(new q(0, 0), new q(2, 0), new q(2, 2));

    /**
     * Pairs a flat coordinate list into points, so (0,0, 2,0, 2,2) gives three of them. An odd
     * count reads past the end of the array and throws.
     */
    private static List<c_2> points(double... coordinates) {
        List<c_2> points = new ArrayList<>();
        for (int i = 0; i < coordinates.length; i += 2) {
            points.add(new c_2(coordinates[i], coordinates[i + 1]));
        }
        return points;
    }

    @Test
    public void routeMatchingFindsSegmentAndNearestPoint() {
        assertEquals(Pair.create(1, new q(2, 0)), a_2.a(ROUTE, new q(2, 0)));
        // (1, 0.5) lies 0.5 from leg 0, whose closest position is (1,0), so the expected pair is 0
        // and (1,0).
        assertEquals(Pair.create(0, new q(1, 0)), a_2.a(ROUTE, new q(1, 0.5)));
        // (3,3) lies beyond the route's end, so the expected nearest point is the last one, (2,2),
        // on leg 1.
        assertEquals(Pair.create(1, new q(2, 2)), a_2.a(ROUTE, new q(3, 3)));
        // A one-point list has no leg, so null is expected.
        assertNull(a_2.a(ROUTE.subList(0, 1), new q(1, 1)));
        List<c_2> route = points(0, 0, 2, 0, 2, 2);
        // For the same end point, b is expected to give 2, one more than the 1 that a gives at the
        // end of ROUTE.
        assertEquals(Pair.create(2, new c_2(2, 2)), a_2.b(route, new c_2(2, 2)));
        assertNull(a_2.b(route.subList(0, 1), new c_2(1, 1)));
    }

    @Test
    public void bearingFilterKeepsSegmentsWithin50DegreesAcrossNorth() {
        List<c_2> north = points(0, 0, 1, 0);
        // Taking the first coordinate as latitude, this leg points due north (0°). A heading of
        // 350° is 10° away across north and is accepted, while 300° is 60° away and gives null.
        assertEquals(Pair.create(0, new c_2(0.5, 0)), a_2.c(north, new c_2(0.5, 0.1), 350f));
        assertNull(a_2.c(north, new c_2(0.5, 0.1), 300f));
        // This leg bears about 350.4°, because atan(-0.17) is about -9.6°. That is about 19.6°
        // from a heading of 10° across north, so leg 0 is expected.
        List<c_2> northNorthWest = points(0, 0, 1, -0.17);
        assertEquals(0, (int) a_2.c(northNorthWest, new c_2(0, 0), 10f).first);
        // Leg 0 points east (90°) and is 90° off a heading of 0°, so only leg 1 is expected.
        // (0.5,0) is then matched to (0.5,1) on that leg.
        List<c_2> eastThenNorth = points(0, 0, 0, 1, 1, 1);
        assertEquals(Pair.create(1, new c_2(0.5, 1)), a_2.c(eastThenNorth, new c_2(0.5, 0), 0f));
    }

    /**
     * Gives the raw bytes of one write, so two objects can be compared field by field without
     * relying on v's equals.
     */
    private static byte[] marshall(v options) {
        Parcel parcel = Parcel.obtain();
        options.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    private static v throughParcel(v options) {
        Parcel parcel = Parcel.obtain();
        options.writeToParcel(parcel, 0);
        // Rewinds to the start before reading; without this the creator would read from the end of
        // the written data.
        parcel.setDataPosition(0);
        v copy = v.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void markerOptionsComeBackWholeThroughParcel() {
        // One 2x2 bitmap serves both in the list and as the single icon.
        f_2 icon = new f_2(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        v options = new v();
        options.D(new q(39.9, 116.4));
        options.L("title");
        options.K("snippet");
        options.e(0.25f, 0.75f);
        options.H(3, 4);
        options.M(true);
        options.G(true);
        options.f(true);
        options.h(true);
        options.k = "k";
        options.C(7);
        options.v(new ArrayList<>(Arrays.asList(icon, icon)));
        options.N(1.5f);
        options.d(0.5f);
        options.j(9);
        options.E(45f);
        options.J(5, 6);
        options.u(icon);
        // The bytes of the copy must equal those of the original, so any field that the creator
        // drops or reads in a different order changes the result.
        assertArrayEquals(marshall(options), marshall(throughParcel(options)));
        v bare = new v();
        // A fresh instance with only default fields must also come back unchanged.
        assertArrayEquals(marshall(bare), marshall(throughParcel(bare)));
    }

    /**
     * Calls x's no-argument constructor by reflection and writes its field a directly, so the test
     * can build x with a chosen or a null a.
     */
    private static x id(String a) {
        x item = ReflectionHelpers.callConstructor(x.class);
        ReflectionHelpers.setField(item, "a", a);
        return item;
    }

    @Test
    public void idsAreEqualByValueOnlyWhenBothHaveOne() {
        assertEquals(id("1"), id("1"));
        assertNotEquals(id("1"), id("2"));
        // Two instances whose a is null are expected to differ from each other. Only the very same
        // instance equals itself.
        assertNotEquals(id(null), id(null));
        assertNotEquals(id("1"), id(null));
        x same = id(null);
        assertEquals(same, same);
    }

    @Test
    public void overlayItemsComeFromTheirOptions() {
        // An anonymous y with nothing overridden is expected to give null from a.
        assertNull(new y() { }.a());
        z options = new z();
        x item = id("1");
        // An item added through the list that c returns is expected to be there on the next call
        // to c.
        options.c().add(item);
        assertEquals(Arrays.asList(item), options.c());
    }
}
