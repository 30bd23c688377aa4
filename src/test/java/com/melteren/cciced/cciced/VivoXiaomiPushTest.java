package com.melteren.cciced.cciced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.beltara.pushcore.VivoPushReceiver;
import com.beltara.pushcore.XiaomiPushReceiver;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DbTask;
import unnamed.EventStat;
import unnamed.StatConfigBuilder;
import unnamed.StatManager;
import unnamed.TrafficRecord;
import unnamed.TrafficRecorder;

@RunWith(RobolectricTestRunner.class)
public class VivoXiaomiPushTest {

    @Test
    public void vivoTapPassThroughAndTokenBecomeEvents() throws Exception {
        PluginHarness dart = new PluginHarness();
        dart.call("initVendor", Collections.singletonMap("vendor", "vivo"));
        Context app = RuntimeEnvironment.getApplication();
        VivoPushReceiver receiver = new VivoPushReceiver();
        // The tap's custom parameters are expected at the top level of the event, next to title.
        receiver.onNotificationMessageClicked(app, new UPSNotificationMessage("Vt", "Vc", Collections.singletonMap("clickAction", "go")));
        receiver.onTransmissionMessage(app, new UnvarnishedMessage("pass", null));

        Map<?, ?> tap = dart.awaitEvent("notification_tap", null);
        assertEquals("Vt", tap.get("title"));
        assertEquals("go", tap.get("clickAction"));
        Map<?, ?> data = dart.awaitEvent("data", null);
        assertEquals("pass", data.get("content"));
        // A pass-through message with null parameters arrives with an empty map as its data.
        assertEquals(Collections.emptyMap(), data.get("data"));
    }

    @Test
    public void vivoAndXiaomiInitVendorRegisterAndGiveToken() throws Exception {
        PluginHarness dart = new PluginHarness();
        // The same harness registers both vendors in turn. Each registration answers on a
        // background thread, so the test waits for token_ready, and getToken must then return the
        // newest vendor's token at index 1.
        for (String vendor : new String[] {"vivo", "xiaomi"}) {
            Map<String, Object> config = new HashMap<>();
            config.put("vendor", vendor);
            config.put("appId", "app-1");
            config.put("appKey", "key-1");
            dart.call("initVendor", config);
            Object token = dart.awaitEvent("token_ready", vendor).get("token");
            assertNotNull(token);
            assertEquals(token, dart.call("getToken", null).get(1));
        }
    }

    @Test
    public void xiaomiRegisterWithoutKeysGivesFeedback() throws Exception {
        PluginHarness dart = new PluginHarness();
        dart.call("initVendor", Collections.singletonMap("vendor", "xiaomi"));
        assertTrue(String.valueOf(dart.awaitEvent("feedback", "xiaomi").get("message")).contains("resultCode=70000001, reason="));
    }

    @Test
    public void receivedXiaomiMessageQueuesEventStatForUpload() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // StatManager is a shared instance, so uploads are switched on and pendingEvents is
        // emptied under its own lock; get(0) then reads this test's event.
        StatManager manager = StatManager.getInstance(app);
        StatConfigBuilder on = new StatConfigBuilder();
        on.uploadSwitch = 1;
        manager.config = on.build(app);
        synchronized (manager.pendingEvents) {
            manager.pendingEvents.clear();
        }

        new XiaomiPushReceiver().onReceive(app, new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE")
                .putExtra("eventMessageType", 2000).putExtra("messageId", "m-1"));
        // The event is queued on another thread, so the test polls at most 100 times at 20 ms,
        // about two seconds. If nothing arrives, get(0) throws.
        for (int i = 0; i < 100 && manager.pendingEvents.isEmpty(); i++) {
            Thread.sleep(20);
        }
        EventStat stat = (EventStat) manager.pendingEvents.get(0);
        assertEquals("m-1", stat.messageId);
        // A message of eventMessageType 2000 is expected to be recorded with event code 2003.
        assertEquals(2003, stat.eventCode);
    }

    @Test
    public void trafficRecordWrittenByDbTaskReadsBack() {
        Context app = RuntimeEnvironment.getApplication();
        // Clearing the helper makes DbTask set one up; the query below reads through the helper
        // that the run left behind.
        TrafficRecorder.dbHelper = null;
        TrafficRecord record = new TrafficRecord();
        record.packageName = "com.example";
        record.messageTs = 1234L;
        record.networkType = 1;
        record.bytes = 512L;
        record.rcv = 1;
        record.imsi = "460001";
        synchronized (TrafficRecorder.lock) {
            TrafficRecorder.pending.add(record);
        }
        // run() is called directly, so the write finishes on this thread before the query.
        new DbTask(1, app).run();

        try (Cursor cursor = TrafficRecorder.dbHelper.getReadableDatabase().rawQuery(
                "SELECT message_ts, bytes, imsi FROM traffic WHERE package_name = ?", new String[] {"com.example"})) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1234L, cursor.getLong(0));
            assertEquals(512L, cursor.getLong(1));
            assertEquals("460001", cursor.getString(2));
        }
        // Records that have been written are removed from the pending queue.
        assertTrue(TrafficRecorder.pending.isEmpty());
    }
}
