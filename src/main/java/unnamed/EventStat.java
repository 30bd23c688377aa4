/*
 * A statistic of one push message event.
 */
package unnamed;

public final class EventStat extends StatItem {
    public String eventType;
    public String messageId;
    public int eventCode;
    public String extra;
}
