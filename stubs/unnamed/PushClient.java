/*
 * Stand-in for the Honor push SDK's token callback: a fetched token goes to
 * PushNotifier.sendTokenReady for honor, a failure becomes honor feedback.
 */
package unnamed;

public final class PushClient implements QueuedTask.Callback {
    private final int kind;

    public PushClient(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        PushNotifier.sendTokenReady("honor", (String) result);
    }

    @Override
    public void onFailure(Exception error) {
        PushNotifier.sendFeedback("honor", "getPushToken failed: " + error);
    }
}
