/*
 * Shows garage robots in a RecyclerView and keeps the positions the user has selected. delete
 * toggles a position, onBindViewHolder turns it into the model's selected flag, and toDelete maps
 * the positions back to items. setRobots swaps the whole list and sends range notifications.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.baseadapters.VH.GarageListVH;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;

import java.util.ArrayList;
import java.util.List;

public class GarageListAdapter extends RecyclerView.Adapter<GarageListVH>
{
    /**
     * Holds adapter positions, not items. setRobots leaves these positions as they are, so they
     * then point into the new list.
     */
    ArrayList<Integer> selection;

    List<BrGarageViewModel> mItems = new ArrayList<>();

    public GarageListAdapter(List<BrGarageViewModel> list)
    {
        this.selection = new ArrayList<>();
        this.mItems = list;
    }

    @NonNull
    @Override
    public GarageListVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        return GarageListVH.create(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull GarageListVH garageListVH, int i)
    {
        BrGarageViewModel robot = mItems.get(i);
        // The selected flag is written on the model before binding, so the view holder reads it
        // from the model.
        robot.setSelected((selection.contains(i)));

        garageListVH.bindTo(robot, null);
    }

    @Override
    public int getItemCount()
    {
        return (mItems != null) ? mItems.size() : 0;
    }

    public BrGarageViewModel getItemAt(int index)
    {
        return mItems.get(index);
    }

    /**
     * Toggles the selection and removes nothing: a second call on the same position unselects it.
     */
    public void delete(View view, int position)
    {
        if(selection.contains(position))
        {
            // Integer.valueOf makes remove(Object) run. remove(int) would instead drop the element
            // at that index of the selection list.
            selection.remove(Integer.valueOf(position));
        }
        else
        {
            selection.add(position);
        }

        notifyItemChanged(position);
    }

    public int getSelectedItemsCount()
    {
        return selection.size();
    }

    public List<BrGarageViewModel> toDelete()
    {
        List<BrGarageViewModel> toDelete = new ArrayList<>();

        // Items come back in the order their positions were selected: selecting 3 and then 1
        // yields item 3 first.
        for(int c : selection)
        {
            toDelete.add(getItemAt(c));
        }

        return  toDelete;
    }

    public void clearSelection()
    {
        selection.clear();
        notifyDataSetChanged();
    }

    /**
     * If mItems is the same list as robots, it is not cleared. Both range counts match the
     * sizes, e.g. 5 old items notify 5 removals.
     */
    public void setRobots(List<BrGarageViewModel> robots)
    {
        int oldSize = getItemCount();


        if(mItems != null && mItems != robots)
        {
            mItems.clear();
        }

            notifyItemRangeRemoved(0, oldSize);

            mItems = robots;


            notifyItemRangeInserted(0, getItemCount());

    }
}
