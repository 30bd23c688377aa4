/*
 * Honor push message service: the push system binds to it and sends each message as a Bundle,
 * which ServiceMessageHandler hands to handleIntent(Intent); a new token or a data message becomes a
 * PushNotifier event.
 */
package com.beltara.pushcore;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;

import java.util.HashMap;
import java.util.Map;

import unnamed.PushNotifier;
import unnamed.ServiceMessageHandler;

public final class HonorMessageService extends Service {
    private final Messenger messenger = new Messenger(new ServiceMessageHandler(Looper.getMainLooper(), this));

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    /** One message: extra "token" is a new token; otherwise the extras are the message data. */
    public void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        String token = extras.getString("token");
        if (token != null) {
            PushNotifier.sendTokenReady("honor", token);
            return;
        }
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            data.put(key, value == null ? "" : value.toString());
        }
        String title = data.get("title");
        String content = data.get("body");
        PushNotifier.sendDataMessage(title == null ? "" : title, content == null ? "" : content, data);
    }
}
