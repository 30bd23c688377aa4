/*
 * One statistic for the Oppo push service: message, task and event, sent as a JSON payload.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatMessage {
    public final String messageId;
    public final String taskId;
    public final String event;
    public final long timestamp;

    public StatMessage(String messageId, String taskId, String event, long timestamp) {
        this.messageId = messageId;
        this.taskId = taskId;
        this.event = event;
        this.timestamp = timestamp;
    }

    public String toPayload() {
        try {
            return new JSONObject().put("messageID", messageId).put("taskID", taskId)
                    .put("eventID", event).put("eventTime", timestamp).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
