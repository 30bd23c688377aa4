/*
 * Unpacks the title, content and data bundle that FcmMessagingService put on the tap intent, using
 * empty defaults for any missing extra. It then passes them to PushNotifier.sendNotificationTap.
 */
package com.beltara.pushcore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import unnamed.PushNotifier;

/**
 * FCM 通知点击接收器。
 * 接收点击通知后的回调，转发给 PushNotifier。
 */
public final class FcmTapReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        if (title == null) {
            title = "";
        }
        String content = intent.getStringExtra("content");
        if (content == null) {
            content = "";
        }
        Bundle bundleData = intent.getBundleExtra("data");
        if (bundleData == null) {
            bundleData = new Bundle();
        }

        Map<String, String> data = new HashMap<>();
        // Only string values survive; a key whose value is null or not a String is skipped.
        for (String key : bundleData.keySet()) {
            String value = bundleData.getString(key);
            if (value != null) {
                data.put(key, value);
            }
        }

        PushNotifier.sendNotificationTap(title, content, data);
    }
}
