/*
 * Holds a Dart event sink for DispatchTask kind 2, which sends an event list to it.
 */
package unnamed;

import io.flutter.plugin.common.EventChannel;

public final class EventSink {
    public final EventChannel.EventSink sink;

    public EventSink(EventChannel.EventSink sink) {
        this.sink = sink;
    }
}
