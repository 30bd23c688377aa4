/*
 * How a reported action ended.
 */
package unnamed;

public enum ReportStatus {
    Success, Failure
}
