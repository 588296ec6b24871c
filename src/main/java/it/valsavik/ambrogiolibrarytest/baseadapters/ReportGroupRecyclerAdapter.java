/*
 * Shows report fields where each item names its own layout and gets a holder built just for it.
 * The view type is the item's position, so onCreateViewHolder reads the item at that index,
 * chooses the holder class by its layout id and passes the item to that holder's factory. The
 * adapter remembers the RecyclerView it is attached to, so setItems can re-attach itself there.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.Area4000VReportFieldVH;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.AreaVReportFieldVH;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.BaseHolder;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.OneReportFieldVH;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.ScheduleReport4000FieldVH;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.ScheduleReportFieldVH;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.TwoVReportFieldVH;

import java.util.List;

public class ReportGroupRecyclerAdapter extends RecyclerView.Adapter<BaseHolder> {
    List<ReportDefs.ReportItem> items;
    /**
     * Set while attached and cleared on detach from that same view; null otherwise.
     */
    private RecyclerView recyclerView;

    public ReportGroupRecyclerAdapter(List<ReportDefs.ReportItem> list) {
        items = list;
    }
    public void setItems(List<ReportDefs.ReportItem> list) {
        items = list;
        if (recyclerView != null) {
            // Re-attaching drops the holders built for the previous items' layouts.
            recyclerView.setAdapter(this);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        recyclerView = rv;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView rv) {
        super.onDetachedFromRecyclerView(rv);
        // Clears the reference only when the detaching view is the one stored, so a later
        // attachment to another view is kept.
        if (recyclerView == rv) {
            recyclerView = null;
        }
    }
    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A layout id with no listed holder gives null.
        if(items.get(viewType).getResLayoutId() == R.layout.one_report_item) {
            return OneReportFieldVH.create(parent, items.get(viewType));
        }else if(items.get(viewType).getResLayoutId() == R.layout.two_vreport_item) {
            return TwoVReportFieldVH.create(parent, items.get(viewType));
        } else if(items.get(viewType).getResLayoutId() == R.layout.secondaryarea_report_item) {
            return AreaVReportFieldVH.create(parent, items.get(viewType));
        } else if(items.get(viewType).getResLayoutId() == R.layout.schedule_report_layout) {
            return ScheduleReportFieldVH.create(parent, items.get(viewType));
        } else if(items.get(viewType).getResLayoutId() == R.layout.schedule_day4000_report_item) {
            return ScheduleReport4000FieldVH.create(parent,items.get(viewType));
        } else if(items.get(viewType).getResLayoutId() == R.layout.secondaryarea_report4000_item) {
            return Area4000VReportFieldVH.create(parent,items.get(viewType));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // The holder's current adapter position picks the item, rather than the position argument.
        final int index = holder.getAdapterPosition();
        holder.bindTo(items.get(index), null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returning the position gives every row a distinct view type, so holders are never shared
     * between positions; e.g. item 3 always gets a holder created from item 3.
     */
    public int getItemViewType(int position) {
        return position;
    }
}
