/*
 * Shows Device entries in a RecyclerView through DeviceListItem rows. The list starts empty and is
 * shown in the order given, and setDevices swaps it in whole.
 */
package it.valsavik.ambrogiolibrarytest.rimessaggio

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valdalor.winterservice.model.Device

class DeviceAdapter : RecyclerView.Adapter<DeviceListItem>() {

    /**
     * The setter redraws every row on each assignment, even when the list is unchanged.
     */
    private var _devices: List<Device> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceListItem {
        return DeviceListItem.create(parent)
    }

    override fun getItemCount(): Int {
        return _devices.size
    }

    override fun onBindViewHolder(holder: DeviceListItem, position: Int) {
        holder.bind(_devices[holder.adapterPosition])
    }

    fun setDevices(devices: List<Device>) {
        _devices = devices
    }

}
