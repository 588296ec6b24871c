/*
 * Report row for one IDefs.Area. The layout comes from the report item when the holder is created.
 * Each bind copies the area's name, dimension, subtitles, values and images into the binding and
 * applies them at once.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters.VH;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.IDefs;

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrarytest.databinding.SecondaryareaReport4000ItemBinding;

public class Area4000VReportFieldVH extends BaseHolder {

    SecondaryareaReport4000ItemBinding binding;

    public static Area4000VReportFieldVH create(ViewGroup parent, ReportDefs.ReportItem item)
    {
        // The item's layout id must inflate a layout whose generated binding is
        // SecondaryareaReport4000ItemBinding, because bindTo assigns the bind result to that type.
        View v= LayoutInflater.from(parent.getContext()).inflate(item.getResLayoutId(),parent,false);
        return new Area4000VReportFieldVH(v);
    }

    public Area4000VReportFieldVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bindTo(Object item, Object handler) {
        IDefs.Area model = ((IDefs.Area)item);
        // The binding is fetched on every bind rather than in the constructor; the item must be an
        // IDefs.Area, or the cast above throws ClassCastException.
        binding = DataBindingUtil.bind(itemView);
        binding.setTitle(model.getAreaName());
        binding.setDimension(model.getDimension());
        binding.setSubtitles(model.getSubtitles());
        binding.setValues(model.getValues());
        binding.setImages(model.getImages());
        binding.executePendingBindings();
    }


}
