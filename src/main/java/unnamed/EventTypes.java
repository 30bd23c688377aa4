/*
 * Names of the push event message types (the eventMessageType extra).
 */
package unnamed;

public final class EventTypes {
    private EventTypes() {
    }

    /** The name of a type; empty for an unknown or missing type. */
    public static String nameOf(int type) {
        switch (type) {
            case 2000:
                return "notification_message";
            case 6000:
                return "pass_through_message";
            default:
                return "";
        }
    }
}
