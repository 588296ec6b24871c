/*
 * A base bottom-sheet fragment that gives subclasses a typed binding, a view model, a setup hook
 * that runs once the view exists, short messages, and one managed alert dialog. Each
 * resource-based alert overload turns its ids into strings and passes them to the String builder.
 * Both builders first dismiss any alert already showing, then store the new dialog in mDialog and
 * call show(). show() displays mDialog only while the host activity is not finishing and the
 * dialog is not already showing.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.base

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spanned
import android.view.View

import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldetec.valdalor.commons.toast

/**
 * Abstract class representing a base viewmodel-sheet-dialog-fragment.
 */
abstract class BaseViewmodelSheetDialogFragment<T : ViewModel, V : ViewDataBinding> :
    BottomSheetDialogFragment() {

    /**
     * Subclasses must assign this before anything reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: V

    /**
     * The single alert this fragment manages; each showAlert replaces it, and dismissDialog clears
     * it.
     */
    private var mDialog: AlertDialog? = null

    /**
     * Override for are initialization
     */
    abstract fun init()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view is created, so subclasses can reach views and the binding from init.
        init()
    }

    protected abstract val viewModel: T

    protected fun showMessage(message: String) {
        // Showing a toast with the given message
        toast(message)
    }

    protected fun showMessage(@StringRes messageResId: Int) {
        showMessage(getString(messageResId))
    }



    protected fun showAlert(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positive: Int,
        listener: DialogInterface.OnClickListener?,
        @StringRes negative: Int,
        negativeListener: DialogInterface.OnClickListener?
    ) {
        // Always cancelable. The negative label is looked up only when a negative listener is
        // given, because without a listener no negative button is added.
        showAlert(
            getString(title), getString(message),
            getString(positive), listener,
            if (negativeListener != null) getString(negative) else null, negativeListener,
            true
        )
    }

    protected fun showAlert(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes positive: Int,
        listener: DialogInterface.OnClickListener?,
        @StringRes negative: Int,
        negativeListener: DialogInterface.OnClickListener?,
        cancelable: Boolean
    ) {
        showAlert(
            getString(title), getString(message),
            getString(positive), listener,
            if (negativeListener != null) getString(negative) else null, negativeListener,
            cancelable
        )
    }

    protected fun showAlert(
        title: String, message: String, positive: String,
        listener: DialogInterface.OnClickListener?, negative: String?,
        negativeListener: DialogInterface.OnClickListener?, cancelable: Boolean,
    ) {
        val hostActivity = activity

        dismissDialog()
        val builder = AlertDialog.Builder(hostActivity as Context).setTitle(title)
            .setMessage(message)
        // A null listener leaves out the positive button, so passing null for both listeners gives
        // a dialog with only a title and a message.
        if (listener != null) {
            builder.setPositiveButton(positive, listener)
        }
        if (negativeListener != null) {
            builder.setNegativeButton(negative, negativeListener)
        }
        builder.setCancelable(cancelable)
        mDialog = builder.create()
        show()
    }

    /**
     * Same steps as the String variant, but the message keeps its styled spans.
     */
    protected fun showAlert(
        title: String, message: Spanned, positive: String,
        listener: DialogInterface.OnClickListener?, negative: String?,
        negativeListener: DialogInterface.OnClickListener?, cancelable: Boolean,
    ) {
        val hostActivity = activity

        dismissDialog()
        val builder = AlertDialog.Builder(hostActivity as Context).setTitle(title)
            .setMessage(message)
        if (listener != null) {
            builder.setPositiveButton(positive, listener)
        }
        if (negativeListener != null) {
            builder.setNegativeButton(negative, negativeListener)
        }
        builder.setCancelable(cancelable)
        mDialog = builder.create()
        show()
    }

    protected fun dismissDialog() {
        // Only a showing dialog is dismissed and cleared. A dialog that was created but never
        // shown keeps its reference until the next showAlert overwrites it.
        if (mDialog != null && mDialog!!.isShowing) {
            mDialog?.dismiss()
            mDialog = null
        }
    }

    fun show() {
        val hostActivity = requireActivity()
        // requireActivity throws if the fragment is detached. A finishing activity skips the show
        // call, leaving the dialog created but hidden.
        if (!hostActivity.isFinishing && mDialog != null) {
            if (!mDialog!!.isShowing) {
                mDialog?.show()
            }
        }
    }

}
