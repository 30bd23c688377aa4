/*
 * Stops the alarm of a timer task.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

public final class hf0 {
    private hf0() {
    }

    public static void d(Context context, PendingIntent timerTask) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(timerTask);
    }
}
