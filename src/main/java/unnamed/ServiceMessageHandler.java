/*
 * Handler with two modes. Mode 0 polls a service once a second on message 1001 until it has no
 * pending work, then stops it. Mode 1 turns each message's Bundle into an Intent for an
 * HonorMessageService. Both hold their service only weakly, so a collected service makes the
 * handler skip the message.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.beltara.pushcore.HonorMessageService;

import java.lang.ref.WeakReference;

public final class ServiceMessageHandler extends Handler {
   public final int mode;
   public WeakReference ref;

   /**
    * Uses the calling thread's Looper, which must exist. ref stays null until assigned from
    * outside, and until then mode 0 ignores messages.
    */
   public ServiceMessageHandler() {
      super();
      this.mode = 0;
   }

   public ServiceMessageHandler(Looper looper, HonorMessageService service) {
      super(looper);
      this.mode = 1;
      this.ref = new WeakReference(service);
   }

   @Override
   public final void handleMessage(Message message) {
      switch(this.mode) {
         case 0:
            // Stops the service on timeout unless it still has pending jobs.
            if (message.what == 1001 && this.ref != null) {
               BaseService service = (BaseService)this.ref.get();
               if (service != null) {
                  StringBuilder logMessage = new StringBuilder();
                  logMessage.append("TimeoutHandler ");
                  logMessage.append(service.toString());
                  logMessage.append(" kill self");
                  MiPushLog.info(logMessage.toString());
                  // While hasJob() reports work, the same message is sent again after 1000 ms, so the
                  // check repeats once a second until hasJob() returns false.
                  if (service.hasJob()) {
                     MiPushLog.info("TimeoutHandler has job");
                     this.sendEmptyMessageDelayed(1001, 1000L);
                  } else {
                     service.stopSelf();
                  }
               }
            }
            break;
         default:
            // In mode 1, ref is always set by the constructor.
            HonorMessageService honorService = (HonorMessageService)this.ref.get();
            if (honorService == null) {
               Log.w("HonorMessageService", "service is null for release");
            } else {
               Log.i("HonorMessageService", "handle message for broadcast.");
               Bundle data = message.getData();
               if (data != null) {
                  // Extras from the message are copied into a fresh Intent with no action, so only
                  // the data reaches handleIntent.
                  Intent intent = new Intent();
                  intent.putExtras(data);
                  honorService.handleIntent(intent);
               }
            }
      }
   }
}
