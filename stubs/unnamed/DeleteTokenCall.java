/*
 * Stand-in for the Honor push SDK's token delete: the issued token is gone afterwards.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeleteTokenCall implements Callable<Object> {
    private final int kind;
    private final PushCore core;

    public DeleteTokenCall(int kind, PushCore core) {
        this.kind = kind;
        this.core = core;
    }

    @Override
    public Object call() {
        synchronized (core) {
            core.token = null;
        }
        return null;
    }
}
