/*
 * Collects push statistics for upload: which kinds are on, the executor that runs the uploads,
 * and the statistics uploaded so far (the vendor's statistics server is not reachable here, so
 * they are kept).
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class StatManager {
    /** Which statistics are uploaded. */
    public static final class Config {
        public volatile boolean eventEnabled = true;
        public volatile boolean perfEnabled = true;
    }

    private static StatManager instance;

    public final Executor executor = Executors.newSingleThreadExecutor();
    public final List<StatItem> uploaded = new CopyOnWriteArrayList<>();
    private final Config config = new Config();

    public static synchronized StatManager getInstance(Context context) {
        if (instance == null) {
            instance = new StatManager();
        }
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    public void upload(StatItem item) {
        uploaded.add(item);
    }
}
