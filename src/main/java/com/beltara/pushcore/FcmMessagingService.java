/*
 * Receives Firebase Cloud Messaging pushes and token updates and forwards them to PushNotifier.
 * Title and body come from the notification part when it is non-blank, otherwise from the data
 * keys "title" and "body", otherwise they are empty. Data-only messages go straight to
 * PushNotifier. Messages with a notification part are posted as a local notification whose tap
 * broadcasts to FcmTapReceiver with the title, body and data.
 */
package com.beltara.pushcore;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.EmptyMaps;
import unnamed.NotificationChannels;
import unnamed.PushNotifier;
import kotlin.text.StringsKt;

/**
 * FCM 消息服务。
 */
public final class FcmMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        // A null data map becomes the shared empty map, so the lookups below need no null checks.
        if (data == null) {
            data = EmptyMaps.INSTANCE;
        }

        String title = null;
        RemoteMessage.Notification notification = message.getNotification();
        if (notification != null) {
            String t = notification.getTitle();
            // A blank title counts as missing, so a title of "  " falls back to data["title"], and
            // to "" if that key is absent.
            if (t != null && !StringsKt.isBlank(t)) {
                title = t;
            }
        }
        if (title == null) {
            String t = (String) data.get("title");
            title = t != null ? t : "";
        }

        String body = null;
        RemoteMessage.Notification notification2 = message.getNotification();
        if (notification2 != null) {
            String b = notification2.getBody();
            if (b != null && !StringsKt.isBlank(b)) {
                body = b;
            }
        }
        if (body == null) {
            String b = (String) data.get("body");
            body = b != null ? b : "";
        }

        // Copies the data in its iteration order; this copy feeds both the data-message path and
        // the tap bundle.
        Map<String, String> hashMap = new LinkedHashMap<>(data);

        // With no notification part, nothing is posted here and PushNotifier receives the message
        // as data.
        if (message.getNotification() == null) {
            PushNotifier.sendDataMessage(title, body, hashMap);
        } else {
            Object systemService = getSystemService("notification");
            NotificationManager nm = systemService instanceof NotificationManager
                    ? (NotificationManager) systemService : null;
            // Without a NotificationManager the message is dropped.
            if (nm == null) return;

            Bundle dataBundle = new Bundle();
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                dataBundle.putString(entry.getKey(), entry.getValue());
            }

            Intent tapIntent = new Intent(this, FcmTapReceiver.class);
            tapIntent.putExtra("title", title);
            tapIntent.putExtra("content", body);
            tapIntent.putExtra("data", dataBundle);

            // The id is the current time in milliseconds cast to int, so successive messages
            // normally get different ids and don't replace each other. It is also the request
            // code, so each notification keeps its own PendingIntent and extras. FLAG_IMMUTABLE
            // stops whoever fires it from changing those extras.
            int notificationId = (int) System.currentTimeMillis();
            PendingIntent tapPendingIntent = PendingIntent.getBroadcast(
                    this, notificationId, tapIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder builder;
            // API 26 and later need a notification channel, so that builder comes from
            // NotificationChannels; older versions use the plain constructor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = NotificationChannels.createBuilder(this);
            } else {
                builder = new Notification.Builder(this);
            }

            Notification.Builder built = builder
                    .setContentTitle(title)
                    .setContentText(body)
                    .setSmallIcon(android.R.drawable.ic_dialog_info)
                    .setAutoCancel(true)
                    .setContentIntent(tapPendingIntent);

            try {
                nm.notify(notificationId, built.build());
            } catch (Throwable t) {
                StringBuilder sb = new StringBuilder("通知展示失败: ");
                sb.append(t.getMessage());
                PushNotifier.sendFeedback("fcm", sb.toString());
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        // Each new registration token is forwarded tagged "fcm".
        PushNotifier.sendTokenReady("fcm", token);
    }
}
