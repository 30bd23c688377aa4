/*
 * Wraps one call on a target as a Runnable: kind 0 calls begin, and any other kind calls end.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final CallbackTarget target;

    public CallbackRunnable(CallbackTarget callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.begin();
                break;
            default:
                this.target.end();
                break;
        }
    }
}
