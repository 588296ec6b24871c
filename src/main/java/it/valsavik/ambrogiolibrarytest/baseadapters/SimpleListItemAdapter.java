/*
 * Shows SimpleListItemModel rows through data binding, and every row inflates simple_list_item
 * with one holder type. The list can be replaced as a whole, either with row-level remove and
 * insert notices or with a full refresh, or it can grow one item at a time. Each holder binds its
 * view once when built and sets the model on every bind.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.BaseHolder;
import it.valsavik.ambrogiolibrarytest.bindmodels.SimpleListItemModel;
import it.valsavik.ambrogiolibrarytest.databinding.SimpleListItemBinding;

import java.util.ArrayList;

public class SimpleListItemAdapter extends RecyclerView.Adapter<SimpleListItemAdapter.SimpleListItemHolder>
{

    /**
     * May be null when the constructor got null; getItemCount and add treat null as an empty list.
     */
    ArrayList<SimpleListItemModel> mItems;

    public SimpleListItemAdapter(ArrayList<SimpleListItemModel> mItems) {
        this.mItems = mItems;
    }

    /**
     * Replaces the current list with a new one: the old rows are notified as removed, then one
     * insert per model.
     */
    public void addAll(SimpleListItemModel ... models)
    {
        // The count is taken before the list is replaced so the removal range matches what is on
        // screen. For example, 3 old rows and 2 models give a removal of (0, 3) followed by
        // inserts at 0 and 1.
        int removed = getItemCount();
        // A fresh list is built, so the list object held before is not modified.
        this.mItems = new ArrayList<>();
        notifyItemRangeRemoved(0, removed);

        for(SimpleListItemModel mod : models)
        {
            mItems.add(mod);
            notifyItemInserted(mItems.size()-1);
        }
    }

    public void addAll(ArrayList<SimpleListItemModel> items)
    {
        // The caller's list becomes the adapter's list itself, so later edits to it need their own
        // notify.
        this.mItems = items;
        notifyDataSetChanged();
    }

    public void add(SimpleListItemModel mod)
    {
        if(mItems == null) mItems = new ArrayList<>();
        this.mItems.add(mod);
        // Notifies only the appended row, at index size minus one.
        notifyItemInserted(mItems.size()-1);
    }

    @NonNull
    @Override
    public SimpleListItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return SimpleListItemHolder.create(parent);
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleListItemHolder holder, int position) {

        holder.bindTo(mItems.get(position),null);
    }



    public static class SimpleListItemHolder extends BaseHolder
    {

        SimpleListItemBinding binding;

        public static SimpleListItemHolder create(ViewGroup parent)
        {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_list_item,parent,false);
            return new SimpleListItemHolder(v);
        }

        public SimpleListItemHolder(View itemView) {
            super(itemView);

            // Attaches the generated binding to the inflated view once; bindTo then only swaps the
            // model.
            this.binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bindTo(Object item, Object handler) {
            binding.setItem((SimpleListItemModel) item);
            // Applies the bindings now rather than on the next frame, so the row shows the new
            // model before it is laid out.
            binding.executePendingBindings();
        }
    }


}
