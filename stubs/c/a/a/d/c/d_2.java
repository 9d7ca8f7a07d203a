package c.a.a.d.c;

import android.content.Context;
import android.content.SharedPreferences;

import com.amap.api.maps.m;

/**
 * Stand-in for AMap's search settings: the search's privacy shown (g) and agreed (f), kept in the
 * app's preferences as the SDK keeps them. The search answers with an error code until both were given.
 */
public class d_2 {
    public static void g(Context context, boolean contains, boolean shown) {
        prefs(context).edit().putBoolean("search_shown", contains && shown).apply();
    }

    public static void f(Context context, boolean agreed) {
        prefs(context).edit().putBoolean("search_agreed", agreed).apply();
    }

    public static boolean agreed(Context context) {
        return prefs(context).getBoolean("search_shown", false) && prefs(context).getBoolean("search_agreed", false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(m.PREFS, 0);
    }
}
