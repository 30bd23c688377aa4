/*
 * A BouncyCastle BKS key store read from a stream (no password), as GRS trusts its servers by.
 */
package unnamed;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

public final class BksKeyStore {
    public final KeyStore keyStore;

    public BksKeyStore(InputStream in) throws IOException {
        try (InputStream stream = in) {
            keyStore = KeyStore.getInstance("BKS", new BouncyCastleProvider());
            keyStore.load(stream, null);
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot read BKS key store", e);
        }
    }
}
