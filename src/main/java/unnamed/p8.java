/*
 * Receives every lifecycle event of a host activity and logs it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class p8 {
    private p8() {
    }

    public static void c(wk host, LifecycleOwner source, Lifecycle.Event event) {
        DebugLog.debug(host.getClass().getSimpleName() + " " + event);
    }
}
