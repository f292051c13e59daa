/*
 * Maps one row of the search_history table through ORMLite annotations. The database generates the
 * integer id on insert, and only the keyword is exposed for reading or setting.
 */
package pacs.app.galmenix.com.db.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A search history entry: auto-increment id and keyword.
 */
@DatabaseTable(tableName = "search_history")
public class HHSearchHistory {
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;
    @DatabaseField(columnName = "key")
    private String key;

    public HHSearchHistory() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
