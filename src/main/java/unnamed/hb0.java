/*
 * Error log of the background executors.
 */
package unnamed;

import android.util.Log;

public final class hb0 {
    private hb0() {
    }

    public static void C(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
