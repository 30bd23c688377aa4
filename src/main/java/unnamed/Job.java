/*
 * A unit of background work.
 */
package unnamed;

public interface Job {
    void run();
}
