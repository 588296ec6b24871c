/*
 * Garage list row holder: it inflates garage_listitem_layout, binds once in the constructor, and
 * sets each item through setVariable, applying it straight away.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters.VH;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.databinding.GarageListitemLayoutBinding;

public class GarageListVH extends BaseHolder {

    GarageListitemLayoutBinding binding;

    public static final GarageListVH create(ViewGroup parent)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.garage_listitem_layout,parent,false);
        return new GarageListVH(v);
    }

    public GarageListVH(View v) {
        super(v);
        // One binding per holder, kept for every later bind.
        binding = DataBindingUtil.bind(v);
    }

    @Override
    public void bindTo(Object item, Object handler) {
        // generated binding variable id
        binding.setVariable(238,item);
        // The item's type is checked only at runtime by the generated binding; the handler is
        // unused.
        binding.executePendingBindings();
    }
}
