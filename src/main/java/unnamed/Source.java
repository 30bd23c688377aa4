/*
 * A source that SourceHolder wraps.
 */
package unnamed;

public interface Source {
}
