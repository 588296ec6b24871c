/*
 * Shows one history entry through data binding: create inflates history_list_item, the constructor
 * binds the view once, and bindTo passes each item to that binding.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters.VH;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.databinding.HistoryListItemBinding;

public class ReportVH extends BaseHolder {

    public static final ReportVH create(ViewGroup parent) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View view = from.inflate(R.layout.history_list_item, parent, false);
        return new ReportVH(view);
    }

    HistoryListItemBinding binding;

    public ReportVH(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bindTo(Object dato, Object addOnInfo) {
        // The item is set by variable id without a cast and applied immediately, so the row is
        // current before bindTo returns.
        binding.setVariable(229,dato);
        binding.executePendingBindings();
    }

}
