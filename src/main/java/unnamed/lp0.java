/*
 * Key lookups for a single dispatch context element.
 */
package unnamed;

public final class lp0 {
    private lp0() {
    }

    /** The element itself when it has the key, otherwise null. */
    public static ba i(ba element, ca key) {
        return element.getKey() == key ? element : null;
    }

    /** The empty context when the element has the key, otherwise the element. */
    public static da n(ba element, ca key) {
        return element.getKey() == key ? kf.a : element;
    }
}
