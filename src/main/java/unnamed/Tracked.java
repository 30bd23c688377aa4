/*
 * Something shown in logs by its description.
 */
package unnamed;

public interface Tracked {
}
