/*
 * Forwards Huawei push data messages and new tokens to PushNotifier.
 */
package com.beltara.pushcore;


import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import java.util.Map;

import unnamed.PushNotifier;

/**
 * HMS 推送服务（华为）。
 */
public final class HmsPushService extends HmsMessageService {

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getDataOfMap();
        // Title and content come only from the data keys "title" and "body" and are empty when
        // absent. The whole data map is passed on as received.
        String title = data.get("title");
        if (title == null) {
            title = "";
        }
        String content = data.get("body");
        if (content == null) {
            content = "";
        }
        PushNotifier.sendDataMessage(title, content, data);
    }

    @Override
    public final void onNewToken(String token) {
        // Tokens are tagged "huawei".
        PushNotifier.sendTokenReady("huawei", token);
    }
}
