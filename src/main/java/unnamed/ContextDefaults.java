/*
 * The context a copy uses when none is given.
 */
package unnamed;

public final class ContextDefaults {
    public static final da DEFAULT = kf.a;

    private ContextDefaults() {
    }
}
