/*
 * A stream of states.
 */
package unnamed;

public abstract class StateStream {
}
