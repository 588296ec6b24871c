/*
 * Shows one ScheduleReportItem: create inflates the layout that the ReportItem names, and bindTo
 * binds that view and passes the whole schedule item to it.
 */
package it.valsavik.ambrogiolibrarytest.baseadapters.VH;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrarytest.databinding.ScheduleReportLayoutBinding;

public class ScheduleReportFieldVH extends BaseHolder {


    ScheduleReportLayoutBinding binding;

    public static ScheduleReportFieldVH create(ViewGroup parent, ReportDefs.ReportItem reportItem) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // The layout must generate ScheduleReportLayoutBinding; a different binding class makes
        // bindTo fail with ClassCastException.
        View view = from.inflate(reportItem.getResLayoutId(),parent,false);
        return new ScheduleReportFieldVH(view);
    }

    public ScheduleReportFieldVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bindTo(Object dato, Object addOnInfo) {
        ReportDefs.ScheduleReportItem scheduleItem = (ReportDefs.ScheduleReportItem)dato;

        // The first call creates the binding; later calls get the same one back.
        binding = DataBindingUtil.bind(this.itemView);

        binding.setSchedule(scheduleItem);
        binding.executePendingBindings();
    }

}
