/*
 * A numbered key of the injection graph.
 */
package unnamed;

public final class DispatchKey {
    public final int id;

    public DispatchKey(int id) {
        this.id = id;
    }
}
