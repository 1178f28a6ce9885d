/*
 * Single-method callback that applies changes to a given SQLiteDatabase.
 */
package app.store;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseMigration {
    void migrate(SQLiteDatabase db);
}
