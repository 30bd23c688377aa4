/*
 * A flag that a waiting thread sleeps on until another thread sets it and notifies.
 */
package unnamed;

public final class WaitSignal {
    public boolean signalled;
}
