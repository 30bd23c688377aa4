/*
 * Notification builders on the app's push channel (Android 8 and later).
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

public abstract class NotificationChannels {
    public static Notification.Builder createBuilder(Context context) {
        return new Notification.Builder(context, NotificationChannelFactory.CHANNEL_ID);
    }
}
