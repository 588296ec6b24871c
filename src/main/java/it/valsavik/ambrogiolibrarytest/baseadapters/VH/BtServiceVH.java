/*
 * Row holder for a BtService: it inflates bt_service_holder, binds once, and on each bind sets the
 * service and its presenter and applies them at once.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters.VH;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrary.database.model.BtService;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.BtServiceAdapter;
import it.valsavik.ambrogiolibrarytest.databinding.BtServiceHolderBinding;

public class BtServiceVH extends BaseHolder {

    BtServiceHolderBinding binding;

    public static final BtServiceVH create(ViewGroup parent){
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bt_service_holder,parent,false);
        return new BtServiceVH(v);
    }

    public BtServiceVH(@NonNull View itemView) {
        super(itemView);

        // Attached once per holder; each bindTo only sets variables.
        this.binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bindTo(Object item, Object handler)
    {
        binding.setBluetooth((BtService) item);
        // The handler must be a BtServiceAdapter.BtServiceHandler or null, or the cast throws
        // ClassCastException.
        binding.setPresenter((BtServiceAdapter.BtServiceHandler) handler);
        binding.executePendingBindings();
    }
}
