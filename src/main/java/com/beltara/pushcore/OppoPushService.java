/*
 * Same type filtering and forwarding as OppoCompatiblePushService. The difference is that
 * onStartCommand doesn't handle the intent inline: it wraps the intent in a PushDispatchTask and
 * submits it to PushExecutors.executor.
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
import unnamed.PushDispatchTask;
import unnamed.PushExecutors;
import unnamed.PushMessage;
import unnamed.PushNotifier;

/**
 * OPPO 推送服务。
 */
public final class OppoPushService extends Service implements PushCallback {

    @Override
    public final void onMessage(Context context, PushMessage message) {
        int type = message.type;
        // Messages of any other type return without reaching PushNotifier.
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
        // The payload becomes the single "data" entry, with "" when absent.
        Map<String, String> data = MapsKt.mapOf(
                new Pair("data", payload)
        );
        PushNotifier.sendDataMessage(title, content, data);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The task takes this service as its callback along with the intent and two further
        // arguments.
        PushDispatchTask task = new PushDispatchTask(this, intent, 1, false);
        PushExecutors.executor.execute(task);
        // Returns as soon as the task is queued, so the intent may still be in progress when this
        // returns.
        return START_NOT_STICKY;
    }
}
