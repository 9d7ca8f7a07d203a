package c.a.a.b;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's location client over the location device, which can't be had here. The
 * device's current fix is set the way a device's is, in fix (tests, the README's start). Started,
 * the client reports it to its listener on the main thread, or the error NO_FIX when there is none.
 */
public class b_2 {
    /** The device's current fix, or null when it has none. */
    public static a_2 fix;
    public static final int NO_FIX = 12;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private d_2 listener;

    public void setLocationListener(d_2 listener) {
        this.listener = listener;
    }

    public void startLocation() {
        // Reports once per start here, whereas AMap's client keeps reporting at an interval by
        // default.
        handler.post(() -> listener.s(fix != null ? fix : new a_2(NO_FIX)));
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }
}
