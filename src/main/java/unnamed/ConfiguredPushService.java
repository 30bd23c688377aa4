/*
 * The FCM (kind 8) and Huawei (kind 10) vendor services. FCM's initialize fetches the current
 * token from Firebase, and a new one arrives through FcmMessagingService.onNewToken; Huawei's
 * initialize starts the token fetch for the config's appId (DispatchTask kind 5) on a background
 * thread. Tokens are the ones PushNotifier holds.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Map;
import java.util.Objects;

public final class ConfiguredPushService implements VendorPushService {
    public final int kind;

    public ConfiguredPushService(int kind) {
        this.kind = kind;
    }

    @Override
    public void initialize(Context context, Map config) {
        if (kind == 10) {
            new Thread(new DispatchTask(5, context.getApplicationContext(), Objects.toString(config.get("appId"), ""))).start();
        } else {
            FirebaseMessaging.getInstance().getToken()
                    .addOnSuccessListener(token -> PushNotifier.sendTokenReady("fcm", token));
        }
    }

    @Override
    public void unregister() {
        if (kind == 10) {
            PushNotifier.huaweiToken = null;
        } else {
            PushNotifier.fcmToken = null;
        }
    }

    @Override
    public String getToken() {
        return kind == 10 ? PushNotifier.huaweiToken : PushNotifier.fcmToken;
    }
}
