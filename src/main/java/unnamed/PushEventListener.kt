/*
 * PushNotifier's callback while a plug-in is attached: hands each event map, on the main thread,
 * to the plug-in's Dart event sink (nothing is sent while Dart has no listener).
 */
package unnamed

class PushEventListener(val plugin: PushFlutterPlugin) {
    fun onEvent(event: Map<*, *>) {
        plugin.eventSink?.success(event)
    }
}
