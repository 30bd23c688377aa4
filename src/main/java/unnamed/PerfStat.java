/*
 * A performance statistic: what was measured and its value.
 */
package unnamed;

public final class PerfStat extends StatItem {
    public int code;
    public long value;
}
