/*
 * Lists radar devices as checkable rows for choosing which ones to calibrate. setDevices replaces
 * the whole list. toggleSelection only redraws, so every row re-reads its selection and the
 * allSelected state. Each checkbox change goes to toggleSelectionForDevice with that row's device
 * id.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.valsavik.ambrogiolibrarytest.databinding.ChoiceRowLayoutBinding

internal class RadarCalibrationAdapter (private val viewModel : RadarCalibrationViewModel)
    : RecyclerView.Adapter<RadarCalibrationAdapter.ViewHolder>()
{

    private var items : List<RadarCalibrationModel> = listOf()
    private fun setItems (values : List<RadarCalibrationModel>)
    {
        items = values
        // Redraws every row, because no per-item diff is done.
        notifyDataSetChanged()
    }

    fun toggleSelection ()
    {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ChoiceRowLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(items[holder.adapterPosition], viewModel)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setDevices(devices: List<RadarCalibrationModel>) {
        setItems(devices)
    }

    internal class ViewHolder (private val binding : ChoiceRowLayoutBinding):
        RecyclerView.ViewHolder(binding.root)
    {
        fun bind (device : RadarCalibrationModel, viewModel: RadarCalibrationViewModel)
        {
            // The listener is attached before isChecked is assigned below. That assignment
            // therefore also calls toggleSelectionForDevice with the stored selection whenever it
            // differs from the recycled box's current state.
            binding.selection.setOnCheckedChangeListener { _, isChecked ->
                viewModel.toggleSelectionForDevice(device.deviceId, isChecked)
            }
            binding.label.setText(device.label)
            binding.selection.apply {
                isChecked = device.selection
                // The box is enabled only when allSelected holds false. While its value is null or
                // true, the row is locked.
                isEnabled = viewModel.allSelected.value == false
            }
            binding.executePendingBindings()
        }
    }
}
