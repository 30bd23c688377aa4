/*
 * Argument checks with the caller's message.
 */
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
