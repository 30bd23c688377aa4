/*
 * The key of a dispatch context element.
 */
package unnamed;

public interface ca {
}
