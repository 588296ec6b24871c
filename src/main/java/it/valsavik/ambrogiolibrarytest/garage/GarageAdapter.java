/*
 * Turns a cursor of robot rows into an in-memory list of garage view models for a RecyclerView,
 * with a multi-select mode kept as a list of row positions. The constructor and updateGarage fill
 * the list through createGarageList. delete toggles a position, onBindViewHolder copies that state
 * onto the model each time a row is drawn, and toDelete maps the chosen positions back to items.
 * Because selection is stored by position, it has to be emptied whenever the list is rebuilt, as
 * updateGarage does.
 */
package it.valsavik.ambrogiolibrarytest.garage;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.GarageVH;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;

import java.util.ArrayList;
import java.util.List;

public class GarageAdapter extends RecyclerView.Adapter<GarageVH> {

    private List<BrGarageViewModel> garage = new ArrayList<>();
    /**
     * Selected row positions in the order they were toggled. A position appears at most once,
     * because delete removes it if it is already there.
     */
    ArrayList<Integer> selection = new ArrayList<>();
    Context mContext;

    public GarageAdapter(Context context, Cursor garage) {
        // Stores the long-lived application context instead of the caller's context.
        this.mContext = context.getApplicationContext();
        createGarageList(garage);
    }

    private void createGarageList(Cursor garage) {

        // A null or empty cursor adds nothing, so the adapter shows no rows.
        if(garage != null && garage.getCount()>0){
            garage.moveToFirst();
            while(!garage.isAfterLast()){
                Robot_DAO robot = Robot_DAO.createFromCursor(garage,0);
                this.garage.add(BrGarageViewModel.Companion.copyFrom(robot));
                garage.moveToNext();
            }

        }

    }


    /**
     * The position must be within 0 to getItemCount()-1, or List.get throws.
     */
    public BrGarageViewModel getItemAt(int position) {
        return garage.get(position);
    }

    public void delete(View view,int position){
         // The cast to Object makes remove drop the matching value. Without it, remove(int) would
         // treat the position as an index into the selection list. For example, with selection
         // [5], tapping row 5 again removes the 5 instead of failing on index 5.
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
        // Items come out in the order they were selected, not in row order. Tapping row 3 and then
        // row 1 returns item 3 and then item 1.
        for (Integer index : selection){
            d.add(getItemAt(index));
        }
        return d;
    }

    public void clearSelection(){
        selection.clear();
        // Redraws every row, since any of them may have been selected.
        notifyDataSetChanged();
    }

    @Override
    public GarageVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return GarageVH.create(parent);
    }

    @Override
    public void onBindViewHolder(GarageVH holder, int position) {
        BrGarageViewModel m = garage.get(position);
        // The model's flag is overwritten from selection on every bind, so selection decides what
        // is shown.
        m.setSelected(selection.contains(position));
        holder.bindTo(m,null);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        if(garage != null){
            return garage.size();
        }else{
            return 0;
        }
    }

    /**
     * Rebuilds the whole list from the new cursor and redraws every row; any selection is cleared,
     * since it is stored by position.
     */
    public void updateGarage(Cursor cursor){
        garage.clear();
        selection.clear();
        createGarageList(cursor);
        notifyDataSetChanged();
    }
}
