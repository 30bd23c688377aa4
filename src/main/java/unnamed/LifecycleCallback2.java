/*
 * Lifecycle observer whose mode picks the action. Mode 0 drops pending input on stop. Mode 1
 * forwards every event to LifecycleEventLog.onStateChanged. Any other mode keeps a started flag on a
 * StartedTracker.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCallback2 implements LifecycleEventObserver {
   public final int mode;
   public final Object owner;

   public LifecycleCallback2(int mode, Object owner) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      switch(this.mode) {
         case 0:
            // Drops pending input events once the activity stops.
            Activity activity = (ComponentActivity)this.owner;
            if (event == Lifecycle.Event.ON_STOP) {
               Window window = activity.getWindow();
               if (window != null) {
                  // peekDecorView returns null rather than creating the view, so an activity
                  // without one is skipped.
                  View decorView = window.peekDecorView();
                  if (decorView != null) {
                     decorView.cancelPendingInputEvents();
                  }
               }
            }
            break;
         case 1:
            ComponentActivity host = (ComponentActivity)this.owner;
            // Passes the host with the source and event, for every event type.
            LifecycleEventLog.onStateChanged(host, source, event);
            break;
         default:
            StartedTracker tracker = (StartedTracker)this.owner;
            Intrinsics.checkNotNullParameter(tracker, "this$0");
            // started is true between ON_START and ON_STOP, and other events leave it as it is.
            if (event == Lifecycle.Event.ON_START) {
               tracker.started = true;
            } else if (event == Lifecycle.Event.ON_STOP) {
               tracker.started = false;
            }
      }

   }
}
