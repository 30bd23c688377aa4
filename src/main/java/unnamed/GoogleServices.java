/*
 * Checks the installed Google Play services package: 0 when it is there, signed by Google
 * (PushRegistry.isGoogleSigned) and at least the given version; otherwise SERVICE_MISSING,
 * SERVICE_INVALID or SERVICE_VERSION_UPDATE_REQUIRED.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class GoogleServices {
    public static final GoogleServices instance = new GoogleServices();
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    public static final int SERVICE_INVALID = 9;

    public int checkAvailability(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
        if (!PushRegistry.isGoogleSigned(info)) {
            return SERVICE_INVALID;
        }
        return info.versionCode < minVersion ? SERVICE_VERSION_UPDATE_REQUIRED : SUCCESS;
    }
}
