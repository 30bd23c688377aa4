/*
 * Stand-in for the Flutter embedding's MethodChannel. A call arrives on the messenger as a
 * MethodCall; the handler's answer goes back as a list: ["success", value] or
 * ["error", code, message, details] or ["notImplemented"].
 */
package io.flutter.plugin.common;

import java.util.Arrays;

public final class MethodChannel {

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null
                : (message, reply) -> handler.onMethodCall((MethodCall) message, new Result() {
                    @Override
                    public void success(Object result) {
                        reply.reply(Arrays.asList("success", result));
                    }

                    @Override
                    public void error(String errorCode, String errorMessage, Object errorDetails) {
                        reply.reply(Arrays.asList("error", errorCode, errorMessage, errorDetails));
                    }

                    @Override
                    public void notImplemented() {
                        reply.reply(Arrays.asList("notImplemented"));
                    }
                }));
    }

    /** Sends a call to the other side's handler for this channel; the reply envelope goes to callback. */
    public void invokeMethod(String method, Object arguments, BinaryMessenger.BinaryReply callback) {
        messenger.send(name, new MethodCall(method, arguments), callback);
    }
}
