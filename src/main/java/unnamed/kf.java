/*
 * The empty dispatch context.
 */
package unnamed;

public final class kf implements da {
    public static final kf a = new kf();

    private kf() {
    }

    @Override
    public Object e(Object initial, fn operation) {
        return initial;
    }

    @Override
    public da f(da context) {
        return context;
    }

    @Override
    public ba h(ca key) {
        return null;
    }

    @Override
    public da j(ca key) {
        return this;
    }
}
