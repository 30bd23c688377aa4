/*
 * Where the push library runs: the application context it was given and whether the device is a
 * Xiaomi one (the mi request parameter, 1 or 0).
 */
package unnamed;

import android.content.Context;

public final class SdkEnvironment {
    public static volatile Context context;

    private SdkEnvironment() {
    }

    public static int miParam() {
        return RomInfo.current() == RomInfo.MIUI ? 1 : 0;
    }
}
