/*
 * Tracks whether its lifecycle owner is started.
 */
package unnamed;

public final class StartedTracker {
    public boolean started;
}
