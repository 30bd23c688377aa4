/*
 * A menu provider that an fu host adds and removes.
 */
package unnamed;

public interface ju {
}
