@file:JvmName("RadarCalibrationFragmentKt")

package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar

import android.widget.CompoundButton
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.checkbox.MaterialCheckBox

/**
 * The listener captures the view model of the current binding pass. Each rebinding therefore
 * replaces it rather than adding a second one.
 */
@BindingAdapter("onCheckChanged")
fun MaterialCheckBox.setOnCheckChangeListener(viewModel: RadarCalibrationViewModel?) {
    // Data binding re-runs this adapter on every change, so the old listener is cleared first; a
    // null view model leaves the box with no listener.
    setOnCheckedChangeListener(null)
    viewModel?.let {
        setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAllSelected(isChecked)
        }
    }
}

/**
 * With requireAll = true, data binding calls this only when the layout sets both radars and
 * viewModel.
 */
@BindingAdapter("radars", "viewModel", requireAll = true)
fun RecyclerView.setRadarCalibration(
    devices: List<RadarCalibrationModel>?,
    viewModel: RadarCalibrationViewModel?
) {
    viewModel?.let {
        // The adapter is made once and kept, so later binding passes only replace its device list.
        if (adapter == null) {
            adapter = RadarCalibrationAdapter(viewModel)
        }
        (adapter as RadarCalibrationAdapter).setDevices(devices ?: emptyList())
        // Observers from earlier binding passes are removed before adding one, so each change of
        // allSelected toggles the list only once.
        findViewTreeLifecycleOwner()?.let {owner ->
            viewModel.allSelected.removeObservers(owner)
            // toggleSelection runs on every emission, including the current value that LiveData
            // delivers when the observer becomes active.
            viewModel.allSelected.observe(owner) {
                (adapter as RadarCalibrationAdapter).toggleSelection()
            }
        }
    }
}
