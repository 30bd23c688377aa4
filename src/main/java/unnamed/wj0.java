/*
 * Log of the Xiaomi push path.
 */
package unnamed;

import android.util.Log;

public final class wj0 {
    private static final String TAG = "MiPushLog";

    private wj0() {
    }

    /** An uncaught failure on the named thread. */
    public static void g(String threadName, Throwable error) {
        Log.e(TAG, "Uncaught on thread " + threadName, error);
    }

    public static void q(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void r(String tag, String message) {
        Log.w(TAG, tag + ": " + message);
    }
}
