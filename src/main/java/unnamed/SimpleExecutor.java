/*
 * Executor whose behavior is picked by an int mode: mode 2 hands tasks to the main looper, and all
 * other modes run them on the calling thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class SimpleExecutor implements Executor {
   /**
    * Both shared instances run tasks inline, so the caller blocks until the task ends and receives
    * any exception it throws.
    */
   public static final SimpleExecutor inlineExecutor = new SimpleExecutor(0);
   public static final SimpleExecutor sameThreadExecutor = new SimpleExecutor(1);
   public final int mode;

   public SimpleExecutor(int mode) {
      this.mode = mode;
   }

   // Mode 2 posts to the main thread; every other mode runs the task inline.
   @Override
   public final void execute(Runnable runnable) {
      switch(this.mode) {
         case 0:
            runnable.run();
            break;
         case 1:
            runnable.run();
            break;
         case 2:
            (new Handler(Looper.getMainLooper())).post(runnable);
            break;
         default:
            runnable.run();
      }
   }
}
