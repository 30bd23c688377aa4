/*
 * Result of a push registration: code 0 is success, with the registration ids.
 */
package unnamed;

import java.util.List;

public final class RegisterResult {
    public final long resultCode;
    public final String reason;
    public final List regIds;

    public RegisterResult(long resultCode, String reason, List regIds) {
        this.resultCode = resultCode;
        this.reason = reason;
        this.regIds = regIds;
    }
}
