/*
 * Background tasks of the Oppo and statistics paths. Kind 1 initializes the push core and hands
 * an intent (argument) to PushIntentHandler with the service (target) as callback; kinds 6 and 8
 * upload an event or performance statistic (argument) through the StatManager (target).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class PushDispatchTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;
    public final boolean flag;

    public PushDispatchTask(Object target, Object argument, int kind, boolean flag) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 1) {
            Context context = ((Context) target).getApplicationContext();
            PushInitializer.INSTANCE.init(context);
            PushIntentHandler.handle(context, (Intent) argument, (PushCallback) target);
        } else {
            ((StatManager) target).upload((StatItem) argument);
        }
    }
}
