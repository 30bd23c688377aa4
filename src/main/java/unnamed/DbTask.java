/*
 * A background task whose work depends on kind: kind 0 runs the Job in payload. Any other kind
 * treats payload as a Context and writes the pending traffic records into the traffic table of a
 * local SQLite database in one transaction.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public final class DbTask extends BaseTask {
    public final int kind;
    public final Object payload;

    public DbTask(int kind, Object payload) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void runTask() {
        switch (this.kind) {
            case 0:
                ((Job)payload).run();
                break;
            default:
                List<TrafficRecord> list;
                // Copies and clears the shared queue under its lock, so records added during the
                // write go to the next batch and none are written twice.
                synchronized(TrafficRecorder.lock) {
                    list = new ArrayList<>(TrafficRecorder.pending);
                    TrafficRecorder.pending.clear();
                }
                Context context = (Context)payload;
                try {
                    synchronized (TrafficDbHelper.lock) {
                        // The helper is created once, lazily, and shared through TrafficRecorder;
                        // creating it and writing both happen under the helper lock.
                        if (TrafficRecorder.dbHelper == null) {
                            TrafficRecorder.dbHelper = new TrafficDbHelper(context, "traffic.db", null, 1);
                        }
                        SQLiteDatabase wd = TrafficRecorder.dbHelper.getWritableDatabase();
                        // The whole batch is one transaction: if anything throws before
                        // setTransactionSuccessful, endTransaction rolls back every row of the
                        // batch.
                        wd.beginTransaction();
                        try {
                            for (TrafficRecord record : list) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("package_name", record.packageName);
                                contentValues.put("message_ts", record.messageTs);
                                contentValues.put("network_type", record.networkType);
                                contentValues.put("bytes", record.bytes);
                                contentValues.put("rcv", record.rcv);
                                contentValues.put("imsi", record.imsi);
                                wd.insert("traffic", null, contentValues);
                            }
                            wd.setTransactionSuccessful();
                        } finally {
                            wd.endTransaction();
                        }
                    }
                } catch (Throwable th) {
                    // Errors are only logged; the batch has already left the queue, so its records
                    // are not retried.
                    ErrorLog.logError(th);
                }
        }
    }
}
