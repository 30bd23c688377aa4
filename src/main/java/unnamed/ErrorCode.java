/*
 * Error codes of the push API tasks.
 */
package unnamed;

public enum ErrorCode {
    ERROR_INTERNAL_ERROR(1, "internal error"),
    ERROR_NO_APPID(2, "no app id");

    public final int code;
    public final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Builds a new ApiStatus from this constant's code and message; for example, ERROR_NO_APPID
     * gives code 2 and "no app id".
     */
    public ApiStatus toStatus() {
        return new ApiStatus(code, message);
    }
}
