/*
 * Garage row holder that binds its item through setVariable on each bind. It also exposes setMemo,
 * which sets a BrMemoUiViewModel on the same binding separately from bindTo.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters.VH;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrMemoUiViewModel;
import it.valsavik.ambrogiolibrarytest.databinding.GarageItemLayoutBinding;

public class GarageVH extends BaseHolder{

    GarageItemLayoutBinding binding;

    public static final GarageVH create(ViewGroup parent)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.garage_item_layout,parent,false);
        return new GarageVH(v);
    }

    public GarageVH(View v) {
        super(v);
        // Attached once here, so bindTo and setMemo share the same binding.
        binding = DataBindingUtil.bind(v);
    }

    @Override
    public void bindTo(Object item, Object handler) {
        // generated binding variable id
        binding.setVariable(238,item);
        // Only the item is applied here; the memo keeps whatever value setMemo last gave it.
        binding.executePendingBindings();
    }

    public void setMemo(BrMemoUiViewModel memo)
    {
        // No executePendingBindings here, so the memo appears when the binding next runs its
        // pending updates.
        binding.setMemo(memo);
    }
}
