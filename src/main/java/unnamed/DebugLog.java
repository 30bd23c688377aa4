/*
 * Debug and error log of the Oppo push path.
 */
package unnamed;

import android.util.Log;

public final class DebugLog {
    private static final String TAG = "mcssdk";

    private DebugLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
