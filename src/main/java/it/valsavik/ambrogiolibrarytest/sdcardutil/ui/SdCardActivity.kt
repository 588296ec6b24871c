/*
 * Shows SD card log files and their zipped copies stored locally, lists and downloads files from
 * the remote source tied to mBtAddress, and lets the user delete or share a selection. onCreate
 * reads the address, then setupView wires buttons and subscribe observes the view model's
 * LiveData; status updates drive a busy overlay and the download bottom sheet. The view model is
 * initialised only once the storage permission is granted. Two local adapters take turns in one
 * RecyclerView, switched by a toggle group through currentAdapter, while the remote adapter sits
 * in the bottom sheet.
 */
package it.valsavik.ambrogiolibrarytest.sdcardutil.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zaldetec.valdalor.commons.hide
import com.zaldetec.valdalor.commons.show
import com.zaldetec.valdalor.commons.toast
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.SdcardMainLayoutBinding
import it.valsavik.ambrogiolibrarytest.sdcardutil.ListMode
import it.valsavik.ambrogiolibrarytest.sdcardutil.model.DirFileDownloadInfo
import it.valsavik.ambrogiolibrarytest.sdcardutil.model.SdCardAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Acts as the selection listener for the remote adapter and as the callback target of the zip
 * bottom sheet.
 */
class SdCardActivity : AppCompatActivity(), SdCardAdapter.OnSdCardFilesSelectionListener, SdCardZipBottomSheet.SdCardZipBottomSheetListener {
    private lateinit var binding: SdcardMainLayoutBinding
    /**
     * Must be assigned before viewmodel is first read, because the view model factory receives it
     * as its parameter; onCreate assigns it before subscribe touches viewmodel.
     */
    lateinit var mBtAddress:String

    /**
     * Created lazily on first access, so the value of mBtAddress at that moment is the one passed
     * in.
     */
    private val viewmodel: SdCardViewModel by viewModel { parametersOf(mBtAddress) }

    /**
     * Built during activity construction on the main thread, so posted blocks run on the main
     * thread after the current callback returns.
     */
    private val uiHandler = Handler()
    private val localAdapter = SdCardAdapter()
    private val localZipAdapter = SdCardAdapter()
    /**
     * Only this adapter uses REMOTE mode; the two local adapters use the default mode.
     */
    private val remoteAdapter = SdCardAdapter(SdCardAdapter.AdapterMode.REMOTE)

    /**
     * Needs binding, so it must not be read before setContentView; NONE skips locking because only
     * the main thread uses it.
     */
    private val bottomSheetBehavior by lazy(LazyThreadSafetyMode.NONE) {
        BottomSheetBehavior.from(binding.downloadBottom.root)
    }

    /**
     * Names the local list on screen; delete, share and layout changes act on it, and the LiveData
     * observers compare against it to decide whether to update the empty state.
     */
    private var currentAdapter: SdCardAdapter = localAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.sdcard_main_layout)

        // Saved state wins over the intent extra; if both lack the key the address becomes an
        // empty string.
        mBtAddress = if (savedInstanceState != null) {
            savedInstanceState.getString(BtAddress) ?: ""
        } else {
            intent.getStringExtra(BtAddress) ?: ""
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle(R.string.sd_log_files)
        supportActionBar?.subtitle = mBtAddress
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupView()
        subscribe()
        // Without the permission, initialisation is deferred to onRequestPermissionsResult.
        if (!getAllPermissionGranted()) {
            requestPermssions()
        } else {
            initActivity()
        }
        // The sheet starts hidden and is opened only by the download flow.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onDestroy() {
        // Runs before super so the view model is told to reset, disconnect and abort while the
        // activity still exists.
        viewmodel.resetFileManager()
        viewmodel.disconnect()
        viewmodel.abort()
        super.onDestroy()
    }

    /**
     * Check for for required permission on startup
     */
    private fun getAllPermissionGranted(): Boolean {
        // With the single entry in PERMISSIONS, this is true only when write access to external
        // storage is granted.
        return PERMISSIONS.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
    }

    /**
     * Request for missing permissions on start.
     */
    private fun requestPermssions() {
        // The answer arrives in onRequestPermissionsResult under PERMISSIONS_RC.
        ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSIONS_RC)
    }

    private fun initActivity() {
        viewmodel.initSdCardManager()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key the intent uses, so onCreate can read it back either way.
        outState.putString(BtAddress, mBtAddress)
    }

    protected override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after onCreate has already read the same value and the view model may already
        // exist, so this only re-assigns the field.
        mBtAddress = savedInstanceState.getString(BtAddress) ?:""
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.sdcard_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            // The mode is routed through the view model; the listMode observer applies it to the
            // adapters and layout manager.
            R.id.grid -> viewmodel.setListMode(ListMode.GRID)
            R.id.list -> viewmodel.setListMode(ListMode.LIST)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        // Both local adapters report to the same listener, which toggles the bottom action menu;
        // the remote adapter reports to onFilesSelection below.
        localAdapter.attachListener(localAdapterSelectionListener)
        localZipAdapter.attachListener(localAdapterSelectionListener)
        remoteAdapter.attachListener(this)
    }

    override fun onStop() {
        // Listeners exist only between onStart and onStop, so selection callbacks never reach a
        // stopped activity.
        localAdapter.detachListener()
        localZipAdapter.detachListener()
        remoteAdapter.detachListener()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Added here and cleared in onPause so repeated resumes never stack duplicate listeners.
        // Checking zip_files makes localZipAdapter current, clears its selection, routes share to
        // zipsShareOnClickListener and hides the start-download button; an unchecked event skips
        // both branches but still re-binds the unchanged currentAdapter.
        binding.content.toogleGroup.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (checkedId == R.id.log_files && isChecked) {
                currentAdapter = localAdapter
                currentAdapter.clearSelection()
                binding.content.bottom.shareFilesBtn.setOnClickListener(logsShareOnClickListener)
                binding.content.noFileTxt.text = getString(R.string.no_file_available)
                binding.content.startDownBtn.show()
            } else if (checkedId == R.id.zip_files && isChecked) {
                currentAdapter = localZipAdapter
                currentAdapter.clearSelection()
                binding.content.bottom.shareFilesBtn.setOnClickListener(zipsShareOnClickListener)
                binding.content.noFileTxt.text = getString(R.string.no_zip_file_available)
                binding.content.startDownBtn.hide()
            }
            binding.content.localFiles.adapter = currentAdapter
            // The empty-state view and the list are mutually exclusive, based on the newly shown
            // adapter's item count.
            if (currentAdapter.itemCount > 0) {
                binding.content.noFilesLl.hide()
                binding.content.localFiles.show()
            } else {
                binding.content.noFilesLl.show()
                binding.content.localFiles.hide()
            }
        }
    }

    override fun onPause() {
        binding.content.toogleGroup.clearOnButtonCheckedListeners()
        super.onPause()
    }

    /**
     * Setup activity default layout.
     */
    private fun setupView() {
        binding.content.localFiles.adapter = localAdapter
        binding.downloadBottom.fileList.adapter = remoteAdapter
        binding.downloadBottom.fileList.setHasFixedSize(true)
        // An empty cached list triggers a remote listing whose READ_DONE status opens the sheet;
        // otherwise the cached list is shown again at once.
        binding.downloadBtn.setOnClickListener {
            if (viewmodel.getLastDownloadedFiles().isEmpty()) {
                viewmodel.listRemoteFiles()
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }
        // Closing scrolls back to the top and returns the sheet to half expansion rather than
        // hiding it.
        binding.downloadBottom.closeBtn.setOnClickListener {
            binding.downloadBottom.fileList.scrollToPosition(0)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        // The view model receives the remote adapter's current selection; progress comes back
        // through the status observer.
        binding.downloadBottom.downloadSelectionBtn.setOnClickListener { v -> viewmodel.downloadSelectedFiles(remoteAdapter.fileSelection) }
        // Unlike downloadBtn, this does nothing when a listing is already cached.
        binding.content.startDownBtn.setOnClickListener {
            if (viewmodel.getLastDownloadedFiles().isEmpty()) {
                viewmodel.listRemoteFiles()
            }
        }
        // No toggle listener exists yet, since it is added in onResume, so this only sets the
        // initial checked button to match localAdapter set above.
        binding.content.toogleGroup.check(R.id.log_files)
        binding.content.bottom.deleteFilesBtn.setOnClickListener {
            // Deletes by name from whichever local list is current, then clears its selection so
            // the bottom menu is hidden via the selection listener.
            viewmodel.deleteSelection(currentAdapter.fileSelectionNames())
            currentAdapter.clearSelection()
        }
        binding.content.bottom.shareFilesBtn.setOnClickListener(logsShareOnClickListener)
    }

    private fun subscribe() {
        // Each local list is always refreshed, but the empty-state view changes only when that
        // list is the one shown.
        viewmodel.localFiles.observe(this, Observer { list ->
            localAdapter.setFiles(list)
            if (currentAdapter == localAdapter) {
                if (list.isNotEmpty()) {
                    binding.content.noFilesLl.hide()
                    binding.content.localFiles.show()
                } else {
                    binding.content.noFilesLl.show()
                    binding.content.localFiles.hide()
                }
            }
        })
        viewmodel.localZipFiles.observe(this, Observer { list ->
            localZipAdapter.setFiles(list)
            if (currentAdapter == localZipAdapter) {
                if (list.isNotEmpty()) {
                    binding.content.noFilesLl.hide()
                    binding.content.localFiles.show()
                } else {
                    binding.content.noFilesLl.show()
                    binding.content.localFiles.hide()
                }
            }
        })
        viewmodel.listMode.observe(this, Observer { mode ->
            localZipAdapter.setLayoutMode(mode)
            localAdapter.setLayoutMode(mode)
            currentAdapter.setLayoutMode(mode)
            if (mode == ListMode.GRID) {
                binding.content.localFiles.layoutManager = GridLayoutManager(this@SdCardActivity, 3)
            } else {
                binding.content.localFiles.layoutManager = LinearLayoutManager(this@SdCardActivity)
            }
            binding.content.localFiles.adapter = currentAdapter
        })
        viewmodel.status.observe(this, Observer { status ->
            when (status) {
                SdCardViewModel.Status.CONNECTING -> {
                    toast(getString(R.string.connection_in_progress))
                    pleaseWait(getString(R.string.connection_in_progress) + getString(R.string.please_wait))
                }
                SdCardViewModel.Status.READING -> pleaseWait(getString(R.string.listing_files) + getString(R.string.please_wait))
                SdCardViewModel.Status.READ_DONE -> {
                    // The remote list is read from the view model's cache rather than from the
                    // status value.
                    remoteAdapter.setFiles(viewmodel.getLastDownloadedFiles())
                    removePleaseWaitFragment()
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
                SdCardViewModel.Status.CONNECTION_FAILED -> {
                    removePleaseWaitFragment()
                    toast(R.string.connection_error)
                }
                SdCardViewModel.Status.DOWNLOADING -> {
                    pleaseWait(getString(R.string.download_in_progress))
                    // The sheet is hidden while downloading so the busy overlay is not covered.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
                SdCardViewModel.Status.DOWNLOAD_DONE -> {
                    removePleaseWaitFragment()
                    remoteAdapter.clearSelection()
                    // Reloading local files feeds the localFiles observer, which refreshes the
                    // visible list.
                    viewmodel.reloadLocalFiles()
                    toast(getString(R.string.download_completed))
                }
                else -> removePleaseWaitFragment()
            }
        })
        // A null value carries no error and is ignored.
        viewmodel.dowloadError.observe(this, Observer { fileInfo ->
            fileInfo?.let {
                showFileDownloadError(fileInfo)
            }
        })
    }

    private fun showFileDownloadError(fileInfo: DirFileDownloadInfo) {
        // Ignore only dismisses, so the download keeps going; abort tells the view model to stop
        // before dismissing.
        MaterialAlertDialogBuilder(this)
        .setTitle(R.string.attention)
        .setMessage(String.format("An error occurred while downloading %s. If you want to continue click \"ignore\" else \"abort\" to finish download now!", fileInfo.name))
        .setPositiveButton("ignore") { di, i -> di.dismiss() }
        .setNegativeButton(R.string.abort) { di, i ->
            viewmodel.abort()
            di.dismiss()
        }
        .show()
    }


    /**
     * Callback invoked when app asks for users permissions
     *
     * @param requestCode  which must be [.PERMISSIONS_RC]
     * @param permissions  permissions list
     * @param grantResults grant results
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == PERMISSIONS_RC) {
            // Re-checks the live permission state instead of reading grantResults.
            if (!getAllPermissionGranted()) {
                showPermissionInformations()
            } else {
                initActivity()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Show a dialog message to explain why app needs specific permissions to work properly.
     */
    private fun showPermissionInformations() {
        // OK asks again, which can loop back here; cancel closes the activity, since it cannot
        // continue without the permission.
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.write_permission_title))
                .setMessage(getString(R.string.write_permission_eplanations))
                .setPositiveButton(R.string.ok) { dialog, which ->
                    dialog.dismiss()
                    requestPermssions()
                }
                .setNegativeButton(android.R.string.cancel) { dialog, which ->
                    dialog.dismiss()
                    finish()
                }.show()
    }

    /**
     * Posting moves the fragment transaction out of the observer callback. When an overlay is
     * already attached under the PleaseWait tag, only its text changes, so CONNECTING followed by
     * READING keeps one overlay.
     */
    private fun pleaseWait(message: String) {
        uiHandler.post {
            var fragment = supportFragmentManager.findFragmentByTag(PleaseWait) as? BusyFragment
            if (fragment == null) {
                val ft = supportFragmentManager.beginTransaction()
                ft.add(android.R.id.content, BusyFragment.create(message), PleaseWait)
                ft.commit()
            } else {
                fragment.updateMessage(message)
            }
        }
    }


    /**
     * Does nothing when no overlay is attached, so statuses that remove it repeatedly are
     * harmless.
     */
    private fun removePleaseWaitFragment() {
        uiHandler.post {
            val fragment = supportFragmentManager.findFragmentByTag(PleaseWait)
            if (fragment != null) {
                val ft = supportFragmentManager.beginTransaction()
                ft.remove(fragment)
                ft.commit()
            }
        }
    }

    /**
     * To use with localAdapter to receive file selection change.
     */
    private val localAdapterSelectionListener: SdCardAdapter.OnSdCardFilesSelectionListener = object : SdCardAdapter.OnSdCardFilesSelectionListener {
        override fun onFilesSelection(count: Int) {
            // Any selection swaps the download button for the bottom action menu; a count of zero
            // restores the download button.
            if (count > 0) {
                binding.content.bottom.selectionLabel.text = "$count file(s) selected"
                binding.downloadBtn.hide()
                binding.content.bottom.sdcardBottomMenu.show()
            } else {
                binding.downloadBtn.show()
                binding.content.bottom.sdcardBottomMenu.hide()
            }
        }
    }

    companion object {
        const val TAG = "SdCardFragment"
        /**
         * Must match the request code checked in onRequestPermissionsResult.
         */
        val PERMISSIONS_RC = 2010
        /**
         * Fragment tag used to find and remove the busy overlay.
         */
        const val PleaseWait = "PleaseWait"

        val PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        const val BtAddress = "bt_address"

        /**
         * Puts the address under the same key that onCreate reads, which is the expected way to
         * launch this screen.
         */
        fun startActivity(context: Context, btAddress: String) {
            val intent = Intent(context, SdCardActivity::class.java)
            intent.putExtra(SdCardActivity.BtAddress, btAddress)
            context.startActivity(intent)
        }
    }

    /**
     * To use with remoteAdapter to receive file selection change.
     */
    override fun onFilesSelection(count: Int) {
        // The download button is enabled only while at least one remote file is selected.
        binding.downloadBottom.downloadSelectionBtn.isEnabled = count > 0
    }

    /**
     * Invoked by the zip bottom sheet when a zip file has to be shared.
     */
    override fun onZipShared(zipFilename: String, notes: String) {
        // Called by the zip bottom sheet after the user confirms; the selection is cleared before
        // the view model shares the zip with the entered notes.
        currentAdapter.clearSelection()
        viewmodel.shareFile(this, zipFilename, notes)
    }

    /**
     * It's used to manage local log files share.
     */
    private var logsShareOnClickListener = View.OnClickListener {
        // Log files go through the zip bottom sheet first, which calls onZipShared back on this
        // activity.
        SdCardZipBottomSheet.show(supportFragmentManager, currentAdapter.fileSelectionNames(), this@SdCardActivity)
    }

    /**
     * It's used to manage shared zipped log files share.
     */
    private var zipsShareOnClickListener = View.OnClickListener {
        // Zip files are shared directly with empty notes, skipping the bottom sheet.
        viewmodel.shareFiles(this@SdCardActivity, currentAdapter.fileSelectionNames(), "")
        currentAdapter.clearSelection()
    }

}
