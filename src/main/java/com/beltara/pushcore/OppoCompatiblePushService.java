/*
 * Service that receives OPPO push intents. Each start initializes the push setup and hands the
 * intent to PushIntentHandler, with this service as the PushCallback. In onMessage only types
 * 4098, 4103 and 4117 are forwarded to PushNotifier as data messages.
 */
package com.beltara.pushcore;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import unnamed.PushCallback;
import unnamed.PushInitializer;
import unnamed.PushIntentHandler;
import unnamed.PushMessage;
import unnamed.PushNotifier;

/**
 * OPPO 推送兼容服务。
 */
public final class OppoCompatiblePushService extends Service implements PushCallback {

    @Override
    public final void onMessage(Context context, PushMessage message) {
        int type = message.type;
        if (type != 4098 && type != 4103 && type != 4117) {
            return;
        }
        String title = message.title;
        if (title == null) {
            title = "";
        }
        String content = message.content;
        if (content == null) {
            content = "";
        }
        String payload = message.payload;
        if (payload == null) {
            payload = "";
        }
        // The payload becomes the single entry under key "data", so payload "abc" gives
        // {data=abc}, and a missing payload gives data="".
        Map<String, String> data = MapsKt.mapOf(
                new Pair("data", payload)
        );
        PushNotifier.sendDataMessage(title, content, data);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding isn't supported; the service runs only through start intents.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Context appContext = getApplicationContext();
        // Initialization runs before the handler on every start, so the handler never sees an
        // uninitialized setup.
        PushInitializer.INSTANCE.init(appContext);
        PushIntentHandler.handle(appContext, intent, this);
        // With START_NOT_STICKY the system won't restart the service with a null intent after
        // killing it.
        return START_NOT_STICKY;
    }
}
