/*
 * Shows a busy panel with a title message and live progress, both read from the SdCardViewModel
 * shared with the host activity. The message lives in the fragment's arguments, so create must
 * attach a Bundle before setting it. Once the view exists, two LiveData observers write into the
 * same percent label: download progress while a download runs, and the found-file count otherwise.
 * updateMessage changes the title later and needs the view to be created first.
 */
package it.valsavik.ambrogiolibrarytest.sdcardutil.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import it.valsavik.ambrogiolibrarytest.databinding.DownloadStatLayoutBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.math.min

class BusyFragment : Fragment() {
    val viewmodel: SdCardViewModel by sharedViewModel()

    companion object {
        private const val Message = "_Message_"

        // arguments is assigned before mMessage because the mMessage setter writes through
        // requireArguments(), which throws when no bundle is attached.
        fun create(message: String): BusyFragment {
            return BusyFragment().apply { arguments = Bundle(); mMessage = message }
        }
    }

    /**
     * The getter's !! throws if no message was ever stored, so build instances through create.
     */
    var mMessage: String
        get() = requireArguments().getString(Message)!!
        set(value) = requireArguments().putString(Message, value)

    private lateinit var binding: DownloadStatLayoutBinding

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DownloadStatLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The message is kept in the arguments, so a fragment rebuilt after a rotation shows it too.
        binding.titleLabel.text = mMessage
        viewmodel.currentDownload.observe(viewLifecycleOwner) {
            it?.let {
                if (viewmodel.isDownloading()) {
                    binding.filename.text = it.name
                    // For example, 512000 of 1024000 bytes gives "50.00 % (500/1000 Kb)"; both min
                    // calls keep the text at or below 100 % and the file size when downloadedBytes
                    // overshoots.
                    binding.percent.text = String.format(
                            "%.2f %% (%d/%d Kb)",
                            min(
                                    100f,
                                    (it.downloadedBytes.toFloat() *
                                            100.0f / it.size)
                            ),
                            min(
                                    it.size / 1024,
                                    it.downloadedBytes / 1024
                            ),
                            it.size / 1024
                    )
                }
            }
        }
        viewmodel.downloadedFilesCount.observe(viewLifecycleOwner) {
            // The count replaces the percent text only while nothing downloads, so it never
            // overwrites live progress.
            if (!viewmodel.isDownloading()) {
                binding.percent.text = "$it files found"
            }
        }
    }

    /**
     * binding is lateinit, so calling this before onCreateView throws; the message also goes into
     * the arguments and survives recreation.
     */
    fun updateMessage(message: String) {
        mMessage = message
        binding.titleLabel.text = mMessage
    }
}
