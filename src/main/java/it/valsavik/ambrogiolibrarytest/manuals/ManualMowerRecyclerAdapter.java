/*
 * Turns manual rows from a cursor into program groups and shows one group per outer list row, each
 * through a ManualsVH.MowerVH holder.
 */
package it.valsavik.ambrogiolibrarytest.manuals;

import android.database.Cursor;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ManualMowerRecyclerAdapter extends RecyclerView.Adapter<ManualsVH.MowerVH> {

    List<ManualViewModel> manuals;

    /**
     * Groups consecutive rows with the same programid into one ManualViewModel, taking the name
     * and image from the group's first row. Rows of one program must be adjacent; otherwise they
     * form separate groups. Returns null for a null cursor. Example: rows (5,en), (5,de), (7,it)
     * give group 5 with indexes 100 and 101. The third row closes group 5 and opens group 7 with
     * index 102, which is added after the loop.
     */
    public static List<ManualViewModel> buildFromCursor(Cursor c) {
        List<ManualViewModel> catalogs = null;
        if (c != null) {
            catalogs = new ArrayList<>();
            c.getCount();
            // On an empty cursor, moveToFirst leaves isAfterLast true, so the loop is skipped and
            // an empty list is returned.
            c.moveToFirst();
            int i = 0;
            ManualViewModel progression = null;
            while (!c.isAfterLast()) {
                int programId = c.getInt(c.getColumnIndex("programid"));
                String lang = c.getString(c.getColumnIndex("lang"));
                String name = c.getString(c.getColumnIndex("name"));
                String image = c.getString(c.getColumnIndex("image"));
                String file = c.getString(c.getColumnIndex("file"));
                // A change of programid closes the current group, and the current row then starts
                // a new group below.
                if (progression != null) {
                    if (programId != progression.getProgramId()) {
                        catalogs.add(progression);
                        progression = null;
                    } else {
                        progression.addManual(new ManualItemViewModel(programId,file, lang, 100 + i++));
                    }
                }
                if (progression == null) {
                    progression = new ManualViewModel(name, image, programId);
                    progression.addManual(new ManualItemViewModel(programId,file,lang,100 + i++));
                }

                c.moveToNext();
            }
            // The last group is added only here, since no later row closes it.
            if (progression != null && c.isAfterLast()) {
                catalogs.add(progression);
            }

        }
        return catalogs;
    }

    public ManualMowerRecyclerAdapter(List<ManualViewModel> manuals) {
        this.manuals = manuals;
    }

    /**
     * Replaces the list without notifying the RecyclerView, so the new list is drawn only after
     * the caller triggers a refresh.
     */
    public void setManuals(List<ManualViewModel> manuals) {
        this.manuals = manuals;
    }

    @NonNull
    @Override
    public ManualsVH.MowerVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ManualsVH.MowerVH.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ManualsVH.MowerVH holder, int position) {
        ManualViewModel vm = manuals.get(position);
        holder.bindTo(vm, null);
    }

    @Override
    public int getItemCount() {
        return manuals != null ? manuals.size() : 0;
    }
}
