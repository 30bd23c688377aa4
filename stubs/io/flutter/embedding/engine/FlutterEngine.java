/*
 * Stand-in for the Flutter embedding's FlutterEngine: no Dart VM, only the two ends of the message
 * link and the plug-in registry. getDartExecutor() is the platform's messenger that plug-ins use;
 * getDartMessenger() is the same link as the Dart side sees it, for a host that plays that side.
 */
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FlutterEngine {

    /** Registers the plug-ins that the generated registrant adds. */
    public interface PluginRegistry {
        void add(FlutterPlugin plugin);
    }

    /** One end of the link: what it sends reaches the handler that the other end set. */
    private static final class Messenger implements BinaryMessenger {
        private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
        private Messenger peer;

        @Override
        public void send(String channel, Object message, BinaryReply callback) {
            BinaryMessageHandler handler = peer.handlers.get(channel);
            BinaryReply reply = callback != null ? callback : r -> { };
            if (handler == null) {
                reply.reply(null);
            } else {
                handler.onMessage(message, reply);
            }
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            if (handler == null) {
                handlers.remove(channel);
            } else {
                handlers.put(channel, handler);
            }
        }
    }

    private final Messenger platform = new Messenger();
    private final Messenger dart = new Messenger();
    private final List<FlutterPlugin> plugins = new ArrayList<>();
    private final FlutterPlugin.FlutterPluginBinding binding;
    private Activity activity;

    public FlutterEngine(Context context) {
        platform.peer = dart;
        dart.peer = platform;
        binding = new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), platform);
    }

    public BinaryMessenger getDartExecutor() {
        return platform;
    }

    public BinaryMessenger getDartMessenger() {
        return dart;
    }

    public PluginRegistry getPlugins() {
        return plugin -> {
            plugins.add(plugin);
            plugin.onAttachedToEngine(binding);
            if (activity != null && plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(new ActivityPluginBinding(activity));
            }
        };
    }

    public void attachToActivity(Activity activity) {
        this.activity = activity;
        for (FlutterPlugin plugin : plugins) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(new ActivityPluginBinding(activity));
            }
        }
    }

    public void destroy() {
        for (FlutterPlugin plugin : plugins) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
            plugin.onDetachedFromEngine(binding);
        }
        plugins.clear();
        activity = null;
    }
}
