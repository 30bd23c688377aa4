/*
 * Whether the plug-in's crash handler is already installed in this process.
 */
package unnamed;

public abstract class CrashReportingState {
    public static volatile boolean installed;
}
