package pacs.app.galmenix.com.db.table;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 一条搜索历史：自增 id 与关键字。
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
