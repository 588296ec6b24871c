/*
 * Defines the SQLite schema of the profile database as string constants. It holds the CREATE TABLE
 * and CREATE INDEX statements for each table, column-name constants shared by all tables, and
 * projection arrays and alias maps for joined queries over models, lines, firmwares, files,
 * dependencies and manuals. createSchema runs every table and index statement in one transaction,
 * creating referenced tables before the tables whose foreign keys point at them, and deleteSchema
 * drops them in the reverse order. Each projection array lists the alias names that its matching
 * map method produces, so the two must change together when a column is added or renamed.
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile.database;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class ProfileDatabaseContract {

    /**
     * Extends BaseColumns, so every table class exposes _ID ("_id") and _COUNT ("_count"), and
     * ROWID repeats "_id". The CREATE statements below use a column named `id`, not `_id`.
     */
    public interface BaseTable extends BaseColumns {
        String ROWID = "_id";
    }

    /**
     * Not final, so it can be reassigned at run time, unlike the column-name constants below.
     */
    public static String AUTHORITY = ".profile";
    /**
     * Column names shared by several tables. Each CREATE statement must spell its columns the same
     * way, because selections and projections are built from these constants.
     */
    public static final String MAIN = "main";
    public static final String MODEL = "model";
    public static final String TYPE = "type";
    public static final String PRIORITY = "priority";
    public static final String PATH = "path";
    public static final String REVISION = "revision";
    public static final String CONFIG = "config";
    public static final String MD5 = "md5";
    public static final String DEVICE = "device";
    public static final String HARDWARE = "hardware";
    public static final String LINE = "line";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String IMAGE = "image";
    public static final String PROGRAMID = "programid";
    public static final String DOCUMENTS = "documents";
    public static final String PROGRAMIDS = "programids";
    public static final String BOARDS = "boards";
    public static final String ACTIONS = "actions";
    public static final String NOTES = "notes";
    public static final String CHANGEIDS = "changeids";
    public static final String MODELTYPE = "modeltype";
    public static final String UPGRADE_PROGRAMID = "upgrade_programid";
    public static final String UPGRADE_NOTE = "upgrade_note";

    public static final String FILE = "file";
    public static final String TITLE = "title";
    public static final String LANG = "lang";
    public static final String DATE = "date";
    public static final String URL = "url";
    public static final String TO_DOWNLOAD = "to_download";

    /**
     * Notes are keyed by name and language: the unique index makes a second row with the same name
     * and lang fail to insert.
     */
    public abstract static class NotesTb implements BaseTable {
        public static final String TABLE_NAME = "notes";
        static final String[] PROJECTIONS = {NAME, LANG, DESCRIPTION, IMAGE};
        /**
         * Yields "lang =?", a where clause whose ? is filled from the selection arguments.
         */
        static final String LANG_SELECTION = LANG + " =?";
        public static final String CREATE = "CREATE TABLE `notes` " +
                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`name` TEXT NOT NULL, " +
                "`lang` TEXT NOT NULL, " +
                "`description` TEXT, " +
                "`image` TEXT)";

        /**
         * deleteSchema drops the index by INDEX_NAME, so it must equal the name written literally
         * in CREATE_INDEX. Both resolve to index_notes_name_lang.
         */
        public static final String INDEX_NAME = "index_" + TABLE_NAME + "_name_lang";
        static final String CREATE_INDEX = "CREATE UNIQUE INDEX `index_notes_name_lang` ON `notes` (`name`, `lang`)";
    }

    public static class LinksTb implements BaseTable {
        public static final String TABLE_NAME = "links";

        /**
         * Columns read back for a link. to_download is stored in the table but is not part of this
         * projection.
         */
        public static final String[] PROJECTIONS = {NAME, IMAGE, LANG, URL, TITLE, DESCRIPTION};

        public static final String SELECT_BY_LANG = LANG + " =? ";
        public static final String CREATE = "CREATE TABLE `" + TABLE_NAME + "` " +
                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`name` TEXT NOT NULL, " +
                "`image` TEXT NOT NULL, " +
                "`lang` TEXT NOT NULL, " +
                "`url` TEXT, " +
                "`title` TEXT, " +
                "`description` TEXT, " +
                "`to_download` INTEGER)";
        public static final String INDEX_NAME = "index_" + TABLE_NAME + "_name_lang";
        /**
         * Built from TABLE_NAME, so it always matches INDEX_NAME ("index_links_name_lang"). The
         * unique index allows one link per name and language.
         */
        public static final String CREATE_INDEX = "CREATE UNIQUE INDEX `index_" + TABLE_NAME + "_name_lang` ON `" + TABLE_NAME + "` (`name`, `lang`)";

    }

    /**
     * Documents are unique per name, type and lang, so the same name may appear once for each type
     * and language.
     */
    public static class DocumentsTb implements BaseTable {

        public static final String TABLE_NAME = "documents";
        public static final String[] PROJECTIONS = {NAME, TYPE, LANG, PATH, TITLE, DESCRIPTION, DATE};

        public static final String INDEX_NAME = "index_" + TABLE_NAME + "_name_type_lang";
        public static final String SELECT_BY_LANG = LANG + " =? ";
        public static final String CREATE = "CREATE TABLE `" + TABLE_NAME + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`name` TEXT NOT NULL, " +
                "`type` TEXT NOT NULL, " +
                "`lang` TEXT NOT NULL, " +
                "`path` TEXT, " +
                "`title` TEXT, " +
                "`description` TEXT, " +
                "`date` TEXT)";
        public static final String CREATE_INDEX = "CREATE UNIQUE INDEX `" + INDEX_NAME + "` ON `" + TABLE_NAME + "` (`name`, `type`, `lang`)";

    }

    /**
     * Line names must be unique because models.line references lines.name, and SQLite needs a
     * unique index on a foreign key's parent column.
     */
    public static class LinesTb implements BaseTable {
        public static final String TABLE_NAME = "lines";
        public final static String CREATE = "CREATE TABLE `" + TABLE_NAME + "` " +
                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`name` TEXT, " +
                "`description` TEXT, " +
                "`image` TEXT, " +
                "`documents` TEXT)";
        public final static String INDEX_NAME = "index_" + TABLE_NAME + "_name";

        public final static String CREATE_INDEX = "CREATE UNIQUE INDEX `" + INDEX_NAME + "` ON `" + TABLE_NAME + "` (`name`)";
    }

    public static class ModelsTb implements BaseTable {

        public static final String TABLE_NAME = "models";

        /**
         * Not final, unlike the other arrays, so callers could replace it. These are the unaliased
         * columns of a plain models query.
         */
        public static String[] PROJECTIONS = {PROGRAMID, MODELTYPE, NAME, DESCRIPTION, IMAGE, MODEL, DOCUMENTS, LINE,
                CHANGEIDS, UPGRADE_PROGRAMID, UPGRADE_NOTE};
        /**
         * Output column names produced by getLineProjectionsMap: programid plus the line_ and
         * firmware_count aliases.
         */
        public static final String[] LINE_PROJECTIONS = {PROGRAMID, "line_name", "line_description", "line_image", "firmware_count"};
        /**
         * Builds a map from requested column keys to SQL expressions, renaming line columns so
         * they don't collide with model columns in a join. For example, the key lines.name becomes
         * "lines.name as line_name". _id maps to itself, and _count is exposed as firmware_count.
         */
        public static Map<String, String> getLineProjectionsMap() {
            Map<String, String> map = new HashMap<>();
            map.put("_id", BaseColumns._ID);
            map.put(ModelsTb.TABLE_NAME + "." + PROGRAMID, ModelsTb.TABLE_NAME + "." + PROGRAMID + " as " + PROGRAMID);
            map.put(LinesTb.TABLE_NAME + "." + ProfileDatabaseContract.NAME, LinesTb.TABLE_NAME + "." + ProfileDatabaseContract.NAME + " as line_name");
            map.put(LinesTb.TABLE_NAME + "." + ProfileDatabaseContract.DESCRIPTION, LinesTb.TABLE_NAME + "." + ProfileDatabaseContract.DESCRIPTION + " as " + LINE_DESCRIPTION);
            map.put(LinesTb.TABLE_NAME + "." + ProfileDatabaseContract.IMAGE, LinesTb.TABLE_NAME + "." + ProfileDatabaseContract.IMAGE + " as line_image");
            map.put("_count", "_count as firmware_count");

            return map;
        }
        /**
         * Alias names for the joined firmware query. Each one is the right-hand "as" name of an
         * entry in getProjectionsMap.
         */
        public static final String FIRMWARE_PATH = "firmware_path";
        public static final String FIRMWARE_BOARDS = "firmware_boards";
        public static final String FIRMWARE_PRIORITY = "firmware_priority";
        public static final String FIRMWARE_TYPE = "firmware_type";
        public static final String MODEL_PROGRAMID = "model_programid";
        public static final String MODEL_MODELTYPE = "model_modeltype";
        public static final String MODEL_NAME = "model_name";
        public static final String MODEL_DESCRIPTION = "model_description";
        public static final String MODEL_IMAGE = "model_image";

        public static final String MODEL_LINE = "model_line";
        public static final String MODEL_DOCUMENTS = "model_documents";

        public static final String FIRMWARE_DESCRIPTION = "firmware_description";
        public static final String FIRMWARE_ACTIONS = "firmware_actions";
        public static final String LINE_DESCRIPTION = "line_description";
        public static final String MAIN_PATH = "main_path";
        public static final String MAIN_REVISION = "main_revision";
        public static final String MAIN_CONFIG = "main_config";
        public static final String FIRMWARE_DOCUMENTS = "firmware_documents";
        public static final String FIRMWARE_NOTES = "firmware_notes";
        public static final String DEPENDENCIES_PATH = "dependencies_path";
        public static final String DEPENDENCIES_REVISION = "dependencies_revision";
        public static final String DEPENDENCIES_DEVICE = "dependencies_device";
        /**
         * Output columns of the joined firmware query. MODEL appears without a prefix because its
         * map entry selects models.model with no "as" alias.
         */
        public static final String[] FIRMWARES_PROJECTIONS = {MODEL_MODELTYPE, MODEL_PROGRAMID, MODEL_NAME, MODEL_DESCRIPTION, MODEL_IMAGE, MODEL_LINE, MODEL, MODEL_DOCUMENTS, LINE_DESCRIPTION,
                FIRMWARE_TYPE, FIRMWARE_PRIORITY, FIRMWARE_PATH, FIRMWARE_DESCRIPTION, FIRMWARE_ACTIONS, FIRMWARE_DOCUMENTS, FIRMWARE_NOTES, FIRMWARE_BOARDS,
                MAIN_PATH, MAIN_REVISION, MAIN_CONFIG,
                DEPENDENCIES_PATH, DEPENDENCIES_REVISION, DEPENDENCIES_DEVICE};
        /**
         * Maps qualified columns from models, lines, firmwares, files and dependencies to aliased
         * expressions, so same-named columns (name, description, path, revision) stay distinct in
         * one result row. Note that firmwares.name, not firmwares.path, is exposed as
         * firmware_path.
         */
        public static final Map<String,String> getProjectionsMap() {
            Map<String,String> map=new HashMap<>();

            map.put(ModelsTb.TABLE_NAME + "." + MODELTYPE, ModelsTb.TABLE_NAME + "." + MODELTYPE + " as " + MODEL_MODELTYPE);
            map.put(ModelsTb.TABLE_NAME + "." + PROGRAMID, ModelsTb.TABLE_NAME + "." + PROGRAMID + " as " + MODEL_PROGRAMID);
            map.put(ModelsTb.TABLE_NAME + "." + NAME, ModelsTb.TABLE_NAME + "." + NAME + " as " + MODEL_NAME);
            map.put(ModelsTb.TABLE_NAME + "." + DESCRIPTION, ModelsTb.TABLE_NAME + "." + DESCRIPTION + " as " + MODEL_DESCRIPTION);
            map.put(ModelsTb.TABLE_NAME + "." + IMAGE, ModelsTb.TABLE_NAME + "." + IMAGE + " as " + MODEL_IMAGE);
            map.put(ModelsTb.TABLE_NAME + "." + LINE, ModelsTb.TABLE_NAME + "." + LINE + " as " + MODEL_LINE);
            map.put(ModelsTb.TABLE_NAME + "." + MODEL, ModelsTb.TABLE_NAME + "." + MODEL);
            map.put(ModelsTb.TABLE_NAME + "." + DOCUMENTS, ModelsTb.TABLE_NAME + "." + DOCUMENTS + " as " + MODEL_DOCUMENTS);
            map.put(LinesTb.TABLE_NAME + "." + DESCRIPTION, LinesTb.TABLE_NAME + "." + DESCRIPTION + " as " + LINE_DESCRIPTION);

            map.put(FirmwaresTb.TABLE_NAME + "." + TYPE, FirmwaresTb.TABLE_NAME + "." + TYPE + " as " + FIRMWARE_TYPE);
            map.put(FirmwaresTb.TABLE_NAME + "." + PRIORITY, FirmwaresTb.TABLE_NAME + "." + PRIORITY + " as " + FIRMWARE_PRIORITY);
            map.put(FirmwaresTb.TABLE_NAME + "." + NAME, FirmwaresTb.TABLE_NAME + "." + NAME + " as " + FIRMWARE_PATH);
            map.put(FirmwaresTb.TABLE_NAME + "." + DESCRIPTION, FirmwaresTb.TABLE_NAME + "." + DESCRIPTION + " as " + FIRMWARE_DESCRIPTION);
            map.put(FirmwaresTb.TABLE_NAME + "." + ACTIONS, FirmwaresTb.TABLE_NAME + "." + ACTIONS + " as " + FIRMWARE_ACTIONS);
            map.put(FirmwaresTb.TABLE_NAME + "." + DOCUMENTS, FirmwaresTb.TABLE_NAME + "." + DOCUMENTS + " as " + FIRMWARE_DOCUMENTS);
            map.put(FirmwaresTb.TABLE_NAME + "." + NOTES, FirmwaresTb.TABLE_NAME + "." + NOTES + " as " + FIRMWARE_NOTES);
            map.put(FirmwaresTb.TABLE_NAME + "." + BOARDS, FirmwaresTb.TABLE_NAME + "." + BOARDS + " as " + FIRMWARE_BOARDS);

            map.put(FilesTb.TABLE_NAME + "." + PATH, FilesTb.TABLE_NAME + "." + PATH + " as " + MAIN_PATH);
            map.put(FilesTb.TABLE_NAME + "." + REVISION, FilesTb.TABLE_NAME + "." + REVISION + " as " + MAIN_REVISION);
            map.put(FilesTb.TABLE_NAME + "." + CONFIG, FilesTb.TABLE_NAME + "." + CONFIG + " as " + MAIN_CONFIG);
            map.put(DependenciesTb.TABLE_NAME + "." + PATH, DependenciesTb.TABLE_NAME + "." + PATH + " as " + DEPENDENCIES_PATH);
            map.put(DependenciesTb.TABLE_NAME + "." + REVISION, DependenciesTb.TABLE_NAME + "." + REVISION + " as " + DEPENDENCIES_REVISION);
            map.put(DependenciesTb.TABLE_NAME + "." + DEVICE, DependenciesTb.TABLE_NAME + "." + DEVICE + " as " + DEPENDENCIES_DEVICE);

            return map;
        };
        /**
         * programid is the primary key, which lets firmwares reference it. line points at
         * lines.name; with NO ACTION and foreign keys on, a lines row still referenced by a model
         * can't be deleted.
         */
        public static final String CREATE = "CREATE TABLE `models` " +
                "(`programid` INTEGER, " +
                "`modeltype` TEXT NOT NULL, " +
                "`name` TEXT, " +
                "`description` TEXT, " +
                "`image` TEXT, " +
                "`model` TEXT, " +
                "`documents` TEXT, " +
                "`line` TEXT, " +
                "`changeids` TEXT, " +
                "`upgrade_programId` INTEGER, " +
                "`upgrade_note` TEXT, " +
                "PRIMARY KEY(`programid`), " +
                "FOREIGN KEY(`line`) REFERENCES `lines`(`name`) ON UPDATE NO ACTION ON DELETE NO ACTION )";

        public static final String INDEX_NAME = "index_models_line_programid";
        public static final String CREATE_INDEX = "CREATE UNIQUE INDEX `" + INDEX_NAME + "` ON `models` (`line`, `programid`)";

        /**
         * Path-like names for the joined firmware and line queries. They are not table names.
         */
        public static final String FIRMWARES = "models/firmwares";
        public static final String LINES = "models/lines";
        /**
         * Selection fragment that drops firmware rows whose type is beta. It names firmwares
         * directly, so any query using it must include that table.
         */
        public static final String AVOID_BETA = FirmwaresTb.TABLE_NAME + ".type != \"beta\" ";
    }

    /**
     * Deleting a models row also deletes its firmwares: the foreign key uses ON DELETE CASCADE,
     * and ProfileDbHelper turns foreign keys on in onConfigure.
     */
    public static class FirmwaresTb implements BaseTable {

        public static final String TABLE_NAME = "firmwares";

        public static final String CREATE = "CREATE TABLE `" + TABLE_NAME + "` " +
                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`programid` INTEGER, " +
                "`name` TEXT, " +
                "`type` TEXT NOT NULL, " +
                "`priority` TEXT NOT NULL, " +
                "`path` TEXT NOT NULL, " +
                "`boards` TEXT, " +
                "`description` TEXT, " +
                "`actions` TEXT, " +
                "`documents` TEXT, " +
                "`notes` TEXT, " +
                "FOREIGN KEY(`programid`) REFERENCES `models`(`programid`) ON UPDATE NO ACTION ON DELETE CASCADE )";
        public static final String INDEX_NAME = "index_firmwares_programid_type_path";
        /**
         * A model can hold only one firmware per type and path; inserting a duplicate of that
         * triple fails.
         */
        public static final String CREATE_INDEX = "CREATE UNIQUE INDEX `index_firmwares_programid_type_path` ON `firmwares` (`programid`, `type`, `path`)";
    }

    /**
     * path is the primary key, which lets dependencies.main reference it as a foreign-key parent.
     */
    public static class FilesTb implements BaseTable {
        public static final String TABLE_NAME = "files";

        public static final String CREATE = "CREATE TABLE `" + TABLE_NAME + "` " +
                "(`path` TEXT, " +
                "`revision` INTEGER, " + //incremental revision for updates
                "`config` INTEGER, " + //version of configuration for this file
                "`md5` TEXT, " +
                "PRIMARY KEY(`path`))";

        public static final String INDEX_NAME = "index_files_path";
        public static final String CREATE_INDEX = "CREATE INDEX `" + INDEX_NAME + "` ON `" + TABLE_NAME + "` (`path`)";
    }

    public static class ActionsTb implements BaseTable {

        public static final String TABLE_NAME = "actions";
        public final static String CREATE = "CREATE TABLE `" + TABLE_NAME + "` " +
                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`name` TEXT NOT NULL, " +
                "`lang` TEXT NOT NULL, " +
                "`description` TEXT)";

        public final static String INDEX_NAME = "index_actions_name_lang";
        /**
         * This index is not unique, so repeated name and lang pairs are allowed.
         */
        final static String CREATE_INDEX = "CREATE INDEX `" + INDEX_NAME + "` ON `actions` (`name`, `lang`)";
    }

    /**
     * One manual per programid and lang, enforced by the unique index. programid has no foreign
     * key here, so a manual row can name a model that has no models row.
     */
    public static class ManualsTb implements BaseTable {
        public final static String TABLE_NAME = "manuals";
        public final static String CREATE = "CREATE TABLE `" + TABLE_NAME + "` " +
                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`programid` INTEGER, " +
                "`lang` TEXT NOT NULL, " +
                "`file` TEXT NOT NULL, " +
                "`title` TEXT, " +
                "`description` TEXT, " +
                "`image` TEXT)";
        public final static String INDEX_NAME = "index_" + TABLE_NAME + "_" + PROGRAMID + "_" + LANG;

        public final static String CREATE_INDEX = "CREATE UNIQUE INDEX `" + INDEX_NAME + "` ON `" +
                TABLE_NAME + "` (`" + PROGRAMID + "`, `" + LANG + "`)";

        public final static String MODEL = "manuals/model";
        /**
         * Qualified names for a join of models with manuals. getModelProjectionMap maps each one
         * to itself, so no alias is added.
         */
        public final static String[] MODEL_PROJECTIONS = {ModelsTb.TABLE_NAME + "." + NAME,
                ModelsTb.TABLE_NAME + "." + PROGRAMID,
                TABLE_NAME + "." + LANG,
                TABLE_NAME + "." + FILE,
                TABLE_NAME + "." + TITLE,
                TABLE_NAME + "." + DESCRIPTION,
                TABLE_NAME + "." + IMAGE};
        /**
         * Expands to " models.programid, manuals.lang ", giving one group per model and language.
         */
        public final static String GROUP_BY_PROGRAMID_AND_LANG = String.format(" %s, %s ", ModelsTb.TABLE_NAME + "." + PROGRAMID, TABLE_NAME + "." + LANG);

        /**
         * Filters the join to a single model. The ? is bound from the selection arguments.
         */
        public final static String SELECTION_BY_PROGRAMID = ModelsTb.TABLE_NAME + "." + PROGRAMID + "=?";
        public static final Map<String,String> getModelProjectionMap() {
            Map<String,String> projectionMap = new HashMap<String,String>();
            projectionMap.put(ModelsTb.TABLE_NAME + "." + NAME, ModelsTb.TABLE_NAME + "." + NAME);
            projectionMap.put(ModelsTb.TABLE_NAME + "." + PROGRAMID, ModelsTb.TABLE_NAME + "." + PROGRAMID);
            projectionMap.put(ManualsTb.TABLE_NAME + "." + LANG, ManualsTb.TABLE_NAME + "." + LANG);
            projectionMap.put(ManualsTb.TABLE_NAME + "." + FILE, ManualsTb.TABLE_NAME + "." + FILE);
            projectionMap.put(ManualsTb.TABLE_NAME + "." + TITLE, ManualsTb.TABLE_NAME + "." + TITLE);
            projectionMap.put(ManualsTb.TABLE_NAME + "." + DESCRIPTION, ManualsTb.TABLE_NAME + "." + DESCRIPTION);
            projectionMap.put(ManualsTb.TABLE_NAME + "." + IMAGE, ManualsTb.TABLE_NAME + "." + IMAGE);

            return projectionMap;
        }
    }

    /**
     * Each dependency row hangs off a files row through main. Deleting that file removes its
     * dependencies by cascade.
     */
    public static class DependenciesTb implements BaseTable {
        public final static String TABLE_NAME = "dependencies";
        final static String CREATE = "CREATE TABLE `" + TABLE_NAME + "` " +
                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "`path` TEXT NOT NULL, " +
                "`device` TEXT NOT NULL, " +
                "`main` TEXT NOT NULL, " +
                "`revision` INTEGER, " +
                "`hardware` INTEGER, " +
                "`programid` INTEGER, " +
                "FOREIGN KEY(`main`) REFERENCES `files`(`path`) ON UPDATE NO ACTION ON DELETE CASCADE )";

        public final static String INDEX_NAME = "index_dependencies_device_main_programid";
        /**
         * Not unique, so several dependencies may share a device, main file and programid.
         */
        final static String CREATE_INDEX = "CREATE INDEX `" + INDEX_NAME + "` ON `" + TABLE_NAME + "` (`device`, `main`, `programid`)";
    }

    /**
     * SOURCE retention discards the annotation at compile time, so it serves only as a holder of
     * the allowed action strings: "update" and "update motherboard".
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FirmwareAction {
        String update = "update";
        String update_motherboard = "update motherboard";
    }

    /**
     * Runs all CREATE statements in one transaction. If any statement throws, the error is printed
     * and setTransactionSuccessful is skipped, so endTransaction rolls back everything created so
     * far instead of leaving a partial schema.
     */
    public static void createSchema(SQLiteDatabase database) {

        try {
            database.beginTransaction();
            database.execSQL(NotesTb.CREATE);
            database.execSQL(NotesTb.CREATE_INDEX);
            database.execSQL(LinksTb.CREATE);
            database.execSQL(LinksTb.CREATE_INDEX);
            database.execSQL(DocumentsTb.CREATE);
            database.execSQL(DocumentsTb.CREATE_INDEX);
            // lines is created before models, models before firmwares, and files before
            // dependencies. This puts referenced tables first, and deleteSchema reverses the
            // order.
            database.execSQL(LinesTb.CREATE);
            database.execSQL(LinesTb.CREATE_INDEX);
            database.execSQL(ModelsTb.CREATE);
            database.execSQL(ModelsTb.CREATE_INDEX);
            database.execSQL(FirmwaresTb.CREATE);
            database.execSQL(FirmwaresTb.CREATE_INDEX);
            database.execSQL(FilesTb.CREATE);
            database.execSQL(FilesTb.CREATE_INDEX);
            database.execSQL(ManualsTb.CREATE);
            database.execSQL(ManualsTb.CREATE_INDEX);
            database.execSQL(DependenciesTb.CREATE);
            database.execSQL(DependenciesTb.CREATE_INDEX);
            database.execSQL(ActionsTb.CREATE);
            database.execSQL(ActionsTb.CREATE_INDEX);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Drops every index and table with IF EXISTS, so it also works on an empty or partly created
     * schema. Tables that hold foreign keys go before the tables they reference, because with
     * foreign keys on, dropping a parent table that still has referencing rows fails. Errors are
     * printed and the transaction rolls back.
     */
    public static void deleteSchema(SQLiteDatabase database) {
        try {
            database.beginTransaction();
            database.execSQL("DROP INDEX IF EXISTS " + ActionsTb.INDEX_NAME);
            database.execSQL("DROP TABLE IF EXISTS " + ActionsTb.TABLE_NAME);
            database.execSQL("DROP INDEX IF EXISTS " + DependenciesTb.INDEX_NAME);
            database.execSQL("DROP TABLE IF EXISTS " + DependenciesTb.TABLE_NAME);
            database.execSQL("DROP INDEX IF EXISTS " + ManualsTb.INDEX_NAME);
            database.execSQL("DROP TABLE IF EXISTS " + ManualsTb.TABLE_NAME);
            database.execSQL("DROP INDEX IF EXISTS " + FilesTb.INDEX_NAME);
            database.execSQL("DROP TABLE IF EXISTS " + FilesTb.TABLE_NAME);
            database.execSQL("DROP INDEX IF EXISTS " + FirmwaresTb.INDEX_NAME);
            database.execSQL("DROP TABLE IF EXISTS " + FirmwaresTb.TABLE_NAME);
            database.execSQL("DROP INDEX IF EXISTS " + ModelsTb.INDEX_NAME);
            database.execSQL("DROP TABLE IF EXISTS " + ModelsTb.TABLE_NAME);
            database.execSQL("DROP INDEX IF EXISTS " + LinesTb.INDEX_NAME);
            database.execSQL("DROP TABLE IF EXISTS " + LinesTb.TABLE_NAME);
            database.execSQL("DROP INDEX IF EXISTS " + DocumentsTb.INDEX_NAME);
            database.execSQL("DROP TABLE IF EXISTS " + DocumentsTb.TABLE_NAME);
            database.execSQL("DROP INDEX IF EXISTS " + LinksTb.INDEX_NAME);
            database.execSQL("DROP TABLE IF EXISTS " + LinksTb.TABLE_NAME);
            database.execSQL("DROP INDEX IF EXISTS " + NotesTb.INDEX_NAME);
            database.execSQL("DROP TABLE IF EXISTS " + NotesTb.TABLE_NAME);
            database.setTransactionSuccessful();
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

}
