/*
 * A signing certificate given as its encoded bytes.
 */
package unnamed;

public final class ByteCertificateData extends CertificateData {
    private final byte[] bytes;

    public ByteCertificateData(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }
}
