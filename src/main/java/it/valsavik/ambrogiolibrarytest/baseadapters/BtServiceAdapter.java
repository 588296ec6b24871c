/*
 * Shows a list of BtService entries, binding each row holder to its entry together with a handler
 * that receives delete and edit actions for that entry. setBtServices replaces the list wholesale
 * and redraws every row.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import it.valsavik.ambrogiolibrary.database.model.BtService;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.BtServiceVH;

import java.util.ArrayList;
import java.util.List;

public class BtServiceAdapter extends RecyclerView.Adapter<BtServiceVH>{
    List<BtService> btServices;
    private final BtServiceHandler mHandler;
    public interface BtServiceHandler {
        void onBtServiceDeleted(View view, BtService btService);
        void onBtServiceEdited(View view, BtService btService);
    }
    public BtServiceAdapter(BtServiceHandler handler) {
        mHandler = handler;
        btServices = new ArrayList<>();
    }
    public void setBtServices(List<BtService> btServices) {
        this.btServices = btServices;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BtServiceVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BtServiceVH.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BtServiceVH holder, int position) {
        // The same handler instance is passed to every row.
        holder.bindTo(btServices.get(position), mHandler);
    }

    @Override
    public int getItemCount() {
        // A null list passed to setBtServices counts as empty rather than failing.
        return btServices != null ? btServices.size() : 0;
    }
}
