/*
 * Collects push statistics for upload: the config that says which kinds are on, the executor that
 * queues them, and the periodic jobs that upload each kind (the vendor's statistics server is not
 * reachable here, so uploaded statistics are kept in a list).
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class StatManager {
    private static StatManager instance;

    public final Context context;
    public volatile StatConfig config;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final List<StatItem> pendingEvents = new ArrayList<>();
    public final List<StatItem> pendingPerfs = new ArrayList<>();
    public final List<StatItem> uploaded = new CopyOnWriteArrayList<>();

    private StatManager(Context context) {
        this.context = context;
        this.config = PushUtils.buildStatConfig(context);
        if (config.eventEnabled) {
            resetEventJob();
        }
        if (config.perfEnabled) {
            resetPerfJob();
        }
    }

    public static synchronized StatManager getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new StatManager(app != null ? app : context);
        }
        return instance;
    }

    public StatConfig getConfig() {
        return config;
    }

    /** Queues a statistic for its kind's next upload. */
    public void upload(StatItem item) {
        List<StatItem> queue = item instanceof PerfStat ? pendingPerfs : pendingEvents;
        synchronized (queue) {
            queue.add(item);
        }
    }

    /** Sends what a queue holds and empties it. */
    public void flush(List<StatItem> queue) {
        synchronized (queue) {
            uploaded.addAll(queue);
            queue.clear();
        }
    }

    /** (Re)starts the event upload job at the configured frequency. */
    public void resetEventJob() {
        PeriodicJobs.getInstance(context).schedule("100886", config.eventFrequency, () -> flush(pendingEvents));
    }

    /** (Re)starts the performance upload job at the configured frequency. */
    public void resetPerfJob() {
        PeriodicJobs.getInstance(context).schedule("100887", config.perfFrequency, () -> flush(pendingPerfs));
    }
}
