/*
 * Shows a report item made of a title plus several labels and images: create inflates the layout
 * named by the ReportItem, and bindTo resolves the title string and passes the labels and images
 * to the binding.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters.VH;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrarytest.databinding.TwoVreportItemBinding;

public class TwoVReportFieldVH extends BaseHolder {

    public static TwoVReportFieldVH create(ViewGroup parent, ReportDefs.ReportItem reportItem) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // The layout must generate TwoVreportItemBinding, otherwise the assignment in bindTo
        // throws ClassCastException.
        View view = from.inflate(reportItem.getResLayoutId(),parent,false);
        return new TwoVReportFieldVH(view);
    }

    TwoVreportItemBinding binding;

    public TwoVReportFieldVH(View itemView) {
        super(itemView);
    }
    @Override
    public void bindTo(Object dato, Object addOnInfo) {
        ReportDefs.CompositeReportItem fieldsItem = (ReportDefs.CompositeReportItem)dato;

        Resources r = itemView.getResources();
        binding = DataBindingUtil.bind(this.itemView);

        // getTitle gives a string resource id, resolved here through the view's Resources; an
        // unknown id throws Resources.NotFoundException.
        binding.setTitle(r.getString(fieldsItem.getTitle()));
        binding.setLabels(fieldsItem.getLabels());
        binding.setImages(fieldsItem.getImages());
        binding.executePendingBindings();
    }

}
