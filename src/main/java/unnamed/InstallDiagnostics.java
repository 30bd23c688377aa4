/*
 * Receives the outcome of a profile install: that the profile is compressed, and each result code
 * with its data (the exception for the error codes).
 */
package unnamed;

public interface InstallDiagnostics {
    void logCompressedProfile();

    void logInstallResult(int code, Object data);
}
