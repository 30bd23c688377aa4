/*
 * Stand-in for the Oppo push server, which is not reachable here. A registration with an app key
 * and secret is answered on a background thread with code 0 and a new random registration id;
 * one without them with code -2 and no id.
 */
package unnamed;

import java.util.UUID;

public final class OppoPushServer {
    public interface RegisterCallback {
        void onResult(int code, String regId);
    }

    private OppoPushServer() {
    }

    public static void register(String packageName, String appKey, String appSecret, RegisterCallback callback) {
        new Thread(() -> {
            if (appKey == null || appKey.isEmpty() || appSecret == null || appSecret.isEmpty()) {
                callback.onResult(-2, null);
            } else {
                callback.onResult(0, UUID.randomUUID().toString().replace("-", ""));
            }
        }, "oppo-push-server").start();
    }
}
