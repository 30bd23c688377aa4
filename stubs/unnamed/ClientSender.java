/*
 * Stand-in for the hand-over of a report from the app to the vendor's push service, which is not
 * installed here: each report is kept in sent, in order.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ClientSender {
    public static final List<ReportData> sent = new CopyOnWriteArrayList<>();

    private ClientSender() {
    }

    public static void send(Context context, ReportData data) {
        sent.add(data);
    }
}
