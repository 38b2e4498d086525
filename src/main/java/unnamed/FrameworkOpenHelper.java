/*
 * Opens a SQLite database at version 1 and hands creation to an OpenHelper.Callback. It can place
 * the file in the no-backup directory. If opening the writable database throws and data loss is
 * allowed, it deletes the file and tries once more.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public final class FrameworkOpenHelper extends SQLiteOpenHelper implements OpenHelper {
    private final Context context;
    private final OpenHelper.Callback callback;
    private final boolean allowDataLossOnRecovery;

    public FrameworkOpenHelper(Context context, String name, OpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        // A non-null name with useNoBackupDirectory becomes a full path under getNoBackupFilesDir.
        // A null name keeps SQLiteOpenHelper's in-memory database.
        super(context, name != null && useNoBackupDirectory ? new File(context.getNoBackupFilesDir(), name).getPath() : name, null, 1);
        this.context = context;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper calls this only when the database is first created, and the callback
        // builds the schema.
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        try {
            return super.getWritableDatabase();
        } catch (SQLiteException e) {
            // The error is rethrown when recovery is off, or for an in-memory database, which has
            // no file to delete.
            if (!allowDataLossOnRecovery || getDatabaseName() == null) {
                throw e;
            }
            // An unreadable database is deleted and created again.
            SQLiteDatabase.deleteDatabase(context.getDatabasePath(getDatabaseName()));
            // The retry is not caught, so a second failure reaches the caller.
            return super.getWritableDatabase();
        }
    }
}
