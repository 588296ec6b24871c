/*
 * Syslog record of a start with an area index and code 0. The constructor does not set mType, so
 * getType returns the default 0, and getAreaIndex returns the index as given, unlike State, which
 * adds one.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

public class Start extends BaseSyslog {

    private final int areaIndex;

    public Start(int progressId, int timestamp, int areaIndex) {
        super(progressId, timestamp);
        this.areaIndex = areaIndex;
    }

    public int getAreaIndex() {
        return areaIndex;
    }

    @Override
    public int getCode() {
        return 0;
    }

    @Override
    public void showHelp(View v) {
    }

    @Override
    public void insertStm(SQLiteDatabase db, String recordId) {
    }
}
