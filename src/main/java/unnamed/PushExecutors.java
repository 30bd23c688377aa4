/*
 * The background executor of the Oppo push path.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class PushExecutors {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    private PushExecutors() {
    }
}
