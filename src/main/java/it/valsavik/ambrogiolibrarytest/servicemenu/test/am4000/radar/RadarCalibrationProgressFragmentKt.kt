/*
 * Binding adapter that lets a layout push calibration results into a RecyclerView through the
 * calibrationResults attribute.
 */
@file:JvmName("RadarCalibrationProgressFragmentKt")

package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("calibrationResults")
fun RecyclerView.setupForCalibrationResults(
    results: List<RadarCalibrationUiItem>?
) {
    // A null list leaves the current rows untouched.
    results?.let {
        // The adapter is created on the first non-null list, and later lists reuse it so DiffUtil
        // can diff them. The cast assumes any existing adapter is this Adapter.
        if (adapter == null)
            adapter = RadarCalibrationProgressFragment.Adapter()

        (adapter as RadarCalibrationProgressFragment.Adapter).submitList(results)
    }
}
