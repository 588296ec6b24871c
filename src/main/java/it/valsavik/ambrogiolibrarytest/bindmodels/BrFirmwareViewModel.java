/*
 * Holds one firmware profile row as twenty-one observable strings for data binding: descriptive
 * model fields, the firmware entry, its main file and a dependency file. buildFromCursor reads
 * these from a joined profile query row. It resolves each column name through the models table
 * contract's projection map and passes the values by position to the constructor, which only
 * stores each one in its field. Because every argument is a String, the cursor reads, the
 * constructor parameters and the field assignments must stay in the same order. A swap still
 * compiles but shows values in the wrong fields.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import android.database.Cursor;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDatabaseContract;

import java.util.Map;

public class BrFirmwareViewModel extends BaseObservable {
    /**
     * The fields from here through documents come from the models table columns of the same names.
     */
    public final ObservableField<String> modeltype = new ObservableField<>();

    public final ObservableField<String> programid = new ObservableField<>();

    public final ObservableField<String> name = new ObservableField<>();

    public final ObservableField<String> description = new ObservableField<>();

    public final ObservableField<String> image = new ObservableField<>();

    public final ObservableField<String> line = new ObservableField<>();

    public final ObservableField<String> model = new ObservableField<>();

    public final ObservableField<String> documents = new ObservableField<>();

    /**
     * Firmware entry fields: firmwareLabel holds the firmware name column, and firmwaresAction
     * holds the actions column.
     */
    public final ObservableField<String> firmwaresType = new ObservableField<>();

    public final ObservableField<String> firmwaresPriority = new ObservableField<>();

    public final ObservableField<String> firmwareLabel = new ObservableField<>();

    public final ObservableField<String> firmwareDescription = new ObservableField<>();

    public final ObservableField<String> firmwaresAction = new ObservableField<>();

    public final ObservableField<String> firmwaresDocuments = new ObservableField<>();

    public final ObservableField<String> firmwaresNotes = new ObservableField<>();

    /**
     * The main file's path, revision and config, from the files table.
     */
    public final ObservableField<String> mainFirmware = new ObservableField<>();

    public final ObservableField<String> mainRevision = new ObservableField<>();

    public final ObservableField<String> mainConfig = new ObservableField<>();

    /**
     * The dependency file's path, device and revision, from the dependencies table.
     */
    public final ObservableField<String> depFirmware = new ObservableField<>();

    public final ObservableField<String> depDevice = new ObservableField<>();

    public final ObservableField<String> depRevision = new ObservableField<>();

    /**
     * Parameters follow the same order as the field declarations and the cursor reads in
     * buildFromCursor.
     */
    public BrFirmwareViewModel(
        String _modeltype,
        String _programid,
        String _name,
        String _description,
        String _image,
        String _line,
        String _model,
        String _documents,
        String _firmwaresType,
        String _firmwaresPriority,
        String _firmwareLabel,
        String _firmwareDescription,
        String _firmwaresAction,
        String _firmwaresDocuments,
        String _firmwaresNotes,
        String _mainFirmware,
        String _mainRevision,
        String _mainConfig,
        String _depFirmware,
        String _depDevice,
        String _depRevision) {
        modeltype.set(_modeltype);
        programid.set(_programid);
        name.set(_name);
        description.set(_description);
        image.set(_image);
        line.set(_line);
        model.set(_model);
        documents.set(_documents);
        firmwaresType.set(_firmwaresType);
        firmwaresPriority.set(_firmwaresPriority);
        firmwareLabel.set(_firmwareLabel);
        firmwareDescription.set(_firmwareDescription);
        firmwaresAction.set(_firmwaresAction);
        firmwaresDocuments.set(_firmwaresDocuments);
        firmwaresNotes.set(_firmwaresNotes);
        mainFirmware.set(_mainFirmware);
        mainRevision.set(_mainRevision);
        mainConfig.set(_mainConfig);
        depFirmware.set(_depFirmware);
        depDevice.set(_depDevice);
        depRevision.set(_depRevision);
    }

    /**
     * Returns null for a null or empty cursor. Otherwise it reads the row at the cursor's current
     * position without moving it, so the caller must first place the cursor on the wanted row.
     */
    public static BrFirmwareViewModel buildFromCursor(Cursor cursor) {
        BrFirmwareViewModel bestModel = null;
        if(cursor != null && cursor.getCount() > 0) {
            Map<String, String> profileMap = ProfileDatabaseContract.ModelsTb.getProjectionsMap();
            // Each "table.column" key is translated by the projection map into the column name the
            // query exposes, and that name into an index for getString.
            bestModel = new BrFirmwareViewModel(
                cursor.getString(cursor.getColumnIndex(profileMap.get("models.modeltype"))),
                cursor.getString(cursor.getColumnIndex(profileMap.get("models.programid"))),
                cursor.getString(cursor.getColumnIndex(profileMap.get("models.name"))),
                cursor.getString(cursor.getColumnIndex(profileMap.get("models.description"))),
                cursor.getString(cursor.getColumnIndex(profileMap.get("models.image"))),
                cursor.getString(cursor.getColumnIndex(profileMap.get("models.line"))),
                cursor.getString(cursor.getColumnIndex(profileMap.get("models.model"))),
                cursor.getString(cursor.getColumnIndex(profileMap.get("models.documents"))),
                cursor.getString(cursor.getColumnIndex(profileMap.get("firmwares.type"))),
                cursor.getString(cursor.getColumnIndex(profileMap.get("firmwares.priority"))),
                cursor.getString(cursor.getColumnIndex(profileMap.get("firmwares.name"))),
                cursor.getString(cursor.getColumnIndex(profileMap.get("firmwares.description"))),
                cursor.getString(cursor.getColumnIndex(profileMap.get("firmwares.actions"))),
                cursor.getString(cursor.getColumnIndex(profileMap.get("firmwares.documents"))),
                cursor.getString(cursor.getColumnIndex(profileMap.get("firmwares.notes"))),
                cursor.getString(cursor.getColumnIndex(profileMap.get("files.path"))),
                cursor.getString(cursor.getColumnIndex(profileMap.get("files.revision"))),
                cursor.getString(cursor.getColumnIndex(profileMap.get("files.config"))),
                cursor.getString(cursor.getColumnIndex(profileMap.get("dependencies.path"))),
                cursor.getString(cursor.getColumnIndex(profileMap.get("dependencies.device"))),
                cursor.getString(cursor.getColumnIndex(profileMap.get("dependencies.revision")))
            );
        }
        return bestModel;
    }
}
