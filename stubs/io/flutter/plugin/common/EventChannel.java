/*
 * Stand-in for the Flutter embedding's EventChannel. The listening side sends the call "listen" or
 * "cancel" on the channel; events go back on the same channel name as ["success", event].
 */
package io.flutter.plugin.common;

import java.util.Arrays;

public final class EventChannel {

    public interface EventSink {
        void success(Object event);
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            MethodCall call = (MethodCall) message;
            if ("listen".equals(call.method)) {
                handler.onListen(call.arguments, new EventSink() {
                    @Override
                    public void success(Object event) {
                        messenger.send(name, Arrays.asList("success", event), null);
                    }
                });
            } else {
                handler.onCancel(call.arguments);
            }
            reply.reply(null);
        });
    }
}
