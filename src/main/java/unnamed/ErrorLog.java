/*
 * The push library's log.
 */
package unnamed;

import android.util.Log;

/**
 * Every method logs under the tag PushLog, at debug, info or error level.
 */
public final class ErrorLog {
    private static final String TAG = "PushLog";

    private ErrorLog() {
    }

    /**
     * String.valueOf turns a null message into the text null.
     */
    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logInfo(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /**
     * Uses the throwable's toString as the message and passes the throwable too, so its stack
     * trace is logged.
     */
    public static void logError(Throwable error) {
        Log.e(TAG, String.valueOf(error), error);
    }
}
