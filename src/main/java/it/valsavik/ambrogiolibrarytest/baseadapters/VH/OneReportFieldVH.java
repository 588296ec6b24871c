/*
 * Shows one single-value report line: create inflates whatever layout the ReportItem names, and
 * bindTo copies the title, text and icon of a SingleReportItem into it.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters.VH;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBinding;

public class OneReportFieldVH extends BaseHolder {


    OneReportItemBinding binding;


    public static OneReportFieldVH create(ViewGroup parent, ReportDefs.ReportItem reportItem) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // The layout id comes from the report definition, so it must be a data binding layout
        // whose binding class is OneReportItemBinding, or the assignment in bindTo throws
        // ClassCastException.
        View view = from.inflate(reportItem.getResLayoutId(),parent,false);
        return new OneReportFieldVH(view);
    }

    public OneReportFieldVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bindTo(Object dato, Object addOnInfo) {
        ReportDefs.SingleReportItem reportItem = (ReportDefs.SingleReportItem)dato;
        Resources r = itemView.getResources();

        // Fetched on every bindTo; after the first call DataBindingUtil.bind returns the binding
        // already attached to the view.
        binding = DataBindingUtil.bind(this.itemView);
        binding.setTitle(reportItem.getTitle());
        binding.setText(reportItem.getText());
        binding.setImage(reportItem.getResIcon());
        binding.executePendingBindings();
    }
}
