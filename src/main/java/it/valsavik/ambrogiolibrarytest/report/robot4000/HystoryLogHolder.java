/*
 * Binds one log entry row. The holder inflates log_item and attaches its data binding once in the
 * constructor. On each bind it sets a LogUtils helper and the log, then picks the colour of
 * textView2.
 */
package it.valsavik.ambrogiolibrarytest.report.robot4000;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrary.commonutilities.LogUtils;
import it.valsavik.ambrogiolibrary.database.model.AmbrogioLog;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.BaseHolder;
import it.valsavik.ambrogiolibrarytest.databinding.LogItemBinding;

public class HystoryLogHolder extends BaseHolder {

    public LogItemBinding binding;

    public static HystoryLogHolder create(ViewGroup parent){
        return new HystoryLogHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.log_item, parent, false));
    }

    public HystoryLogHolder(View itemView) {
        super(itemView);

        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bindTo(Object base, Object cls) {
        // The cast requires the adapter to pass an AmbrogioLog. The second argument is not used.
        AmbrogioLog item = (AmbrogioLog)base;
        Context ctx = itemView.getContext();

        binding.setUtils(new LogUtils(itemView.getContext()));
        binding.setLog(item);


        // Type 4 is checked before the error flag, so an error of type 4 still shows orange. Other
        // errors are red, and everything else uses the accent colour.
        if(item.getType() == 4)
            binding.textView2.setTextColor(ctx.getResources().getColor(android.R.color.holo_orange_dark));
        else if(item.getIsError())
            binding.textView2.setTextColor(itemView.getResources().getColor(android.R.color.holo_red_dark));
        else
            binding.textView2.setTextColor(itemView.getResources().getColor(R.color.accent));

        // Applies the bindings now rather than on the next frame, so the row is complete before
        // RecyclerView measures it.
        binding.executePendingBindings();

    }
}
