/*
 * Report helpers: the id of this process's reports, and which reports are not sent.
 */
package unnamed;

import java.util.UUID;

public final class ReportUtils {
    private static final String SOURCE_ID = UUID.randomUUID().toString();

    private ReportUtils() {
    }

    public static String getSourceId() {
        return SOURCE_ID;
    }

    /** A missing report, or one with no data, category or target, is not sent. */
    public static boolean isSkipped(ReportData data, boolean strict) {
        return data == null || data.data == null || data.category == null || data.targetPackage == null;
    }
}
