/*
 * Switch and run state of the keep-alive connection.
 */
package unnamed;

public final class KeepAliveController {
    /** Boolean switch; null until it is set. */
    public volatile Object enabled;
    public volatile boolean prepared;
    public volatile boolean started;

    public void prepare() {
        prepared = true;
    }

    public void start() {
        if (!prepared) {
            throw new IllegalStateException("keep-alive started before prepare");
        }
        started = true;
    }
}
