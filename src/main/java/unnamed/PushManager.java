/*
 * The process-wide push state that the plug-in shares across engines: the application context,
 * the badge setting, whether the lifecycle tracker is registered, and the current vendor service.
 */
package unnamed;

import android.content.Context;

public final class PushManager {
    public static volatile PushManager instance;
    public static final Object lock = new Object();

    public final Context context;
    public volatile boolean autoClearBadge;
    public volatile boolean lifecycleRegistered;
    public volatile VendorPushService vendorService;

    public PushManager(Context context) {
        this.context = context;
    }
}
