/*
 * The start command (./start, see README): launches MainActivity under Robolectric as the host and
 * plays the Dart side of the plug-in: it listens on push_flutter/events, sends each method call of
 * its command line (a method name, optionally followed by its JSON arguments) over push_flutter
 * through the engine's messenger, and prints every reply and event. "@file" reads the calls from a
 * file, one per line.
 */
package com.melteren.cciced.cciced;

import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

public final class PushConsole {
    public static void main(String[] args) throws Exception {
        List<String> words = new ArrayList<>();
        for (String arg : args) {
            if (arg.startsWith("@")) {
                for (String line : Files.readAllLines(Paths.get(arg.substring(1)))) {
                    line = line.trim();
                    if (!line.isEmpty() && !line.startsWith("#")) {
                        int space = line.indexOf(' ');
                        words.add(space < 0 ? line : line.substring(0, space));
                        if (space >= 0) {
                            words.add(line.substring(space + 1).trim());
                        }
                    }
                }
            } else {
                words.add(arg);
            }
        }
        List<Failure> failures = new ArrayList<>();
        RunNotifier notifier = new RunNotifier();
        notifier.addListener(new RunListener() {
            @Override
            public void testFailure(Failure failure) {
                failures.add(failure);
            }
        });
        // Robolectric loads Session in its own class loader, so the calls travel as a property.
        System.setProperty("push.calls", String.join("\n", words));
        new RobolectricTestRunner(Session.class).run(notifier);
        for (Failure failure : failures) {
            System.err.println(failure.getTrace());
        }
        // The plug-in's executors keep threads alive, so the session ends here.
        System.exit(failures.isEmpty() ? 0 : 1);
    }

    /** The session that Robolectric runs: the host activity and the Dart side. */
    public static final class Session {
        @Test
        public void run() throws Exception {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            BinaryMessenger dart = activity.getFlutterEngine().getDartMessenger();
            dart.setMessageHandler("push_flutter/events", (message, reply) -> {
                System.out.println("event: " + ((List<?>) message).get(1));
                reply.reply(null);
            });
            dart.send("push_flutter/events", new MethodCall("listen", null), null);
            settle();
            String[] words = System.getProperty("push.calls").split("\n", -1);
            for (int i = 0; i < words.length; i++) {
                String method = words[i];
                if (method.isEmpty()) {
                    continue;
                }
                Object arguments = null;
                if (i + 1 < words.length && words[i + 1].matches("\\s*[\\[{].*")) {
                    arguments = toJava(new JSONTokener(words[++i]).nextValue());
                }
                AtomicBoolean replied = new AtomicBoolean();
                dart.send("push_flutter", new MethodCall(method, arguments), reply -> {
                    replied.set(true);
                    List<?> envelope = (List<?>) reply;
                    if (envelope == null) {
                        System.out.println(method + " -> no handler");
                    } else if ("success".equals(envelope.get(0))) {
                        System.out.println(method + " -> success: " + envelope.get(1));
                    } else if ("error".equals(envelope.get(0))) {
                        System.out.println(method + " -> error " + envelope.get(1) + ": " + envelope.get(2));
                    } else {
                        System.out.println(method + " -> not implemented");
                    }
                });
                // A reply may come later from a background thread (canReachGoogle); wait up to 10 s.
                for (int wait = 0; wait < 100 && !replied.get(); wait++) {
                    Shadows.shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(100);
                }
                settle();
            }
        }

        /** Lets background work finish and runs what it posted to the main thread. */
        private static void settle() throws InterruptedException {
            for (int i = 0; i < 10; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        private static Object toJava(Object json) throws Exception {
            if (json instanceof JSONObject) {
                JSONObject object = (JSONObject) json;
                Map<String, Object> map = new LinkedHashMap<>();
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, toJava(object.get(key)));
                }
                return map;
            }
            if (json instanceof JSONArray) {
                JSONArray array = (JSONArray) json;
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(toJava(array.get(i)));
                }
                return list;
            }
            return json == JSONObject.NULL ? null : json;
        }
    }
}
