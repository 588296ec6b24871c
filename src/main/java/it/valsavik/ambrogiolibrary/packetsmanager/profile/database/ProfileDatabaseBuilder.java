/*
 * Rebuilds the local profile database from a parsed Profile on a new background thread. Existing
 * tables are cleared first. Every section of the profile is then inserted inside one SQLite
 * transaction, with one insert helper per table. The caller learns the outcome only through the
 * transaction listener: a commit triggers onProfileDatabaseBuilt and a rollback triggers
 * onProfileDatabaseBuiltError. The public method returns as soon as the thread starts, and the
 * callbacks run on that worker thread.
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;

import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Action;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Documents;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Files;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Firmwares;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Lines;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Links;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Manuals;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Models;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Notes;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Profile;

/**
 * Profile database builder.
 */

public class ProfileDatabaseBuilder extends ProfileQueryHelper{

    /**
     * Builds a sqlite-database with the profile's info.
     *
     * @param  profile The Profile object to be parsed.
     * @param  listener The OnBuildProfileDatabaseListener notified of the events.
     */
    public static void buildProfileSqlSchema (final Profile profile, final OnBuildProfileDatabaseListener listener) {

        // Wraps the caller's listener so that the transaction outcome decides which callback
        // fires.
        final OnDatabaseListener dbListener = new OnDatabaseListener (listener);

        Thread thread = new Thread (() -> {
            // Runs before the transaction begins, so a later rollback does not bring the cleared
            // data back.
            deleteExistingProfileDb ();

            // Obtained inside the worker thread, so opening the database does not block the
            // caller.
            SQLiteDatabase db = ProfileDbHelper.getInstance().getWritableDatabase();

            try {
                // Opens an exclusive transaction and registers the wrapper, whose onCommit or
                // onRollback fires when endTransaction runs.
                db.beginTransactionWithListener(dbListener);

                insertLinksRecords (db, profile);

                insertDocumentsRecords (db, profile);

                insertNotesRecords (db, profile);

                insertLinesRecords (db, profile);

                insertModelsRecords (db, profile);

                insertFirmwaresRecords (db, profile);

                insertFilesRecords (db, profile);

                insertManualsRecord (db, profile);

                insertDependenciesRecords (db, profile);

                insertActionsRecords (db, profile);

                // Reached only if every insert helper returned normally; if any threw, this is
                // skipped and endTransaction rolls back everything inserted so far.
                db.setTransactionSuccessful ();
            } catch (Exception e) {
                // Only logs the error; the failure is still reported, because
                // setTransactionSuccessful was skipped.
                e.printStackTrace();
            } finally {
                // Always ends the transaction, which either commits or rolls back and so invokes
                // one of the listener's two methods.
                db.endTransaction();
            }
        });
        // No reference to the thread is kept, so callers cannot join it and learn the result only
        // through the listener.
        thread.start();
    }

    private static void deleteExistingProfileDb () {
        ProfileDbHelper.getInstance().deleteAllTables();
    }

    private static void insertLinksRecords (SQLiteDatabase db, Profile profile) {
        for (Links l : profile.getLinks()) {
            ContentValues values = new ContentValues();
            values.put("name", l.getName());
            values.put("image", l.getImage());
            values.put("lang", l.getLang());
            values.put("url", l.getUrl());
            values.put("title", l.getTitle());
            values.put("description", l.getDescription());
            values.put("to_download", l.getToDownload());

            // SQLiteDatabase.insert reports a rejected row by returning -1 rather than throwing,
            // and the result is not checked, so a single rejected row does not abort the build.
            db.insert("links", null, values);
        }
    }

    private static void insertDocumentsRecords (SQLiteDatabase db, Profile profile) {
        for (Documents d : profile.getDocuments()) {
            ContentValues values = new ContentValues();
            values.put("name", d.getName());
            values.put("type", d.getType());
            values.put("lang", d.getLang());
            values.put("path", d.getPath());
            values.put("title", d.getTitle());
            values.put("description", d.getDescription());
            values.put("date", d.getDate());

            db.insert("documents", null, values);
        }
    }

    private static void insertNotesRecords (SQLiteDatabase db, Profile profile) {
        for (Notes n : profile.getNotes()) {
            ContentValues values = new ContentValues();
            values.put("name", n.getName());
            values.put("lang", n.getLang());
            values.put("description", n.getDescription());
            values.put("image", n.getImage());

            db.insert("notes", null, values);
        }
    }

    private static void insertLinesRecords (SQLiteDatabase db, Profile profile) {
        for (Lines l : profile.getLines()) {
            ContentValues values = new ContentValues();
            values.put("name", l.getName());
            values.put("description", l.getDescription());
            values.put("image", l.getImage());
            values.put("documents", l.getDocuments());

            db.insert("lines", null, values);
        }
    }

    private static void insertModelsRecords (SQLiteDatabase db, Profile profile) {
        for (Models m : profile.getModels()) {
            ContentValues values = new ContentValues();
            values.put("modeltype", m.getModelType());
            values.put("programid", m.getProgramId());
            values.put("name", m.getName());
            values.put("line", m.getLine());
            values.put("model", m.getModel());
            values.put("description", m.getDescription());
            values.put("image", m.getImage());
            values.put("documents", m.getDocuments());

            // Without an upgrade, the two upgrade columns are left out of the insert and take the
            // table's default value.
            if (m.upgrade != null)
            {
                values.put("upgrade_programid", m.upgrade.programId);
                values.put("upgrade_note", m.upgrade.note);
            }

            db.insert("models", null, values);
        }
    }

    private static void insertFirmwaresRecords (SQLiteDatabase db, Profile profile) {
        for (Firmwares f : profile.getfirmwares()) {
            ContentValues values = new ContentValues();
            values.put("programid", f.getProgramId());
            values.put("name", f.getName());
            values.put("type", f.getType());
            values.put("priority", f.getPriority());
            values.put("path", f.getPath());
            values.put("boards", f.getBoards());
            values.put("description", f.getDescription());
            values.put("actions", f.getActions());
            values.put("documents", f.getDocuments());
            values.put("notes", f.getNotes());

            db.insert("firmwares", null, values);
        }
    }

    private static void insertFilesRecords (SQLiteDatabase db, Profile profile) {
        for (Files f : profile.getFiles()) {
            ContentValues values = new ContentValues();
            values.put("path", f.getPath());
            values.put("revision", f.getRevision());
            values.put("config", f.getConfig());
            values.put("md5", f.getMd5());

            db.insert("files", null, values);
        }
    }

    private static void insertDependenciesRecords (SQLiteDatabase db, Profile profile) {
        for (Dependencies d : profile.getDependencies()) {
            ContentValues values = new ContentValues();
            values.put("device", d.getDevice());
            values.put("path", d.getPath());
            values.put("revision", d.getRevision());
            values.put("main", d.getMain());
            values.put("programid", d.getProgramId());
            values.put("hardware", d.getHardware());

            db.insert("dependencies", null, values);
        }
    }

    /**
     * Writes one manuals row per program id. getProgramIds holds a comma-separated list, and each
     * part is parsed with Integer.decode, which also accepts hex and octal forms. For example,
     * "0x10,20" yields two rows with programid 16 and 20.
     */
    private static void insertManualsRecord (SQLiteDatabase db, Profile profile) {
        for (Manuals m : profile.getManuals()) {
            String[] progsIds = m.getProgramIds ().split(",");
            for (String progId: progsIds) {
                ContentValues values = new ContentValues();
                // Integer.decode does not trim, so " 20" or any non-numeric part throws
                // NumberFormatException, which rolls back the whole build and reports
                // onProfileDatabaseBuiltError.
                values.put("programid", Integer.decode(progId));
                values.put("lang", m.getLang());
                values.put("file", m.getFile());
                values.put("title", m.getTitle());
                values.put("description", m.getDescription());
                values.put("image", m.getImage());

                db.insert("manuals", null, values);
            }
        }
    }

    private static void insertActionsRecords (SQLiteDatabase db, Profile profile) {
        for (Action a : profile.getActions()) {
            ContentValues values = new ContentValues();
            values.put("name", a.getName());
            values.put("lang", a.getLang());
            values.put("description", a.getDescription());

            // Uses CONFLICT_REPLACE: if a row breaks a unique constraint on the table, the
            // existing row is deleted and the new one kept, so a later duplicate action wins
            // instead of failing.
            db.insertWithOnConflict("actions", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /**
     * Adapts SQLite's transaction callbacks to OnBuildProfileDatabaseListener; onBegin does
     * nothing.
     */
    static final class OnDatabaseListener implements SQLiteTransactionListener {

        OnBuildProfileDatabaseListener mListener;

        OnDatabaseListener (OnBuildProfileDatabaseListener listener) {
            mListener = listener;
        }

        @Override
        public void onBegin() {

        }

        @Override
        public void onCommit() {
            // The wrapped listener may be null, in which case the build runs without any
            // notification.
            if (mListener != null) {
                mListener.onProfileDatabaseBuilt ();
            }
        }

        @Override
        public void onRollback() {
            if (mListener != null) {
                mListener.onProfileDatabaseBuiltError();
            }
        }
    }


    /**
     * Listener for profile-database build process.
     */

    public interface OnBuildProfileDatabaseListener {
        /**
         * Called on the worker thread once all sections are committed.
         */
        void onProfileDatabaseBuilt ();
        /**
         * Called on the worker thread after a rollback, which follows any exception thrown by an
         * insert step.
         */
        void onProfileDatabaseBuiltError ();
    }

}
