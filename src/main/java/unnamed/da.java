/*
 * A dispatch context: a set of elements, one per key. f adds another context (its elements win),
 * h finds the element for a key, j drops it, e folds over the elements.
 */
package unnamed;

public interface da {
    Object e(Object initial, fn operation);

    da f(da context);

    ba h(ca key);

    da j(ca key);
}
