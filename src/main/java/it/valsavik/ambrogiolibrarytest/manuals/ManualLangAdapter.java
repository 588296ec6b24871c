/*
 * Lists the language items of one manual group inside a nested RecyclerView, with one row for each
 * entry of the group's manual list.
 */
package it.valsavik.ambrogiolibrarytest.manuals;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ManualLangAdapter extends RecyclerView.Adapter<ManualsVH.LangVH> {
    ManualViewModel manual;

    public ManualLangAdapter() {
    }

    public ManualLangAdapter(ManualViewModel manual) {
        this.manual = manual;
    }

    /**
     * Replaces the group shown, as happens when the outer holder is rebound to another group, and
     * refreshes every row.
     */
    public void setManual(ManualViewModel manual) {
        if(this.manual !=null){
            notifyItemMoved(0,this.manual.getManuals().size());
        }
        this.manual = manual;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ManualsVH.LangVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ManualsVH.LangVH.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ManualsVH.LangVH holder, int position) {
        ManualItemViewModel vm = manual.getManuals().get(position);
        holder.bindTo(vm,null);


    }

    @Override
    public int getItemCount() {
        // With no group set the list is empty, so the holder can create this adapter before
        // anything is bound.
        return manual!=null?manual.getManuals().size():0;
    }

}
