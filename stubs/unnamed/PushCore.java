/*
 * Stand-in for the Honor push SDK's core: its options once initialized, the executor that runs
 * queued calls, and the token that the push service issued to this app (null while none is).
 */
package unnamed;

public final class PushCore {
    public static final PushCore INSTANCE = new PushCore();

    public PushOptions options;
    public final TaskExecutor executor = new TaskExecutor();
    public String token;

    private PushCore() {
    }
}
