/*
 * A generic adapter over an in-memory AbstractList, drawn with GarageVH rows, with a selection
 * mode kept as row positions. delete, deleteSelected, clearSelection and toDelete cast items to
 * BrGarageViewModel, so the list must hold that type whenever those are used. delete toggles a
 * position and writes the flag directly onto the model. clearSelection resets those flags before
 * emptying the list, which is why setRobots calls it before swapping lists. Taps reach the
 * OnItemClickListener through selectItemAt.
 */
package it.valsavik.ambrogiolibrarytest.garage;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrary.packetsmanager.profile.ImageManager;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.BaseHolder;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.GarageVH;
import it.valsavik.ambrogiolibrarytest.basecomponents.baseinterfaces.OnItemClickListener;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class GarageRecyclerAdapter2<T> extends RecyclerView.Adapter<BaseHolder> {
    /**
     * Set by reference in setRobots, so the caller's later changes to the list are read on the
     * next bind. They are only redrawn after a notify call.
     */
    AbstractList<T> items = new ArrayList<>();
    ArrayList<Integer> selection = new ArrayList<>();
    Context mContext;
    ImageManager imageManager;
    OnItemClickListener mListener;

    public GarageRecyclerAdapter2(Context context) {
        this.mContext = context;
        imageManager = new ImageManager(mContext);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mListener = listener;
    }

    /**
     * Replaces the list reference without copying; the current selection is cleared first.
     */
    public void setRobots(AbstractList<T> items) {
         // This must run before the swap. It reads the old items at the selected positions to
         // reset their flags, and after the swap it would read the new list instead.
         clearSelection();
         this.items = items;
         notifyDataSetChanged();
    }

    public T getItemAt(int position){
        return items.get(position);
    }


    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return  GarageVH.create(parent);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Reads the item at the holder's adapter position rather than at the position argument.
        T item = getItemAt(holder.getAdapterPosition());
        holder.bindTo(item,null);
        Log.d("GARAGEVIEW","Bind "+ String.valueOf(position));
    }

    private String getString(int resId,String param){
        return String.format(mContext.getString(resId),param);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void selectItemAt(int position){
        // A position at or past the item count is ignored, and so is a tap when no listener is
        // set.
        if(position < getItemCount()){
            if(mListener != null){
                mListener.onItemClick(position,getItemAt(position));
            }
        }
    }

    public void delete(View view,int position){

        // Throws ClassCastException unless the item is a BrGarageViewModel.
        BrGarageViewModel m = (BrGarageViewModel) getItemAt(position);
        Log.d("GARAGEVIEW","delete "+String.valueOf(position)+" "+view.getClass().getName().toString()+(view.isSelected()?" true":" false"));
       if(selection.contains(position))
            selection.remove((Object)position);
        else
            selection.add(position);
        // The flag lives on the model, and binding does not recompute it from selection. The two
        // stay in step only because they are changed together, here and in clearSelection.
        m.setSelected(selection.contains(position));
        notifyItemChanged(position);
    }

    public void deleteSelected(){
        for (Integer index : selection){
            Log.d("GARAGE VIEW: ", " TO DELETE "+ ((BrGarageViewModel)getItemAt(index)).getRobotId());
        }
    }

    public void clearSelection(){
        // Each selected model's flag is reset first, because nothing else clears it.
        for (Integer index : selection){
            BrGarageViewModel m1 =  (BrGarageViewModel) getItemAt(index);
            m1.setSelected(false);
        }
        selection.clear();
        notifyDataSetChanged();
    }

    public List<BrGarageViewModel> toDelete(){
        List<BrGarageViewModel> d = new ArrayList<>();
        // Items follow selection order. Selecting row 2 and then row 0 returns items 2 and 0 in
        // that order.
        for (Integer index : selection){
            d.add((BrGarageViewModel) getItemAt(index));
        }
        return d;
    }

    public int getSelectedItemsCount(){
        return selection.size();
    }
}
