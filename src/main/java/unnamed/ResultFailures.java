/*
 * Wraps a throwable as a failed result value.
 */
package unnamed;

public final class ResultFailures {
    private ResultFailures() {
    }

    public static Object create(Throwable error) {
        return new Nulls.Failure(error);
    }
}
