/*
 * The Xiaomi vendor service: the token arrives through XiaomiPushReceiver's register result and is
 * the one PushNotifier holds.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class XiaomiPushService implements VendorPushService {
    public Context context;

    @Override
    public void initialize(Context context, Map config) {
    }

    @Override
    public void unregister() {
        PushNotifier.xiaomiToken = null;
    }

    @Override
    public String getToken() {
        return PushNotifier.xiaomiToken;
    }
}
