/*
 * Supplies a writable SQLiteDatabase and nests a Callback that is given the database on create.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface OpenHelper {
    SQLiteDatabase getWritableDatabase();

    interface Callback {
        void onCreate(SQLiteDatabase db);
    }
}
