/*
 * Argument checks and device facts used by the statistics code.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class ValueChecks {
    private ValueChecks() {
    }

    /** Rejects a size component that is NaN or infinite. */
    public static void requireFinite(String name, float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            throw new IllegalArgumentException(name + " must be a finite number, was " + value);
        }
    }

    /** The app's identity for a report config: package name and device model. */
    public static String appIdentity(Context context) {
        return context.getPackageName() + "|" + Build.MODEL;
    }
}
