/*
 * Shows a list of SimpleListItemInterface entries in a RecyclerView and turns a tap on a row into
 * a test-mode choice on the shared TestAndroidViewModel. When a new list is submitted, ListAdapter
 * uses DiffCallback to work out which rows changed. onCreateViewHolder inflates a row through
 * ViewHolder.from, and onBindViewHolder passes the item and the view model to bindTo. bindTo sets
 * the data-binding model and the click handler. Item ids must be ordinals of
 * TestInterface.TestMode, because the click maps the id back to the enum constant and first throws
 * when no constant matches.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.valsavik.ambrogiolibrary.robots.interfaces.TestInterface
import it.valsavik.ambrogiolibrarytest.basecomponents.baseinterfaces.SimpleListItemInterface
import it.valsavik.ambrogiolibrarytest.databinding.SimpleListitemLayoutBinding
import it.valsavik.ambrogiolibrarytest.servicemenu.test.TestAndroidViewModel

class TestAdapter(private val viewModel: TestAndroidViewModel): ListAdapter<SimpleListItemInterface, TestAdapter.ViewHolder>(DiffCallback()){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder.from(parent)
        }

        override fun onBindViewHolder(holder: TestAdapter.ViewHolder, position: Int) {
            val item = getItem(holder.adapterPosition)
            holder.bindTo(item, viewModel)
        }

        class ViewHolder private constructor(private val binding: SimpleListitemLayoutBinding):
            RecyclerView.ViewHolder(binding.root) {

            fun bindTo(data: SimpleListItemInterface, viewModel: TestAndroidViewModel) {
                binding.model = data
                // A view keeps only one click listener, so rebinding a recycled holder replaces
                // the old one and each tap refers to the item bound now.
                binding.root.setOnClickListener {
                    // The item id is the ordinal of its test mode
                    viewModel.setTestMode(TestInterface.TestMode.values().first { it.ordinal == data.id})
                }
                binding.executePendingBindings() // Runs the pending bindings immediately
            }

            companion object {
                fun from(parent: ViewGroup): ViewHolder {
                    val layoutInflater = LayoutInflater.from(parent.context)
                    // attachToRoot is false because RecyclerView adds the row view to its parent
                    // itself.
                    val binding: SimpleListitemLayoutBinding =
                        SimpleListitemLayoutBinding.inflate(layoutInflater, parent, false)
                    return ViewHolder(binding)
                }
            }
        }

        class DiffCallback: DiffUtil.ItemCallback<SimpleListItemInterface>(){
            override fun areItemsTheSame(
                oldItem: SimpleListItemInterface,
                newItem: SimpleListItemInterface
            ): Boolean {
                // Identity rests on the id alone, so with TestItemModel ids, two rows are the same
                // item when they stand for the same test mode.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: SimpleListItemInterface,
                newItem: SimpleListItemInterface
            ): Boolean {
                // Contents are compared on all four displayed properties, so a change in any of
                // them rebinds the row in place instead of treating it as a new item.
                return oldItem.id == newItem.id &&
                        oldItem.image == newItem.image &&
                        oldItem.description == newItem.description &&
                        oldItem.label == newItem.label
            }
        }
    }
