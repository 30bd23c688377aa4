/*
 * A service that counts its running jobs, so that a timeout handler stops it only when idle.
 */
package unnamed;

import android.app.Service;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class h4 extends Service {
    public final AtomicInteger pendingJobs = new AtomicInteger();

    /** Whether a job is still running. */
    public boolean a() {
        return pendingJobs.get() > 0;
    }
}
