/*
 * Robolectric tests that drive the push plug-in through PluginHarness, calling channel methods by
 * name and awaiting events by type and vendor. Each reply comes back as a list: "success" followed
 * by the value, or just "notImplemented". Two pieces of state outlive a single call and are
 * handled here: the static Build.MANUFACTURER, which is saved and put back around each test, and
 * crash.log in the app's files directory.
 */
package com.melteren.cciced.cciced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import unnamed.CrashLogHandler;
import unnamed.PushNotifier;

@RunWith(RobolectricTestRunner.class)
public class PushFlutterPluginTest {
    /**
     * JUnit builds a new instance for each test, so this field captures the manufacturer before a
     * test overwrites it.
     */
    private final String manufacturer = Build.MANUFACTURER;

    @After
    public void restoreManufacturer() {
        // The badge test sets this static field to "vivo" and then "unknown", so the saved value
        // is put back after every test.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", manufacturer);
    }

    @Test
    public void initVendorHonorGivesTokenUntilUnregistered() throws Exception {
        PluginHarness dart = new PluginHarness();
        // initVendor answers success with no value, and the token arrives later as a token_ready
        // event. That is why the test waits for the event rather than reading the reply.
        assertEquals(Arrays.asList("success", null), dart.call("initVendor", Collections.singletonMap("vendor", "honor")));

        Map<?, ?> ready = dart.awaitEvent("token_ready", "honor");
        assertNotNull(ready);
        // getToken has to give back the same token that the event carried.
        assertEquals(Arrays.asList("success", ready.get("token")), dart.call("getToken", null));
        NotificationManager notifications = (NotificationManager) dart.activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Initialisation also creates at least one notification channel and asks for a permission
        // with request code 1001.
        assertFalse(notifications.getNotificationChannels().isEmpty());
        assertEquals(1001, Shadows.shadowOf(dart.activity).getLastRequestedPermission().requestCode);

        dart.call("unregisterVendor", null);
        // After unregisterVendor, getToken answers success with a null token.
        assertEquals(Arrays.asList("success", null), dart.call("getToken", null));
    }

    @Test
    public void eventsStillReachTheLaterEngineWhenAnEarlierOneDetaches() throws Exception {
        // The earlier activity sets up its own engine and plug-in before the harness does.
        // Destroying it detaches that instance, yet a feedback sent through the static
        // PushNotifier must still reach the later engine's listener.
        ActivityController<MainActivity> earlier = Robolectric.buildActivity(MainActivity.class).setup();
        PluginHarness later = new PluginHarness();
        earlier.destroy();
        PushNotifier.sendFeedback("fcm", "after detach");
        assertNotNull(later.awaitEvent("feedback", "fcm"));
    }

    @Test
    public void unknownVendorAndUnknownMethod() {
        PluginHarness dart = new PluginHarness();
        // An unknown vendor is not an error: the call still answers success with a null value, and
        // the following getToken and empty-alias setAlias do the same.
        assertEquals(Arrays.asList("success", null), dart.call("initVendor", Collections.singletonMap("vendor", "nobody")));
        assertEquals(Arrays.asList("success", null), dart.call("getToken", null));
        assertEquals(Arrays.asList("success", null), dart.call("setAlias", Collections.singletonMap("alias", "")));
        // An unrecognised method gives a one-element list rather than an error.
        assertEquals(Collections.singletonList("notImplemented"), dart.call("noSuchMethod", null));
    }

    @Test
    public void availabilityAnswers() {
        PluginHarness dart = new PluginHarness();
        assertEquals(Arrays.asList("success", false), dart.call("hasGms", null));
        assertEquals(Arrays.asList("success", true), dart.call("isFcmAvailable", null));
    }

    @Test
    public void badgeIsSetPerManufacturerAndClearedOnResume() {
        // With the manufacturer set to "vivo", setBadge answers true and sends a launcher
        // broadcast whose notificationNum is 3.
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "vivo");
        PluginHarness dart = new PluginHarness();
        assertEquals(Arrays.asList("success", true), dart.call("setBadge", Collections.singletonMap("count", 3)));
        assertEquals(3, lastBadgeBroadcast().getIntExtra("notificationNum", -1));

        // This initVendor call carries no vendor, only autoClearBadge. Setting up a new
        // MainActivity afterwards must broadcast a badge count of 0.
        dart.call("initVendor", Collections.singletonMap("autoClearBadge", true));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, lastBadgeBroadcast().getIntExtra("notificationNum", -1));

        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "unknown");
        // For a manufacturer that is not handled, clearBadge answers success with false.
        assertEquals(Arrays.asList("success", false), dart.call("clearBadge", null));
    }

    @Test
    public void crashLeftByEarlierRunArrivesOnListenAndClearCrashDeletesIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        IllegalStateException error = new IllegalStateException("boom");
        error.setStackTrace(new StackTraceElement[0]);
        // Calling uncaughtException directly writes crash.log without killing the test thread. The
        // harness built next must report it as a "crash" feedback event and delete the file.
        new CrashLogHandler(Looper.getMainLooper().getThread(), app, null).uncaughtException(new Thread("worker"), error);
        File crashLog = new File(app.getFilesDir(), "crash.log");
        PluginHarness dart = new PluginHarness();
        Map<?, ?> crash = dart.awaitEvent("feedback", "crash");
        assertTrue(String.valueOf(crash.get("message")).contains("boom"));
        assertFalse(crashLog.exists());

        // A file written afterwards stands in for a fresh crash, and clearCrash must remove it.
        Files.write(crashLog.toPath(), "again".getBytes(StandardCharsets.UTF_8));
        dart.call("clearCrash", null);
        assertFalse(crashLog.exists());
    }

    /**
     * Walks the broadcasts from newest to oldest and returns the last one with the launcher badge
     * action. It returns null when none was sent, so a caller's getIntExtra would then throw.
     */
    private static Intent lastBadgeBroadcast() {
        List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if ("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM".equals(sent.get(i).getAction())) {
                return sent.get(i);
            }
        }
        return null;
    }
}
