/*
 * Shared state of the connect statistics: enabled says collection is on.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConnectStats {
    public static final ConnectStats INSTANCE = new ConnectStats();

    public final AtomicBoolean enabled = new AtomicBoolean();
}
