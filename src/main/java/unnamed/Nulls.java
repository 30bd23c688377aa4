/*
 * Reads failed result values.
 */
package unnamed;

public final class Nulls {
    private Nulls() {
    }

    /** A failed result. */
    public static final class Failure {
        public final Throwable error;

        Failure(Throwable error) {
            this.error = error;
        }
    }

    /** The throwable of a failed result, or null for any other value. */
    public static Throwable failureOf(Object result) {
        return result instanceof Failure ? ((Failure) result).error : null;
    }
}
