/*
 * The Oppo vendor service: initialize sets up the push core and registers the config's appKey and
 * appSecret with the Oppo push server; its answer goes to PushRegistry.onRegister, and a good one
 * is this service's token.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.Objects;

public final class OppoPushService implements VendorPushService {
    public final int kind;
    private volatile String regId;

    public OppoPushService(int kind) {
        this.kind = kind;
    }

    @Override
    public void initialize(Context context, Map config) {
        PushInitializer.INSTANCE.init(context.getApplicationContext());
        OppoPushServer.register(context.getPackageName(), Objects.toString(config.get("appKey"), null),
                Objects.toString(config.get("appSecret"), null), (code, id) -> {
                    if (code == 0) {
                        regId = id;
                    }
                    PushRegistry.onRegister(code, id);
                });
    }

    @Override
    public void unregister() {
        regId = null;
    }

    @Override
    public String getToken() {
        return regId;
    }
}
