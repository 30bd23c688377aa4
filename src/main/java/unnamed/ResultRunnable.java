/*
 * Delivers a stored value as a successful MethodChannel reply when run, so the reply can be posted
 * to another thread as a Runnable.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

public final class ResultRunnable implements Runnable {
   public final int mode;
   public final MethodChannel.Result result;
   public final Object value;

   public ResultRunnable(MethodChannel.Result result, Object value, int mode) {
      this.mode = mode;
      this.result = result;
      this.value = value;
   }

   @Override
   public final void run() {
      // Both modes do the same thing, and a null result makes run do nothing.
      switch(this.mode) {
         case 0:
            MethodChannel.Result target = this.result;
            if (target != null) {
               target.success(this.value);
            }
            break;
         default:
            target = this.result;
            if (target != null) {
               target.success(this.value);
            }
      }
   }
}
