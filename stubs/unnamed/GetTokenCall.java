/*
 * Stand-in for the Honor push SDK's token request: fails before init, otherwise answers the
 * token issued to this app, issuing a new random one when there is none.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.concurrent.Callable;

public final class GetTokenCall implements Callable<String> {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final PushCore core;
    private final boolean automatic;

    public GetTokenCall(PushCore core, boolean automatic) {
        this.core = core;
        this.automatic = automatic;
    }

    @Override
    public String call() {
        synchronized (core) {
            if (core.options == null) {
                throw new IllegalStateException("push core is not initialized");
            }
            if (core.token == null) {
                byte[] bytes = new byte[32];
                RANDOM.nextBytes(bytes);
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    sb.append(String.format("%02x", b & 0xFF));
                }
                core.token = sb.toString();
            }
            return core.token;
        }
    }
}
