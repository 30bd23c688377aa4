/*
 * Sets up the Oppo push path once: its preferences get the application context.
 */
package unnamed;

import android.content.Context;

public final class PushInitializer {
    public static final PushInitializer INSTANCE = new PushInitializer();

    public synchronized void init(Context context) {
        if (PrefsProvider.prefs.context == null) {
            PrefsProvider.prefs.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
