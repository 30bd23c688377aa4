/*
 * An Oppo push message: its type (4098 notification, 4103 app message, 4117 data message), title,
 * content and payload.
 */
package unnamed;

public final class PushMessage {
    public int type;
    public String messageId;
    public String title;
    public String content;
    public String payload;
}
