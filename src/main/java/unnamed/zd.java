/*
 * A tracked object that describes itself.
 */
package unnamed;

public abstract class zd implements Tracked {
    @Override
    public abstract String toString();
}
