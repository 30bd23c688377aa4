/*
 * Creates the platform's default trust manager factory.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.net.ssl.TrustManagerFactory;

public final class TrustManagers {
    private TrustManagers() {
    }

    /**
     * The algorithm comes from the ssl.TrustManagerFactory.algorithm security property. The
     * factory returned is not initialized, so TlsSocketFactory's init call is still needed before
     * its trust managers are used.
     */
    public static TrustManagerFactory create() throws NoSuchAlgorithmException {
        return TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    }
}
