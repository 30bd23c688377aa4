/*
 * Clears the app badge whenever an activity resumes, while the manager's autoClearBadge is on.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Of all the activity callbacks, only onActivityResumed does any work; the six others are left
 * empty because the interface requires each of them.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private final PushManager manager;

    public ActivityLifecycleTracker(PushManager manager) {
        this.manager = manager;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The flag is read again on every resume, so switching autoClearBadge off takes effect at
        // the next resume without re-registering the tracker.
        if (manager.autoClearBadge) {
            // Passes the manager's stored context rather than the resumed activity.
            PushUtils.setBadge(manager.context, 0);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
