/*
 * Main-thread task that PushNotifier posts for each event: kind 11 hands the event map to the
 * current callback, if one is set.
 */
package unnamed;

import java.util.Map;

public final class EventTask implements Runnable {
    public final int kind;
    public final Object argument;

    public EventTask(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        PushEventListener callback = PushNotifier.callback;
        if (kind == 11 && callback != null) {
            callback.onEvent((Map) argument);
        }
    }
}
