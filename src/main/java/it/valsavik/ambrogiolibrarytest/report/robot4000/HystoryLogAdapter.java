/*
 * Shows syslog entries in a RecyclerView, kept in a SortedList ordered newest first. The
 * SortedListAdapterCallback turns each insert and removal in that list into the matching adapter
 * notification. Callers add entries in batches with addAll and drop them by type or all at once.
 * Every row is built by HystoryLogHolder whatever its view type.
 */
package it.valsavik.ambrogiolibrarytest.report.robot4000;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import it.valsavik.ambrogiolibrary.database.model.syslog.BaseSyslog;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.BaseHolder;

import java.util.List;

public class HystoryLogAdapter extends RecyclerView.Adapter<BaseHolder> {

    SortedList<BaseSyslog> mItems;

    public HystoryLogAdapter(){
        super();

        mItems = new SortedList<>(BaseSyslog.class, new SortedListAdapterCallback<BaseSyslog>(this) {
            @Override
            public int compare(BaseSyslog o1, BaseSyslog o2) {
                // Later datetimes go first. For times 200 and 100 the result is -1, so 200 is
                // placed above 100.
                return o1.getDatetime() > o2.getDatetime() ? -1 : 1;
            }

            @Override
            public boolean areContentsTheSame(BaseSyslog oldItem, BaseSyslog newItem) {
                return oldItem.getCode() == newItem.getCode();
            }

            @Override
            public boolean areItemsTheSame(BaseSyslog item1, BaseSyslog item2) {
                // Two entries are the same item only when both datetime and code match.
                // areContentsTheSame then compares just the code.
                return item1.getDatetime() == item2.getDatetime() && item1.getCode() == item2.getCode();
            }
        });
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return HystoryLogHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        holder.bindTo(mItems.get(position), null);
    }

    public void addAll(List<? extends BaseSyslog> logs) {
        // Batching merges the adds into as few adapter notifications as possible.
        mItems.beginBatchedUpdates();
        for(BaseSyslog log : logs)
            mItems.add(log);
        mItems.endBatchedUpdates();
    }

    public void removeAllByType(int type){
        mItems.beginBatchedUpdates();

        // Walks from the end so each removal cannot shift indices still to be checked. For
        // example, with types [1,2,1] and type 1, index 2 is removed and then index 0.
        for(int i = mItems.size() - 1; i >= 0; i--){
            if(mItems.get(i).getType() == type)
                mItems.removeItemAt(i);
        }
        mItems.endBatchedUpdates();
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's type serves as the view type, though onCreateViewHolder builds the same
        // holder for every type.
        return mItems != null ? mItems.get(position).getType() : -1;
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    public void removeAll() {
        mItems.beginBatchedUpdates();
        // The batched clear reports the removal of every row through the adapter callback.
        mItems.clear();
        mItems.endBatchedUpdates();
    }
}
