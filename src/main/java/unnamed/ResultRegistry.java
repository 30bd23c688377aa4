/*
 * The registry of an activity's pending activity-result callbacks.
 */
package unnamed;

public final class ResultRegistry {
}
