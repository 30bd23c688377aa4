/*
 * Connect statistics: while the switch (setting 160) is on, a repeating timer broadcasts the ping
 * trigger action and PingTriggerReceiver counts it; stopping reports the count for the window.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConnectStatsHelper {
    public static final String ACTION_TRIGGER = "com.xiaomi.push.PING_TIMER_TASK_trigger_cnt_stat";
    private static final long INTERVAL_MS = 5 * 60 * 1000L;

    public final Context context;
    public final PingTriggerReceiver receiver = new PingTriggerReceiver(this);
    /** Whether collection is on, as last applied. */
    public final AtomicBoolean enabled = new AtomicBoolean();
    public final AtomicInteger triggerCount = new AtomicInteger();
    /** The running timer task, or null. */
    public volatile PendingIntent timerTask;
    public volatile long windowStart;

    public ConnectStatsHelper(Context context) {
        this.context = context;
    }

    /** Whether connect statistics are switched on in the settings. */
    public static boolean isEnabled(Context context) {
        return ConfigManager.getInstance(context).getBoolean(160, false);
    }

    /** Starts a new counting window. */
    public void startWindow() {
        triggerCount.set(0);
        windowStart = System.currentTimeMillis();
    }

    public void logStarted(String reason) {
        MiPushLog.info("connect stat started" + (reason == null ? "" : ": " + reason));
    }

    /** Starts the repeating timer task that broadcasts the trigger action. */
    public void startTimer(Context context) {
        Intent intent = new Intent(ACTION_TRIGGER).setPackage(context.getPackageName());
        timerTask = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setInexactRepeating(
                AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + INTERVAL_MS, INTERVAL_MS, timerTask);
    }

    /** Ends the counting window and reports its count. */
    public static void endWindow(ConnectStatsHelper helper) {
        MiPushLog.info("connect stat: " + helper.triggerCount.getAndSet(0) + " ping triggers since " + helper.windowStart);
    }

    public void logStopped(String reason) {
        MiPushLog.info("connect stat stopped" + (reason == null ? "" : ": " + reason));
    }
}
