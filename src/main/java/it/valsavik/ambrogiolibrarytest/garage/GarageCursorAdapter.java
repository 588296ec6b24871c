/*
 * Shows garage robots directly from a cursor, building a view model for each row when it is bound
 * rather than copying the whole cursor up front. Selection is a list of row positions. delete
 * toggles entries, onBindViewHolder reads the list to mark rows, and toDelete reads it to collect
 * the matching robots. The cursor, mCursor, is held by CursorRecyclerViewAdapter.
 */
package it.valsavik.ambrogiolibrarytest.garage;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import it.valsavik.ambrogiolibrary.adapters.CursorRecyclerViewAdapter;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.GarageVH;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;

import java.util.ArrayList;
import java.util.List;

public class GarageCursorAdapter extends CursorRecyclerViewAdapter<GarageVH> {

    /**
     * Selected positions in toggle order, each present at most once.
     */
    ArrayList<Integer> selection = new ArrayList<>();

    public GarageCursorAdapter(Context context, Cursor cursor, int flag) {
        super(context, cursor, flag);

    }

    @Override
    public GarageVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return GarageVH.create(parent);
    }

    @Override
    public void onBindViewHolder(GarageVH viewHolder, final int position, Cursor cursor) {
        Robot_DAO r1 = Robot_DAO.createFromCursor(mCursor,position);
        BrGarageViewModel m = BrGarageViewModel.Companion.copyFrom(r1);
        m.setSelected(selection.contains(position));
        viewHolder.bindTo(m,null);
    }

    public BrGarageViewModel getItemAt(int position) {
        // Moves the shared cursor to the row before reading it, so the cursor stays on that row
        // after the call returns.
        mCursor.moveToPosition(position);
        Robot_DAO r1 = Robot_DAO.createFromCursor(mCursor,position);
        return BrGarageViewModel.Companion.copyFrom(r1);
    }

    public void delete(View view,int position){
        // Casting to Object removes by value. remove(int) would instead treat the position as an
        // index into the selection list.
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
        // Robots come out in selection order, not row order. Tapping row 4 and then row 1 gives
        // rows 4 and 1 in that order. Each lookup also moves mCursor.
        for (Integer index : selection){
            d.add(getItemAt(index));
        }
        return d;
    }

    public void clearSelection(){
        selection.clear();
        // Every row is redrawn, since any of them may have been selected.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
