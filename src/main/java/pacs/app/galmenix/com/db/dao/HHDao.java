/*
 * Generic base for the app's OrmLite tables. A subclass supplies the DAO for its entity type and
 * inherits insert, delete-all and list-all operations, which log SQL errors and return a fallback
 * value instead of throwing. Each instance holds the shared database helper that subclasses use to
 * look up their DAO.
 */
package pacs.app.galmenix.com.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.db.HHDbHelper;

public abstract class HHDao<T, ID> {
    abstract public Dao<T, ID> getDao();

    private final HHDbHelper mHelper;

    public HHDao(Context c) {
        mHelper = HHDbHelper.getInstance(c);
    }

    public int add(T entity) {
        try{
            Dao<T, ID> dao = getDao();
            return dao.create(entity);
        }catch (Exception e) {
            e.printStackTrace();
            // -1 marks a failed insert, since create otherwise returns the number of rows written.
            return -1;
        }
    }

    public void clearAll() {
        try{
            Dao<T, ID> dao = getDao();
            dao.delete(dao.queryForAll());
        }catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public  List<T> getAll() {
        try{
            Dao<T, ID> dao = getDao();

            return dao.queryForAll();
        }catch (Exception e) {
            e.printStackTrace();
        }
        // An empty list, not null, is returned on failure, so callers can iterate without a check.
        return new ArrayList<>();
    }

    public HHDbHelper getmHelper() {
        return mHelper;
    }
}
