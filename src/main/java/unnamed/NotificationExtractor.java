/*
 * Takes the notification out of a delivered result, or null when it holds none.
 */
package unnamed;

public interface NotificationExtractor {
    Object extractNotification(ResultHolder holder);
}
