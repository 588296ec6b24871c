/*
 * Shows report configuration groups as a list of cards, one card per group. Each row gets a
 * CardConfigRecyclerVH, which is bound to the group at its adapter position and fills its own
 * nested list from that group. The adapter keeps the caller's list object itself, and add appends
 * to it with a single-row notification.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.BaseHolder;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.CardConfigRecyclerVH;

import java.util.ArrayList;
import java.util.List;

public class ReportRecyclerAdapter extends RecyclerView.Adapter<BaseHolder> {


    List<ReportDefs.ConfigGroup> cfgGroups = new ArrayList<>();

    public ReportRecyclerAdapter(List<ReportDefs.ConfigGroup> cfgGroups) {

        this.cfgGroups = cfgGroups;
        // A null argument becomes an empty list, so getItemCount and add work on an adapter built
        // without data.
        if (cfgGroups == null) this.cfgGroups = new ArrayList<>();
    }

    @Override
    public int getItemCount() {

        // The null check also covers setCfgGroups(null), which the constructor guard does not
        // reach.
        return cfgGroups != null ? cfgGroups.size() : 0;
    }

    public void setCfgGroups(List<ReportDefs.ConfigGroup> cfgGroups) {
        // Swaps the list without any notify call, so the rows shown change only when the
        // RecyclerView next asks for them.
        this.cfgGroups = cfgGroups;
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CardConfigRecyclerVH.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        int pos = holder.getAdapterPosition();
        // Reads the group by adapter position rather than the position argument, and passes no
        // handler to the card.
        holder.bindTo(cfgGroups.get(pos),null);
    }

    public void add(ReportDefs.ConfigGroup item)
    {
        cfgGroups.add(item);
        // The new item sits at the last index; for example, with 2 groups it lands at index 2, and
        // only that row is notified.
        notifyItemInserted(cfgGroups.size()-1);
    }


}
