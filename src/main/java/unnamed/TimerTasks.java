/*
 * Stops the alarm of a timer task.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

public final class TimerTasks {
    private TimerTasks() {
    }

    /**
     * AlarmManager.cancel removes every alarm whose intent matches timerTask's (same action, data,
     * type, class and categories), not only alarms set with this exact object; if no alarm
     * matches, nothing happens.
     */
    public static void cancel(Context context, PendingIntent timerTask) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(timerTask);
    }
}
