/*
 * The token that a get-token task answers.
 */
package unnamed;

public final class PushTokenResult {
    public final String token;

    public PushTokenResult(String token) {
        this.token = token;
    }
}
