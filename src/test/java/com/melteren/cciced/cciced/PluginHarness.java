package com.melteren.cciced.cciced;

import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import unnamed.PushManager;

/** Starts MainActivity and plays the Dart side: listens for events and sends method calls. */
final class PluginHarness {
    final MainActivity activity;
    final BinaryMessenger dart;
    final List<Map<?, ?>> events = new CopyOnWriteArrayList<>();

    PluginHarness() {
        // The manager is process-wide; each test's application gets a fresh one.
        PushManager.instance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = activity.getFlutterEngine().getDartMessenger();
        dart.setMessageHandler("push_flutter/events", (message, reply) -> events.add((Map<?, ?>) ((List<?>) message).get(1)));
        dart.send("push_flutter/events", new MethodCall("listen", null), null);
        idle();
    }

    /** Sends a call and answers its reply envelope, e.g. ["success", value]. */
    List<?> call(String method, Object arguments) {
        AtomicReference<Object> reply = new AtomicReference<>();
        dart.send("push_flutter", new MethodCall(method, arguments), reply::set);
        idle();
        return (List<?>) reply.get();
    }

    /** The first event with this type and vendor, waiting up to two seconds for it. */
    Map<?, ?> awaitEvent(String type, String vendor) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle();
            for (Map<?, ?> event : events) {
                if (type.equals(event.get("type")) && (vendor == null || vendor.equals(event.get("vendor")))) {
                    return event;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
