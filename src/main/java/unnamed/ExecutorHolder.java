/*
 * Shared executors; directExecutor's mode 3 runs each task inline on the caller's thread.
 */
package unnamed;

public abstract class ExecutorHolder {
   public static final BackgroundExecutor backgroundExecutor = new BackgroundExecutor();
   public static final SimpleExecutor directExecutor = new SimpleExecutor(3);
}
