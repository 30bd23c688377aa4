/*
 * A menu provider that a MenuHost adds and removes.
 */
package unnamed;

public interface MenuProvider {
}
