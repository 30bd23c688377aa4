/*
 * A retry setting: how long one attempt may take and how long to wait between attempts.
 */
package unnamed;

public interface IntervalConfig {
    long getTimeoutMillis();

    long getIntervalMillis();
}
