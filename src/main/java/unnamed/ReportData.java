/*
 * One quality report: what it is about, its data and where it goes. fieldFlags marks the fields
 * that are set (0 counter, 2 fromSdk).
 */
package unnamed;

import java.util.BitSet;

public final class ReportData {
    public final BitSet fieldFlags = new BitSet();
    public String category;
    public String channel;
    public long counter;
    public String data;
    public boolean fromSdk;
    public long timestamp;
    public String packageName;
    public String targetPackage;
    public String sourceId;
    public String eventName;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        fieldFlags.set(1, true);
    }
}
