/*
 * A received push broadcast together with the receiver that got it, handed to the push SDK.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;

public final class MessageWrapper {
    public final Intent intent;
    public final BroadcastReceiver receiver;

    public MessageWrapper(Intent intent, BroadcastReceiver receiver) {
        this.intent = intent;
        this.receiver = receiver;
    }
}
