/*
 * Stand-in for the Vivo push SDK's client (the SDK and its server are not here). register answers
 * on a background thread by handing a new registration id to the app's VivoPushReceiver; with a
 * missing app id or key no id comes. bindAlias binds the alias to the registered id, or refuses it
 * with no registration, and logs which.
 */
package com.vivo.push;

import android.content.Context;

import com.beltara.pushcore.VivoPushReceiver;

import java.util.UUID;

import unnamed.ErrorLog;

public final class PushClient {
    private static volatile String regId;
    private final Context context;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PushClient getInstance(Context context) {
        return new PushClient(context);
    }

    public void register(String appId, String appKey) {
        new Thread(() -> {
            if (appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()) {
                ErrorLog.logError("vivo push: missing appId or appKey, not registered");
                return;
            }
            regId = UUID.randomUUID().toString().replace("-", "");
            new VivoPushReceiver().onReceiveRegId(context, regId);
        }, "vivo-push").start();
    }

    public void bindAlias(String alias) {
        String id = regId;
        ErrorLog.logInfo("vivo alias " + alias + (id == null ? " refused: not registered" : " bound to " + id));
    }
}
