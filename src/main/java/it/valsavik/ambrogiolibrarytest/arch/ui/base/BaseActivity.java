/*
 * Base activity that keeps at most one dialog at a time in mDialog and offers helpers for progress
 * dialogs, alerts and toasts. Every dialog builder first calls dismissDialog, stores the new
 * dialog in mDialog, then calls show. show displays the dialog only while the activity is not
 * finishing. onDestroy dismisses a dialog that is still showing.
 */
package it.valsavik.ambrogiolibrarytest.arch.ui.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity
{
    /**
     * The single dialog slot; each new progress dialog or alert replaces the current one.
     */
    AlertDialog mDialog;

    protected void dismissDialog()
    {
        // mDialog is cleared only when it was showing. A dialog that was created but never shown
        // stays referenced until it is replaced.
        if(mDialog != null && mDialog.isShowing())
        {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void show()
    {
        if(mDialog != null && !mDialog.isShowing() && !this.isFinishing())
        {
            mDialog.show();
        }
    }

    protected void showProgress(int resourceId, boolean isCancellable)
    {
        showProgress(getString(resourceId), isCancellable);
    }

    /**
     * Not cancellable by default.
     */
    protected void showProgress(int resId)
    {
        showProgress(getString(resId), false);
    }

    /**
     * Behaves like the two-argument variant with isCancellable false, which adds no cancel button.
     */
    void showProgress(String message)
    {
        dismissDialog();

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);

        mDialog = progressDialog;

        show();
    }

    void showProgress(String message, boolean isCancellable)
    {
        dismissDialog();

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setIndeterminate(true);
        // Back presses and outside taps never close the dialog. When isCancellable is true, the
        // only way out is the negative button, which also finishes the activity.
        progressDialog.setCancelable(false);

        if(isCancellable)
        {
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                    getString(android.R.string.cancel),
                    (dialog, which) -> {
                        dialog.dismiss();

                        finish();
                    });
        }

        mDialog = progressDialog;

        show();
    }

    protected void showMessage(int resId)
    {
        showMessage(getString(resId));
    }

    void showMessage(String message)
    {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy()
    {
        // Dismissing before super.onDestroy keeps a showing dialog from outliving the activity's
        // window.
        dismissDialog();
        super.onDestroy();
    }

    protected void showAlert(int titleResId, int messageResId, int posResId,
                             DialogInterface.OnClickListener posClickListener,
                             int negResId,
                             DialogInterface.OnClickListener negClickListener)
    {
        // The negative text is resolved only when a negative listener exists, so negResId may be 0
        // when negClickListener is null. This overload always makes the alert cancellable.
        showAlert(getString(titleResId),
                getString(messageResId),
                getString(posResId),
                posClickListener,
                (negClickListener != null) ? getString(negResId) : null,
                negClickListener,
                true);
    }

    protected void showAlert(int titleResId, int messageResId, int posResId,
                             DialogInterface.OnClickListener posClickListener,
                             int negResId,
                             DialogInterface.OnClickListener negClickListener, boolean isCancellable)
    {
        showAlert(getString(titleResId),
                getString(messageResId),
                getString(posResId),
                posClickListener,
                (negClickListener != null) ? getString(negResId) : null,
                negClickListener,
                isCancellable);
    }

    protected void showAlert(String title, String message,
                             String posText, DialogInterface.OnClickListener posClickListener,
                             String negText, DialogInterface.OnClickListener negClickListener,
                             boolean isCancellable)
    {
        dismissDialog();

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message);

        // A button appears only when it has a listener; text passed with a null listener adds no
        // button.
        if (posClickListener != null)
        {
            builder.setPositiveButton(posText, posClickListener);
        }

        if (negClickListener != null)
        {
            builder.setNegativeButton(negText, negClickListener);
        }

        builder.setCancelable(isCancellable);

        mDialog = builder.create();
        show();
    }

    /**
     * Same flow as the String overload, but accepts Spanned so that formatted text reaches
     * setMessage.
     */
    protected void showAlert(String title, Spanned message,
                             String posText, DialogInterface.OnClickListener posClickListener,
                             String negText, DialogInterface.OnClickListener negClickListener,
                             boolean isCancellable)
    {
        dismissDialog();

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message);

        if (posClickListener != null)
        {
            builder.setPositiveButton(posText, posClickListener);
        }

        if (negClickListener != null)
        {
            builder.setNegativeButton(negText, negClickListener);
        }

        builder.setCancelable(isCancellable);

        mDialog = builder.create();
        show();
    }
}
