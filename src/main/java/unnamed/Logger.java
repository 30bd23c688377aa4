/*
 * Logs how long a request to a host took; -1 with the exception for a failed one.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void recordLatency(String host, int millis, Exception error) {
        if (error == null) {
            Log.d("PushLatency", host + " " + millis + "ms");
        } else {
            Log.w("PushLatency", host + " failed", error);
        }
    }
}
