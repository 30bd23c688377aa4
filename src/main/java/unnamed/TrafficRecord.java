/*
 * Traffic of one push message: the app, when, over which network, how many bytes, whether
 * received (1) or sent (0), and the SIM's subscriber id.
 */
package unnamed;

public final class TrafficRecord {
    public String packageName;
    public long messageTs;
    public int networkType;
    public long bytes;
    public int rcv;
    public String imsi;
}
