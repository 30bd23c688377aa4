/*
 * A notification carried as the intent it opens.
 */
package unnamed;

import android.content.Intent;

public final class NotificationData {
    public final Intent intent;

    public NotificationData(Intent intent) {
        this.intent = intent;
    }
}
