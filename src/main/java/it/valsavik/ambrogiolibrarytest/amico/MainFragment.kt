package it.valsavik.ambrogiolibrarytest.amico

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.AmicoInfoLayoutBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Main page of AmicoSyslogDownloaderActivity: connects to the mower, lists the Amico tags its syslog
 * recorded in the last week (AmicoSyslogViewModel) and opens the search of the tags near the phone
 * (AmicoFinderFragment, over the activity's AmicoViewModel).
 */
class MainFragment : Fragment() {

    private lateinit var viewBinding: AmicoInfoLayoutBinding

    /** The activity's view model, made with its parameters when the activity started. */
    private val viewModel: AmicoSyslogViewModel by sharedViewModel()

    private val friendsAdapter = FriendsAdapter()

    companion object {
        private const val BT_ADDRESS = "_BT_ADDRESS_"

        // The mower's address travels in the arguments, so it is still there when the fragment is
        // re-created.
        fun newInstance(btAddress: String) = MainFragment().apply {
            arguments = Bundle().apply { putString(BT_ADDRESS, btAddress) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = AmicoInfoLayoutBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // AmicoFinderFragment takes the activity's AmicoViewModel, which needs the scanner: made here
        ViewModelProvider(requireActivity(), AmicoViewModelFactory(AmicoBleScanner(requireContext().applicationContext)))[AmicoViewModel::class.java]

        viewBinding.friendList.adapter = friendsAdapter
        viewBinding.findBtn.setOnClickListener {
            // Replaced with a back stack entry: Back returns here with a new view, and
            // onViewCreated runs again.
            parentFragmentManager.beginTransaction()
                .replace(R.id.body, AmicoFinderFragment.newInstance(), AmicoFinderFragment.TAG)
                .addToBackStack(null)
                .commit()
        }
        // The status can be delivered before the list it counts, so the count is written again with the list
        viewModel.mFriends.observe(viewLifecycleOwner) { friendsAdapter.setFriends(it); updateStatus(viewModel.status.value) }
        viewModel.status.observe(viewLifecycleOwner) { updateStatus(it) }

        // Connect once: coming back from the search the tags read are still there
        if (viewModel.btAddress == null) {
            // newInstance always sets the address; a MainFragment built without it throws here.
            viewModel.connectWith(requireArguments().getString(BT_ADDRESS)!!)
        }
    }

    private fun updateStatus(status: Int?) {
        // Reading codes (1, 2) show the progress, 255 shows the count, and -1..-3 show the error.
        // Any other code only hides the progress and keeps the previous text.
        when (status) {
            1, 2 -> {
                viewBinding.progress.visibility = View.VISIBLE
                viewBinding.statusText.setText(R.string.amico_reading)
            }
            255 -> {
                viewBinding.progress.visibility = View.GONE
                // The count is 0 until a list has arrived.
                viewBinding.statusText.text = getString(R.string.amico_found, viewModel.mFriends.value?.size ?: 0)
            }
            -1, -2, -3 -> {
                viewBinding.progress.visibility = View.GONE
                viewBinding.statusText.setText(R.string.amico_read_error)
            }
            else -> viewBinding.progress.visibility = View.GONE
        }
    }

    /** The tags, one SimpleAmicoHolder row each. */
    private class FriendsAdapter : RecyclerView.Adapter<SimpleAmicoHolder>() {
        private var friends: List<Tag> = emptyList()

        fun setFriends(list: List<Tag>) {
            friends = list
            // The whole list is replaced each time, so every row is redrawn.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SimpleAmicoHolder.create(parent)

        override fun onBindViewHolder(holder: SimpleAmicoHolder, position: Int) = holder.bind(friends[position])

        override fun getItemCount() = friends.size
    }
}
