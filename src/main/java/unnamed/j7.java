/*
 * Wraps a throwable as a failed result value.
 */
package unnamed;

public final class j7 {
    private j7() {
    }

    public static Object d(Throwable error) {
        return new Nulls.Failure(error);
    }
}
