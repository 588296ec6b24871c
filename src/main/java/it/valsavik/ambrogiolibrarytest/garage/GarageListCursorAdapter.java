/*
 * Shows garage robots from a cursor, with rows drawn by GarageListVH, and builds a view model for
 * each row as it is bound. Selected rows are kept as a list of positions: delete toggles them,
 * onBindViewHolder marks them, and toDelete turns them into robots read back from the cursor.
 */
package it.valsavik.ambrogiolibrarytest.garage;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import it.valsavik.ambrogiolibrary.adapters.CursorRecyclerViewAdapter;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.GarageListVH;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;

import java.util.ArrayList;
import java.util.List;

public class GarageListCursorAdapter extends CursorRecyclerViewAdapter<GarageListVH> {

    /**
     * Selected positions in toggle order, each present at most once.
     */
    ArrayList<Integer> selection = new ArrayList<>();

    public GarageListCursorAdapter(Context context, Cursor cursor, int flag) {
        super(context, cursor, flag);

    }

    @Override
    public GarageListVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return GarageListVH.create(parent);
    }

    @Override
    public void onBindViewHolder(GarageListVH viewHolder, final int position, Cursor cursor) {
        Robot_DAO r1 = Robot_DAO.createFromCursor(mCursor,position);
        BrGarageViewModel m = BrGarageViewModel.Companion.copyFrom(r1);
        m.setSelected(selection.contains(position));
        viewHolder.bindTo(m,null);
    }

    public BrGarageViewModel getItemAt(int position) {
        // Repositions the shared cursor before reading, which leaves it on this row after the
        // call.
        mCursor.moveToPosition(position);
        Robot_DAO r1 = Robot_DAO.createFromCursor(mCursor,position);
        return BrGarageViewModel.Companion.copyFrom(r1);
    }

    public void delete(View view,int position){
        // The cast to Object makes remove match by value instead of by index into this list.
        if(selection.contains(position))
            selection.remove((Object)position);
        else
            selection.add(position);
        notifyItemChanged(position);
    }

    public int getSelectedItemsCount(){
        return selection.size();
    }
    public List<Robot_DAO> toDelete(){
        List<Robot_DAO> d = new ArrayList<>();
        // Results follow selection order. Selecting row 2 and then row 0 returns rows 2 and 0 in
        // that order.
        for (Integer index : selection){
            d.add(getItemAt(index));
        }
        return d;
    }

    public void clearSelection(){
        selection.clear();
        // A full redraw, because the cleared positions could be anywhere in the list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
