/*
 * Shows one link card through data binding: create inflates link_card_item, the constructor binds
 * the view once, and bindTo passes each item to that binding.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters.VH;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.databinding.LinkCardItemBinding;

public class LinkVH extends BaseHolder {

    public static final  LinkVH create(ViewGroup parent) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View view = from.inflate(R.layout.link_card_item, parent, false);
        return new LinkVH(view);
    }

    LinkCardItemBinding binding;

    public LinkVH(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }


    @Override
    public void bindTo(Object dato, Object addOnInfo) {
        // The item is set by variable id with no cast; executePendingBindings then writes it into
        // the views right away.
        binding.setVariable(155,dato);
        binding.executePendingBindings();
    }

}
