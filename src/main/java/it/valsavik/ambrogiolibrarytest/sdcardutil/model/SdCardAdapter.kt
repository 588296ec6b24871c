/*
 * A RecyclerView adapter that shows a list of DirFile entries and tracks which rows the user has
 * toggled. onCreateViewHolder picks the holder from mMode and mLayoutMode: a grid or list row with
 * a checkbox in LOCAL mode, or a checkable title with size and timestamp in REMOTE mode. Each
 * holder's click handler writes into the shared fileSelection array, keyed by adapter position.
 * onBindViewHolder reads that array back so recycled rows show the right state, and
 * fileSelectionNames reads it to map positions back to file names. The attached listener hears a
 * running count in local mode and only 0 or 1 in remote mode.
 */
package it.valsavik.ambrogiolibrarytest.sdcardutil.model

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.forEach
import androidx.recyclerview.widget.RecyclerView
import com.zaldetec.valdalor.commons.invisible
import com.zaldetec.valdalor.commons.show
import it.valsavik.ambrogiolibrarytest.databinding.FileItemLayoutBinding
import it.valsavik.ambrogiolibrarytest.databinding.FileListItemLayoutBinding
import it.valsavik.ambrogiolibrarytest.databinding.ListItemChoiceBinding
import it.valsavik.ambrogiolibrarytest.sdcardutil.ListMode

class SdCardAdapter(
    val mMode: AdapterMode = AdapterMode.LOCAL,
    layoutMode: ListMode = ListMode.LIST
) : RecyclerView.Adapter<SdCardAdapter.SdCardHolder>() {

    interface OnSdCardFilesSelectionListener {
        fun onFilesSelection(count: Int)
    }

    private val files: MutableList<DirFile> = mutableListOf()
    /**
     * Keyed by adapter position, with the checked state as value; unchecking a row stores false
     * rather than removing the key, so false entries can remain.
     */
    val fileSelection: SparseArray<Boolean> = SparseArray()
    private var listener: OnSdCardFilesSelectionListener? = null

    /**
     * The setter calls notifyDataSetChanged so every visible row is rebound after a switch between
     * grid and list.
     */
    private var mLayoutMode: ListMode = layoutMode
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    internal val activeSelection: Boolean
        get() {
            // indexOfValue(true) returns the first index holding true, or a negative value, so
            // this is true as soon as one row is checked.
            return fileSelection.indexOfValue(true) >= 0
        }

    internal val selectionCount: Int
        get() {
            // Counts only true entries, so stale false keys are ignored: {0:true, 3:false, 5:true}
            // gives 2.
            var count = 0
            fileSelection.forEach { index, valid ->
                count += if (valid) 1 else 0
            }
            return count
        }

    enum class AdapterMode {
        LOCAL, REMOTE
    }

    inner class SdCardLocalHolder(val binding: FileItemLayoutBinding) : SdCardHolder(binding.root) {
        override fun bind(file: DirFile, selected: Boolean) {
            binding.fileName.text = file.getFormattedName()
            binding.fileIcon.setImageResource(file.getIconResId())
            // Toggles the checkbox, stores the new state under the row's current adapterPosition
            // and reports the updated count.
            itemView.setOnClickListener {
                setupCheckbox(!binding.checkBox.isChecked)
                fileSelection.put(
                    adapterPosition,
                    binding.checkBox.isChecked
                )
                listener?.onFilesSelection(selectionCount)
            }
            // Keeps the checkbox from taking taps itself, so every tap goes through the row
            // handler and updates fileSelection.
            binding.checkBox.isClickable = false
            setupCheckbox(selected)
        }

        /**
         * A checked box is shown and an unchecked one is made invisible, so the box keeps its
         * space in the layout.
         */
        internal fun setupCheckbox(selected: Boolean) {
            binding.checkBox.isChecked = selected
            if (selected) {
                binding.checkBox.show()
            } else {
                binding.checkBox.invisible()
            }
        }
    }

    abstract inner class SdCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(file: DirFile, selected: Boolean)
    }

    inner class RemoteSdCardHolder(val binding: ListItemChoiceBinding) : SdCardHolder(binding.root) {
        override fun bind(file: DirFile, selected: Boolean) {
            // Divides the size by 1000 as a float, so 2500 shows as "2.5 Kb".
            binding.subtitle2.text = "${(file.size / 1000F)} Kb"
            binding.subtitle.text = file.getTimestamp()
            binding.title.text = file.getFormattedName()
            binding.title.isChecked = selected
            itemView.setOnClickListener {
                binding.title.isChecked = !binding.title.isChecked
                LOG("$file - $adapterPosition - ${binding.title.isChecked}")
                fileSelection.put(
                    adapterPosition,
                    binding.title.isChecked
                )
                // Remote mode only reports whether any file is selected
                listener?.onFilesSelection(if (activeSelection) 1 else 0)
            }
            // Leaves the whole row as the only tap target, so the click handler above is always
            // the one that flips the check.
            binding.title.isClickable = false
        }
    }

    inner class LocalListSdCardHolder(val binding: FileListItemLayoutBinding) : SdCardHolder(binding.root) {
        override fun bind(file: DirFile, selected: Boolean) {
            binding.fileName.text = file.getFormattedName()
            binding.fileIcon.setImageResource(file.getIconResId())
            itemView.setOnClickListener {
                setupCheckbox(!binding.checkBox.isChecked)
                fileSelection.put(
                    adapterPosition,
                    binding.checkBox.isChecked
                )
                listener?.onFilesSelection(selectionCount)
            }
            binding.checkBox.isClickable = false
            setupCheckbox(selected)
        }

        internal fun setupCheckbox(selected: Boolean) {
            binding.checkBox.isChecked = selected
            if (selected) {
                binding.checkBox.show()
            } else {
                binding.checkBox.invisible()
            }
        }
    }

    /**
     * viewType is not read; the layout comes straight from mMode and mLayoutMode.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SdCardHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (mMode == AdapterMode.LOCAL) {
            if (mLayoutMode == ListMode.GRID) {
                val binding = FileItemLayoutBinding.inflate(inflater, parent, false)
                return SdCardLocalHolder(binding)
            }
            val binding = FileListItemLayoutBinding.inflate(inflater, parent, false)
            return LocalListSdCardHolder(binding)
        }
        val binding = ListItemChoiceBinding.inflate(inflater, parent, false)
        return RemoteSdCardHolder(binding)
    }

    override fun getItemCount(): Int {
        return files.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returning different types for grid and list keeps the RecyclerView from reusing a holder
        // from the other layout after setLayoutMode.
        return if (mLayoutMode == ListMode.GRID) 1 else 0
    }

    override fun onBindViewHolder(holder: SdCardHolder, position: Int) {
        val file = files[holder.adapterPosition]
        // A position with no entry in fileSelection is bound as unselected.
        holder.bind(file, fileSelection[holder.adapterPosition] ?: false)
    }

    fun setFiles(files: List<DirFile>) {
        this.files.clear()
        this.files.addAll(files)
        notifyDataSetChanged()
    }

    fun reset() {
        this.files.clear()
        notifyDataSetChanged()
    }

    fun attachListener(listener: OnSdCardFilesSelectionListener) {
        this.listener = listener
    }

    fun detachListener() {
        this.listener = null
    }

    /**
     * Empties the selection, reports zero to the listener and redraws, so every checkbox is
     * unchecked.
     */
    fun clearSelection() {
        fileSelection.clear()
        listener?.onFilesSelection(0)
        notifyDataSetChanged()
    }

    fun setLayoutMode(mode: ListMode) {
        this.mLayoutMode = mode
    }

    fun fileSelectionNames(): List<String> {
        val filesInSelection = mutableListOf<String>()
        // Keys are positions in files, so each true key is mapped to that file's name; the names
        // come out in ascending position order.
        fileSelection.forEach { index, valid ->
            if (valid) {
                filesInSelection.add(files[index].name)
            }
        }
        return filesInSelection
    }

    companion object {
        const val TAG = "SdCardAdapter"
        /**
         * Writes to standard output with the TAG prefix.
         */
        fun LOG(message: String) {
            println("$TAG - $message")
        }
    }
}
