/*
 * Log of the Xiaomi push path.
 */
package unnamed;

import android.util.Log;

public final class MiPushLog {
    private static final String TAG = "MiPushLog";

    private MiPushLog() {
    }

    /** An uncaught failure on the named thread. */
    public static void uncaught(String threadName, Throwable error) {
        Log.e(TAG, "Uncaught on thread " + threadName, error);
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(TAG, tag + ": " + message);
    }
}
