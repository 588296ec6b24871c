/*
 * Holds the observable state of one hardware component for list rows: localized name, icon,
 * serial, program id and revision, plus flags for detection and update progress. Every constructor
 * and factory that takes a type id looks it up in HwEnum. A match supplies the string and icon
 * resources, and no match leaves the fields at their defaults. Data can come from a type id alone,
 * from a RobotComponents cursor row or from a Component_DAO.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract;
import it.valsavik.ambrogiolibrary.database.model.Component_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.board.HwEnum;

public class BRHardwareModelUi extends UiViewModel {

    public final ObservableString name = new ObservableString();
    public final ObservableString serial = new ObservableString();
    public final ObservableInt programId = new ObservableInt();
    public final ObservableInt revision = new ObservableInt();
    public final ObservableInt image = new ObservableInt();
    public final ObservableBoolean found = new ObservableBoolean();
    public final ObservableBoolean updating = new ObservableBoolean(false);
    public final ObservableFloat progress = new ObservableFloat();

    /**
     * Set only by the Context-only constructor, which both factories use; the hwId constructors
     * leave it null.
     */
    Context mContext;

    public BRHardwareModelUi(Context context, String hwId) {
        this(context, hwId, null, 0, true);
    }

    public BRHardwareModelUi(Context context, String hwId, boolean isFound) {
        this(context, hwId, null, 0, isFound);
    }

    /**
     * Stops at the first HwEnum whose type equals hwId and fills name, icon, revision, found and,
     * only when it is not null, serial. With no match nothing is set, so found stays false even if
     * isFound is true.
     */
    public BRHardwareModelUi(Context context, String hwId, String _serial, int rev, boolean isFound) {
        Resources res = context.getResources();
        for (HwEnum hwEnum : HwEnum.values()) {
            if (hwEnum.getHwType().equals(hwId)) {
                name.set(res.getString(hwEnum.getStringResId()));
                image.set(hwEnum.getIconResId());
                revision.set(rev);
                if (_serial != null) serial.set(_serial);
                found.set(isFound);
                return;
            }
        }
    }

    /**
     * Adds the update state on top of the base constructor; the int progress is widened to float.
     */
    public BRHardwareModelUi(Context context, String hwId, int rev, boolean isFound, boolean _updating, int _progress) {
        this(context, hwId, null, rev, isFound);
        updating.set(_updating);
        updateProgress(_progress);
    }

    /**
     * Reads the cursor's current row by the fixed column indices of
     * AmbrogioSqlContract.RobotComponents without moving it. A component index, when present, is
     * appended to the name, so a type label L with index 2 becomes "L 2". A null program id
     * becomes 0. A null or empty cursor, or an unknown type, returns the empty model with found
     * false.
     */
    public static BRHardwareModelUi createFromCursor(Context ctx, Cursor cursor) {
        Resources res = ctx.getResources();
        BRHardwareModelUi ui = new BRHardwareModelUi(ctx);
        new AmbrogioSqlContract.RobotComponents();
        if (cursor != null && cursor.getCount() > 0) {
            String hwId = cursor.getString(AmbrogioSqlContract.RobotComponents.TYPE_idx);
            for (HwEnum hwEnum : HwEnum.values()) {
                if (hwId.equals(hwEnum.getHwType())) {
                    String progId = cursor.getString(AmbrogioSqlContract.RobotComponents.PROGRAM_ID_idx);
                    String name = res.getString(hwEnum.getStringResId());
                    if (cursor.getString(AmbrogioSqlContract.RobotComponents.COMPONENT_INDEX_idx) != null)
                        name += " " + cursor.getString(AmbrogioSqlContract.RobotComponents.COMPONENT_INDEX_idx);
                    ui.name.set(name);
                    ui.programId.set(progId != null ? Integer.valueOf(progId) : 0);
                    ui.serial.set(cursor.getString(AmbrogioSqlContract.RobotComponents.SERIAL_idx));
                    ui.revision.set(cursor.getInt(AmbrogioSqlContract.RobotComponents.VERSION_idx));
                    ui.image.set(hwEnum.getIconResId());
                    ui.found.set(true);
                    return ui;
                }
            }
        }
        return ui;
    }

    /**
     * Fills the model from a Component_DAO for the given type. The version text is parsed to an
     * int only when present, otherwise revision stays 0. An unknown hwId leaves found false.
     */
    public static BRHardwareModelUi createFromComponent(Context ctx, Component_DAO componentDAO, String hwId) {
        Resources res = ctx.getResources();
        BRHardwareModelUi ui = new BRHardwareModelUi(ctx);
        for (HwEnum hwEnum : HwEnum.values()) {
            if (hwId.equals(hwEnum.getHwType())) {
                String name = res.getString(hwEnum.getStringResId());
                ui.name.set(name);
                ui.programId.set(componentDAO.getProgramId());
                ui.serial.set(componentDAO.getSerial());
                if (componentDAO.getVersion() != null)
                    ui.revision.set(Integer.valueOf(componentDAO.getVersion()));
                ui.image.set(hwEnum.getIconResId());
                ui.found.set(true);
                break;
            }
        }
        return ui;
    }

    @Bindable
    public boolean getDetecting() {
        // True when the component is marked found but has no revision and an empty serial yet,
        // which is what binds as the detecting state.
        return found.get() && revision.get() == 0 && serial.get().length() == 0;
    }

    public BRHardwareModelUi(Context ctx) {
        mContext = ctx;
    }

    public void setFound(boolean isFound) {
        found.set(isFound);
    }

    public void updateProgress(float percent) {
        progress.set(percent);
    }
}
