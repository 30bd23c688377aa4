/*
 * The fold step that adds one element to a dispatch context (kind 1): the element replaces any
 * element under its key. A context of several elements is a Combined one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextPlus implements Function2 {
    public final int kind;

    public ContextPlus(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        CoroutineContext.Element element = (CoroutineContext.Element) second;
        // Dropping the element's key from the context built so far makes the new element replace
        // an old one rather than sit beside it. Example: adding B to a context holding A and B2,
        // where B2 uses B's key, leaves rest A and then gives Combined(A, B).
        CoroutineContext rest = ((CoroutineContext) first).minusKey(element.getKey());
        // When nothing else remains, the element alone is returned as the context, with no
        // Combined wrapper.
        return rest == EmptyCoroutineContext.INSTANCE ? element : new Combined(rest, element);
    }

    /** A context holding the left context's elements and one more element. */
    public static final class Combined implements CoroutineContext {
        private final CoroutineContext left;
        private final CoroutineContext.Element element;

        Combined(CoroutineContext left, CoroutineContext.Element element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public Object fold(Object initial, Function2 operation) {
            // Folds the left chain first and this element last, so elements are visited from
            // oldest to newest.
            return operation.invoke(left.fold(initial, operation), element);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            // Adds the other context's elements one at a time through the same replace step as
            // invoke.
            return context == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext) context.fold(this, new ContextPlus(1));
        }

        @Override
        public CoroutineContext.Element get(CoroutineContext.Key key) {
            // Checks the newest element first and only then searches the left chain.
            CoroutineContext.Element found = element.get(key);
            return found != null ? found : left.get(key);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key key) {
            if (element.get(key) != null) {
                // When this element holds the key, removing it leaves exactly the left chain.
                return left;
            }
            CoroutineContext newLeft = left.minusKey(key);
            // Returns this when the left chain had no such key, so the identity checks stay cheap.
            // When the left chain becomes empty, only the bare element is returned.
            return newLeft == left ? this : newLeft == EmptyCoroutineContext.INSTANCE ? element : new Combined(newLeft, element);
        }

        @Override
        public boolean equals(Object other) {
            // The left chains and the last elements are compared in the same order, so the same
            // elements added in a different order are not equal.
            return other instanceof Combined && ((Combined) other).left.equals(left) && ((Combined) other).element.equals(element);
        }

        @Override
        public int hashCode() {
            return left.hashCode() + element.hashCode();
        }
    }
}
