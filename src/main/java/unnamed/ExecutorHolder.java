/*
 * Shared executors; directExecutor's mode 3 runs each task inline on the caller's thread.
 */
package unnamed;

public abstract class ExecutorHolder {
   public static final h30 backgroundExecutor = new h30();
   public static final SimpleExecutor directExecutor = new SimpleExecutor(3);
}
