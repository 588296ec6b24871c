/*
 * Shows one item of the hardware list through data binding: create inflates hardware_list_item,
 * the constructor binds the view once, and bindTo hands each item to that binding.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters.VH;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.databinding.HardwareListItemBinding;

public class HardwareVH extends BaseHolder {

    public static final HardwareVH create(ViewGroup parent) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View view = from.inflate(R.layout.hardware_list_item, parent, false);
        return new HardwareVH(view);
    }


    HardwareListItemBinding binding;

    public HardwareVH(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bindTo(Object dato, Object addOnInfo) {
        // The item is set by variable id with no cast, and executePendingBindings writes it into
        // the views before bindTo returns instead of on the next frame.
        binding.setVariable(106,dato);
        binding.executePendingBindings();
    }
}
