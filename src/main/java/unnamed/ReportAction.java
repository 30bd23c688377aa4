/*
 * What a report records.
 */
package unnamed;

public enum ReportAction {
    Register, Unregister, Receive, Click
}
