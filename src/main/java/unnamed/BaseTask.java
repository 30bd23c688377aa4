/*
 * A background task: running it runs its work.
 */
package unnamed;

public abstract class BaseTask implements Runnable {
    public abstract void runTask();

    @Override
    public final void run() {
        runTask();
    }
}
