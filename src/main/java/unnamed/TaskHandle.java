/*
 * A running API task whose outcome arrives later.
 */
package unnamed;

public interface TaskHandle {
}
