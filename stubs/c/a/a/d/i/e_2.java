package c.a.a.d.i;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.a.a.d.c.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for AMap's POI search server, which can't be had here: a keyword search over the POIs
 * that it holds in POIS (tests and the README's start add them). A query matches the POIs whose name
 * or address contains its keyword, and is answered with its page on the main thread, code 1000;
 * until the search privacy was shown and agreed (c.a.a.d.c.d_2) the answer is PRIVACY_NOT_AGREED.
 */
public class e_2 {
    public static final List<c_2> POIS = new ArrayList<>();
    public static final int SUCCESS = 1000;
    public static final int PRIVACY_NOT_AGREED = 1901;

    /** The search's listener: i answers a search, h a search for one POI. */
    public interface a_2 {
        void i(d_2 result, int code);

        void h(c_2 item, int code);
    }

    /** A query: the keyword, page size z and page number x (from 1), extensions v, city limit q. */
    public static class b_2 {
        private final String keyword;
        private int pageSize = 20;
        private int pageNum = 1;
        private String extensions;
        private boolean cityLimit;

        /**
         * category and city are ignored here, unlike AMap's query, which narrows its results by
         * them.
         */
        public b_2(String keyword, String category, String city) {
            this.keyword = keyword;
        }

        public void z(int size) {
            pageSize = size;
        }

        public void x(int num) {
            pageNum = num;
        }

        public void v(String extensions) {
            this.extensions = extensions;
        }

        /**
         * Stored but never read by c here, whereas AMap's query uses it to keep results within the
         * city.
         */
        public void q(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    private final Context context;
    private final b_2 query;
    private a_2 listener;

    public e_2(Context context, b_2 query) {
        this.context = context;
        this.query = query;
    }

    public void d(a_2 listener) {
        this.listener = listener;
    }

    /** Searches asynchronously; the listener gets the answer on the main thread. */
    public void c() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!c.a.a.d.c.d_2.agreed(context)) {
                listener.i(null, PRIVACY_NOT_AGREED);
                return;
            }
            List<c_2> found = new ArrayList<>();
            for (c_2 poi : POIS) {
                if (contains(poi.h()) || contains(poi.e())) {
                    found.add(poi);
                }
            }
            int from = Math.min(found.size(), (query.pageNum - 1) * query.pageSize);
            int to = Math.min(found.size(), from + query.pageSize);
            listener.i(new d_2(new ArrayList<>(found.subList(from, to))), SUCCESS);
        });
    }

    private boolean contains(String text) {
        return text != null && text.contains(query.keyword);
    }
}
