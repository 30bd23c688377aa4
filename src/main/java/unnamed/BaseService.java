/*
 * A service that counts its running jobs, so that a timeout handler stops it only when idle.
 */
package unnamed;

import android.app.Service;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseService extends Service {
    public final AtomicInteger pendingJobs = new AtomicInteger();

    /** Whether a job is still running. */
    public boolean hasJob() {
        return pendingJobs.get() > 0;
    }
}
