/*
 * Copies the prebuilt status.db from assets to the app's database path once, then answers each
 * status list with a raw query on that copy, turned into Status objects by one shared query
 * method. createDataBase must run before any query: getReadableDatabase would otherwise create an
 * empty file at that path, the copy would then be skipped, and queries would find no statuses
 * table.
 */
package in.telmenia.hindistatus;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the statuses from the database shipped in assets/, copied to the app's database path on
 * first run. Table statuses: _id, category (Marathi's type 1 to 8), status.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "status.db";
    private final Context myContext;

    public DataBaseHelper(Context context) {
        // Version 1 with an empty onCreate and onUpgrade means the helper never builds or migrates
        // a schema, so the table comes only from the copied file.
        super(context, DB_NAME, null, 1);
        myContext = context;
    }

    public void createDataBase() throws IOException {
        File dbFile = myContext.getDatabasePath(DB_NAME);
        // An existing file is kept as it is, even if the asset has changed, so a new asset is
        // copied only when no file is at the path yet.
        if (dbFile.exists()) {
            return;
        }
        // The databases folder may not exist yet on first run, and FileOutputStream cannot create
        // it.
        dbFile.getParentFile().mkdirs();
        try (InputStream in = myContext.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(dbFile)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
        }
    }

    public List<Status> getAllStatus() throws SQLException {
        return query("SELECT status FROM statuses ORDER BY _id", null);
    }

    public List<Status> getDostiStatus() throws SQLException {
        return getCategory(1);
    }

    public List<Status> getLoveStatus() throws SQLException {
        return getCategory(2);
    }

    public List<Status> getFamilyStatus() throws SQLException {
        return getCategory(3);
    }

    public List<Status> getAttiStatus() throws SQLException {
        return getCategory(4);
    }

    public List<Status> getComedyStatus() throws SQLException {
        return getCategory(5);
    }

    public List<Status> getJivanStatus() throws SQLException {
        return getCategory(6);
    }

    public List<Status> getMotivStatus() throws SQLException {
        return getCategory(7);
    }

    public List<Status> getOtherStatus() throws SQLException {
        return getCategory(8);
    }

    private List<Status> getCategory(int category) throws SQLException {
        // Categories 1 to 8 map in order to getDostiStatus through getOtherStatus.
        return query("SELECT status FROM statuses WHERE category = ? ORDER BY _id",
                new String[]{String.valueOf(category)});
    }

    private List<Status> query(String sql, String[] args) throws SQLException {
        List<Status> statuses = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                statuses.add(new Status(cursor.getString(0)));
            }
        }
        return statuses;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
