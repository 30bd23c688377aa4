/*
 * The Vivo vendor service: initialize registers the config's appId and appKey with the Vivo push
 * SDK, whose new registration id reaches VivoPushReceiver; the token is the one PushNotifier holds.
 * An alias goes to the SDK.
 */
package unnamed;

import android.content.Context;

import com.vivo.push.PushClient;

import java.util.Map;
import java.util.Objects;

public final class VivoPushService implements VendorPushService {
    public final Context context;

    public VivoPushService(Context context) {
        this.context = context;
    }

    @Override
    public void initialize(Context context, Map config) {
        PushClient.getInstance(context).register(Objects.toString(config.get("appId"), null),
                Objects.toString(config.get("appKey"), null));
    }

    @Override
    public void unregister() {
        PushNotifier.vivoToken = null;
    }

    @Override
    public String getToken() {
        return PushNotifier.vivoToken;
    }

    @Override
    public void setAlias(String alias) {
        PushClient.getInstance(context).bindAlias(alias);
    }
}
