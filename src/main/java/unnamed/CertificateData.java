/*
 * A signing certificate, compared by its encoded bytes.
 */
package unnamed;

import java.util.Arrays;

public abstract class CertificateData {
    public abstract byte[] getBytes();

    @Override
    public boolean equals(Object other) {
        // Two certificates are equal when their encoded bytes match, whatever their subclass.
        return other instanceof CertificateData && Arrays.equals(getBytes(), ((CertificateData) other).getBytes());
    }

    @Override
    public int hashCode() {
        // Hashes the same bytes that equals compares, so equal certificates hash alike.
        return Arrays.hashCode(getBytes());
    }
}
