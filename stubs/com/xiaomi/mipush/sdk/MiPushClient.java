/*
 * Stand-in for the Xiaomi push SDK's client (the SDK and its server are not here). registerPush
 * answers on a background thread with a "register" command result broadcast to the app's
 * XiaomiPushReceiver: a new registration id, or a failed result when the app id or key is missing.
 * setAlias binds the alias to the registered id, or refuses it with no registration, and answers
 * with a "set-alias" command result.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

import unnamed.ErrorLog;

public final class MiPushClient {
    private static volatile String regId;

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        new Thread(() -> {
            Intent result = commandResult(context, "register");
            if (appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()) {
                result.putExtra("resultCode", 70000001L).putExtra("reason", "missing appId or appKey");
            } else {
                regId = UUID.randomUUID().toString().replace("-", "");
                result.putExtra("resultCode", 0L).putExtra("regId", regId);
            }
            context.sendBroadcast(result);
        }, "mipush").start();
    }

    public static void setAlias(Context context, String alias, String category) {
        new Thread(() -> {
            Intent result = commandResult(context, "set-alias").putExtra("alias", alias);
            String id = regId;
            if (id == null) {
                result.putExtra("resultCode", 70000002L).putExtra("reason", "not registered");
            } else {
                result.putExtra("resultCode", 0L);
            }
            ErrorLog.logInfo("xiaomi alias " + alias + (id == null ? " refused: not registered" : " bound to " + id));
            context.sendBroadcast(result);
        }, "mipush").start();
    }

    private static Intent commandResult(Context context, String command) {
        return new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(context.getPackageName())
                .putExtra("command", command);
    }
}
