/*
 * Whether the fragment manager logs at a level.
 */
package unnamed;

import android.util.Log;

public abstract class FragmentManagerLog {
    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
