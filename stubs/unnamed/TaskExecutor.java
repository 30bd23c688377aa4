/*
 * Stand-in for the Honor push SDK's task executor: one background thread for queued calls.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    public final ExecutorService service = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "honor-push");
        thread.setDaemon(true);
        return thread;
    });
}
