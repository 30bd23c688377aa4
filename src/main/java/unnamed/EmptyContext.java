/*
 * The scope element that a wrapper adds when its context has none.
 */
package unnamed;

public final class EmptyContext extends ContextElement {
    public EmptyContext() {
        super(ContextKeys.SCOPE_KEY);
    }
}
