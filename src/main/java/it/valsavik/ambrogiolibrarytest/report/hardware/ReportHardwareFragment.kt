/*
 * Shows the hardware boards for one record and program in a RecyclerView. The fragment reads its
 * program id and record id from the arguments that newInstance builds, and hands them to
 * ReportHwViewModel once the fragment is resumed. It observes the view model's components events:
 * Success replaces the adapter's board list, Error only prints the message, and Loading does
 * nothing. The view model is created lazily on first use in onViewCreated.
 */
package it.valsavik.ambrogiolibrarytest.report.hardware

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldetec.valdalor.commons.lifecycle.EventObserver

import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.baseadapters.VH.HardwareVH
import it.valsavik.ambrogiolibrarytest.databinding.RecycleLayoutBinding
import it.valsavik.ambrogiolibrarytest.report.QueryResult

class ReportHardwareFragment : Fragment() {

    var mProgramId: Int = 0
    var mRecordId: String? = null

    private lateinit var binding: RecycleLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no Bundle was set; a missing programId key reads as 0, and a
        // missing recordId reads as null.
        mProgramId = requireArguments().getInt("programId")
        mRecordId = requireArguments().getString("recordId")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater,
            R.layout.recycle_layout, container, false)



        return binding.root
    }

    /**
     * Scoped to this fragment and created on first access, with the application passed to the
     * AndroidViewModel factory.
     */
    private val viewModel: ReportHwViewModel by lazy {
        val activity = requireContext().applicationContext as Application

        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(activity))
        .get(ReportHwViewModel::class.java)
    }

    private val mAdapter = HwAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            garageRecycle.adapter = mAdapter
            garageRecycle.hasFixedSize()
            garageRecycle.layoutManager = LinearLayoutManager(requireContext())

        }

        // Parameters are passed only once the fragment is resumed, using the values read from
        // the arguments set by newInstance.
        lifecycleScope.launchWhenResumed {
            viewModel.setParams(recordId = mRecordId, programId = mProgramId)
        }

        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed and attach
        // to the new view when it is recreated.
        viewModel.components.observe(viewLifecycleOwner, EventObserver { result ->
            when(result){
                is QueryResult.Success -> {
                    result.data.filterNotNull().forEach {
                        println("Board: " + it.fullType + " - " + it.revision  + " - " + it.serial)
                    }
                    // Null boards are dropped both for logging and for the list, so the row count
                    // equals the non-null entries; for example, three results with one null show
                    // two rows.
                    mAdapter.items = result.data.filterNotNull()
                }
                is QueryResult.Error -> showError(result.exception)
                QueryResult.Loading -> {}
            }
        })

    }

    private fun showError(exception: Exception) {
        println(exception.message ?: "Exception")
    }

    class HwAdapter(): RecyclerView.Adapter<HardwareVH>(){
        /**
         * Each assignment replaces the whole list and calls notifyDataSetChanged, so every visible
         * row is rebound rather than updated item by item.
         */
        var items: List<BaseBoard> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HardwareVH {
            return HardwareVH.create(parent)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Indexes items by holder.adapterPosition rather than the position parameter, and passes a
         * new Any() as the second bindTo argument.
         */
        override fun onBindViewHolder(holder: HardwareVH, position: Int) =
            holder.bindTo(items[holder.adapterPosition], Any())
    }

    companion object {

        //Factory for constructing ReportHardwareFragment objects

        fun newInstance(recordId: String?, programId: Int): ReportHardwareFragment = ReportHardwareFragment().apply {
            // These keys must match the ones read in onCreate, or the fragment falls back to 0 and
            // null.
            arguments = Bundle().apply {
                putInt("programId", programId)
                putString("recordId", recordId)
            }
        }
    }
}
