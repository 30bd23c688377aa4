/*
 * Shared state of the connect statistics: c is the AtomicBoolean that says collection is on.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class qk0 {
    public static final qk0 a = new qk0();

    public final Object c = new AtomicBoolean();
}
