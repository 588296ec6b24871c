package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.stats;

import com.google.gson.annotations.SerializedName;

/**
 * A row count on the server: of the account's record sets (restapi/stats/availablerecords, no table
 * name) or of one table (restapi/stats/all).
 */
public class TableStatistics {
    @SerializedName("table_name")
    private String tableName;
    @SerializedName("record_count")
    private int recordCount = 0;

    /**
     * This no-arg constructor lets Gson build instances with the field defaults, so a missing
     * record_count stays 0.
     */
    public TableStatistics() {
    }

    /**
     * Used for the per-table rows that SyncStatistics builds from its tables map.
     */
    public TableStatistics(String tableName, int recordCount) {
        this.tableName = tableName;
        this.recordCount = recordCount;
    }

    public String getTableName() {
        return tableName;
    }

    public int getRecordCount() {
        return recordCount;
    }
}
