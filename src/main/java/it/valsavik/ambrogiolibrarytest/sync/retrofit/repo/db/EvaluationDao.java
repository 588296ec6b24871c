/*
 * Stores and loads evaluations, each a rating and free-text notes, in the evaluation table, linked
 * by record_id. getEvaluations queries one record id and passes the cursor to parseCursor, which
 * maps each row and closes the cursor. insertEvaluations writes a list of Evaluation objects, one
 * row each.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.Evaluation;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class EvaluationDao {
    final AmbrogioDbHelper dbHelper;

    public EvaluationDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * The record id is bound as a ? parameter; no matching rows gives an empty list.
     */
    public List<Evaluation> getEvaluations(String recordId) {
        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM evaluation WHERE record_id = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{recordId});
        return parseCursor(cursor);
    }


    /**
     * evaluation_rating is read with getInt and notes and record_id as strings. A null cursor
     * returns an empty list, and a non-null cursor is closed before returning.
     */
    private List<Evaluation> parseCursor(Cursor cursor) {

        List<Evaluation> evaluations = new ArrayList<>();

        if (cursor != null) {

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    Evaluation e = new Evaluation();
                    e.setId(cursor.getString(cursor.getColumnIndex("record_id")));
                    e.setNotes(cursor.getString(cursor.getColumnIndex("evaluation_notes")));
                    e.setRating(cursor.getInt(cursor.getColumnIndex("evaluation_rating")));
                    evaluations.add(e);
                } while (cursor.moveToNext());
            }

            cursor.close();
        }
        return evaluations;
    }

    /**
     * No transaction is opened here, so each insert stands alone and a failing row does not undo
     * the ones before it.
     */
    public void insertEvaluations(List<Evaluation> evaluations) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        for (Evaluation ev : evaluations) {
            ContentValues cv = new ContentValues();
            cv.put("record_id", ev.getId());
            cv.put("evaluation_rating", ev.getRating());
            cv.put("evaluation_notes", ev.getNotes());

            long result = db.insert("evaluation", null, cv);

            // insert's -1 failure value is only logged under the Evaluation tag; the caller is not
            // informed.
            if (result == -1) {
                Timber.tag("Evaluation").d("Error While insert Record");
            }
        }

    }

}
