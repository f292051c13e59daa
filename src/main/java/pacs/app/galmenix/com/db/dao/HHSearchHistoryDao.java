/*
 * Stores search-history entries keyed by their search text. Adding an entry first removes an
 * existing row with the same key, and listing returns rows ordered by descending id.
 */
package pacs.app.galmenix.com.db.dao;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.db.table.HHSearchHistory;

public class HHSearchHistoryDao extends HHDao<HHSearchHistory, String> {
    public HHSearchHistoryDao(Context c) {
        super(c);
    }

    @Override
    public List<HHSearchHistory> getAll() {
        QueryBuilder<HHSearchHistory, String> queryBuilder = getDao().queryBuilder();
        // OrmLite reads false as descending, so the row with the highest id comes back first.
        queryBuilder.orderBy("id", false);
        try {
            return queryBuilder.query();
        }catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    @Override
    public Dao<HHSearchHistory, String> getDao() {
        try {
            return getmHelper().getDao(HHSearchHistory.class);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        return null;
    }

    @Override
    public int add(HHSearchHistory entity) {
        try{
            Dao<HHSearchHistory, String> dao = getDao();
            // Only the first matching row is deleted. Re-adding "ct" when one "ct" row exists
            // leaves a single row, now holding the new entity.
            List<HHSearchHistory> oriData = dao.queryForEq("key", entity.getKey());
            if(oriData != null && !oriData.isEmpty()) {
                dao.delete(oriData.get(0));
            }
            return dao.create(entity);
        }catch (SQLException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
