/*
 * Tracks whether its lifecycle owner is started.
 */
package unnamed;

public final class r30 {
    public boolean f;
}
