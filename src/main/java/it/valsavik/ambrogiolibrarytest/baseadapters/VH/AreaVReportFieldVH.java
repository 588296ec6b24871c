/*
 * Report row for one ReportDefs.ConfigAreaReportItem, whose layout is chosen by the report item at
 * creation. Each bind pushes the area name, percentage, subtitles, values and images into the
 * binding and applies them right away.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters.VH;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrarytest.databinding.SecondaryareaReportItemBinding;

public class AreaVReportFieldVH extends BaseHolder {

    SecondaryareaReportItemBinding binding;

    public static AreaVReportFieldVH create(ViewGroup parent, ReportDefs.ReportItem item)
    {
        // The inflated layout must generate SecondaryareaReportItemBinding, the type that bindTo
        // assigns the bind result to.
        View v= LayoutInflater.from(parent.getContext()).inflate(item.getResLayoutId(),parent,false);
        return new AreaVReportFieldVH(v);
    }

    public AreaVReportFieldVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bindTo(Object item, Object handler) {
        ReportDefs.ConfigAreaReportItem model = ((ReportDefs.ConfigAreaReportItem)item);
        // The binding is obtained at bind time; a model of any other type fails the cast above.
        binding = DataBindingUtil.bind(itemView);
        binding.setTitle(model.getAreaName());
        binding.setPercent(model.getPercentage());
        binding.setSubtitles(model.getSubtitles());
        binding.setValues(model.getValues());
        binding.setImages(model.getImages());
        binding.executePendingBindings();
    }
}
