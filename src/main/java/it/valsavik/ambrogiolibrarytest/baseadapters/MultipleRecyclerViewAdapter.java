/*
 * Shows a mixed list where each entry pairs a holder class with the model it binds, so different
 * kinds of rows share one list. getItemViewType gives each holder class an index the first time it
 * is seen, and onCreateViewHolder maps that index back to the class to build the matching holder.
 * The insertion helpers all go through insert, which updates the list and signals the inserted
 * row. Customer and installation clicks reach a RobotInfoListener that is held only weakly, so the
 * adapter does not keep it alive.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrarytest.baseadapters.VH.BaseHolder;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.CustomerVH;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.DocumentVH;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.GarageVH;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.GardenVH;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.HardwareVH;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.LinkVH;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.MemoVH;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.ReportVH;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.RobotVH;
import it.valsavik.ambrogiolibrarytest.bindmodels.UiViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MultipleRecyclerViewAdapter extends RecyclerView.Adapter<BaseHolder> {

    public interface RobotInfoListener {
        void onEditInstallation();
        void onEditCustomer();
    }
    Context mContext;

    List<Pair<Class<? extends BaseHolder>, BaseObservable>> mItems;
    ClickHandler mClickHandler;
    // Holder classes in the order first shown; a view type is the index of its item's class here.
    private final List<Class<? extends BaseHolder>> mTypes = new ArrayList<>();
    /**
     * Weak, so once the listener has been collected the click handlers do nothing.
     */
    private WeakReference<RobotInfoListener> mListener;

    public MultipleRecyclerViewAdapter(Context ctx, RobotInfoListener listener, List<Pair<Class<? extends BaseHolder>, BaseObservable>> items) {
        mContext = ctx;
        mListener = new WeakReference<>(listener);
        mItems = items;
        // A null list starts the adapter empty, so the add methods can append.
        if(mItems == null) {
            mItems = new ArrayList<>();
        }
        // One handler is shared by every bound row; each call forwards to the listener only if it
        // still exists.
        mClickHandler = new ClickHandler() {
            @Override
            public void onCustomerClicked(View view) {
                if(mListener.get() != null)
                    mListener.get().onEditCustomer();
            }

            @Override
            public void onInstallationClicked(View view) {
                if(mListener.get() != null)
                    mListener.get().onEditInstallation();
            }
        };
    }
    public void setDataSet(List<Pair<Class<? extends BaseHolder>, BaseObservable>> items) {
        mItems = items;
        notifyDataSetChanged();
    }
    public void addToDataSet(Class<? extends BaseHolder> type, BaseObservable item) {
        insert(type, item, mItems.size());
    }
    /**
     * Only the first entry with the same holder class is removed, and the index is then clamped to
     * the shortened list. Example: three entries, a match at 1 and index 5: the removal leaves
     * two, so the new entry goes in at 2, the end.
     */
    public void addOrReplace(Class<? extends BaseHolder> type, BaseObservable item, int index) {
        int i = -1;
        for(int j=0;j<mItems.size();j++) {
            if(mItems.get(j).first == type) {
                i = j;
                break;
            }
        }
        if(i != -1) {
            mItems.remove(i);
            notifyItemRemoved(i);
        }
        i = Math.min(index, mItems.size());
        insert(type, item, i);
    }
    public void insert(Class<? extends BaseHolder> type, BaseObservable item, int index) {
        // Inserting shifts later entries; view types follow the holder class, so a shifted entry
        // keeps its type.
        mItems.add(index, new Pair<Class<? extends BaseHolder>, BaseObservable>(type, item));
        notifyItemInserted(index);
    }

    public void putOnTop(Class<? extends BaseHolder> type, BaseObservable item) {
        insert(type, item, 0);
    }

    public void putOnTop(Class<? extends BaseHolder> type, UiViewModel item) {
        insert(type, item, 0);
    }

    /**
     * Appends in list order starting at the current count; each insertion is signalled separately.
     */
    public void addArrayToDataSet(List<Pair<Class<? extends BaseHolder>, BaseObservable>> items) {
        int i = getItemCount();
        for(int j=0;j<items.size();j++) {
            insert(items.get(j).first, items.get(j).second, j+i);
        }
    }
    /**
     * Inserting entry j at position j keeps the given order at the top: the first of the list ends
     * up first.
     */
    public void putArrayOnTop(List<Pair<Class<? extends BaseHolder>, UiViewModel>> items) {
        for(int j=0;j<items.size();j++) {
            insert(items.get(j).first, items.get(j).second, j);
        }
    }
    /**
     * An index at or past the end does nothing. After the removal, an index equal to the new size
     * means the last entry was removed, so the model is appended; e.g. three entries and index 2
     * leave two, and the model is appended at 2.
     */
    public void replace(Class<? extends BaseHolder> type, UiViewModel model, int index) {
        if(index < mItems.size() ) {
            mItems.remove(index);
            notifyItemRemoved(index);
            if(index >= mItems.size()) {
                addToDataSet(type, model);
            } else {
                 insert(type, model, index);
            }
        }

    }
    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType indexes the holder classes (see getItemViewType). An unlisted class yields null.
        if(mTypes.get(viewType) == RobotVH.class) {
            return RobotVH.create(parent);
        } else if(mTypes.get(viewType) == CustomerVH.class) {
            return CustomerVH.create(parent);
        } else if(mTypes.get(viewType) == GarageVH.class) {
            return GarageVH.create(parent);
        } else if(mTypes.get(viewType) == GardenVH.class) {
            return GardenVH.create(parent);
        } else if(mTypes.get(viewType) == DocumentVH.class) {
            return DocumentVH.create(parent);
        } else if (mTypes.get(viewType) == LinkVH.class) {
            return LinkVH.create(parent);
        } else if (mTypes.get(viewType) == ReportVH.class) {
            return ReportVH.create(parent);
        } else if (mTypes.get(viewType) == HardwareVH.class) {
            return HardwareVH.create(parent);
        } else if (mTypes.get(viewType) == MemoVH.class) {
            return MemoVH.create(parent);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // Every holder gets the shared click handler, whether or not it uses it.
        holder.bindTo(mItems.get(position).second, mClickHandler);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    // Each holder class gets its own view type, so a holder is only reused for items of its class
    @Override
    public int getItemViewType(int position) {
        // A class seen for the first time is appended, so its view type is the number of classes
        // seen before it.
        if(!mTypes.contains(mItems.get(position).first))
            mTypes.add(mItems.get(position).first);
        return mTypes.indexOf(mItems.get(position).first);
    }
    public Class<?> getItemType(int position) {
        return mItems.get(position).first;
    }
    public BaseObservable getItemModel(int position) {
        return mItems.get(position).second;
    }
    /**
     * The holder-class indexes in mTypes are kept, so view types stay the same across resets.
     */
    public void reset() {
        mItems.clear();
        notifyDataSetChanged();
    }
    public interface ClickHandler {
        void onInstallationClicked(View view);
        void onCustomerClicked(View view);
    }
}
