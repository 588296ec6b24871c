/*
 * Shows profile list entries kept in a SortedList whose callbacks forward each insertion, removal,
 * move and change to the RecyclerView. Entries whose title contains "Official" sort ahead of the
 * rest. Binding a row that has notes gives its nested list an empty adapter, then starts a
 * background task. That task reads the notes from the profile database by their comma-separated
 * ids and installs a filled adapter on the nested list when it finishes.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileQueryHelper;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.BaseHolder;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrProfileListModel;
import it.valsavik.ambrogiolibrarytest.bindmodels.SimpleListItemModel;
import it.valsavik.ambrogiolibrarytest.databinding.ProfileListItemBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ProfileItemHolder>{
    /**
     * Ordered and de-duplicated through the callback given in the constructor.
     */
    SortedList<BrProfileListModel> mItems;
    public ProfileAdapter(){
        super();
        mItems = new SortedList<>(BrProfileListModel.class, new SortedList.Callback<BrProfileListModel>() {
            @Override
            public int compare(BrProfileListModel o1, BrProfileListModel o2) {
                // Only an "Official" item against one that is not sorts apart; two "Official" items,
                // or an item and its own copy, compare equal.
                if(o1.getTitle().contains("Official") && !o2.getTitle().contains("Official")) {
                    return -1;
                }
                if(o2.getTitle().contains("Official") && !o1.getTitle().contains("Official")) {
                    return 1;
                }
                return 0;
            }

            // Batched updates merge into one callback, so the whole count is forwarded.
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count) {
                notifyItemRangeChanged(position, count);
            }

            @Override
            public boolean areContentsTheSame(BrProfileListModel oldItem, BrProfileListModel newItem) {
                // Content equality looks only at the title, so entries that differ in other fields
                // are not redrawn as changed.
                return oldItem.getTitle().contentEquals(newItem.getTitle());
            }

            @Override
            public boolean areItemsTheSame(BrProfileListModel item1, BrProfileListModel item2) {
                // Two entries are the same item when their titles match and, if both have a name,
                // their names match too; if either name is null only the titles count.
                if(item1 == null && item2 == null)
                    return true;
                if(item1 == null || item2 == null)
                    return false;
                if(item1.getName() != null && item2.getName() != null)
                    return  item1.getTitle().equals(item2.getTitle()) && item1.getName().equals(item2.getName());
                else
                    return item1.getTitle().equals(item2.getTitle());
            }
        });
    }
    @NonNull
    @Override
    public ProfileItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ProfileItemHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ProfileItemHolder holder, int position) {
        holder.bindTo(mItems.get(position), null);
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }
    /**
     * Additions inside one batch reach the view as merged notifications when the batch ends. A
     * null list is ignored.
     */
    public void addAll(List<BrProfileListModel> list) {
        if(list == null)
            return;
        mItems.beginBatchedUpdates();
        for (BrProfileListModel model:list)
        {
            mItems.add(model);
        }
        mItems.endBatchedUpdates();
    }
    public void removeAll() {
        mItems.beginBatchedUpdates();
        // Removing at index 0 until the list is empty clears it whatever its order.
        while(mItems.size() > 0) {
            mItems.removeItemAt(0);
        }
        mItems.endBatchedUpdates();
        // Full refresh after the batched removals, so the view has no rows left.
        notifyDataSetChanged();
    }
    /**
     * Every current entry is dropped before the new list is added, so no old entry is kept or
     * merged with a new one.
     */
    public void replaceAll(List<BrProfileListModel> list) {
        removeAll();
        addAll(list);
    }
    public void clear() {
        removeAll();
    }
    /**
     * An index at or beyond the size returns null instead of throwing.
     */
    public BrProfileListModel getItemAt(int index) {
        if(mItems != null && index < mItems.size())
            return mItems.get(index);
        return null;
    }
    /**
     * Reads note rows off the main thread and hands them to the nested RecyclerView afterwards.
     * The view is held weakly, so once it is gone both the query and the adapter swap are skipped.
     */
    private static class NotesAsyncTask extends AsyncTask<String, SimpleListItemModel, Void> {
        WeakReference<RecyclerView> mRView;

        ArrayList<SimpleListItemModel> items = new ArrayList<>();
        NotesAsyncTask(RecyclerView rview) {
            mRView = new WeakReference<>(rview);
        }
        @Override
        protected Void doInBackground(String... strings) {
            if(mRView.get() != null) {
                // The ids passed to execute become the query arguments.
                Cursor notes = ProfileQueryHelper.getNotes(ProfileDbHelper.getInstance(), strings);
                if (notes != null) {
                    notes.getCount();
                    // Each row yields one model from its description and image columns; the cursor
                    // is closed once all rows are read.
                    notes.moveToFirst();
                    while (!notes.isAfterLast()) {
                        items.add(new SimpleListItemModel(notes.getString(notes.getColumnIndex("description")),
                                notes.getString(notes.getColumnIndex("image"))));
                        notes.moveToNext();
                    }
                    notes.close();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if(mRView.get() != null) {
                // onPostExecute runs on the main thread, so setting the adapter here is allowed;
                // it replaces the empty adapter set during binding.
                mRView.get().setAdapter(new SimpleListItemAdapter(items));
            }
        }
    }
    public static class ProfileItemHolder extends BaseHolder {
        ProfileListItemBinding binding;
        public static ProfileItemHolder create(ViewGroup parent) {
            View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_list_item, parent, false);
            return new ProfileItemHolder(inflatedView);
        }
        public ProfileItemHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void bindTo(Object o, @Nullable Object clickHandler) {
            // Expects a BrProfileListModel; any other type throws ClassCastException.
            BrProfileListModel item = (BrProfileListModel) o;
            binding.setItem(item);
            if(item.hasNotes()) {
                Context ctx = itemView.getContext();
                // The nested list gets a vertical layout and an empty adapter at once, so it has
                // something to show until the notes load.
                binding.notes.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
                SimpleListItemAdapter adapter = new SimpleListItemAdapter(null);
                binding.notes.setAdapter(adapter);
                loadNotesAsync(binding.notes, item.getNotes());
            }
            // Forces the bindings to apply now rather than on the next frame, so a recycled row
            // shows its new item immediately.
            binding.executePendingBindings();
        }

        private void loadNotesAsync(RecyclerView rView, String ids) {
            NotesAsyncTask task = new NotesAsyncTask(rView);
            // The note ids string is split on commas; e.g. "3,7" becomes the two arguments "3" and
            // "7".
            task.execute(ids.split(","));
        }
    }
}
