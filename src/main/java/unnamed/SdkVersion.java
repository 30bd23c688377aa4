/*
 * The version code of the app's push library, sent with bucket requests.
 */
package unnamed;

public final class SdkVersion {
    public static final int CODE = 1;

    private SdkVersion() {
    }

    public static int get() {
        return CODE;
    }
}
