// Stand-in for Firebase datatransport's SQLiteEventStore, obfuscated as app.store.EventStore.
package app.store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.garmin.charts.ChartOptions;
import app.garmin.queue.TaskQueue;
import app.transport.PayloadEncoding;

public class EventStore implements StoreSource, persistence.EventQueue {

    /** The encoding of payloads stored without one. */
    public static final PayloadEncoding encoding = new PayloadEncoding("proto");

    public final ChartOptions clock;
    public final TaskQueue uptimeClock;
    public final RetryPolicy config;
    private final BackupFile schema;

    public EventStore(ChartOptions clock, TaskQueue uptimeClock, RetryPolicy config, BackupFile schema) {
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.schema = schema;
    }

    public SQLiteDatabase getDatabase() {
        return schema.getWritableDatabase();
    }

    /** Reads the cursor with the mapper and closes it. */
    public static Object query(Cursor cursor, RowMapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
