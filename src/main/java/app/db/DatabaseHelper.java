/*
 * Keeps one SQLite file named bebek under the app's databases directory, copying a bundled asset
 * of the same name over it whenever no readable copy of at least version 2 is present. Callers run
 * checkDatabase, then openDatabase, and afterwards query through the public database field, which
 * holds a read-only handle. setFavorite opens and closes a writable handle of its own for each
 * update. The static instance and databasePath fields are shared by all users of the class, and
 * every constructor call sets databasePath again.
 */
package app.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Shared helper that callers create lazily; nothing in this class assigns it.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static DatabaseHelper instance;
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        // Opens the database named bebek at version 2, the same number checkDatabase treats as
        // current.
        super(context, "bebek", null, 2);
        // Built from the parent of the files directory, so it points at the app's data directory
        // plus databases/, where copyDatabase writes and both open calls read.
        DatabaseHelper.databasePath = context.getFilesDir().getParentFile().getPath() + "/databases/";
        this.context = context;
    }

    public final void copyDatabase() throws IOException {
        InputStream input = this.context.getAssets().open("bebek");
        OutputStream output = new FileOutputStream(DatabaseHelper.databasePath + "bebek");
        byte[] buffer = new byte[1024];
        while (true) {
            int read = input.read(buffer);
            // Each chunk of up to 1024 bytes is written as soon as it is read, and a result of -1
            // ends the copy and closes both streams; the target file is replaced, not appended to.
            if (read > 0) {
                output.write(buffer, 0, read);
            } else {
                output.flush();
                output.close();
                input.close();
                return;
            }
        }
    }

    // Copies the bundled database from the assets unless one of at least version 2 is already present.
    public void checkDatabase() {
        boolean upToDate = false;
        SQLiteDatabase existing = null;
        try {
            // A missing or unreadable file throws here and counts as absent.
            existing = SQLiteDatabase.openDatabase(DatabaseHelper.databasePath + "bebek", null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
        }
        if (existing != null) {
            int version = existing.getVersion();
            existing.close();
            if (2 <= version) {
                upToDate = true;
            }
        }
        if (!upToDate) {
            // Opening through the helper creates the bebek database when it is absent, so a file
            // exists before copyDatabase replaces its contents with the asset.
            getReadableDatabase();
            try {
                copyDatabase();
            } catch (IOException e2) {
                // The checked IOException becomes an unchecked Error, so callers of checkDatabase
                // need not handle it.
                throw new Error("Veritaban\u00fd kopyalanamad\u00fd");
            }
        }
    }

    @Override
    public synchronized void close() {
        // Closes the read-only handle from openDatabase before the helper's own handle.
        SQLiteDatabase openDb = this.database;
        if (openDb != null) {
            openDb.close();
        }
        super.close();
    }

    public void openDatabase() {
        // Read-only handle. Writes go through setFavorite's own writable database. An earlier
        // handle is closed before it is replaced.
        if (this.database != null) {
            this.database.close();
        }
        this.database = SQLiteDatabase.openDatabase(DatabaseHelper.databasePath + "bebek", null, SQLiteDatabase.OPEN_READONLY);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS isimler(id integer primary key autoincrement, isimler TEXT NOT NULL, cinsiyet TEXT NOT NULL,favori integer)");
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any file older than version 2 loses its isimler table and gets a new empty one; an
        // upgrade from 1 to 2, for example, drops and recreates it.
        if (oldVersion < 2) {
            db.execSQL("DROP TABLE IF EXISTS isimler");
            onCreate(db);
            return;
        }
        throw new IllegalStateException("onUpgrade() with unknown oldVersion " + oldVersion);
    }

    public void setFavorite(int id, String favori) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("favori", favori);
        // Changes at most the one row whose id matches, storing favori as the given string, which
        // the favorites query later matches with LIKE.
        writableDatabase.update("isimler", contentValues, "id= ?", new String[]{String.valueOf(id)});
        writableDatabase.close();
    }

    public Context context;
    public static String databasePath;
}
