/*
 * Holds one device row. create inflates device_list_item unattached, leaving attachment to
 * RecyclerView, and bind pushes a Device into the layout's data binding.
 */
package it.valsavik.ambrogiolibrarytest.rimessaggio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valdalor.winterservice.model.Device

import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.DeviceListItemBinding

class DeviceListItem(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(device: Device) {
        // Reuses the binding already tied to this view or creates one. executePendingBindings then
        // applies the device at once rather than on the next frame.
        DataBindingUtil.bind<DeviceListItemBinding>(itemView)?.let {
            it.device = device
            it.executePendingBindings()
        }
    }

    companion object {
        fun create(parent: ViewGroup): DeviceListItem {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.device_list_item, parent, false)
            return DeviceListItem(view)
        }
    }

}
