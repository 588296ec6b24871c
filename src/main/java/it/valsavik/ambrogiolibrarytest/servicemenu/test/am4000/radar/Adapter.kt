/*
 * Shows radar groups as list rows, and tapping a row asks the view model to calibrate that group's
 * radars. The ListAdapter diffs each submitted list with DiffCallback, matching rows by id.
 * ViewHolder inflates the row binding and attaches the group and its click listener.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.valsavik.ambrogiolibrarytest.databinding.SimpleListitemLayoutBinding

internal class Adapter(private val viewModel: RadarCalibrationSelectionViewModel) :
    ListAdapter<RadarGroup, Adapter.ViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Reads the item at the holder's current adapter position, not at the position passed in.
        val item = getItem(holder.adapterPosition)
        holder.bindTo(item, viewModel)

    }

    class ViewHolder private constructor(private val binding: SimpleListitemLayoutBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        fun bindTo(data: RadarGroup, viewModel: RadarCalibrationSelectionViewModel) {
            binding.model = data
            // The listener is set again on every bind, so a recycled row calibrates the radars of
            // the group it now shows.
            binding.root.setOnClickListener {
                viewModel.calibrate(data.radars)
            }
            // Applies the new model at once, so a recycled row does not keep the previous group's
            // values until the next frame.
            binding.executePendingBindings()
        }


        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding =
                    SimpleListitemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(
                    binding
                )
            }
        }


    }

    class DiffCallback : DiffUtil.ItemCallback<RadarGroup>() {
        override fun areItemsTheSame(
            oldItem: RadarGroup,
            newItem: RadarGroup
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: RadarGroup,
            newItem: RadarGroup
        ): Boolean {
            // The radars list is not compared, so a change only in radars does not rebind the row.
            return oldItem.id == newItem.id
                    && oldItem.image == newItem.image
                    && oldItem.description == newItem.description
                    && oldItem.label == newItem.label
        }

    }
}
