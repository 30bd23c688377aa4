/*
 * Outcome of an API task: code 0 is success.
 */
package unnamed;

public final class ApiStatus {
    public final int code;
    public final String message;

    public ApiStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
