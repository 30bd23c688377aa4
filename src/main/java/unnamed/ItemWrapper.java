/*
 * Wraps a fixed Item so it can be passed where an ItemSource is expected, always reporting itself
 * as not ready.
 */
package unnamed;

/**
 * A {@link ItemSource} implementation to wrap an existing {@link Item} instance.
 */
public final class ItemWrapper implements ItemSource {

    public final Item source;

    public ItemWrapper(Item source) {
        this.source = source;
    }

    @Override
    public final Item getSource() {
        return source;
    }

    /**
     * Always returns {@code false}.
     *
     * @see ItemSource#isReady()
     */
    @Override
    public final boolean isReady() {
        return false;
    }
}
