/*
 * Traffic records waiting to be written, and the database helper that they are written with.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TrafficRecorder {
    public static final Object lock = new Object();
    public static final List<TrafficRecord> pending = new ArrayList<>();
    public static TrafficDbHelper dbHelper;

    private TrafficRecorder() {
    }
}
