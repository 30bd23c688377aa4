/*
 * Stand-in for the Flutter embedding's BinaryMessenger (Flutter is not served by any registry).
 * Messages are handed over as objects, with no codec: send gives a message to the handler that the
 * other side set for the channel's name, and the handler answers through the reply.
 */
package io.flutter.plugin.common;

public interface BinaryMessenger {

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }

    void send(String channel, Object message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);
}
