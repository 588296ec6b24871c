/*
 * Shows one IDefs.Schedule entry: create inflates the layout named by the ReportItem, and bindTo
 * casts the item to IDefs.Schedule and hands it to the binding of that view.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters.VH;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.IDefs;

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrarytest.databinding.ScheduleDay4000ReportItemBinding;

public class ScheduleReport4000FieldVH extends BaseHolder {

    ScheduleDay4000ReportItemBinding binding;

    public static ScheduleReport4000FieldVH create(ViewGroup parent, ReportDefs.ReportItem reportItem) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // The layout is chosen by the report definition and must generate
        // ScheduleDay4000ReportItemBinding, or the assignment in bindTo throws ClassCastException.
        View view = from.inflate(reportItem.getResLayoutId(),parent,false);
        return new ScheduleReport4000FieldVH(view);
    }

    public ScheduleReport4000FieldVH(View itemView) {
        super(itemView);
    }
    @Override
    public void bindTo(Object dato, Object addOnInfo) {
        IDefs.Schedule scheduleItem = (IDefs.Schedule)dato;
        // Returns the binding made on the first call, so later calls reuse it.
        binding = DataBindingUtil.bind(this.itemView);

        binding.setSchedule(scheduleItem);
    }

}
