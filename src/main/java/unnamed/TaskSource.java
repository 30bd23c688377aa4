/*
 * Completes an API task once, with a result or an error status; later attempts are ignored.
 */
package unnamed;

public final class TaskSource implements TaskHandle {
    private boolean complete;
    public Object result;
    public ApiStatus error;

    public synchronized boolean trySetResult(Object value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }

    public synchronized boolean trySetError(ApiStatus status) {
        if (complete) {
            return false;
        }
        complete = true;
        error = status;
        return true;
    }
}
