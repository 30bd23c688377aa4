/*
 * Counts the ping timer triggers for the connect statistics.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PingTriggerReceiver extends BroadcastReceiver {
    private final ConnectStatsHelper helper;

    public PingTriggerReceiver(ConnectStatsHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast, whatever its intent carries, raises the helper's triggerCount by one,
        // and anyone reading that helper sees the same count.
        helper.triggerCount.incrementAndGet();
    }
}
