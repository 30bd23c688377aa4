/*
 * Stand-in for the Flutter embedding's FlutterActivity: onCreate creates an engine, runs the app's
 * generated plug-in registrant (io.flutter.plugins.GeneratedPluginRegistrant, looked up by name as
 * the embedding does, and skipped where an app has none) and attaches the plug-ins to this activity. No Dart code runs.
 */
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getMethod("registerWith", FlutterEngine.class)
                    .invoke(null, flutterEngine);
        } catch (ClassNotFoundException e) {
            // An app with no plug-ins has no registrant.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("plug-in registration failed", e);
        }
        flutterEngine.attachToActivity(this);
    }

    @Override
    protected void onDestroy() {
        flutterEngine.destroy();
        super.onDestroy();
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
