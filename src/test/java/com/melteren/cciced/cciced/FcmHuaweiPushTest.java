/*
 * Tests the FCM and Huawei push paths end to end through PluginHarness, which plays the Dart side.
 * Each test starts the host activity, triggers a vendor service or an initVendor call, then polls
 * for the matching event on the event channel. The tests check that a body in the data becomes
 * content, that FCM notifications are posted and their taps reported, and that a Huawei token
 * fetch yields either a token or a feedback event carrying the SDK status code.
 */
package com.melteren.cciced.cciced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.beltara.pushcore.FcmMessagingService;
import com.beltara.pushcore.FcmTapReceiver;
import com.beltara.pushcore.HmsPushService;
import com.google.firebase.messaging.RemoteMessage;
import com.huawei.hms.aaid.HmsInstanceId;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class FcmHuaweiPushTest {

    @Test
    public void fcmDataMessageAndNewTokenBecomeEvents() throws Exception {
        PluginHarness dart = new PluginHarness();
        dart.call("initVendor", Collections.singletonMap("vendor", "fcm"));
        // Waiting for token_ready under vendor fcm ensures the getToken reply compared next holds
        // the token that initialization produced; the reply envelope keeps the value at index 1.
        Object current = dart.awaitEvent("token_ready", "fcm").get("token");
        assertNotNull(current);
        assertEquals(current, dart.call("getToken", null).get(1));
        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();
        Map<String, String> data = new HashMap<>();
        data.put("title", "Hello");
        data.put("body", "World");
        service.onMessageReceived(new RemoteMessage(data, null));
        // onNewToken comes after the data message, so the final getToken check must see this
        // replacement token and not the one from initialization.
        service.onNewToken("fcm-token-1");

        Map<?, ?> message = dart.awaitEvent("data", null);
        assertEquals("Hello", message.get("title"));
        // The message's body key is reported under content in the event.
        assertEquals("World", message.get("content"));
        assertEquals("fcm-token-1", dart.call("getToken", null).get(1));
    }

    @Test
    public void fcmNotificationIsPostedAndItsTapBecomesEvent() throws Exception {
        PluginHarness dart = new PluginHarness();
        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("clickAction", "open"),
                new RemoteMessage.Notification("Title", "Body")));
        // A two-millisecond gap separates the two posts; the assertion below expects both to be
        // present as separate notifications.
        Thread.sleep(2);
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("clickAction", "later"),
                new RemoteMessage.Notification("Newer", "Newer body")));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = Shadows.shadowOf(manager).getAllNotifications();
        assertEquals(2, posted.size());
        // The test does not rely on the order of getAllNotifications: it picks the older
        // notification by its title and replays that notification's content intent.
        Notification older = "Title".equals(String.valueOf(posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)))
                ? posted.get(0) : posted.get(1);
        Intent tap = Shadows.shadowOf(older.contentIntent).getSavedIntent();
        // The tap is replayed by handing the saved intent straight to FcmTapReceiver instead of
        // firing the PendingIntent.
        new FcmTapReceiver().onReceive(RuntimeEnvironment.getApplication(), tap);

        Map<?, ?> event = dart.awaitEvent("notification_tap", null);
        assertEquals("Title", event.get("title"));
        assertEquals("Body", event.get("content"));
        // The clickAction from the message data travels through the notification's intent into the
        // tap event.
        assertEquals("open", event.get("clickAction"));
    }

    @Test
    public void huaweiTokenFetchGivesTokenOrFeedbackWithStatusCode() throws Exception {
        PluginHarness dart = new PluginHarness();
        Map<String, Object> config = new HashMap<>();
        config.put("vendor", "huawei");
        config.put("appId", "app-1");
        dart.call("initVendor", config);
        // With an appId in the config the fetch succeeds and the token is reported under vendor
        // huawei.
        Object token = dart.awaitEvent("token_ready", "huawei").get("token");
        assertNotNull(token);
        assertEquals(token, dart.call("getToken", null).get(1));

        // The same map is reused without appId, so the second initVendor must produce a feedback
        // event whose message contains the numeric HmsInstanceId.ARGUMENTS_INVALID status.
        config.remove("appId");
        dart.call("initVendor", config);
        Map<?, ?> feedback = dart.awaitEvent("feedback", "huawei");
        assertTrue(String.valueOf(feedback.get("message")).contains(String.valueOf(HmsInstanceId.ARGUMENTS_INVALID)));
    }

    @Test
    public void huaweiMessageBecomesDataEvent() throws Exception {
        PluginHarness dart = new PluginHarness();
        Map<String, String> data = new HashMap<>();
        data.put("title", "Hw");
        data.put("extra", "1");
        // The service is constructed directly, without a Robolectric lifecycle, and its data has
        // no body key.
        new HmsPushService().onMessageReceived(new com.huawei.hms.push.RemoteMessage(data));
        Map<?, ?> event = dart.awaitEvent("data", null);
        assertEquals("Hw", event.get("title"));
        // With no body, content comes out as an empty string rather than null, and the whole data
        // map is passed on under data.
        assertEquals("", event.get("content"));
        assertEquals(data, event.get("data"));
    }
}
