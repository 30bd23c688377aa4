/*
 * A method call together with the result that answers it.
 */
package unnamed;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Keeps the call so that its arguments can be read later; both helpers answer the same result,
 * which Flutter expects to be answered once per call.
 */
public final class ResultUtils {
    public final MethodCall call;
    public final MethodChannel.Result result;

    public ResultUtils(MethodCall call, MethodChannel.Result result) {
        this.call = call;
        this.result = result;
    }

    public void success(Object value) {
        result.success(value);
    }

    public void report(String code, String message) {
        // The error details are always null, so only the code and the message reach Dart.
        result.error(code, message, null);
    }
}
