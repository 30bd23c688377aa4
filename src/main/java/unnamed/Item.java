/*
 * An item that an ItemSource hands out.
 */
package unnamed;

public interface Item {
}
