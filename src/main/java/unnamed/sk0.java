/*
 * Connect statistics: while the switch (setting 160) is on, a repeating timer broadcasts the ping
 * trigger action and qw counts it; stopping reports the count for the window.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class sk0 {
    public static final String ACTION_TRIGGER = "com.xiaomi.push.PING_TIMER_TASK_trigger_cnt_stat";
    private static final long INTERVAL_MS = 5 * 60 * 1000L;

    public final Context g;
    public final qw i = new qw(this);
    /** Whether collection is on, as last applied. */
    public final AtomicBoolean c = new AtomicBoolean();
    public final AtomicInteger triggerCount = new AtomicInteger();
    /** The running timer task, or null. */
    public volatile PendingIntent h;
    public volatile long windowStart;

    public sk0(Context context) {
        this.g = context;
    }

    /** Whether connect statistics are switched on in the settings. */
    public static boolean e(Context context) {
        return ConfigManager.getInstance(context).getBoolean(160, false);
    }

    /** Starts a new counting window. */
    public void f() {
        triggerCount.set(0);
        windowStart = System.currentTimeMillis();
    }

    public void d(String reason) {
        wj0.q("connect stat started" + (reason == null ? "" : ": " + reason));
    }

    /** Starts the repeating timer task that broadcasts the trigger action. */
    public void c(Context context) {
        Intent intent = new Intent(ACTION_TRIGGER).setPackage(context.getPackageName());
        h = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setInexactRepeating(
                AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + INTERVAL_MS, INTERVAL_MS, h);
    }

    /** Ends the counting window and reports its count. */
    public static void g(sk0 helper) {
        wj0.q("connect stat: " + helper.triggerCount.getAndSet(0) + " ping triggers since " + helper.windowStart);
    }

    public void h(String reason) {
        wj0.q("connect stat stopped" + (reason == null ? "" : ": " + reason));
    }
}
