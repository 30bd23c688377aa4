/*
 * A tracked object that describes itself.
 */
package unnamed;

public abstract class SelfDescribing implements Tracked {
    @Override
    public abstract String toString();
}
