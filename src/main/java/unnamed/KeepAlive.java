/*
 * Holds the app's keep-alive controller.
 */
package unnamed;

public final class KeepAlive {
    public static final KeepAliveController controller = new KeepAliveController();

    private KeepAlive() {
    }
}
