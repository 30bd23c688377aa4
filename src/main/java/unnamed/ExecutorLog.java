/*
 * Error log of the background executors.
 */
package unnamed;

import android.util.Log;

public final class ExecutorLog {
    private ExecutorLog() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
