/*
 * Binding adapter that fills a RecyclerView with radar groups, creating the Adapter once and
 * resubmitting the list on each change.
 */
@file:JvmName("RadarCalibrationSelectionPageKt")

package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter(
    "radars",
    "viewModel",
    requireAll = true
)
fun RecyclerView.setupForRadarsGroup(
    radars: List<RadarGroup>?,
    viewModel: RadarCalibrationSelectionViewModel?
) {
    // Without a view model no Adapter can be built, so the list stays untouched.
    if (viewModel == null) return
    if (adapter == null) {
        adapter = Adapter(viewModel)
    }
    (adapter as Adapter).submitList(radars ?: emptyList())
}
