/*
 * Opens the SQLite database "base_db" at schema version 1 through OrmLite and creates the
 * search-history table when the database is first created. getInstance hands out one shared
 * instance, and the DAO classes look up their OrmLite DAOs from it.
 */
package pacs.app.galmenix.com.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import pacs.app.galmenix.com.db.table.HHSearchHistory;

public class HHDbHelper extends OrmLiteSqliteOpenHelper {
    private HHDbHelper(Context context) {
        super(context, "base_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, HHSearchHistory.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {

    }

    private static HHDbHelper mDbHelp;

    public static HHDbHelper getInstance(Context c) {
        synchronized (HHDbHelper.class) {
            // Using the application context keeps the shared helper from holding on to whichever
            // Activity first asked for it.
            c = c.getApplicationContext();
            if (mDbHelp == null)
                synchronized (HHDbHelper.class) {
                    mDbHelp = new HHDbHelper(c);
                }
            return mDbHelp;
        }
    }
}
