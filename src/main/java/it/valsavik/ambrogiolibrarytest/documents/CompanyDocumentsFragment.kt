/*
 * Shows a list of documents fetched by a Koin-provided view model, with a collapsible panel of
 * selectable filter tags above it. The fragment checks connectivity first and only asks the view
 * model to load when a network is present. Otherwise it switches to an offline message with a
 * reload button. The view model's documents, filters and status are observed for the view's
 * lifetime: status drives which views are visible and a blocking progress dialog. Tapping a tag
 * toggles its selection and sends the labels of every selected tag back to the view model as the
 * new filter.
 */
package it.valsavik.ambrogiolibrarytest.documents

import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldetec.valdalor.cassiopea.model.ApplicationInfo
import com.zaldetec.valdalor.commons.base.BindableRecyclerAdapter
import com.zaldetec.valdalor.commons.base.BindableViewHolder
import com.zaldetec.valdalor.commons.hide
import com.zaldetec.valdalor.commons.show
import it.valsavik.ambrogiolibrary.Config
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.Prefs.PresfManager
import it.valsavik.ambrogiolibrarytest.bindmodels.BRSimpleSelectModel
import it.valsavik.ambrogiolibrarytest.databinding.CassiopeaDocumentsBinding
import it.valsavik.ambrogiolibrarytest.databinding.TagsLayoutBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CompanyDocumentsFragment : Fragment(R.layout.cassiopea_documents) {


    /**
     * Built once on first access and passed to both the view model and the adapter, so both
     * receive the same client and device details from the shared Config instance.
     */
    private val appInfo:ApplicationInfo by lazy {

        ApplicationInfo(
            Config.getInstance().clientInstanceId,
            Config.getInstance().deviceName,
            Config.getInstance().deviceOs,
            Config.getInstance().osVersion,
            Config.getInstance().clientVersion,
            "APGAR"
        )
    }
    /**
     * Koin builds the view model with the stored user name and password plus appInfo, in that
     * order; the adapter below is injected with the same three parameters.
     */
    private val viewmodel : CassiopeaDocViewmodel by viewModel {
        parametersOf(
            PresfManager.getInstance().userName,
            PresfManager.getInstance().password,
            appInfo
        )
    }
    private val mAdapter : CassiopeaDocAdapter by inject {
        parametersOf(
            PresfManager.getInstance().userName,
            PresfManager.getInstance().password,
            appInfo
        )
    }
    /**
     * The callback flips the tag model's selected flag and mirrors it on the tapped view, then
     * reloads with the updated selection.
     */
    private val filterAdapter = FilterAdapter(cb = {view,tag,_ ->

        tag.selected = !tag.selected
        view.isSelected = tag.selected

        reloadDocuments()

    })
    private lateinit var binding: CassiopeaDocumentsBinding
    /**
     * Holds the progress dialog only while a load is in progress; it is nulled whenever it is
     * dismissed.
     */
    var p  : ProgressDialog? = null
    private val mConnectivityManager by lazy {
        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view comes from the binding, so the layout passed to the Fragment constructor is not
        // the one inflated here.
        binding = CassiopeaDocumentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rview.adapter = mAdapter
        binding.rview.layoutManager = LinearLayoutManager(requireContext())
        binding.rview.setHasFixedSize(true)
        binding.reload.setOnClickListener {
            checkConnectionAndLoadDocuments()
        }

        // Toggles the filter list and the overlay together, then swaps the arrow icon to match the
        // new state.
        binding.filterTagsLayout.showHide.setOnClickListener { v: View? ->

            val drawable: Drawable = if (binding.filterTagsLayout.filter.visibility == View.VISIBLE) {
                binding.filterTagsLayout.filter.hide()
                binding.overlay.hide()
                v!!.context.resources.getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp)
            } else {
                binding.filterTagsLayout.filter.show()
                binding.overlay.show()
                v!!.context.resources.getDrawable(R.drawable.ic_keyboard_arrow_down_black_24dp)
            }
            binding.filterTagsLayout.showHide.setImageDrawable(drawable)
        }

        binding.filterTagsLayout.filter.adapter = filterAdapter
        binding.filterTagsLayout.filter.layoutManager = LinearLayoutManager(context)
        // Observers are attached before the first load, so the LOADING status from that load
        // reaches the UI.
        subscribe()
        checkConnectionAndLoadDocuments()
    }

    /**
     * activeNetworkInfo is null when there is no active network; in that case, or when it is not
     * connected or connecting, the offline views are shown and loadDocuments is never called.
     */
    private fun checkConnectionAndLoadDocuments() {
        val info = mConnectivityManager.activeNetworkInfo

        if (info == null || !info.isConnectedOrConnecting) {

            binding.infoTxt.setText(R.string.not_internet_connection)
            binding.rview.hide()
            binding.filterLayout.hide()
            binding.icon.setImageDrawable(resources.getDrawable(R.drawable.ic_signal_wifi_off_white_24dp))
            binding.infoTxt.show()
            binding.icon.show()
            binding.reload.show()
            return
        }
        viewmodel.loadDocuments()
    }

    /**
     * If no tag is selected, the filter sent is an empty list.
     */
    fun reloadDocuments(){
        val activeFilter = filterAdapter.getActiveFilter()
        viewmodel.setFilter(activeFilter)
    }

    private fun subscribe(){
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment instance survives.
        viewmodel.documents.observe(viewLifecycleOwner, Observer {
            mAdapter.updateData(it)
        })
        viewmodel.filters.observe(viewLifecycleOwner, Observer {
            filterAdapter.updateData(it)
        })

        viewmodel.status.observe(viewLifecycleOwner, Observer {

            // A null status is ignored.
            it?.let {

                when(it){
                    CassiopeaDocViewmodel.Status.LOADING ->{
                        showLoading()
                    }
                    // ERROR and DONE both close the dialog opened by LOADING, then show either the
                    // error message with a reload button or the list and filter panel.
                    CassiopeaDocViewmodel.Status.ERROR ->{
                        p?.dismiss()
                        p = null
                        binding.rview.hide()
                        binding.filterLayout.hide()
                        binding.filterTagsLayout.root.hide()
                        binding.infoTxt.show()
                        binding.icon.show()
                        binding.reload.show()
                        binding.infoTxt.text = getString(R.string.an_error_occur)
                        binding.icon.setImageDrawable(requireContext().resources.getDrawable(R.drawable.ops))

                    }
                    CassiopeaDocViewmodel.Status.DONE ->{
                        p?.dismiss()
                        p = null
                        binding.rview.show()
                        binding.filterLayout.show()
                        binding.filterTagsLayout.root.show()
                        binding.infoTxt.hide()
                        binding.icon.hide()
                        binding.reload.hide()
                    }
                    CassiopeaDocViewmodel.Status.IDLE -> {}
                }
            }

        })
    }

    /**
     * Dismisses any open dialog before the view goes away, so it does not stay on screen without
     * its view.
     */
    override fun onDestroyView() {
        p?.dismiss()
        p = null
        super.onDestroyView()
    }

    /**
     * Hides every content view, then opens an indeterminate dialog that the user cannot cancel.
     * Only an ERROR or DONE status, or onDestroyView, closes it.
     */
    private fun showLoading() {

        binding.infoTxt.visibility = View.GONE
        binding.rview.visibility = View.GONE
        binding.filterLayout.visibility = View.GONE
        binding.icon.visibility = View.GONE
        binding.reload.visibility = View.GONE
        binding.filterTagsLayout.root.hide()


        p = ProgressDialog(context).apply {

            isIndeterminate = true
            setCancelable(false)
            setMessage(getString(R.string.download_in_progress))

        }
        p!!.show()

    }

    /**
     * The default empty list lets the adapter be created before any filters arrive; the filters
     * observer fills it through the base class's updateData.
     */
    class FilterAdapter(
        filterData: List<BRSimpleSelectModel> = emptyList(),
        val cb : (View, BRSimpleSelectModel, Int) -> Unit
    ) : BindableRecyclerAdapter<BRSimpleSelectModel>(){

        private var data: List<BRSimpleSelectModel> = filterData

        override fun getData(): List<BRSimpleSelectModel> = data

        /**
         * Replaces the whole list and redraws every row, so selection state lives only in the
         * model objects passed in.
         */
        override fun setData(data: List<BRSimpleSelectModel>) {
            this.data = data
            notifyDataSetChanged()
        }

        override fun getLayoutId(viewType: Int): Int = R.layout.tags_layout

        /**
         * The model is read at adapterPosition when the row is bound, and the click listener
         * passes the tapped view, that model and that position to cb.
         */
        override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
            holder.bind {
                DataBindingUtil.bind<TagsLayoutBinding>(itemView)?.let { _binding ->
                    val model = data[adapterPosition]

                    _binding.item = model

                    itemView.setOnClickListener {
                        cb(itemView,model,adapterPosition)
                    }
                    _binding.executePendingBindings()
                }


            }
        }

        /**
         * Returns the labels of the selected tags in list order, for example ["A", "C"] when only
         * the first and third of three tags are selected.
         */
        fun getActiveFilter(): List<String> =
            data.filter { it.selected }.map { it.label }

    }

}
