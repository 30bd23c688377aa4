/*
 * The app's push notification channel (Android 8 and later): its id, name and settings.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class NotificationChannelFactory {
    public static final String CHANNEL_ID = "push_default";
    public static final String CHANNEL_NAME = "推送通知";

    public static NotificationChannel create() {
        return new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void configure(NotificationChannel channel) {
        channel.setShowBadge(true);
        channel.enableVibration(true);
    }
}
