/*
 * Snaps a location onto a polyline of route points and returns the index of a segment start with
 * the nearest point on that segment. a converts q points to c_2 and returns early on an exact
 * vertex match, then calls b, which runs c with no bearing filter. c walks consecutive point
 * pairs, lets d skip segments whose direction is far from a bearing, and uses e for the planar
 * nearest point and distance, keeping the closest segment.
 */
package com.amap.api.maps.q;

import android.util.Pair;

import c.a.a.c.a.v0;

import com.amap.api.maps.parcel.q;
import com.autonavi.amap.mapcore.c_2;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    /**
     * Matches location onto the polyline routePoints; returns the segment index and the matched point, or null.
     */
    public static Pair<Integer, q> a(List<q> routePoints, q location) {
        try {
            // Null or empty input yields null, and so does any exception inside, which is only
            // printed.
            if (routePoints != null && location != null && routePoints.size() != 0) {
                List<c_2> points = new ArrayList<>();
                int index = 0;
                for (q point : routePoints) {
                    points.add(c_2.b(point.b, point.c));
                    // An exact vertex match returns that vertex's index at once, before any later
                    // points are converted.
                    if (point.equals(location)) {
                        return new Pair(index, location);
                    }
                    index++;
                }
                Pair<Integer, c_2> pair = b(points, c_2.b(location.b, location.c));
                if (pair != null) {
                    // The matched c_2 is turned back into a q, with its a and b becoming the q's
                    // two coordinates.
                    return new Pair(pair.first, new q(pair.second.a, pair.second.b));
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    public static Pair<Integer, c_2> b(List<c_2> points, c_2 position) {
        return c(points, position, -1.0f);
    }

    /**
     * Finds the segment nearest to position among those accepted by d(); returns its start index and the nearest point on it.
     */
    public static Pair<Integer, c_2> c(List<c_2> points, c_2 position, float bearing) {
        if (points == null || position == null) {
            return null;
        }
        if (points.size() == 0) {
            return null;
        }
        if (points.size() < 2) {
            return null;
        }
        Pair<Integer, c_2> result = null;
        double distance = 0.0d;
        c_2 beforePoint = points.get(0);
        for (int i = 1; i <= points.size() - 1; i++) {
            c_2 point = points.get(i);
            // A match on the last vertex returns index i, so the result can equal size minus one;
            // every other result is a segment start from 0 to size minus two.
            if (i == points.size() - 1 && point.equals(position)) {
                return new Pair(i, position);
            } else if (d(beforePoint, point, bearing)) {
                if (beforePoint.equals(position)) {
                    return new Pair(i - 1, position);
                }
                Pair<Double, c_2> res = e(position.a, position.b, beforePoint.a, beforePoint.b, point.a, point.b);
                if (result == null) {
                    distance = res.first;
                    result = new Pair(i - 1, res.second);
                } else if (distance > res.first) {
                    distance = res.first;
                    result = new Pair(i - 1, res.second);
                }
                beforePoint = point;
            } else {
                beforePoint = point;
            }
        }
        return result;
    }

    /**
     * True if no bearing is given (-1) or the angle v0.d(posA, posB) differs from it by less than 50 degrees.
     */
    private static boolean d(c_2 posA, c_2 posB, float bearing) {
        if (bearing == -1.0f) {
            return true;
        }
        if (posA == null || posB == null) {
            return false;
        }
        // Example: an angle of 350 and a bearing of 10 give 700, which is 340 modulo 360 and folds
        // to 20, so the 50 degree test passes.
        float angleBetweenPointsThroughTarget = (v0.d(posA, posB) + 360.0f) - bearing;
        float difference = Math.abs(angleBetweenPointsThroughTarget) % 360.0f;
        if (difference > 180.0f) {
            difference = 360.0f - difference;
        }
        if (difference < 50.0f) {
            return true;
        }
        return false;
    }

    /**
     * Returns the distance from (x, y) to the segment (x1, y1)-(x2, y2) and the nearest point on it.
     */
    private static Pair<Double, c_2> e(double x, double y, double x1, double y1, double x2, double y2) {
        double deltaX = x2 - x1;
        double deltaY = y2 - y1;
        // dot divided by lengthSquared is the fraction u along the segment, and values at or below
        // 0 or at or above 1 clamp to an end. Example: segment (0,0)-(2,0) and point (1,1) give
        // dot 2, lengthSquared 4, u 0.5, closest point (1,0) and distance 1. A zero-length segment
        // gives dot 0 and takes the first branch, so nothing is divided by zero.
        double dot = ((x - x1) * deltaX) + ((y - y1) * deltaY);
        double lengthSquared = (deltaX * deltaX) + (deltaY * deltaY);
        double closestX;
        double closestY;
        if (dot <= 0.0d) {
            closestX = x1;
            closestY = y1;
        } else if (dot >= lengthSquared) {
            closestX = x2;
            closestY = y2;
        } else {
            double u = dot / lengthSquared;
            closestX = x1 + (deltaX * u);
            closestY = y1 + (deltaY * u);
        }
        double aX = x - closestX;
        double aY = y - closestY;
        return new Pair(Math.sqrt((aX * aX) + (aY * aY)), new c_2(closestX, closestY));
    }
}
