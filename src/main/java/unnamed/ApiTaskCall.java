/*
 * Relays the outcome of an API task, identified by a uri, to its callback. Kind 0 expects a
 * PushTokenResult, and every other kind completes with no value. When no callback is attached, the
 * call is treated as canceled and only logged.
 */
package unnamed;

import android.util.Log;

public final class ApiTaskCall
{
    public TaskSource callback;
    public TaskHandle task;
    public final int kind;
    public final String uri;
    public final ApiRequest helper;
    
    public ApiTaskCall(final String uri, final int kind) {
        this.kind = kind;
        this.uri = uri;
        this.helper = new ApiRequest(uri);
    }
    
    /**
     * A status code of 0 means success; any other code is passed to the callback as an error.
     */
    public final void onTaskComplete(ApiStatus status, final Object o) {
        if (this.callback != null) {
            switch (this.kind) {
                case 0: {
                    final int code = status.code;
                    if (code == 0) {
                        // A success whose result has any other type, including null, becomes an
                        // internal-error status and is reported as a failure.
                        if (o instanceof PushTokenResult) {
                            this.callback.trySetResult((PushTokenResult)o);
                            break;
                        }
                        status = ErrorCode.ERROR_INTERNAL_ERROR.toStatus();
                    }
                    Log.e("GetPushTokenTask", "task execute failed. error:" + status.code);
                    this.callback.trySetError(status);
                    break;
                }
                default: {
                    final int code = status.code;
                    if (code == 0) {
                        // Kinds other than 0 carry no payload, so success completes with null.
                        this.callback.trySetResult(null);
                        break;
                    }
                    Log.e("VoidTask", "task execute failed. error:" + status.code);
                    this.callback.trySetError(status);
                    break;
                }
            }
            return;
        }
        // Reached only when callback is null.
        Log.e("TaskApiCall", "This Task has been canceled, uri:".concat(this.uri));
    }
}
