/*
 * Shows one robot info card: create inflates robotinfo_card_layout, the constructor binds it once,
 * and bindTo pushes each item into that binding.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters.VH;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.databinding.RobotinfoCardLayoutBinding;

public class RobotVH extends BaseHolder {

    public static final RobotVH create(ViewGroup parent) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View view = from.inflate(R.layout.robotinfo_card_layout, parent,false);
        return new RobotVH(view);
    }

    RobotinfoCardLayoutBinding binding;

    public RobotVH(@NonNull View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bindTo(Object dato, Object addOnInfo) {
        // Set by variable id with no type check in Java; the binding applies it at once, so the
        // card does not keep showing the previous item's values.
        binding.setVariable(238,dato);
        binding.executePendingBindings();
    }

}
