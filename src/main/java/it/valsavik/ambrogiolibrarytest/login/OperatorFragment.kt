package it.valsavik.ambrogiolibrarytest.login

import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper
import it.valsavik.ambrogiolibrary.database.AmbrogioDbProvider
import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract
import it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.databinding.OperatorFormBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Operator data page of the registration screen (operator_form): shows the latest user
 * registration and saves the edited data as a new registration record.
 */
open class OperatorFragment : Fragment(), LoaderManager.LoaderCallbacks<Cursor> {

    protected lateinit var binding: OperatorFormBinding

    /** The registration as loaded, to tell whether the form was edited. */
    private var mLoaded: UserRegistration_DAO? = null

    /** Run once the next save has completed successfully. */
    protected var mOnSaved: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OperatorFormBinding.inflate(inflater, container, false)
        // Needed so the save menu appears for this fragment.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reuses loader 0 if it already exists, so resuming does not query again.
        LoaderManager.getInstance(this).initLoader(0, null, this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.save_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save) {
            save()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun isModified(): Boolean {
        // With no form bound yet there is nothing to compare.
        val user = binding.user ?: return false
        // Before the first load mLoaded is null, and the form never counts as modified. Otherwise
        // it is compared with equals against the snapshot.
        return mLoaded != null && mLoaded != user
    }

    protected fun save() {
        // The callback is taken and cleared before any early return. An incomplete form or a
        // failed save therefore drops it, and it runs at most once.
        val onSaved = mOnSaved
        mOnSaved = null
        val user = binding.user ?: return
        if (user.testNull()) {
            Toast.makeText(requireContext(), R.string.please_complete_form, Toast.LENGTH_SHORT).show()
            return
        }
        lifecycleScope.launch {
            // The write runs on the IO dispatcher, off the main thread.
            val saved = withContext(Dispatchers.IO) { UserDao(AmbrogioDbHelper.getInstance()).create(user) }
            if (saved) {
                // Stored as a copy, so later edits to the bound user show as modified again.
                mLoaded = UserRegistration_DAO.copyFrom(user)
                Toast.makeText(requireContext(), R.string.saved_data, Toast.LENGTH_SHORT).show()
                onSaved?.invoke()
            } else
                Toast.makeText(requireContext(), R.string.data_save_error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Newest registration first.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> =
        CursorLoader(requireContext(), AmbrogioDbProvider.getContentUri(requireContext(), "user_registration"),
            AmbrogioSqlContract.UserRegistrationTable.PROJECTIONS, null, null, "_id DESC ")

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        val user = UserRegistration_DAO.buildFromCursor(data)
        // The snapshot is copied before binding, so form edits do not change it.
        mLoaded = UserRegistration_DAO.copyFrom(user)
        binding.user = user
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {}

    companion object {
        @JvmStatic
        fun newInstance(): OperatorFragment = OperatorFragment()
    }

    /** The operator page of the user settings pager: asks to save edits before it is left. */
    class StandingOperatorFragment : OperatorFragment() {

        /**
         * "No" closes without saving. "Save now" calls onClosed only after a successful save, so
         * an incomplete form or a failed write leaves the page open.
         */
        fun showSaveAlert(onClosed: (() -> Unit)?) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.unsaved_data)
                .setMessage(R.string.unsaved_data_message)
                .setNegativeButton(android.R.string.no) { dialog, _ ->
                    dialog.dismiss()
                    onClosed?.invoke()
                }
                .setPositiveButton(R.string.save_now) { dialog, _ ->
                    dialog.dismiss()
                    // Must be set before save(), which reads and clears it first thing.
                    mOnSaved = onClosed
                    save()
                }
                .show()
        }

        companion object {
            @JvmStatic
            fun newInstance(): StandingOperatorFragment = StandingOperatorFragment()
        }
    }
}
