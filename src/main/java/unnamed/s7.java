/*
 * The fold step that adds one element to a dispatch context (kind 1): the element replaces any
 * element under its key. A context of several elements is a Combined one.
 */
package unnamed;

public final class s7 implements fn {
    public final int kind;

    public s7(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        ba element = (ba) second;
        da rest = ((da) first).j(element.getKey());
        return rest == kf.a ? element : new Combined(rest, element);
    }

    /** A context holding the left context's elements and one more element. */
    public static final class Combined implements da {
        private final da left;
        private final ba element;

        Combined(da left, ba element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public Object e(Object initial, fn operation) {
            return operation.invoke(left.e(initial, operation), element);
        }

        @Override
        public da f(da context) {
            return context == kf.a ? this : (da) context.e(this, new s7(1));
        }

        @Override
        public ba h(ca key) {
            ba found = element.h(key);
            return found != null ? found : left.h(key);
        }

        @Override
        public da j(ca key) {
            if (element.h(key) != null) {
                return left;
            }
            da newLeft = left.j(key);
            return newLeft == left ? this : newLeft == kf.a ? element : new Combined(newLeft, element);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Combined && ((Combined) other).left.equals(left) && ((Combined) other).element.equals(element);
        }

        @Override
        public int hashCode() {
            return left.hashCode() + element.hashCode();
        }
    }
}
