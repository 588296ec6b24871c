package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.stats;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reply of restapi/stats/all: the number of record sets of the account and the rows per table
 * ("tables": {table name: rows}).
 */
public class SyncStatistics {
    @SerializedName("record_count")
    private int recordCount = 0;
    @SerializedName("tables")
    private Map<String, Integer> tables = new LinkedHashMap<>();

    public int getRecordCount() {
        return recordCount;
    }

    public List<TableStatistics> getTableStatistics() {
        List<TableStatistics> list = new ArrayList<>();
        // tables is null when the reply holds "tables": null, and then the returned list is empty.
        if (tables != null) {
            // The list follows the map's iteration order, and a new list is built on each call.
            for (Map.Entry<String, Integer> table : tables.entrySet()) {
                list.add(new TableStatistics(table.getKey(), table.getValue()));
            }
        }
        return list;
    }
}
