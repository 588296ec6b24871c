/*
 * Reads the profile SQLite database (models, firmwares, files, dependencies and notes tables) and
 * turns rows into cursors, Models, Firmware_DAO objects or arrays of program ids. Firmware lookups
 * all end in buildFromCursor, which expects one row per dependency and a fixed set of column
 * aliases; each firmware query is built to supply them. The synchronized methods lock on the
 * class, so two of them never run at the same time. Methods that build objects close their cursor
 * and return null when no row matches or any exception is thrown. Methods that return a Cursor
 * leave it open for the caller to close.
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Models;

import java.util.Locale;

/**
 * Profile queries
 */

public class ProfileQueryHelper {
    /**
     * Expands the single %s in selection into one placeholder per argument. For example, "path IN
     * (%s)" with length 3 builds "?,?,?" and gives "path IN (?,?,?)". A length of 0 or less still
     * yields one "?", because the builder starts with it and the pre-decrement loop never runs.
     */
    public static String buildSelection(String selection, int length) {
        StringBuilder selections = new StringBuilder("?");
        while (--length > 0) {
            selections.append(",?");
        }
        return String.format(selection, selections.toString());
    }

    /**
     * Returns the dependencies whose main column equals the given value. The selection has one
     * placeholder, so exactly one path is expected in the varargs. The cursor is returned open,
     * and the caller must close it.
     */
    public static Cursor getDependencies(ProfileDbHelper helper, String... path) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("dependencies");
        Cursor c = qb.query(
                helper.getReadableDatabase(),
                new String[]{"_id", "device", "path"},
                "main =? ", //selection,
                path, //selectionArgs,
                null,
                null,
                null
        );
        // The count is discarded, but calling it makes the cursor run the query now. moveToFirst
        // then places it on the first row, or returns false when nothing matched.
        c.getCount();
        c.moveToFirst();

        return c;
    }

    /**
     * Shortcut for the "default" firmware type.
     */
    public static Cursor getDefaultDependenciesByProgramid(ProfileDbHelper helper, int programid) {
        return getDependenciesByProgramid(helper, programid, "default");
    }

    /**
     * Retrieves the dependencies of the firmwares of the given type for the given programid.
     *
     * @param helper    An instance of the {@link ProfileDbHelper}
     * @param programid The programid of the dependencies we want to retrieve
     */
    public static Cursor getDependenciesByProgramid(ProfileDbHelper helper, int programid, String type) {
        // The arguments bind in placeholder order: type fills firmwares.type, then the program id
        // fills dependencies.programid. Only dependencies whose main firmware has that type are
        // kept. The cursor is not closed here.
        Cursor c = helper.getReadableDatabase().rawQuery("" +
                        "SELECT dependencies.*" +
                        " FROM dependencies" +
                        " JOIN firmwares" +
                        " ON dependencies.main = firmwares.path" +
                        " AND firmwares.type=?" +
                        " WHERE dependencies.programid=?",
                new String[]{type, String.valueOf(programid)});
        if (c != null) {
            c.getCount();
            c.moveToFirst();
        }
        return c;
    }

    /**
     * Builds a Models from the first models row with the given program id, or returns null when no
     * row matches or the query fails.
     */
    public synchronized static Models getMowerInfo(ProfileDbHelper helper, int programid) {
        Models mower = null;

        Cursor c = null;
        try {
            SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
            qb.setTables("models");
            // Only the low 8 bits of the program id are matched. For example, 0x1A5 (421) queries
            // 165, and 300 queries 44.
            c = qb.query(helper.getReadableDatabase(),
                    ProfileDatabaseContract.ModelsTb.PROJECTIONS,
                    "programid=?",
                    new String[]{String.valueOf(programid & 0xFF)},
                    null, null, null);
            // The cursor must be on its first row before the getString calls that follow.
            c.getCount();
            c.moveToFirst();
            if (c.getCount() > 0) {
                Models model = new Models();
                model.setModel(c.getString(c.getColumnIndex("model")));
                model.setDescription(c.getString(c.getColumnIndex("description")));
                model.setName(c.getString(c.getColumnIndex("name")));
                model.setModelType(c.getString(c.getColumnIndex("modeltype")));
                // The model keeps the unmasked program id passed in, not the masked value used in
                // the query. A call with 300 finds the row for 44 but reports 300.
                model.setProgramId(programid);
                model.setImage(c.getString(c.getColumnIndex("image")));
                mower = model;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return mower;
    }

    /**
     * Turns a joined firmware result into one Firmware_DAO. The firmware fields come from the
     * first row. Every row, including the first, is then read as one candidate dependency. The
     * caller keeps ownership of the cursor. A null or empty cursor gives null.
     */
    private static Firmware_DAO buildFromCursor(Cursor c) {
        Firmware_DAO firmware = null;
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            int modelProgramId;
            // The actions column is comma separated, so "a,b" becomes {"a","b"}. Any exception
            // raised while reading columns propagates to the caller's catch, and the caller then
            // returns null.
            firmware = new Firmware_DAO(
                    c.getString(c.getColumnIndex("model_image")),
                    c.getString(c.getColumnIndex("model_line")),
                    c.getString(c.getColumnIndex("modeltype")),
                    c.getString(c.getColumnIndex("model_name")),
                    c.getString(c.getColumnIndex("path")),
                    c.getString(c.getColumnIndex("type")),
                    c.getString(c.getColumnIndex("name")),
                    c.getString(c.getColumnIndex("description")),
                    c.getString(c.getColumnIndex("boards")),
                    c.getInt(c.getColumnIndex("config")),
                    c.getInt(c.getColumnIndex("revision")),
                    c.getString(c.getColumnIndex("priority")),
                    c.getString(c.getColumnIndex("actions")).split(","));

            Dependencies dep;
            // A do-while is valid here because getCount() > 0 guarantees that the first row
            // exists.
            do {
                modelProgramId = c.getInt(c.getColumnIndex("model_programid"));
                c.getInt(c.getColumnIndex("dependencies_revision"));
                String device = c.getString(c.getColumnIndex("device"));
                dep = new Dependencies();
                dep.setDevice(device);
                dep.setPath(c.getString(c.getColumnIndex("dependencies_path")));
                dep.setRevision(c.getInt(c.getColumnIndex("dependencies_revision")));
                dep.setHardware(c.getInt(c.getColumnIndex("dependencies_hardware")));

                int dep_prgrmID = c.getInt(c.getColumnIndex("dependencies_programid"));

                // programid 0 marks a dependency shared by all models
                if (!c.isNull(c.getColumnIndex("dependencies_path"))
                        && (dep_prgrmID == 0 || dep_prgrmID == modelProgramId)) {
                    // A kept dependency is stamped with the model's program id, even when its own
                    // row held the shared value 0.
                    dep.setProgramId(modelProgramId);
                    firmware.addDependencies(dep);
                }

                c.moveToNext();
            } while (!c.isAfterLast());
        }
        return firmware;
    }

    /**
     * Looks up the "default" firmware of a model, using the masked program id as in getMowerInfo.
     * The inner joins drop firmwares that have no files or models row. The LEFT JOINs keep a
     * firmware even when it has no dependency, or when its dependency file is missing, in which
     * case dependencies_revision is null. The aliases listed here are the exact column names
     * buildFromCursor reads.
     */
    public synchronized static Firmware_DAO getMainFirmware(ProfileDbHelper helper, int programId) {
        Firmware_DAO firmware = null;

        Cursor c = null;
        try {
            c = helper.getReadableDatabase().rawQuery("" +
                    "SELECT firmwares.*, files.revision as revision, files.config as config, " +
                    "models.image as model_image, models.changeids as model_changeids, " +
                    "models.description as model_description, models.documents as model_documents, " +
                    "models.line as model_line, models.model, models.modeltype, models.name as model_name, " +
                    "models.programid as model_programid, models.upgrade_note, models.upgrade_programId, " +
                    "dependencies.device, dependencies.path as dependencies_path, " +
                    "dependencies.programid as dependencies_programid, depfiles.revision as dependencies_revision, " +
                    "dependencies.hardware as dependencies_hardware" +
                    " FROM firmwares" +
                    " JOIN files ON files.path = firmwares.path" +
                    " JOIN models ON models.programid = firmwares.programid" +
                    " LEFT JOIN dependencies ON dependencies.main = firmwares.path" +
                    " LEFT JOIN files AS depfiles ON depfiles.path = dependencies.path" +
                    " WHERE firmwares.type = ?" +
                    " AND firmwares.programid = ?",
                    new String[]{"default", String.valueOf(programId & 0xFF)});
            firmware = buildFromCursor(c);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return firmware;
    }

    /**
     * Same lookup as the two-argument overload, narrowed to firmwares whose boards text contains
     * board anywhere. For example, board "B2" matches boards values "B1,B2" and "B20".
     */
    public synchronized static Firmware_DAO getMainFirmware(ProfileDbHelper helper, int programId, String board) {
        Firmware_DAO firmware = null;

        Cursor c = null;
        try {
            c = helper.getReadableDatabase().rawQuery("" +
                    "SELECT firmwares.*, files.revision as revision, files.config as config, " +
                    "models.image as model_image, models.changeids as model_changeids, " +
                    "models.description as model_description, models.documents as model_documents, " +
                    "models.line as model_line, models.model, models.modeltype, models.name as model_name, " +
                    "models.programid as model_programid, models.upgrade_note, models.upgrade_programId, " +
                    "dependencies.device, dependencies.path as dependencies_path, " +
                    "f2.revision as dependencies_revision, dependencies.programid as dependencies_programid, " +
                    "dependencies.hardware as dependencies_hardware" +
                    " FROM firmwares" +
                    " JOIN files ON files.path = firmwares.path" +
                    " JOIN models ON models.programid = firmwares.programid" +
                    " LEFT JOIN dependencies ON dependencies.main = firmwares.path" +
                    " LEFT JOIN files f2 ON dependencies.path = f2.path" +
                    " WHERE firmwares.type = ?" +
                    " AND firmwares.programid = ?" +
                    " AND firmwares.boards LIKE (?)",
                    new String[]{"default", String.valueOf(programId & 0xFF), "%" + board + "%"});
            firmware = buildFromCursor(c);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return firmware;
    }

    /**
     * A null path falls back to the model's default firmware. Otherwise the firmware is chosen by
     * path alone, so programId plays no part in that branch, and any firmware type can match.
     */
    public synchronized static Firmware_DAO getFirmware(ProfileDbHelper helper, int programId, String path) {
        if (path == null)
            return getMainFirmware(helper, programId);
        else
            return getFirmware(helper, "" +
                            "SELECT firmwares.*, files.revision as revision, files.config as config, " +
                            "models.image as model_image, models.changeids as model_changeids, " +
                            "models.description as model_description, models.documents as model_documents, " +
                            "models.line as model_line, models.model, models.modeltype, models.name as model_name, " +
                            "models.programid as model_programid, models.upgrade_note, models.upgrade_programId, " +
                            "dependencies.device, dependencies.path as dependencies_path, " +
                            "dependencies.programid as dependencies_programid, " +
                            "dependencies.hardware as dependencies_hardware, " +
                            "f2.revision as dependencies_revision " +
                            " FROM firmwares" +
                            " JOIN files ON files.path = firmwares.path" +
                            " JOIN models ON models.programid = firmwares.programid" +
                            " LEFT JOIN dependencies ON dependencies.main = firmwares.path" +
                            " LEFT JOIN files f2 ON f2.path = dependencies.path" +
                            " WHERE firmwares.path = ?",
                    new String[]{path});
    }

    /**
     * Shared runner: executes the query, builds through buildFromCursor and always closes the
     * cursor. Any exception gives null.
     */
    private static Firmware_DAO getFirmware(ProfileDbHelper helper, String query, String[] args) {
        Firmware_DAO firmware = null;
        Cursor c = null;
        try {
            c = helper.getReadableDatabase().rawQuery(query, args);
            firmware = buildFromCursor(c);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return firmware;
    }

    /**
     * Unlike the LEFT JOIN lookups, every join here is inner. A default firmware whose
     * dependencies are all tied to another program id, or have no files row, returns no rows and
     * therefore null. The SQL already keeps only dependency program ids equal to the firmware's or
     * 0, matching the filter in buildFromCursor. The program id is bound without the 0xFF mask.
     */
    public synchronized static Firmware_DAO getDefaultFirmwareForProgramId(ProfileDbHelper helper, int programid) {
        return getFirmware(helper, "" +
                        "SELECT firmwares.*, files.revision as revision, files.config as config, " +
                        "models.image as model_image, models.changeids as model_changeids, " +
                        "models.description as model_description, models.documents as model_documents, " +
                        "models.line as model_line, models.model, models.modeltype, models.name as model_name, " +
                        "models.programid as model_programid, models.upgrade_note, models.upgrade_programId, " +
                        "dependencies.device, dependencies.path as dependencies_path, " +
                        "dependencies.programid as dependencies_programid, " +
                        "dependencies.hardware as dependencies_hardware, " +
                        "f2.revision as dependencies_revision " +
                        " FROM firmwares" +
                        " JOIN files ON files.path = firmwares.path" +
                        " JOIN models ON models.programid = firmwares.programid" +
                        " JOIN dependencies ON dependencies.main = firmwares.path" +
                        " AND dependencies.programid IN (firmwares.programid, 0)" +
                        " JOIN files f2 ON f2.path = dependencies.path" +
                        " WHERE firmwares.type = \"default\"" +
                        " AND firmwares.programid = ? ",
                new String[]{String.valueOf(programid)});

    }

    /**
     * A null path falls back to getMainFirmware. Otherwise both the path and the program id must
     * match, and inner joins require at least one dependency with program id 0 or the firmware's
     * own, plus a files row for it.
     */
    public synchronized static Firmware_DAO getFirmwareForProgramId(ProfileDbHelper helper, int programid, String path) {
        if (path == null)
            return getMainFirmware(helper, programid);
        else
            return getFirmware(
                    helper,
                    "" +
                            "SELECT firmwares.*, files.revision as revision, files.config as config, " +
                            "models.image as model_image, models.changeids as model_changeids, " +
                            "models.description as model_description, models.documents as model_documents, " +
                            "models.line as model_line, models.model, models.modeltype, models.name as model_name, " +
                            "models.programid as model_programid, models.upgrade_note, models.upgrade_programId, " +
                            "dependencies.device, dependencies.path as dependencies_path, " +
                            "dependencies.programid as dependencies_programid, " +
                            "dependencies.hardware as dependencies_hardware," +
                            "f2.revision as dependencies_revision " +
                            " FROM firmwares" +
                            " JOIN files ON files.path = firmwares.path" +
                            " JOIN models ON models.programid = firmwares.programid" +
                            " JOIN dependencies ON dependencies.main = firmwares.path" +
                            " AND dependencies.programid IN (0, firmwares.programid)" +
                            "JOIN files f2 ON f2.path = dependencies.path" +
                            " WHERE firmwares.path = ? AND firmwares.programid = ? ",
                    new String[]{path, String.valueOf(programid)});
    }

    /**
     * Returns the notes named in keys for the device's current language, for example "name IN
     * (?,?,?) AND lang =?" with three keys. The cursor is neither positioned nor closed here.
     */
    public static Cursor getNotes(ProfileDbHelper helper, String[] keys) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("notes");
        StringBuilder buff = new StringBuilder();
        buff.append("name")
                .append(" IN (");
        // Every key except the last adds "?," and the last adds "?", so the placeholder count
        // equals keys.length.
        for (int x = 0; x < keys.length; ++x) {
            if (x < keys.length - 1)
                buff.append("?,");
            else
                buff.append("?");
        }
        buff.append(")").append(" AND ").append("lang =?");
        // There is one extra slot after the keys for the language, which binds to the final lang
        // placeholder.
        String[] selectionArgs = new String[keys.length + 1];
        int x = 0;
        for (String k : keys) {
            selectionArgs[x] = k;
            x++;
        }
        // Uses the language code of the default Locale, lowercased, for example "it" for an
        // Italian locale.
        selectionArgs[x] = Locale.getDefault().getLanguage().toLowerCase();

        Cursor c = qb.query(helper.getReadableDatabase(),
                ProfileDatabaseContract.NotesTb.PROJECTIONS,
                buff.toString(), //selection,
                selectionArgs, //selectionArgs,
                null,
                null,
                null);
        return c;
    }

    /**
     * Collects the model program ids of firmwares whose boards text contains boardType. It uses
     * the database passed in rather than a helper. The result is null when nothing matches or the
     * query fails.
     */
    public synchronized static int[] getMowersCompatibleWithBoardType(SQLiteDatabase db, String boardType) {
        int[] mowersProgramIds = null;
        Cursor c = null;
        try {
            // DISTINCT applies to all four selected columns, so one program id appears once per
            // different modeltype, name or boards combination. The returned array may therefore
            // repeat ids.
            c = db.rawQuery(
                    "SELECT DISTINCT " +
                            "models.programid as model_programid,  " +
                            "models.modeltype, " +
                            "models.name,  " +
                            "firmwares.boards" +
                            " FROM models" +
                            " JOIN files" +
                            " ON files.path = firmwares.path " +
                            " JOIN  firmwares " +
                            " ON models.programid = firmwares.programid " +
                            " JOIN dependencies ON dependencies.main = firmwares.path " +
                            " WHERE boards LIKE (?) ",
                    new String[]{"%" + boardType + "%"});

            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                // The array is sized from the row count and filled in cursor order, one entry per
                // row.
                mowersProgramIds = new int[c.getCount()];
                int i = 0;
                do {
                    mowersProgramIds[i] = c.getInt(c.getColumnIndex("model_programid"));
                    i++;
                    c.moveToNext();
                } while (!c.isAfterLast());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return mowersProgramIds;
    }

}
