/*
 * Stream helpers.
 */
package unnamed;

import java.io.Closeable;

public final class IoUtils {
    private IoUtils() {
    }

    /** Closes after a failure, keeping the failure as the one thrown: a close error is suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
