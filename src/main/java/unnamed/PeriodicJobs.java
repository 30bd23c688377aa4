/*
 * Runs the app's periodic jobs, each under its code; a job scheduled again replaces the old one.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicJobs {
    private static PeriodicJobs instance;

    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private final Map<String, ScheduledFuture<?>> jobs = new HashMap<>();

    public static synchronized PeriodicJobs getInstance(Context context) {
        if (instance == null) {
            instance = new PeriodicJobs();
        }
        return instance;
    }

    /** Runs job every periodSeconds under code, replacing a job with that code. */
    public synchronized void schedule(String code, long periodSeconds, Runnable job) {
        cancel(code);
        long period = Math.max(1L, periodSeconds);
        jobs.put(code, scheduler.scheduleWithFixedDelay(job, period, period, TimeUnit.SECONDS));
    }

    /** Cancels the job with this code, if any. */
    public synchronized void cancel(String code) {
        ScheduledFuture<?> job = jobs.remove(code);
        if (job != null) {
            job.cancel(false);
        }
    }
}
