/*
 * Stand-in for the Honor push SDK's queued task: runs one call on the executor and hands its
 * result or failure to the callback, if one is given.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueuedTask implements Runnable {
    public interface Callback {
        void onSuccess(Object result);

        void onFailure(Exception error);
    }

    private final TaskExecutor executor;
    private final Callable<?> call;
    private final Callback callback;

    public QueuedTask(TaskExecutor executor, Callable<?> call, Callback callback) {
        this.executor = executor;
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = call.call();
        } catch (Exception e) {
            if (callback != null) {
                callback.onFailure(e);
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess(result);
        }
    }
}
