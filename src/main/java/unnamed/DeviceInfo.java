/*
 * Facts of the device that the push broadcasts depend on.
 */
package unnamed;

import android.os.Build;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** From Android 8 on, background apps get implicit broadcasts only when flagged. */
    public static boolean needsBackgroundFlag() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
