/*
 * Counts the ping timer triggers for the connect statistics.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class qw extends BroadcastReceiver {
    private final sk0 helper;

    public qw(sk0 helper) {
        this.helper = helper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        helper.triggerCount.incrementAndGet();
    }
}
