/*
 * The app's emoji registry: its load state and the callbacks waiting for it to load.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The single instance is reached through get(); loadState starts at LOAD_STATE_LOADING, and
 * initCallbacks holds listeners still waiting for a load.
 */
public final class EmojiRegistry {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    private static final EmojiRegistry INSTANCE = new EmojiRegistry();

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final List<EmojiInitListener> initCallbacks = new ArrayList<>();
    public volatile int loadState = LOAD_STATE_LOADING;

    public static EmojiRegistry get() {
        return INSTANCE;
    }

    /**
     * Reads under the read lock, so it waits while another thread holds the write lock; the
     * finally releases the lock even though the return runs inside try.
     */
    public int getLoadState() {
        lock.readLock().lock();
        try {
            return loadState;
        } finally {
            lock.readLock().unlock();
        }
    }
}
