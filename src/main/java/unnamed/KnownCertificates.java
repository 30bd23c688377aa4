/*
 * The signing certificates that count as Google's, release certificate first. The build carries
 * none of Google's certificates: set them here before a Play services package can pass
 * PushRegistry.isGoogleSigned.
 */
package unnamed;

public final class KnownCertificates {
    public static CertificateData[] certificates = new CertificateData[0];

    private KnownCertificates() {
    }
}
