/*
 * The push channels that a report names, each under its key; Invalid for an unknown key.
 */
package unnamed;

public enum PushChannel {
    Xiaomi("xiaomi"), Huawei("huawei"), Honor("honor"), Oppo("oppo"), Vivo("vivo"), Fcm("fcm"), Invalid("invalid");

    public final String key;

    PushChannel(String key) {
        this.key = key;
    }
}
