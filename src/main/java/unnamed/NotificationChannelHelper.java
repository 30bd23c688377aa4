/*
 * Stands where the build outlined the Android 8 notification-channel API check that initVendor
 * runs before creating the channel; the caller already checks the API level, so nothing is left
 * to do here.
 */
package unnamed;

public abstract class NotificationChannelHelper {
    public static void prepare() {
    }
}
