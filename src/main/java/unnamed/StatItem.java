/*
 * One recorded push statistic.
 */
package unnamed;

/**
 * StatManager puts PerfStat subclasses in the performance queue and every other item in the event
 * queue.
 */
public abstract class StatItem {
    public int category;
    public int subCategory;
    public long timestamp;
    public String source;
    public String sdkVersion;
}
