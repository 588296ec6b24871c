/*
 * Customer card holder: it inflates customer_card, binds once, and on each bind sets the item
 * through the generic setVariable and the click handler through its typed setter.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters.VH;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.MultipleRecyclerViewAdapter;
import it.valsavik.ambrogiolibrarytest.databinding.CustomerCardBinding;

public class CustomerVH extends BaseHolder {

    CustomerCardBinding binding;

    public static final CustomerVH create(ViewGroup parent)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_card,parent,false);
        return new CustomerVH(v);
    }

    public CustomerVH(View v) {
        super(v);
        binding = DataBindingUtil.bind(v);
    }

    @Override
    public void bindTo(Object item, Object handler) {
        // generated binding variable id
        binding.setVariable(56,item);
        // setVariable accepts any Object, so a model of the wrong type is not caught at compile
        // time.
        binding.executePendingBindings();
        // The handler must be a MultipleRecyclerViewAdapter.ClickHandler or null, or the cast
        // throws.
        binding.setHandler((MultipleRecyclerViewAdapter.ClickHandler) handler);
    }
}
