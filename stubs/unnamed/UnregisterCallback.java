/*
 * Stand-in for the Honor push SDK's delete callback: after a delete PushNotifier holds no honor
 * token; a failure becomes honor feedback.
 */
package unnamed;

public final class UnregisterCallback implements QueuedTask.Callback {
    private final int kind;

    public UnregisterCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        PushNotifier.honorToken = null;
    }

    @Override
    public void onFailure(Exception error) {
        PushNotifier.sendFeedback("honor", "deletePushToken failed: " + error);
    }
}
