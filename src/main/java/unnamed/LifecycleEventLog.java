/*
 * Receives every lifecycle event of a host activity and logs it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleEventLog {
    private LifecycleEventLog() {
    }

    public static void onStateChanged(ComponentActivity host, LifecycleOwner source, Lifecycle.Event event) {
        DebugLog.debug(host.getClass().getSimpleName() + " " + event);
    }
}
