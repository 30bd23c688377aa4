/*
 * The Xiaomi vendor service: initialize registers the config's appId and appKey with the Xiaomi
 * push SDK, whose register result reaches XiaomiPushReceiver; the token is the one PushNotifier
 * holds. An alias goes to the SDK.
 */
package unnamed;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.Map;
import java.util.Objects;

public final class XiaomiPushService implements VendorPushService {
    public Context context;

    @Override
    public void initialize(Context context, Map config) {
        MiPushClient.registerPush(context.getApplicationContext(), Objects.toString(config.get("appId"), null),
                Objects.toString(config.get("appKey"), null));
    }

    @Override
    public void unregister() {
        PushNotifier.xiaomiToken = null;
    }

    @Override
    public String getToken() {
        return PushNotifier.xiaomiToken;
    }

    @Override
    public void setAlias(String alias) {
        MiPushClient.setAlias(context.getApplicationContext(), alias, null);
    }
}
