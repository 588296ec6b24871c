/*
 * Lists history entries, each paired with the holder class that should display it. Every row's
 * view type is its own position, so onCreateViewHolder can look up that row's pair and build the
 * matching holder. Binding hands the entry model to the holder and installs a click on the row
 * root, which reports position and model to a weakly held listener. List changes call
 * notifyDataSetChanged, so every row is redrawn.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.baseadapters.VH.BaseHolder;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.ReportVH;
import it.valsavik.ambrogiolibrarytest.basecomponents.baseinterfaces.OnItemClickListener;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRHistoryListItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ReportRecyclerListAdapter extends RecyclerView.Adapter<BaseHolder> {

    Context mContext;
    /**
     * Held weakly so the adapter does not keep the listener alive; once it has been collected,
     * clicks are dropped.
     */
    WeakReference<OnItemClickListener> mListener;
    List<Pair<Class<? extends BaseHolder>, BRHistoryListItem>> mItems;

    public ReportRecyclerListAdapter(Context context, OnItemClickListener listener, List<Pair<Class<? extends BaseHolder>, BRHistoryListItem>> items) {
        this.mContext = context;
        this.mListener = new WeakReference<>(listener);
        this.mItems = items;
        // A null list becomes an empty one, so insert and getItemCount work from the start.
        if( this.mItems == null) this.mItems = new ArrayList<>();
    }

    public void setDataSet(List<Pair<Class<? extends BaseHolder>, BRHistoryListItem>> items)
    {
        this.mItems = items;
        notifyDataSetChanged();
    }


    public void addToDataSet(Pair<Class<? extends BaseHolder>, BRHistoryListItem> item)
    {
        // Appends by inserting at the current size; for example, with 3 rows the item goes to
        // index 3.
        insert(item,mItems.size());
        notifyDataSetChanged();
    }

    public void insert( Pair<Class<? extends BaseHolder>, BRHistoryListItem> item, int position)
    {

        // The position must lie between 0 and the list size, or List.add throws
        // IndexOutOfBoundsException.
        this.mItems.add(position,item);
        notifyDataSetChanged();
    }

    public void putOnTop(Pair<Class<? extends BaseHolder>, BRHistoryListItem> item)
    {
        insert(item,0);
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int columnType) {

        BaseHolder h =  null;
        // The view type equals the row position (see getItemViewType), so this reads that row's
        // pair and compares its holder class by identity.
        if(mItems.get(columnType).first == ReportVH.class) h = ReportVH.create(parent);

        return h;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {

        int pos = holder.getAdapterPosition();
        holder.bindTo(mItems.get(position).second, null);
        // The click reports the adapter position read at bind time, together with the model stored
        // at that index when clicked.
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener.get() != null)
                    mListener.get().onItemClick(pos,mItems.get(pos).second);
            }
        });
    }
    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Because every position is its own view type, holders are never shared between rows, and
        // onCreateViewHolder can index mItems with the type.
        return position;
    }
}
