/*
 * A source that tn wraps.
 */
package unnamed;

public interface vn {
}
