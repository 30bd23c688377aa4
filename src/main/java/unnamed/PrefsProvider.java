/*
 * The Oppo push path's preferences, open once PushInitializer has given it the context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsProvider {
    public static final PrefsProvider prefs = new PrefsProvider();

    public volatile Context context;

    /** The preferences, or null before init. */
    public SharedPreferences getSharedPreferences() {
        Context current = context;
        return current == null ? null : current.getSharedPreferences("push_mcs", Context.MODE_PRIVATE);
    }
}
