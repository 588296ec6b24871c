/*
 * A list-row model for profile, model and firmware entries, with observable fields for bound text,
 * image, revision and notes. Three static factories walk a Cursor from its first row to past its
 * last and build one model per row. Each factory maps a different set of columns into the same
 * constructor slots. The short constructor leaves name, path and notes null and sets programId and
 * revision to 0, so hasName and hasNotes report false for those rows. showNotes starts false and
 * showHideNotes flips it.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import android.database.Cursor;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.List;

public class BrProfileListModel extends BaseObservable {
    public final ObservableField<String> name;
    /**
     * No constructor here assigns a value, so it starts null.
     */
    public final ObservableField<String> type;

    public final int programId;
    public final ObservableInt revision;
    public final ObservableField<String> notes;
    public final ObservableBoolean showNotes;
    public final ObservableField<String> description;

    public final String path;
    /**
     * Because this is an ObservableString, a null image is ignored by set and get returns "".
     */
    public final ObservableString image;
    public final ObservableField<String> title;

    public BrProfileListModel(String title, String name, String description, String image, int programId, int revision, String path, String notes) {
        this.title = new ObservableField<>();
        this.title.set(title);
        this.name = new ObservableField<>();
        this.name.set(name);
        this.type = new ObservableField<>();
        this.revision = new ObservableInt();
        this.description = new ObservableField<>();
        this.description.set(description);
        this.image = new ObservableString();
        this.image.set(image);
        this.revision.set(revision);
        this.programId = programId;
        this.path = path;
        this.notes = new ObservableField<>();
        this.notes.set(notes);
        this.showNotes = new ObservableBoolean(false);
    }

    public BrProfileListModel(String title, String description, String image) {
        this(title, null, description, image, 0, 0, null, null);
    }

    /**
     * Returns null, not an empty list, for a null or zero-row cursor. Iterating leaves the cursor
     * after its last row. The title comes from model_line and the description from
     * line_description.
     */
    public static List<BrProfileListModel> fromLineCursor(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            List<BrProfileListModel> models = new ArrayList<>();
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                BrProfileListModel model = new BrProfileListModel(
                        cursor.getString(cursor.getColumnIndex("model_line")),
                        cursor.getString(cursor.getColumnIndex("line_description")),
                        cursor.getString(cursor.getColumnIndex("model_image"))
                );
                models.add(model);
            }
            return models;
        } else return null;
    }

    /**
     * Same pattern as fromLineCursor, but the title comes from model_name and the description from
     * the column "model".
     */
    public static List<BrProfileListModel> fromModelCursor(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            List<BrProfileListModel> models = new ArrayList<>();
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                BrProfileListModel model = new BrProfileListModel(
                        cursor.getString(cursor.getColumnIndex("model_name")),
                        cursor.getString(cursor.getColumnIndex("model")),
                        cursor.getString(cursor.getColumnIndex("model_image"))
                );
                models.add(model);
            }
            return models;
        } else return null;
    }

    /**
     * Uses the full constructor: the title comes from firmware_path, the name from model_name, the
     * path from main_path and programId from model_programid. If a column is missing,
     * getColumnIndex returns -1 and the read fails.
     */
    public static List<BrProfileListModel> fromFirmwareCursor(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            List<BrProfileListModel> models = new ArrayList<>();

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                BrProfileListModel model = new BrProfileListModel(
                        cursor.getString(cursor.getColumnIndex("firmware_path")),
                        cursor.getString(cursor.getColumnIndex("model_name")),
                        cursor.getString(cursor.getColumnIndex("firmware_description")),
                        cursor.getString(cursor.getColumnIndex("model_image")),
                        cursor.getInt(cursor.getColumnIndex("model_programid")),
                        cursor.getInt(cursor.getColumnIndex("main_revision")),
                        cursor.getString(cursor.getColumnIndex("main_path")),
                        cursor.getString(cursor.getColumnIndex("firmware_notes"))
                );
                models.add(model);
                cursor.moveToNext();
            }
            return models;
        } else return null;
    }

    public String getTitle() {
        return title.get();
    }

    public String getName() {
        return name.get();
    }

    public String getDescription() {
        return description.get();
    }

    public String nameAndRevision() {
        // For name "X" and revision 3 this gives "X (3)"; a null name gives "null (3)".
        return getName() + " (" + String.valueOf(revision.get()) + ")";
    }

    public String getNotes() {
        return notes.get();
    }

    public void showHideNotes(View view) {
        // Each call flips the flag, so two clicks bring the notes back to their original
        // visibility.
        showNotes.set(!showNotes.get());
    }

    public boolean hasName() {
        // Both null and "" count as no name.
        return this.name.get() != null && !this.name.get().isEmpty();
    }

    public boolean hasNotes() {
        return this.notes.get() != null && !this.notes.get().isEmpty();
    }

    public String getPath() {
        return path;
    }

    public int getProgramId() {
        return programId;
    }

    @Bindable
    public Spanned getHtmlNotes() {
        // Parses the stored notes text as HTML markup for display in a text view.
        return Html.fromHtml(notes.get());
    }
}
