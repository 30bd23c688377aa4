/*
 * The lowest Google Play services version code that the app accepts.
 */
package unnamed;

public final class GmsConstants {
    public static final int minVersion = 12451000;

    private GmsConstants() {
    }
}
