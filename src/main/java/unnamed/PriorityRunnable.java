/*
 * Wraps a task and chooses by mode how its failures and thread priority are handled.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {
   public final int mode;
   public final Runnable task;

   public PriorityRunnable(Runnable task, int mode) {
      this.mode = mode;
      this.task = task;
   }

   @Override
   public final void run() {
      switch(this.mode) {
         case 0:
            // Exceptions go to ExecutorLog.error with the tag Executor and are not rethrown, while
            // Errors still propagate.
            try {
               this.task.run();
            } catch (Exception e) {
               ExecutorLog.error("Executor", "Background execution failure.", e);
            }
            break;
         case 1:
            try {
               // Catches every Throwable and passes it, with the current thread name, to
               // MiPushLog.uncaught.
               this.task.run();
            } catch (Throwable e) {
               MiPushLog.uncaught(Thread.currentThread().getName(), e);
            }
            break;
         default:
            // The default thread priority is set before the task, and
            // failures in the task propagate.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
            this.task.run();
      }
   }
}
