/*
 * Stand-in for the upload of a report from inside the vendor's push service app to the vendor's
 * servers, which are not reachable here: each report is kept in sent, in order.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReportSender {
    public static final List<ReportData> sent = new CopyOnWriteArrayList<>();

    private ReportSender() {
    }

    public static void send(Context context, ReportData data) {
        sent.add(data);
    }
}
