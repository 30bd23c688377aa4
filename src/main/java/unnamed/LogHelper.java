/*
 * Error log of the keep-alive code.
 */
package unnamed;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    public static void logException(String message, String tag, Throwable error) {
        Log.e(tag, message + error, error);
    }
}
