/*
 * Background executor shared through ExecutorHolder: each task runs on a pooled worker thread.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor implements Executor {
   private final ExecutorService pool = Executors.newCachedThreadPool();

   @Override
   public final void execute(Runnable runnable) {
      this.pool.execute(runnable);
   }
}
