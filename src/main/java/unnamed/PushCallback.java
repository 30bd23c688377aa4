/*
 * Receives each Oppo push message that PushIntentHandler reads from an intent.
 */
package unnamed;

import android.content.Context;

public interface PushCallback {
    void onMessage(Context context, PushMessage message);
}
