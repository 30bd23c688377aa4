/*
 * Keys of dispatch context elements: SCOPE_KEY marks the element that owns a scope's work.
 */
package unnamed;

public final class ContextKeys {
    public static final ca SCOPE_KEY = new ca() {
    };

    private ContextKeys() {
    }
}
