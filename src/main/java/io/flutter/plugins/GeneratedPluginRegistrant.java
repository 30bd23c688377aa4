/*
 * Registers the app's Flutter plug-ins with the engine, as the Flutter tool generates it.
 */
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new unnamed.PushFlutterPlugin());
    }
}
