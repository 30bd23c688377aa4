/*
 * A task whose pending method-channel result DispatchTask kind 8 answers.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

public final class TaskImpl {
    public final MethodChannel.Result result;

    public TaskImpl(MethodChannel.Result result) {
        this.result = result;
    }
}
