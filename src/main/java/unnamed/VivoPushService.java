/*
 * The Vivo vendor service: the token arrives through VivoPushReceiver and is the one PushNotifier
 * holds.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class VivoPushService implements VendorPushService {
    public final Context context;

    public VivoPushService(Context context) {
        this.context = context;
    }

    @Override
    public void initialize(Context context, Map config) {
    }

    @Override
    public void unregister() {
        PushNotifier.vivoToken = null;
    }

    @Override
    public String getToken() {
        return PushNotifier.vivoToken;
    }
}
