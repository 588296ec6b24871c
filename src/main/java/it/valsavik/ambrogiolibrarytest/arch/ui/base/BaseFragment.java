/*
 * Base fragment with one dialog slot in mDialog, alert helpers and Snackbar messages. The alert
 * builders read the host activity first and dismiss the current dialog. They build a new
 * AlertDialog on that activity only if the fragment is attached. show displays the dialog only
 * when the activity exists and is not finishing.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Spanned;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;

public class BaseFragment extends Fragment
{
    protected AlertDialog mDialog;

    protected void showMessage(String message)
    {
        // Snackbar needs a non-null view, so call this only while the fragment's view exists.
        Snackbar.make(getView(), message,Snackbar.LENGTH_LONG).show();
    }

    protected void showMessage(int resId)
    {
        showMessage(getString(resId));
    }

    /**
     * Public, unlike the other overloads. The negative text is resolved only when a listener is
     * given, so negResId may be 0 then. The alert is cancellable.
     */
    public void showAlert(int titleResId, int messageResId, int posResId,
                          DialogInterface.OnClickListener posClickListener,
                          int negResId,
                          DialogInterface.OnClickListener negClickListener)
    {
        showAlert(getString(titleResId),
                getString(messageResId),
                getString(posResId),
                posClickListener,
                negClickListener != null ? getString(negResId): null,
                negClickListener,
                true);
    }

    protected void showAlert(int titleResId, int messageResId, int posResId,
                          DialogInterface.OnClickListener posClickListener,
                          int negResId,
                          DialogInterface.OnClickListener negClickListener,
                             boolean isCancellable)
    {
        showAlert(getString(titleResId),
                getString(messageResId),
                getString(posResId),
                posClickListener,
                negClickListener != null ? getString(negResId): null,
                negClickListener,
                isCancellable);
    }


    protected void showAlert(String title, String message,
                             String posText, DialogInterface.OnClickListener posClickListener,
                             String negText, DialogInterface.OnClickListener negClickListener,
                             boolean isCancellable)
    {
        // The activity may be null when detached; no dialog is built then.
        FragmentActivity activity = getActivity();

        // The old dialog is dismissed even when there is no activity, so a detached fragment ends
        // up with no dialog rather than a stale one.
        dismissDialog();

        if(activity == null)
        {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message);

        // A button is added only when it has a listener; text alone adds nothing.
        if(posClickListener != null)
        {
            builder.setPositiveButton(posText, posClickListener);
        }

        if(negClickListener != null)
        {
            builder.setNegativeButton(negText, negClickListener);
        }

        builder.setCancelable(isCancellable);
        mDialog = builder.create();
        show();
    }

    /**
     * Same flow as the String overload, passing formatted text to setMessage.
     */
    protected void showAlert(String title, Spanned message,
                             String posText, DialogInterface.OnClickListener posClickListener,
                             String negText, DialogInterface.OnClickListener negClickListener,
                             boolean isCancellable)
    {
        FragmentActivity activity = getActivity();

        dismissDialog();

        if(activity == null)
        {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message);

        if(posClickListener != null)
        {
            builder.setPositiveButton(posText, posClickListener);
        }

        if(negClickListener != null)
        {
            builder.setNegativeButton(negText, negClickListener);
        }

        builder.setCancelable(isCancellable);

        mDialog = builder.create();
        show();
    }

    protected void dismissDialog()
    {
        // mDialog is cleared only if it was showing; a dialog that was never shown stays
        // referenced.
        if(mDialog != null && mDialog.isShowing())
        {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void show()
    {
        // Both checks keep a dialog from being shown on an activity that is gone or closing.
        if(getActivity() != null && !getActivity().isFinishing())
        {
            if (mDialog != null && !mDialog.isShowing())
            {
                mDialog.show();
            }
        }
    }

}
