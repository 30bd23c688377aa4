/*
 * Whether a package is installed (PushIntentHandler's check), and its version code (0 when it is
 * not).
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class VersionUtils {
    private VersionUtils() {
    }

    public static boolean isPackageAvailable(Context context, String packageName) {
        return PushIntentHandler.isPackageInstalled(context, packageName);
    }

    public static int getVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return 0;
        }
    }
}
