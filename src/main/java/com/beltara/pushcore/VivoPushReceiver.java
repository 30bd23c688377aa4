/*
 * Receives vivo push callbacks and forwards them to PushNotifier: notification clicks become taps
 * and pass-through messages become data messages. Null text becomes "" and null params become the
 * shared empty map.
 */
package com.beltara.pushcore;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.Map;

import unnamed.EmptyMaps;
import unnamed.PushNotifier;

/**
 * vivo 推送接收器。
 */
public final class VivoPushReceiver extends OpenClientPushMessageReceiver {

    @Override
    public final void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        String title = message.getTitle();
        if (title == null) {
            title = "";
        }
        String content = message.getContent();
        if (content == null) {
            content = "";
        }
        // The default keeps PushNotifier from receiving a null map.
        Map<String, String> params = message.getParams();
        if (params == null) {
            params = EmptyMaps.INSTANCE;
        }
        PushNotifier.sendNotificationTap(title, content, params);
    }

    @Override
    public final void onTransmissionMessage(Context context, UnvarnishedMessage message) {
        String content = message.getMessage();
        if (content == null) {
            content = "";
        }
        Map<String, String> params = message.getParams();
        if (params == null) {
            params = EmptyMaps.INSTANCE;
        }
        // Pass-through messages have no title, so an empty one is sent and the message text
        // becomes the content.
        PushNotifier.sendDataMessage("", content, params);
    }

    @Override
    public final void onReceiveRegId(Context context, String regId) {
        PushNotifier.sendTokenReady("vivo", regId);
    }
}
