/*
 * Holds one injected instance.
 */
package unnamed;

public final class InstanceHolder {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
